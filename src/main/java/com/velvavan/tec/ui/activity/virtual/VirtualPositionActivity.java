/*
 * A plain PageActivity whose toolbar reads 虚拟定位, virtual location.
 */
package com.velvavan.tec.ui.activity.virtual;

import com.velvavan.tec.base.PageActivity;

public class VirtualPositionActivity extends PageActivity {

    public VirtualPositionActivity() {
        super("虚拟定位");
    }
}
