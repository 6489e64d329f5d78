/*
 * Reply to api/app/pre-dispatch, whose data holds a single integer hospital id.
 */
package com.velvavan.tec.model.data.base;

//预推送
public class PreDispatchResponse extends BaseResponse<PreDispatchResponse.PreDispatchInfo> {

    public static class PreDispatchInfo {
        private int hospital_id;

        public int getHospital_id() {
            return hospital_id;
        }
    }
}
