/*
 * A plain PageActivity whose toolbar title is 意见反馈, feedback.
 */
package com.velvavan.tec.ui.activity.feedback;

import com.velvavan.tec.base.PageActivity;

public class FeedBackActivity extends PageActivity {

    public FeedBackActivity() {
        super("意见反馈");
    }
}
