/*
 * The consent prompt that AuthorityDeniedTask opens with request 101. Two text links open the user
 * agreement and privacy policy listeners, and two buttons close the screen through answer.
 */
package com.velvavan.tec.ui.activity.splash;

import android.content.Intent;
import android.view.View;

import com.velvavan.tec.base.BaseActivity;
import com.velvavan.tec.skin.R;

import k6.PrivacyPolicyClickListener;
import k6.UserAgreementClickListener;

import s6.PrefsUtils;
import w5.BasePresenter;

/**
 * The consent screen: answers with result code 102 and "result" 0 once consent is stored, or 1
 * when it is refused.
 */
public class AuthorityActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.layout_dialog_authority;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.tv_user_agreement).setOnClickListener(new UserAgreementClickListener(this));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new PrivacyPolicyClickListener(this));
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            // The consent flag is stored before answering, so it stays set even if the caller
            // ignores the result.
            PrefsUtils.putBoolean("app_authority", true);
            answer(0);
        });
        // A refusal stores nothing, so the stored consent flag stays unset.
        findViewById(R.id.tv_no_used).setOnClickListener(v -> answer(1));
    }

    private void answer(int result) {
        // Both answers use result code 102, and only the "result" extra tells them apart.
        setResult(102, new Intent().putExtra("result", result));
        finish();
    }
}
