/*
 * Plain data holder for one chat message: its chat id, text, message type and sending user id. The
 * setters and getters do no checks, so unset longs read 0 and unset strings read null.
 */
package com.velvavan.tec.model.data.base;

public class ChatH5MsgData extends Data{

    private long chat_id;
    private String msg;
    private String msg_type;

    private long msg_user_id;

    public long getChat_id() {
        return chat_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public long getMsg_user_id() {
        return msg_user_id;
    }

    public void setChat_id(long chat_id) {
        this.chat_id = chat_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setMsg_user_id(long msg_user_id) {
        this.msg_user_id = msg_user_id;
    }
}
