package com.velvavan.tec.ui.activity.agreement;

import com.velvavan.tec.base.PageActivity;

/**
 * The document named by params_flag: 1 user agreement, 2 privacy policy, 3 business
 * qualifications.
 */
public class AgreementActivity extends PageActivity {

    public static final String[] TITLES = {"用户协议", "隐私政策", "营业资质"};

    public AgreementActivity() {
        super(TITLES[0]);
    }

    @Override
    public void initData() {
        setToolbarTitle(TITLES[getIntent().getIntExtra("params_flag", 1) - 1]);
    }
}
