/*
 * Request data that names one chat by id, next to the inherited address detail.
 */
package com.velvavan.tec.model.data.base;

//会话历史记录
public class HistoryData extends Data {
    private long chat_id;

    public long getChat_id() {
        return chat_id;
    }

    public void setChat_id(long chat_id) {
        this.chat_id = chat_id;
    }
}
