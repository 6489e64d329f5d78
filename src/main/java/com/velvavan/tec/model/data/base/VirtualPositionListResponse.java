/*
 * Reply to api/virtual/positions; data is read as plain Object.
 */
package com.velvavan.tec.model.data.base;

public class VirtualPositionListResponse extends BaseResponse<Object> {
}
