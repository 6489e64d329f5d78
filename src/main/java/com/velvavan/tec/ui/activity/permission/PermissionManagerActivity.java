/*
 * A plain PageActivity titled 权限管理, permission management; it adds nothing else.
 */
package com.velvavan.tec.ui.activity.permission;

import com.velvavan.tec.base.PageActivity;

public class PermissionManagerActivity extends PageActivity {

    public PermissionManagerActivity() {
        super("权限管理");
    }
}
