/*
 * Base of the app's screens, generic over a view interface V and its presenter P. The steps in
 * onCreate depend on each other: the layout must be set before the toolbar lookup, and the
 * presenter must exist before the hooks run. The hooks run in a fixed order, so initData may use
 * views found in initViews. onDestroy takes the screen back out of the presenter.
 */
package com.velvavan.tec.base;

import android.os.Bundle;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.fragment.app.FragmentActivity;

import com.velvavan.tec.skin.R;

import w5.BasePresenter;
import w5.BaseView;

/**
 * Every screen: sets its layout, attaches its presenter, then runs the set-up hooks in order.
 */
public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>> extends FragmentActivity implements BaseView {

    public P presenter;
    /** The layout's toolbar, or null when it has none. */
    public Toolbar toolbar;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        toolbar = findViewById(R.id.toolbar);
        presenter = createPresenter();
        if (presenter != null) {
            // This cast is unchecked: a subclass has to implement V itself, or a later use of view
            // as V fails with a ClassCastException.
            presenter.view = (V) this;
        }
        initImmersionBar();
        initViews();
        bindListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Cleared before the screen is torn down, so the presenter no longer holds a finished
            // activity.
            presenter.view = null;
        }
        super.onDestroy();
    }

    public void initImmersionBar() {
    }

    public void initViews() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
