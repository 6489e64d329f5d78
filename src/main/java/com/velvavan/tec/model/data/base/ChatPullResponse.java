/*
 * Reply to api/chat/pull2; its data is kept as Object.
 */
package com.velvavan.tec.model.data.base;

public class ChatPullResponse extends BaseResponse<Object> {
}
