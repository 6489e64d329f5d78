/*
 * Reply to api/chat/list; its data stays an untyped Object.
 */
package com.velvavan.tec.model.data.base;

public class ChatListResponse extends BaseResponse<Object> {
}
