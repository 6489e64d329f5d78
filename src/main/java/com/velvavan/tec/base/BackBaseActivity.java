package com.velvavan.tec.base;

import android.os.Bundle;

import com.velvavan.tec.skin.R;

import w5.BasePresenter;
import w5.BaseView;

/**
 * A screen whose toolbar carries its title and a back arrow that closes it.
 */
public abstract class BackBaseActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    public void setToolbarTitle(String title) {
        toolbar.setTitle(title);
    }
}
