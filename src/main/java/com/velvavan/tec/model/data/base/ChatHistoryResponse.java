/*
 * Response type for the chat history request, whose payload ChatHistoryInfo carries chat metadata,
 * message counts, a url and the message list. The message entries reuse
 * ChatResponse.ChatMessageInfo, so history, create and pull responses share one message shape.
 */
package com.velvavan.tec.model.data.base;

import java.util.List;

public  class ChatHistoryResponse extends BaseResponse<ChatHistoryResponse.ChatHistoryInfo> {

    /**
     * Declared as a non-static inner class, so constructing it with new needs an enclosing
     * ChatHistoryResponse instance, unlike the static nested types in ChatResponse.
     */
    public class ChatHistoryInfo {
        /**
         * chat_id is held as a String here, while ChatResponse.ChatInfo and the request beans keep
         * it as a long.
         */
        private String chat_id;
        private String created_at;
        private String lastmsg_at;
        /**
         * The three counts are independent fields; nothing here keeps message_count equal to the
         * other two or to the size of messages.
         */
        private int user_msgcnt;
        private int doctor_msgcnt;
        private int message_count;
        private String url;
        private List<ChatResponse.ChatMessageInfo> messages;

        public String getChat_id() {
            return chat_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getLastmsg_at() {
            return lastmsg_at;
        }

        public int getUser_msgcnt() {
            return user_msgcnt;
        }

        public int getDoctor_msgcnt() {
            return doctor_msgcnt;
        }

        public int getMessage_count() {
            return message_count;
        }

        public String getUrl() {
            return url;
        }

        public List<ChatResponse.ChatMessageInfo> getMessages() {
            return messages;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setLastmsg_at(String lastmsg_at) {
            this.lastmsg_at = lastmsg_at;
        }

        public void setUser_msgcnt(int user_msgcnt) {
            this.user_msgcnt = user_msgcnt;
        }

        public void setDoctor_msgcnt(int doctor_msgcnt) {
            this.doctor_msgcnt = doctor_msgcnt;
        }

        public void setMessage_count(int message_count) {
            this.message_count = message_count;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMessages(List<ChatResponse.ChatMessageInfo> messages) {
            this.messages = messages;
        }
    }
}
