/*
 * Reply to api/web/status; its data stays an untyped Object.
 */
package com.velvavan.tec.model.data.base;

public class UpdateWebStateResponse extends BaseResponse<Object> {
}
