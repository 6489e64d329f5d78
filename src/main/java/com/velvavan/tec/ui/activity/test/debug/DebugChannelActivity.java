/*
 * A plain PageActivity titled 渠道配置, channel configuration.
 */
package com.velvavan.tec.ui.activity.test.debug;

import com.velvavan.tec.base.PageActivity;

public class DebugChannelActivity extends PageActivity {

    public DebugChannelActivity() {
        super("渠道配置");
    }
}
