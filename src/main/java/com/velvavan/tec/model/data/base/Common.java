package com.velvavan.tec.model.data.base;

/**
 * The part of every request that names the operation (type) and the device and user sending it.
 */
public class Common {
    private long user_id;
    private String type;
    private String oaid;
    private String device_id;

    public long getUser_id() {
        return user_id;
    }

    public String getType() {
        return type;
    }

    public String getOaid() {
        return oaid;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }
}
