/*
 * Reply to api/app/active; its data holds one long user id.
 */
package com.velvavan.tec.model.data.base;

//激活
public class ActivateResponse extends BaseResponse<ActivateResponse.ActivateInfo> {

    public static class ActivateInfo {
        private long user_id;

        public long getUser_id() {
            return user_id;
        }
    }
}
