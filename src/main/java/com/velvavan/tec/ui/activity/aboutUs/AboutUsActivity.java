/*
 * A plain PageActivity whose title reads 关于我们, about us.
 */
package com.velvavan.tec.ui.activity.aboutUs;

import com.velvavan.tec.base.PageActivity;

public class AboutUsActivity extends PageActivity {

    public AboutUsActivity() {
        super("关于我们");
    }
}
