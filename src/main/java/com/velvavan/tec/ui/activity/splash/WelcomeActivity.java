/*
 * Runs the splash screen flow. initData calls checkAuthority, which hands off to
 * AuthorityDeniedTask while the app_authority preference is false, and otherwise does one-time
 * library setup and asks DeviceIdHelper for ids. onOaidLoaded stores oaid and device_id and
 * re-enters checkAuthority. With an id present and no stored user_id it sends an activation
 * request, and with a user_id it starts the five-second countdown and requests pre-dispatch data.
 * The activation and pre-dispatch callbacks save their results through SpUtil and call
 * checkAuthority again, so flags keep each one-shot step from repeating. MainActivity opens when
 * the countdown ends or the start button is tapped.
 */
package com.velvavan.tec.ui.activity.splash;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.velvavan.tec.base.BaseActivity;
import com.velvavan.tec.model.data.base.ActivateResponse;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.data.base.PreDispatchResponse;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.activity.main.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import config.AppConfig;

import io.reactivex.Observable;

import logger.LogUtil;

import w5.BasePresenter;

import org.litepal.LitePal;

import s6.DeviceIdGenerator;
import s6.DeviceIdHelper;

import util.SpUtil;

import welcome.ExitTask;
import welcome.WelcomePresenter;
import welcome.WelcomeView;
import k6.X5InitCallback;

public class WelcomeActivity extends BaseActivity implements WelcomeView, DeviceIdHelper.DeviceIdCallback {


    public static final int DEFAULT_VALUE = 0;
    public Button startButton;
    /**
     * Set by the first pass that reaches the countdown branch, so later calls to checkAuthority
     * neither restart the timer nor change the views again.
     */
    public boolean countDownStarted = false;
    /**
     * Lets only the first onOaidLoaded callback trigger checkAuthority. Later callbacks still
     * overwrite the stored ids.
     */
    public boolean initStarted = false;
    public TextView tvTime;
    /**
     * Decremented before each check in loadActivateFail: failures leave 2, 1, then 0. So two
     * retries happen, and the third failure shows the message instead.
     */
    public int retryActivateCount = 3;

    //显示5秒倒计时
    public CountDownTimer countDownTimer = new CountDownTimer(5000L, 1000L) {
        @Override
        public final void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 3999 ms left is shown as "3s".
            long second = millisUntilFinished / 1000L;
            LogUtil.d("WelcomeActivity", "onTick : " + second + "s 跳过");
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(second + "s");
        }

        @Override
        public final void onFinish() {
            tvTime.setVisibility(View.GONE);
            goToMainActivity();
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening MainActivity after this screen is gone.
        countDownTimer.cancel();
    }

    @Override
    public final BasePresenter createPresenter() {
        return new WelcomePresenter();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void initData() {
        LogUtil.d("WelcomeActivity", "initData: ");
        // Both preferences are reset on every launch before the authority check runs.
        SpUtil.putBoolean("virtual_address", false);
        SpUtil.putString("check_hospital", "");
        checkAuthority();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("WelcomeActivity", "onActivityResult: ");
        // Only request code 101 with result code 102 is handled, and data must then carry extras
        // holding an int "result". A value of 0 repeats the authority check; anything else posts
        // ExitTask two seconds later.
        if (requestCode == 101 && resultCode == 102) {
            if (data.getExtras().getInt("result") == 0) {
                checkAuthority();
            } else {
                LogUtil.d("WelcomeActivity", "exit: ");
                Toaster.show("两秒后退出");
                new Handler().postDelayed(new ExitTask(WelcomeActivity.this), 2000L);
            }
        }
    }

    @Override
    public final void initViews() {
        LogUtil.d("WelcomeActivity", "initView: ");
        tvTime = findViewById(R.id.tv_time);
        startButton = findViewById(R.id.bt_start);
        tvTime.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void bindListeners() {
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Cancelling first stops onFinish from starting MainActivity a second time after
                // this click.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                goToMainActivity();
            }
        });
    }

    @Override
    public final void initImmersionBar() {
        LogUtil.d("WelcomeActivity", "setStatusColor: ");
        ImmersionBar.with(this).fitsSystemWindows(true).init();
    }

    public final void checkAuthority() {
        LogUtil.d("WelcomeActivity", "checkAuthority: ");
        if (SpUtil.getBoolean("app_authority", false)) {
            LogUtil.d("WelcomeActivity", "onAuthorityGranted: ");
            // These are read before the setup block, so the first pass sees only what earlier runs
            // stored.
            String oaid = SpUtil.getString("oaid", "");
            String device_id = SpUtil.getString("device_id", "");
            if (!processInitialized) {
                processInitialized = true;
                LogUtil.d("WelcomeActivity", "initNewProcess...");
                LitePal.initialize(WelcomeActivity.this);
                Log.d("WelcomeActivity", "initLitePal...");

                // The native library is loaded before DeviceIdHelper asks for device ids.
                System.loadLibrary("msaoaidsec");
                // appType 1 stores a different web test tag string from every other app type.
                if (AppConfig.appType == 1) {
                    SpUtil.putString("sp_key_web_test_tag", "true&true&false");
                } else {
                    SpUtil.putString("sp_key_web_test_tag", "false&false&false");
                }

                LogUtil.d("WelcomeActivity", "initOAID: ");
                // The ids arrive in onOaidLoaded, which stores them and calls checkAuthority again.
                // On the first pass the oaid and device_id read above can both be empty, and then
                // nothing more happens here.
                new DeviceIdHelper(WelcomeActivity.this).requestDeviceId(WelcomeActivity.this);

                LogUtil.d("WelcomeActivity", "initTBSX5: ");
                QbSdk.initX5Environment(WelcomeActivity.this, new X5InitCallback());

                LogUtil.d("WelcomeActivity", "initBugly: ");
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            }
            // Either id being non-empty is enough to continue. Activation happens only while the
            // stored user_id reads as 0.
            if (!TextUtils.isEmpty(oaid) || !TextUtils.isEmpty(device_id)) {
                //不为空 则激活
                if (0 == SpUtil.getLong("user_id")) {
                    WelcomePresenter welcomePresenter = (WelcomePresenter) presenter;
                    // canActivate is set false before the request, so later passes through here
                    // send nothing until something sets it back to true.
                    if (welcomePresenter.canActivate) {
                        //不可重复请求激活
                        welcomePresenter.canActivate = false;

                        /*
                        获取激活参数
                         */
                        Common common = (Common) welcomePresenter.params
                                .get("common");
                        common.setType("app-active");
                        common.setOaid(oaid);
                        common.setDevice_id(device_id);
                        welcomePresenter.params.put("common", common);

                        Observable observable = welcomePresenter.apiService.loadActivate(
                                ((WelcomeView) welcomePresenter.view).buildRequestBody(welcomePresenter.params));
                        welcomePresenter.subscribe(
                                observable,
                                Boolean.FALSE,
                                Boolean.FALSE
                        );

                    }
                } else {

                    LogUtil.d("WelcomeActivity", "updateUI: ");
                    if (!countDownStarted) {
                        countDownTimer.start();
                        countDownStarted = true;
                        tvTime.setVisibility(View.VISIBLE);
                        // The start button is hidden only when appType is 3.
                        startButton.setVisibility(AppConfig.appType == 3 ? View.GONE : View.VISIBLE);
                    }

                    //不为空且不首次 则预推送
                    ((WelcomePresenter) presenter).loadPreDispatch();
                }

            }
        } else {
            LogUtil.d("WelcomeActivity", "onAuthorityDenied: ");
            new Handler().postDelayed(new AuthorityDeniedTask(WelcomeActivity.this), 500L);
        }
    }

    /**
     * This is an instance field, so the one-time setup in checkAuthority runs once per
     * WelcomeActivity instance, not once per process.
     */
    public boolean processInitialized = false;

    public final void goToMainActivity() {
        LogUtil.d("WelcomeActivity", "goToMainActivity: ");
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash screen, so going back from MainActivity does not return here.
        finish();
    }

    @Override
    public final void onOaidLoaded(String oaid) {
        LogUtil.d("WelcomeActivity", "onOaidLoaded: ids=" + oaid);
        String device_id;
        // An empty or all-zero oaid is treated as no oaid: the stored oaid is cleared and
        // device_id comes from DeviceIdGenerator.generate. Otherwise the oaid is stored and
        // device_id is derived from it.
        if ((TextUtils.isEmpty(oaid)
                || "00000000-0000-0000-0000-000000000000".equals(oaid))
                || "00000000000000000000000000000000".equals(oaid)) {
            device_id = DeviceIdGenerator.generate(this);
            SpUtil.putString("oaid", "");

        } else {
            SpUtil.putString("oaid", oaid);
            device_id = DeviceIdGenerator.generateFromOaid(oaid);
        }
        LogUtil.d("WelcomeActivity", "msg onOaidLoaded...device_id="
                + device_id);
        SpUtil.putString("device_id", device_id);
        if (!initStarted) {
            initStarted = true;
            // checkAuthority touches tvTime and startButton, so it is posted to the UI thread
            // rather than run on the callback's thread.
            runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    checkAuthority();
                }
            });
        }
    }

    @Override
    public final void loadActivateSuccess(ActivateResponse.ActivateInfo activateInfo) {
        LogUtil.d("WelcomeActivity", "loadActivateSuccess: activateInfo=" + activateInfo);
        // A null info stores nothing and starts no pre-dispatch.
        if (activateInfo != null) {
            long user_id = activateInfo.getUser_id();
            SpUtil.putBoolean("app_activate", true);
            // Once user_id is non-zero, the next checkAuthority pass takes the countdown and
            // pre-dispatch branch instead of activating.
            SpUtil.putLong("user_id", user_id);
            ((WelcomePresenter) presenter).loadPreDispatch();
        }
    }

    @Override
    public final void loadActivateFail(String msg) {
        LogUtil.d("WelcomeActivity", "loadActivateFail: isRetryActivateCount=" + retryActivateCount);
        retryActivateCount--;
        if (retryActivateCount > 0) {
            //开启重试
            checkAuthority();
        } else {
            Toaster.show(msg);
        }
    }


    @Override
    public final void onRetry() {
        checkAuthority();
    }

    @Override
    public final void onPreDispatchSuccess(PreDispatchResponse.PreDispatchInfo preDispatchInfo) {
        /*
        保存预推送结果中的医院信息
         */
        SpUtil.putInt("on_key_login", preDispatchInfo.getHospital_id());

        // Re-entering with a user_id stored leaves the running countdown alone and requests
        // pre-dispatch again.
        checkAuthority();
    }
}
