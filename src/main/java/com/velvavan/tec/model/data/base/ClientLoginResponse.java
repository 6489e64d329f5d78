/*
 * Reply to api/client/login; data remains an untyped Object.
 */
package com.velvavan.tec.model.data.base;

public class ClientLoginResponse extends BaseResponse<Object> {
}
