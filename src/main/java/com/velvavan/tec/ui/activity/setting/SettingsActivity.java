/*
 * Settings screen where each tappable row has a fixed response: most rows open another activity,
 * two only show a toast, and the recommendation row flips the personalization switch. initViews
 * fills every row field by id, and bindListeners then registers this activity as the shared click
 * listener for those rows, so bindListeners must run after initViews or it dereferences null
 * fields. The address list is hidden during setup and has its own item-click callback, which
 * builds a single-choice dialog from locationNames. A Handler turns "what" 3 messages into
 * progress updates on a notification.
 */
package com.velvavan.tec.ui.activity.setting;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.velvavan.tec.base.BackBaseActivity;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.activity.aboutUs.AboutUsActivity;
import com.velvavan.tec.ui.activity.agreement.AgreementActivity;
import com.velvavan.tec.ui.activity.feedback.FeedBackActivity;
import com.velvavan.tec.ui.activity.permission.PermissionManagerActivity;
import com.velvavan.tec.ui.widget.LocalItemView;
import com.velvavan.tec.ui.widget.MultiItemLinearLayout;

import d5.DialogBuilder;

import j6.DialogClickListener;
import j6.SettingsPresenter;

import u5.NetworkUtils;

import w5.BasePresenter;

public class SettingsActivity extends BackBaseActivity implements View.OnClickListener {

    /**
     * Row views filled by initViews; each is handled in onClick by its view id, so a row's id in
     * the layout must match a case there.
     */
    public LocalItemView aboutUsItem, userAgreementItem, privacyPolicyItem, feedbackItem, clearCacheItem, versionUpdateItem, permissionManagerItem, businessQualificationsItem;
    public MultiItemLinearLayout addressLayout;
    public SwitchMaterial personalizeSwitch;
    /**
     * Container row for the personalization switch; tapping anywhere on it toggles
     * personalizeSwitch in onClick.
     */
    public LinearLayout recommendLayout;
    //声明通知管理
    public NotificationManager notificationManager;
    public Notification notification;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public final void initData() {
        String title = getResources().getString(R.string.menu_settings);
        setToolbarTitle(title);
    }

    @Override
    public final void initViews() {
        aboutUsItem = findViewById(R.id.liv_about_us);
        userAgreementItem = findViewById(R.id.liv_user_agreement);
        privacyPolicyItem = findViewById(R.id.liv_privacy_policy);
        recommendLayout = findViewById(R.id.liv_recommend);
        feedbackItem = findViewById(R.id.liv_feedback);
        clearCacheItem = findViewById(R.id.liv_clear_cache);
        versionUpdateItem = findViewById(R.id.liv_version_update);
        addressLayout = findViewById(R.id.multi_address);
        // Hidden as soon as it is found, so its item-click dialog can only appear once the view is
        // made visible.
        addressLayout.setVisibility(View.GONE);
        permissionManagerItem = findViewById(R.id.liv_permission_manager);
        personalizeSwitch = findViewById(R.id.switch_personalize);
        businessQualificationsItem = findViewById(R.id.liv_business_qualifications);
    }

    @Override
    public final void bindListeners() {
        aboutUsItem.setOnClickListener(this);
        userAgreementItem.setOnClickListener(this);
        privacyPolicyItem.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        feedbackItem.setOnClickListener(this);
        clearCacheItem.setOnClickListener(this);
        versionUpdateItem.setOnClickListener(this);
        permissionManagerItem.setOnClickListener(this);
        businessQualificationsItem.setOnClickListener(this);
        // Unlike the other rows, the address list reports taps through its own item-click callback
        // rather than the shared onClick.
        addressLayout.setOnItemClickListener(new LocalItemView.ItemClickListener() {
            @Override
            public final void onItemClick() {
                DialogBuilder builder = new DialogBuilder(SettingsActivity.this);
                // The title is written straight into the builder's alertParams field; the same
                // object is filled further down through the local params alias.
                builder.alertParams.mTitle = "地理位置";
                builder.setPositiveButton("确定", new DialogClickListener(this, 1));
                builder.setNegativeButton("取消", null);
                //单选列表，默认选中第一项
                AlertController.AlertParams params = builder.alertParams;
                params.mItems = locationNames;
                // With no item listener, a tap only moves the radio selection, and the choice is
                // acted on through the positive button.
                params.mOnClickListener = null;
                // Index 0 preselects the first entry, "swt".
                params.mCheckedItem = 0;
                params.mIsSingleChoice = true;
                builder.show();
            }
        });
    }

    /**
     * Labels shown as radio items in the address dialog, in this display order.
     */
    public CharSequence[] locationNames = new CharSequence[]{"swt", "kst", "e聊"};
    //预设的地址定位信息(坐标,门牌号,道路,区县,市,省)
    public String[] presetAddresses = new String[]{
            "31.24069,121.526453,139号,乳山路,浦东新区,上海市,上海市",
            "91.080909,29.661167,,八一北路,城关区,拉萨市,西藏自治区",
            "112.689083,39.771549,,,山阴县,朔州市,山西省"};

    @Override
    public final BasePresenter createPresenter() {
        return new SettingsPresenter(1);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; an id with no case is ignored.
        switch (v.getId()) {
            case R.id.liv_about_us:
                startActivity(new Intent(SettingsActivity.this, AboutUsActivity.class));
                break;
            case R.id.liv_user_agreement:
                Intent intent = new Intent(SettingsActivity.this, AgreementActivity.class);
                // All three AgreementActivity entries open the same screen and differ only by
                // params_flag: 1 for the user agreement, 2 for the privacy policy, 3 for business
                // qualifications.
                intent.putExtra("params_flag", 1);
                startActivity(intent);
                break;
            case R.id.liv_privacy_policy:
                Intent it = new Intent(SettingsActivity.this, AgreementActivity.class);
                it.putExtra("params_flag", 2);
                startActivity(it);
                break;
            case R.id.liv_recommend:
                // Reads the current state and writes its inverse, so each tap flips the switch,
                // e.g. checked becomes unchecked.
                boolean isCheck = personalizeSwitch.isChecked();
                personalizeSwitch.setChecked(!isCheck);
                break;
            case R.id.liv_feedback:
                startActivity(new Intent(SettingsActivity.this, FeedBackActivity.class));
                break;
            case R.id.liv_clear_cache:
                showToast("完成清理");
                break;
            case R.id.liv_version_update:
                // Only connectivity decides the message: with no network the user is asked to
                // check it, otherwise the up-to-date toast is shown.
                if (!NetworkUtils.isNetworkAvailable(SettingsActivity.this)) {
                    showToast("请检查网络");
                } else {
                    showToast("已经是最新版本了！");
                }
                break;
            case R.id.liv_permission_manager:
                startActivity(new Intent(this, PermissionManagerActivity.class));
                break;
            case R.id.liv_business_qualifications:
                Intent intent1 = new Intent(SettingsActivity.this, AgreementActivity.class);
                intent1.putExtra("params_flag", 3);
                startActivity(intent1);
                break;
        }
    }

    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // "What" values 0, 1, 2 and 4 are ignored; any value without a case shows the
            // up-to-date toast.
            switch (msg.what) {
                case 3:
                    // Both fields must be set before progress can be shown; until then "what" 3
                    // messages are dropped.
                    if (notificationManager != null && notification != null) {
                        // arg1 is a percentage: with arg1 = 42 the label reads "42%" and the bar
                        // shows 42 of 100, then notify with id 0 reposts the notification so the
                        // change appears.
                        notification.contentView.setTextViewText(R.id.content_view_text_rate, msg.arg1 + "%");
                        notification.contentView.setProgressBar(R.id.content_view_progress_1, 100, msg.arg1, false);
                        notificationManager.notify(0, notification);
                    }
                    break;
                case 2:
                    break;
                case 4:
                    break;
                case 1:
                    break;
                case 0:
                    break;
                default:
                    Toast.makeText(SettingsActivity.this, "当前版本已经是最新版本", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

}
