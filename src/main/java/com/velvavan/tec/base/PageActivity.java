package com.velvavan.tec.base;

import com.velvavan.tec.skin.R;

import w5.BasePresenter;

/**
 * A screen that shows its title under a toolbar with a back arrow.
 */
public abstract class PageActivity extends BackBaseActivity {
    private final String title;

    protected PageActivity(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_toolbar_page;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initData() {
        setToolbarTitle(title);
    }
}
