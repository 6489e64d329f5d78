/*
 * Reply to api/chat/pull/fetch-page, with data left as Object.
 */
package com.velvavan.tec.model.data.base;

public class ChatPullFetchPageResponse extends BaseResponse<Object> {
}
