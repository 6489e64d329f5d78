/*
 * LitePal-persisted row for one filtered keyword, with an id and a creation time string. The
 * unique constraint on key_word keeps one row per word, and the column default is "unknown" when
 * no value is given.
 */
package com.velvavan.tec.model.data.base;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class FilterWordsItem extends LitePalSupport {

    //自动递增ID
    private long id;

    @Column(defaultValue = "unknown", unique = true)
    private String key_word;

    private String createtime;



    public String getCreatetime() {
        return createtime;
    }

    public long getId() {
        return id;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }


}
