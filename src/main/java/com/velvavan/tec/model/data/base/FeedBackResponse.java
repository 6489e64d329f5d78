/*
 * Reply shared by api/feedback and api/appraisal; data is untyped.
 */
package com.velvavan.tec.model.data.base;

public class FeedBackResponse extends BaseResponse<Object> {
}
