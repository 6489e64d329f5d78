/*
 * Request body for creating a chat: a department id and test_type. test_type is a comma-separated
 * list such as "swt,kst", or the word "default", as ChatServiceManager.createChat builds it.
 */
package com.velvavan.tec.model.data.base;

//创建聊天
public class ChatCreateData extends Data{
    private long department2_id;
    //“test_type”:”swt,kst,eliao” 多选是用逗号分割
    private String test_type;

    public long getDepartment2_id() {
        return department2_id;
    }

    public String getTest_type() {
        return test_type;
    }

    public void setDepartment2_id(long department2_id) {
        this.department2_id = department2_id;
    }

    public void setTest_type(String test_type) {
        this.test_type = test_type;
    }
}
