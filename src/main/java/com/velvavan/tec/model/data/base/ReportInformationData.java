/*
 * A mutable pair of strings making one row of ReportInformationAdapter, which puts title in
 * tv_title and content in tv_content.
 */
package com.velvavan.tec.model.data.base;

//举报信息
public class ReportInformationData {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
