/*
 * A plain PageActivity whose only content is the title 搜索位置, search location.
 */
package com.velvavan.tec.ui.activity.test.debug;

import com.velvavan.tec.base.PageActivity;

public class DebugSearchLocationActivity extends PageActivity {

    public DebugSearchLocationActivity() {
        super("搜索位置");
    }
}
