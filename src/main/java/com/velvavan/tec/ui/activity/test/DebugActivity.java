/*
 * Debug menu with four rows, each opening one debug or location screen through the static
 * startTargetActivity helper. initViews looks the rows up by id, and bindListeners attaches one
 * click listener per row, so bindListeners must run after initViews or it dereferences null
 * fields. No screen-specific presenter is created; createPresenter returns the generic base one.
 */
package com.velvavan.tec.ui.activity.test;

import android.content.Intent;
import android.view.View;

import com.velvavan.tec.base.BackBaseActivity;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.activity.test.debug.DebugChannelActivity;
import com.velvavan.tec.ui.activity.test.debug.DebugSearchLocationActivity;
import com.velvavan.tec.ui.activity.test.debug.DebugWebActivity;
import com.velvavan.tec.ui.activity.virtual.VirtualPositionActivity;
import com.velvavan.tec.ui.widget.LocalItemView;

import w5.BaseView;
import w5.BasePresenter;

public class DebugActivity extends BackBaseActivity<BaseView, BasePresenter<BaseView>> {

    /**
     * One row per target screen; the ids come from the activity_local_debug layout.
     */
    public LocalItemView debugItem, choiceLocationItem, searchLocationItem, configItem;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_local_debug;
    }

    @Override
    public final void initData() {
        final String title = "调试";
        setToolbarTitle(title);
    }

    @Override
    public final void initViews() {
        debugItem = findViewById(R.id.liv_debug);
        choiceLocationItem = findViewById(R.id.liv_choice_location);
        searchLocationItem = findViewById(R.id.liv_search_location);
        configItem = findViewById(R.id.liv_config);
    }

    @Override
    public final void bindListeners() {
        debugItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTargetActivity(DebugActivity.this, DebugWebActivity.class);
            }
        });
        choiceLocationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only row whose target lies outside the debug package: it opens the
                // virtual-position screen.
                startTargetActivity(DebugActivity.this, VirtualPositionActivity.class);
            }
        });
        searchLocationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTargetActivity(DebugActivity.this, DebugSearchLocationActivity.class);
            }
        });
        configItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTargetActivity(DebugActivity.this, DebugChannelActivity.class);
            }
        });
    }

    /**
     * Builds an explicit intent from the given activity to cls and starts it without extras, so
     * every row launches its target the same way.
     */
    public static void startTargetActivity(DebugActivity activity, Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
    }

    @Override
    public final BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<BaseView>();
    }
}
