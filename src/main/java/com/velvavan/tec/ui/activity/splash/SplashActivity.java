/*
 * Splash screen that gates startup on the stored app_authority flag. Without the flag it shows a
 * consent dialog that cannot be cancelled, with one listener per button. With the flag it starts
 * the device-ID lookup and X5 web initialisation and runs a 5-second countdown. The countdown's
 * end and the start button both open MainActivity and finish the splash. The device-ID callback
 * stores the OAID and a derived device_id, then asks the presenter to load activation, and a
 * non-null result is saved as app_activate and user_id.
 */
package com.velvavan.tec.ui.activity.splash;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.velvavan.tec.base.BaseActivity;
import com.velvavan.tec.model.data.base.ActivateResponse;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.activity.main.MainActivity;
import com.tencent.smtt.sdk.QbSdk;

import k6.CommitClickListener;
import k6.NoUsedClickListener;
import k6.PrivacyPolicyClickListener;
import k6.SplashPresenter;
import k6.SplashView;
import k6.UserAgreementClickListener;
import k6.X5InitCallback;

import s6.DeviceIdGenerator;
import s6.DeviceIdHelper;
import s6.PrefsUtils;

import w5.BaseView;
import w5.BasePresenter;

public class SplashActivity extends BaseActivity implements SplashView, DeviceIdHelper.DeviceIdCallback {

    public TextView timeText;
    public Button startButton;
    /**
     * Guards checkAuthority so the countdown starts and the two views are revealed only once, even
     * if the method runs again.
     */
    public boolean timerStarted = false;

    //设置倒计时总时长5秒，间隔时间1秒
    public CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Log.d("SplashActivity", "onTick : " + millisUntilFinished / 1000 + "s 跳过");
            // Integer division floors the remaining time: with 3999 ms left the label reads "3s".
            timeText.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            timeText.setText("0s");
            // Reaches startMainActivity through the presenter's attached view, so nothing happens
            // if the presenter or its view is null.
            BasePresenter presenter = SplashActivity.this.presenter;
            if (presenter != null) {
                BaseView view = ((SplashPresenter) presenter).view;
                if (view != null) {
                    ((SplashView) view).startMainActivity();
                }
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final BasePresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public final void initData() {
        // virtual_address is reset to false on every launch, before the authority check.
        PrefsUtils.putBoolean("virtual_address", false);
        checkAuthority();
    }

    public final void checkAuthority() {
        if (PrefsUtils.getBoolean("app_authority")) {
            new DeviceIdHelper(this).requestDeviceId(this);
            QbSdk.initX5Environment(this, QbSdk.WebviewInitType.FIRSTUSE_AND_PRELOAD, new X5InitCallback());

            if (!timerStarted) {
                countDownTimer.start();
                timerStarted = true;
                timeText.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
            }
        } else {
            // The dialog is shown first and its window content is then replaced by the custom
            // layout, which is why the buttons are looked up on the window.
            final Dialog dialog = new AlertDialog.Builder(this, R.style.Dialog).show();
            // Neither the back key nor a tap outside dismisses it, so the dialog closes only
            // through its own buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.layout_dialog_authority);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // Width is 90% of the screen width, e.g. a 1080 px screen gives 972 px.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
            window.setAttributes(params);
            Button tvagree = window.findViewById(R.id.tv_user_agreement);
            Button tvprivacypolicy = window.findViewById(R.id.tv_privacy_policy);
            Button tvnoused = window.findViewById(R.id.tv_no_used);
            Button tvcommit = window.findViewById(R.id.tv_commit);
            tvagree.setOnClickListener(new UserAgreementClickListener(this));
            tvprivacypolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
            tvcommit.setOnClickListener(new CommitClickListener(this, dialog));
            tvnoused.setOnClickListener(new NoUsedClickListener(this, dialog));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening MainActivity after the splash is destroyed;
        // nulling the field makes the start button skip its cancel call.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onActivateInfoReceived(ActivateResponse.ActivateInfo activateInfo) {
        // A null result leaves app_activate and user_id unchanged.
        if (activateInfo != null) {
            long userId = activateInfo.getUser_id();
            PrefsUtils.putBoolean("app_activate", true);
            PrefsUtils.putLong("user_id", userId);
        }
    }

    @Override
    public final void onOaidLoaded(String oaid) {
        // The raw OAID is stored even when empty; activation is requested only after device_id is
        // written too.
        PrefsUtils.putString("oaid", oaid);
        // An empty OAID or the all-zero value falls back to generate(this); any other OAID is used
        // to derive the ID.
        String deviceId = !TextUtils.isEmpty(oaid)
                && !"00000000-0000-0000-0000-000000000000".equals(oaid) ? DeviceIdGenerator.generateFromOaid(oaid) : DeviceIdGenerator.generate(this);
        PrefsUtils.putString("device_id", deviceId);
        ((SplashPresenter) presenter).loadActivate();
    }

    @Override
    public final void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).init();
    }

    @Override
    public final void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public final void bindListeners() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the countdown first so its onFinish cannot start MainActivity a second
                // time.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public final void initViews() {
        timeText = findViewById(R.id.tv_time);
        startButton = findViewById(R.id.bt_start);
    }

}
