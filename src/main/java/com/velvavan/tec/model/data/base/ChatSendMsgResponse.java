/*
 * Reply to api/chat/send; only code and msg are typed.
 */
package com.velvavan.tec.model.data.base;

public class ChatSendMsgResponse extends BaseResponse<Object> {
}
