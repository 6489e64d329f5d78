/*
 * Reply to api/chat/pull/recv-message; data is read as plain Object.
 */
package com.velvavan.tec.model.data.base;

public class ChatPullRecvMessageResponse extends BaseResponse<Object> {
}
