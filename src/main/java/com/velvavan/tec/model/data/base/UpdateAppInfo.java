/*
 * Reply to api/app/update; data is kept as an untyped Object.
 */
package com.velvavan.tec.model.data.base;

public class UpdateAppInfo extends BaseResponse<Object> {
}
