package com.velvavan.tec.model;

import com.velvavan.tec.model.data.base.Common;

import s6.PrefsUtils;

/**
 * What requests need of the stored state: the device's ids, the user, the address and the chat.
 */
public class DataManager {

    public Common getCommon() {
        Common common = new Common();
        common.setDevice_id(PrefsUtils.getString("device_id", ""));
        common.setOaid(PrefsUtils.getString("oaid", ""));
        common.setUser_id(getUserId());
        return common;
    }

    public long getUserId() {
        return PrefsUtils.getLong("user_id");
    }

    public String getAddrDetail() {
        return PrefsUtils.getString("address", "");
    }

    /** The chat that chat create returned last. */
    public long getChatId() {
        return PrefsUtils.getLong("chat_id");
    }

    public void setChatId(long chatId) {
        PrefsUtils.putLong("chat_id", chatId);
    }
}
