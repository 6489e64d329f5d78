package com.velvavan.tec.ui.activity.agreement;

import com.velvavan.tec.base.BackBaseActivity;
import com.velvavan.tec.skin.R;

import w5.BasePresenter;

/**
 * The document named by params_flag: 1 user agreement, 2 privacy policy, 3 business
 * qualifications.
 */
public class AgreementActivity extends BackBaseActivity {

    public static final String[] TITLES = {"用户协议", "隐私政策", "营业资质"};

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
        int flag = getIntent().getIntExtra("params_flag", 1);
        setToolbarTitle(TITLES[flag - 1]);
    }
}
