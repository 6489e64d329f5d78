/*
 * Response type returned by chatCreate and both chatPull overloads in ApiRequest. Its payload
 * ChatInfo holds the chat id, cookie, url, welcome text, refer and a list of messages.
 * ChatMessageInfo is the per-message shape and is also used by ChatHistoryResponse.
 */
package com.velvavan.tec.model.data.base;

import java.util.List;

public class ChatResponse extends BaseResponse<ChatResponse.ChatInfo> {

    /**
     * Static nested, so it can be created without a ChatResponse instance.
     */
    public static class ChatInfo {
        private long chat_id;
        private String cookie;
        private String url;
        private String welcome_msg;
        /**
         * Stays null until set, so an absent list is null here rather than empty.
         */
        private List<ChatMessageInfo> messages;
        private String refer;

        public long getChat_id() {
            return chat_id;
        }

        public String getCookie() {
            return cookie;
        }

        public String getUrl() {
            return url;
        }

        public String getWelcome_msg() {
            return welcome_msg;
        }

        public List<ChatMessageInfo> getMessages() {
            return messages;
        }

        public String getRefer() {
            return refer;
        }

        public void setChat_id(long chat_id) {
            this.chat_id = chat_id;
        }

        public void setCookie(String cookie) {
            this.cookie = cookie;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWelcome_msg(String welcome_msg) {
            this.welcome_msg = welcome_msg;
        }

        public void setMessages(List<ChatMessageInfo> messages) {
            this.messages = messages;
        }

        public void setRefer(String refer) {
            this.refer = refer;
        }
    }

    /**
     * userid is an int while msgid is a long, so a sender id beyond the int range cannot be held
     * in this field.
     */
    public static class ChatMessageInfo {


        private String msg;
        private int userid;
        /**
         * The time is kept as the raw string and is not parsed into a date here.
         */
        private String time;
        private String type;
        private long msgid;

        public String getMsg() {
            return msg;
        }

        public int getUserid() {
            return userid;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public long getMsgid() {
            return msgid;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setMsgid(long msgid) {
            this.msgid = msgid;
        }
    }
}
