package com.velvavan.tec.model.data.base;

/**
 * Base of the request data sent beside Common. Every request carries the address detail.
 */
public class Data {
    private String addrdetail;

    public String getAddrdetail() {
        return addrdetail;
    }

    public void setAddrdetail(String addrdetail) {
        this.addrdetail = addrdetail;
    }
}
