/*
 * A plain PageActivity titled 网页调试, web debugging.
 */
package com.velvavan.tec.ui.activity.test.debug;

import com.velvavan.tec.base.PageActivity;

public class DebugWebActivity extends PageActivity {

    public DebugWebActivity() {
        super("网页调试");
    }
}
