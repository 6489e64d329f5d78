/*
 * Runs the app's main screen. A bottom radio group switches four tab fragments in one container,
 * and a WebFragment can be opened in that same container for a given URL. Location state drives a
 * permission banner: onLocationDenied, checkLocationSettings and the tab clicks set locationState
 * and show or hide permissionLayout, and btn_open then either requests permission or opens the
 * system location settings. initData starts the location client in the foreground and asks the
 * presenter to load data; the callbacks onActivated, onFilterWordsLoaded and onFilterWordsFailed
 * store the activation, save filter words and pull the first page of chat messages. currentTab,
 * browserShowing and webFragment are shared by the fragment switching and the back-key handling.
 */
package com.velvavan.tec.ui.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.badge.BadgeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velvavan.tec.app.MyApp;
import com.velvavan.tec.base.BaseLocationActivity;
import com.velvavan.tec.chat.ChatServiceManager;
import com.velvavan.tec.model.data.base.ActivateResponse;
import com.velvavan.tec.model.data.base.FilterWordsItem;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.activity.city.CityActivity;
import com.velvavan.tec.ui.fragment.consult.ConsultFragment;
import com.velvavan.tec.ui.fragment.dashboard.DashboardFragment;
import com.velvavan.tec.ui.fragment.home.HomeFragment;
import com.velvavan.tec.ui.fragment.me.MeFragment;

import d5.DialogBuilder;

import h6.CancelClickListener;
import h6.ConfirmClickListener;
import h6.MainPresenter;
import h6.MainView;

import p6.WebFragment;

import s6.BadgeHelper;
import s6.DeviceIdGenerator;
import s6.DeviceIdHelper;
import s6.FilterWordsTask;
import s6.ForegroundNotificationBuilder;
import s6.LocationHelper;
import s6.LocationUtils;
import s6.PermissionHelper;
import s6.PrefsUtils;

import u5.CommonUtils;

import w5.BasePresenter;

import java.util.List;

import w.k_2;

public class MainActivity extends BaseLocationActivity implements MainView,
        View.OnClickListener, DeviceIdHelper.DeviceIdCallback {

    private static final String TAG = "MainActivity";
    public static final int DEFAULT_INDEX = 0;

    public HomeFragment homeFragment;
    public DashboardFragment dashboardFragment;
    public ConsultFragment consultFragment;
    public MeFragment meFragment;
    public WebFragment webFragment;

    public RadioGroup radioGroup;
    public RadioButton homeRadioButton;
    public RadioButton dashBoardRadioButton;
    public RadioButton consultRadioButton;
    public RadioButton meRadioButton;
    public Button addressButton;
    public TextView titleView;
    public TextView bottomTextView;
    public LinearLayout permissionLayout;
    public Button openButton;
    public Button closeButton;
    public View topView;
    public View topView2;

    // 当前选中的tab
    public int currentTab = DEFAULT_INDEX;
    /**
     * onLocationDenied sets this to 1 when the permission is held but location still fails, and to
     * 0 when the permission is missing. btn_open branches on this value, and the home tab and
     * checkLocationSettings also read or reset it.
     */
    public int locationState = 0; // 0-未开，1-已开
    /**
     * Only btn_close sets this to false, and nothing here sets it back to true, so a closed banner
     * stays hidden for the life of this activity instance.
     */
    public boolean permissionTipEnabled = true; // 是否可以提示权限

    // 通知相关
    public NotificationManager notificationManager;
    /**
     * Progress notification that message 3 of the handler refreshes; the handler skips the refresh
     * while this is null.
     */
    public k_2 downloadNotification;

    // 返回键控制
    public long lastBackPressTime = 0;
    private static final long BACK_PRESS_DELAY = 2000; // 两次按返回键的间隔时间（毫秒）

    /**
     * Set in showBrowserFragment and cleared in hideAllFragments. While true, onKeyDown takes the
     * back key and sends it to the web page.
     */
    public boolean browserShowing = false;

    /**
     * A Handler built with no looper runs handleMessage on the looper of the thread that creates
     * the activity. Message 3 carries a percentage in arg1 and reposts notification id 0, and
     * message 5 cancels that same id.
     */
    private final Handler handler = new Handler() {
         @Override
         public void handleMessage(Message msg) {
              switch (msg.what) {
                   case 0:
                        break;
                   case 1:
                        break;
                   case 2:
                        break;
                   case 3:
                        k_2 notification = downloadNotification;
                        if (notification != null) {
                             notification.c("正在下载：maledoctorskinHuawei");
                             // For example, arg1 = 42 gives the text "42%" and a progress of 42
                             // out of a maximum of 100.
                             notification.b(msg.arg1 + "%");
                             // 设置进度条属性（indeterminate=false表示确定进度）
                             notification.h = 100;
                             notification.i = msg.arg1;
                             notification.j = false;

                             // 更新 when 时间
                             notification.n.when = System.currentTimeMillis(); // 设置为当前时间

                             // 生成通知对象
                             Notification notifyObj = downloadNotification.a();
                             // FLAG_ONLY_ALERT_ONCE stops each repeated progress post from
                             // alerting again. Reusing id 0 replaces the earlier notification
                             // instead of adding a new one.
                             notifyObj.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_AUTO_CANCEL;
                             notificationManager.notify(0, notifyObj);
                        }
                        break;
                   case 4:
                        break;
                   case 5:
                        notificationManager.cancel(0);
                        break;
              }
         }
    };

    /**
     * Asks for every entry in the inherited permissions array. On grant the banner is hidden. On
     * denial, requestPermissionAgain is called with request code 1003, and onActivityResult calls
     * this method again when that code returns.
     */
    public final void requestLocationPermission() {
         PermissionHelper.requestPermission(this, new PermissionHelper.PermissionCallback() {
              @Override
              public void onGranted() {
                   permissionLayout.setVisibility(View.GONE);
              }

              @Override
              public void onDenied(List<String> deniedList) {
                   PermissionHelper.requestPermissionAgain(MainActivity.this, deniedList, 1003);
              }

         }, permissions);
    }

    @Override
    public final BasePresenter createPresenter() {
         // Other methods here cast presenter to MainPresenter, and that cast relies on this method
         // returning one.
         return new MainPresenter();
    }

    @Override
    public final int getLayoutId() {
         return R.layout.activity_main;
    }

    @Override
    public final void initViews() {

         radioGroup = findViewById(R.id.bt_group);
         homeRadioButton = findViewById(R.id.bt_home);
         dashBoardRadioButton = findViewById(R.id.bt_dash_board);
         consultRadioButton = findViewById(R.id.bt_consult);
         meRadioButton = findViewById(R.id.bt_me);
         addressButton = findViewById(R.id.bt_address);
         titleView = findViewById(R.id.tv_title);
         permissionLayout = findViewById(R.id.header_permission_layout);
         openButton = findViewById(R.id.btn_open);
         closeButton = findViewById(R.id.btn_close);
         bottomTextView = findViewById(R.id.tv_bottom);
         topView = findViewById(R.id.top_view);
         topView2 = findViewById(R.id.top_view_2);

         // The activity is passed as the DeviceIdHelper.DeviceIdCallback, so the helper reports
         // its result back to this instance.
         new DeviceIdHelper(this).requestDeviceId(this);
    }

    @Override
    public final void bindListeners() {
         homeRadioButton.setOnClickListener(this);
         dashBoardRadioButton.setOnClickListener(this);
         consultRadioButton.setOnClickListener(this);
         meRadioButton.setOnClickListener(this);

         // Opens CityActivity. When the user returns, onResume reads the "address" preference
         // again and refreshes this button's label.
         addressButton.setOnClickListener(v -> {
              Intent intent = new Intent(this, CityActivity.class);
              startActivity(intent);
         });

         openButton.setOnClickListener(this);
         closeButton.setOnClickListener(this);

         // The badge needs the consult button to be laid out, so it is set up in a global layout
         // listener that removes itself at the end and runs only once.
         consultRadioButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
              @SuppressLint("UnsafeOptInUsageError")
              @Override
              public void onGlobalLayout() { // 给tab添加角标
                   int id = consultRadioButton.getId();
                   // The view id is the key into BadgeHelper.badges, so a button without an id
                   // cannot be given a badge.
                   if (id == View.NO_ID) {
                        throw new IllegalArgumentException(id + " is not a valid view id");
                   }
                   SparseArray<BadgeDrawable> badges = BadgeHelper.badges;
                   BadgeDrawable badge = badges.get(id);
                   // A badge is built only when none is cached for this id. Any later run with the
                   // same id reuses the entry in the shared SparseArray.
                   if (badge == null) {
                        badge = new BadgeDrawable(MainActivity.this, null);
                        BadgeState state = badge.e;
                        // 角标位置：右上角（TOP_END）
                        if (state.a() != 8388661) {
                             state.a.k = 8388661;
                             state.b.k = 8388661;
                             badge.i();
                        }
                        state.a.b = Color.RED;
                        state.b.b = Color.RED;
                        badge.h();
                        if (badge.c.a.getColor() != Color.WHITE) {
                             state.a.c = Color.WHITE;
                             state.b.c = Color.WHITE;
                             badge.j();
                        }
                        // The offsets are 32dp horizontally and 5dp vertically, converted with
                        // dp2px. Each value is written to both a and b of the state, and n is
                        // called after each write.
                        int horizontalOffset = CommonUtils.dp2px(MainActivity.this, 32.0F);
                        state.a.m = horizontalOffset;
                        state.b.m = horizontalOffset;
                        badge.n();
                        state.a.o = horizontalOffset;
                        state.b.o = horizontalOffset;
                        badge.n();
                        int verticalOffset = CommonUtils.dp2px(MainActivity.this, 5.0F);
                        state.a.n = verticalOffset;
                        state.b.n = verticalOffset;
                        badge.n();
                        state.a.p = verticalOffset;
                        state.b.p = verticalOffset;
                        badge.n();
                        if (state.b.f != 3) {
                             state.a.f = 3;
                             state.b.f = 3;
                             badge.k();
                        }
                        badge.b();
                        badge.l(false);
                        badges.put(id, badge);
                   }
                   // Attaches the cached badge to the consult button, then calls clearBadge for
                   // the same id before the listener unregisters.
                   BadgeUtils.a(badge, consultRadioButton);
                   BadgeHelper.clearBadge(consultRadioButton.getId()); // 先清除
                   consultRadioButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
              }
         });
    }

    @Override
    public final void initImmersionBar() {
         ImmersionBar.with(this)
                 .navigationBarColor(R.color.colorPrimary) // 修改导航栏颜色
                 .titleBarMarginTop(R.id.toolbar)
                 .statusBarView(R.id.top_view)
                 .keyboardEnable(true)
                 .init();
    }

    /**
     * Left empty: onLocationResult hides the banner once a location arrives.
     */
    @Override
    public final void onLocationGranted() {
    }

    @Override
    public final void onLocationDenied() {
         super.onLocationDenied();
         // Without the privacy agreement, the state and the banner are left as they were.
         if(!LocationUtils.isAgreedPrivacy()) return;
         boolean hasLocationPermission = LocationUtils.hasLocationPermission(this);
         // With the permission held, the banner asks to open the location switch, and state 1
         // makes btn_open go to the settings. Without it, state 0 makes btn_open request the
         // permission.
         if(hasLocationPermission) {
              locationState = 1;
              bottomTextView.setText("打开位置开关");
         }else {
              locationState = 0;
              bottomTextView.setText("开启权限开关");
         }
         // The banner appears only on the home tab (index 0) and only while tips are enabled.
         if (currentTab == 0 && permissionTipEnabled) {
              permissionLayout.setVisibility(View.VISIBLE);
         } else {
              permissionLayout.setVisibility(View.GONE);
         }
    }

    @Override
    public final void initData() {
         // 初始化定位并在前台服务中启动
         LocationClient.setAgreePrivacy(true);
         if (locationHelper == null) {
              // Reuses an existing helper. A new one is built from MyApp.instance rather than from
              // this activity.
              locationHelper = new LocationHelper(MyApp.instance);
         }
         LocationClient client = locationHelper.locationClient;
         if (client != null && locationListener != null) {
              client.registerLocationListener(locationListener);
         }
         // From Android O on, the foreground notification comes from
         // ForegroundNotificationBuilder. Older versions build it directly, with a PendingIntent
         // that opens BaseLocationActivity.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
              locationNotification = new ForegroundNotificationBuilder(this)
                      .createBuilder(getResources().getString(com.bun.miitmdid.R.string.app_name)).build();
         } else {
              Notification.Builder builder = new Notification.Builder(this);
              builder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, BaseLocationActivity.class), 0))
                      .setContentTitle(getResources().getString(com.bun.miitmdid.R.string.app_name))
                      .setSmallIcon(R.drawable.icon_logo)
                      .setContentText("正在后台定位")
                      .setWhen(System.currentTimeMillis());
              locationNotification = builder.build();
         }
         Notification notification = locationNotification;
         // Assigning DEFAULT_SOUND replaces any defaults the builder had set.
         notification.defaults = Notification.DEFAULT_SOUND;
         if (locationHelper != null) {
              LocationClient foregroundClient = locationHelper.locationClient;
              if (foregroundClient != null) {
                   // Foreground location uses notification id 1, which differs from id 0 used for
                   // the download progress, so neither replaces the other.
                   foregroundClient.enableLocInForeground(1, notification);
              }
         }
         if (locationHelper != null) {
              LocationClient startClient = locationHelper.locationClient;
              // Starts the client only when it is not already started, so running initData again
              // does not restart it.
              if (startClient != null && !startClient.isStarted()) {
                   locationHelper.locationClient.start();
              }
         }
         // Shows the tab held in currentTab (DEFAULT_INDEX, 0, on first launch), then asks the
         // presenter to load data.
         showFragment(currentTab);
         if (presenter != null) ((MainPresenter) presenter).loadData();
    }

    @Override
    public final void onLocationResult(BDLocation location) {
         super.onLocationResult(location);
         // Any location result hides the permission banner, even when the label is left unchanged
         // below.
         permissionLayout.setVisibility(View.GONE);
         // While a virtual location is in use, the address label is not overwritten by the real
         // one.
         if (useVirtualLocation) {
              Log.d(TAG, "current use virtual location");
              return;
         }
         String city = location.getCity();
         String district = location.getDistrict();
         // A city "A" with district "B" gives "A B". A null part prints as "null" through string
         // concatenation.
         String address = city + " " + district;
         addressButton.setText(address);
    }

    @Override
    public final void onResume() {
         super.onResume();
         String savedAddress = PrefsUtils.getString("address", "");
         // An empty saved value falls back to the "选择地区" prompt. So does any value containing
         // "null", such as one built by concatenating a null city or district.
         if (!TextUtils.isEmpty(savedAddress) && !savedAddress.contains("null")) {
              addressButton.setText(savedAddress);
         }else {
              addressButton.setText("选择地区");
         }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
         // 1003 is the code passed to requestPermissionAgain, so returning from that screen runs
         // the permission request again.
         if(requestCode == 1003) requestLocationPermission();
         // Request code 100 coming back with RESULT_CANCELED shows the install-cancelled toast.
         // Code 2005 from the settings screen has no handling here.
         if (resultCode == RESULT_CANCELED && requestCode == 100) {
              showToast("取消了安装");
         }
    }

    @Override
    public final void onActivated(ActivateResponse.ActivateInfo activateInfo) { // 激活设备
         // A null info skips saving, but loadData below still runs.
         if (activateInfo != null) {
              long user_id = activateInfo.getUser_id();
              PrefsUtils.putBoolean("app_activate", true);
              PrefsUtils.putLong("user_id", user_id);
         }
         if (presenter != null) ((MainPresenter) presenter).loadData();
    }

    @Override
    public final void onFilterWordsLoaded(List<FilterWordsItem> data) {
         // A null or empty list skips saving, but the message pull below still runs.
         if (data != null && data.size() > 0) { // 保存屏蔽词库
              FilterWordsTask task = new FilterWordsTask(data);
              task.execute();
         }

         if (presenter != null) {
              MainPresenter mainPresenter = (MainPresenter) presenter;
              // The page is reset to 1 before page 1 is pulled, so paging in the presenter starts
              // over.
              mainPresenter.messagePage = 1;
              // Messages are pulled only after the privacy agreement.
              if (LocationUtils.isAgreedPrivacy()) {
                   ChatServiceManager.pullMessages(1, mainPresenter);
              }
         }
    }

    @Override
    public final void onFilterWordsFailed() {
         // This is the same message pull as the success path, so a failure to load filter words
         // does not block messages.
         if (presenter != null) {
              MainPresenter mainPresenter = (MainPresenter) presenter;
              mainPresenter.messagePage = 1;
              if (LocationUtils.isAgreedPrivacy()) {
                   ChatServiceManager.pullMessages(1, mainPresenter);
              }
         }
    }

    @Override
    public final void onActivateFailed() {
    }

    @Override
    public final void clearUnreadBadge() { // 清除未读消息
         BadgeHelper.clearBadge(consultRadioButton.getId());
    }

    @Override
    public final void onBackPressed() { // 在Activity中处理返回键逻辑
         // Example: the first press at time 10000 sees 0 + 2000 > 10000 as false and only toasts.
         // A second press at 11500 sees 12000 > 11500 and exits. A press at 12500 instead would
         // toast again, because each press resets lastBackPressTime.
         long currentTime = System.currentTimeMillis();
         if (lastBackPressTime + BACK_PRESS_DELAY > currentTime) {
              super.onBackPressed();
         } else {
              Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
         }
         lastBackPressTime = currentTime;
    }

    @Override
    public void onClick(View v) {
         switch (v.getId()) {
              case R.id.bt_home:
                   currentTab = 0;
                   // The home tab can show the banner but never hides it, so the banner keeps its
                   // previous state unless all three conditions hold. The other tabs always hide
                   // it.
                   if (checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != 1 && locationState == 0 && permissionTipEnabled) {
                        permissionLayout.setVisibility(View.VISIBLE);
                   }
                   showFragment(currentTab);
                   break;
              case R.id.bt_dash_board:
                   currentTab = 1;
                   permissionLayout.setVisibility(View.GONE);
                   showFragment(currentTab);
                   break;
              case R.id.bt_consult:
                   currentTab = 2;
                   permissionLayout.setVisibility(View.GONE);
                   showFragment(currentTab);
                   // Opening the consult tab clears its unread badge.
                   BadgeHelper.clearBadge(consultRadioButton.getId()); // 清除角标
                   break;
              case R.id.bt_me:
                   currentTab = 3;
                   permissionLayout.setVisibility(View.GONE);
                   showFragment(currentTab);
                   break;
              case R.id.btn_open:
                   // State 0 requests the permission. Any other state opens the system location
                   // settings with request code 2005.
                   if (locationState == 0) {
                        requestLocationPermission();
                   } else {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 2005);
                   }
                   break;
              case R.id.btn_close:
                   permissionTipEnabled = false;
                   permissionLayout.setVisibility(View.GONE);
                   break;
         }
    }

    // 检查定位设置
    public final boolean checkLocationSettings() {
         // Returns true only when it has shown a prompt that should stop the caller. That happens
         // when privacy is not agreed and either the permission is missing or both the GPS and
         // network providers are off. With privacy agreed, it only updates the banner and returns
         // false.
         boolean privacyAgree = LocationUtils.isAgreedPrivacy();
         boolean hasLocationPermission = LocationUtils.hasLocationPermission(this);
         LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
         boolean isGpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
         boolean isWifiOn = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
         // Either provider is enough: GPS off but network on counts as on.
         boolean isLocationServiceOn = isGpsOn || isWifiOn;

         if (privacyAgree) { // 已同意隐私
              if (hasLocationPermission) { // 有定位权限
                   // With the permission held but both providers off, onLocationDenied sets state
                   // 1 and the banner text.
                   if(!isLocationServiceOn) { // 位置服务未开启
                        onLocationDenied();
                   }
              } else { // 提示定位权限
                   if (currentTab == 0 && permissionTipEnabled) {
                        permissionLayout.setVisibility(View.VISIBLE);
                   } else {
                        permissionLayout.setVisibility(View.GONE);
                   }
              }
         } else {
              // Without privacy and without permission, the state drops to 0, the banner shows and
              // first_tip is removed. If checkPermission returns 0 for permissions[1], a
              // non-cancelable dialog opens and first_tip is set to true. Otherwise the banner is
              // hidden again. It returns true either way.
              if (!hasLocationPermission) {
                   locationState = 0;
                   permissionLayout.setVisibility(View.VISIBLE);

                   PrefsUtils.remove("first_tip");// 清除旧标记

                   if (checkPermission(this, permissions[1]) == 0) {
                        ImageView dispIv = new ImageView(this);
                        dispIv.setImageResource(R.drawable.icon_loading_disprivacy);

                        DialogBuilder builder = new DialogBuilder(this);
                        builder.alertParams.mTitle = "温馨提示";
                        builder.setCustomView(dispIv);
                        builder.alertParams.mMessage = "开启定位权限后,应用将为您精准推荐附近的医生！";
                        builder.alertParams.mCancelable = false;
                        builder.setNegativeButton("取消", new CancelClickListener(this));
                        builder.setPositiveButton("确定", new ConfirmClickListener(this));
                        builder.show();

                        PrefsUtils.putBoolean("first_tip", true);
                   } else {
                        permissionLayout.setVisibility(View.GONE);
                   }
                   return true;
              } else if (!isLocationServiceOn) {
                   DialogBuilder builder = new DialogBuilder(this);
                   builder.alertParams.mTitle = "温馨提示";
                   builder.alertParams.mMessage = "需要开启gps开关,获取当前设备的详细地址信息";
                   builder.alertParams.mCancelable = false;
                   builder.setNegativeButton("取消", (dialog, which) -> {
                        if (presenter != null) {
                             ((MainPresenter) presenter).onLocationCancelled();
                        }
                   });
                   builder.setPositiveButton("确定", (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 2005);
                   });
                   builder.show();
                   return true;
              } else {// 已授权
                   if (presenter != null) {
                        ((MainPresenter) presenter).onLocationCancelled();
                   }
              }
         }
         return false;
    }

    /**
     * 隐藏所有Fragment
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
         // Tab fragments stay alive for reuse. The web fragment reference is dropped here, with the
         // browser flag, so the browser always starts from a new instance.
         Log.d(TAG, "hideFragment...");
         if (homeFragment != null) {
              transaction.f(homeFragment);
         }
         if (dashboardFragment != null) {
              transaction.f(dashboardFragment);
         }
         if (consultFragment != null) {
              transaction.f(consultFragment);
         }
         if (meFragment != null) {
              transaction.f(meFragment);
         }
         if (webFragment != null) {
              transaction.g(webFragment);
              webFragment = null;
              browserShowing = false;
         }
    }

    /**
     * 显示Fragment
     */
    public final void showFragment(int index) {
         FragmentManager supportFragmentManager = getSupportFragmentManager();
         // Builds a new transaction on each call. hideAllFragments runs first, so an open web
         // fragment is dropped and browserShowing is cleared before a tab is shown.
         BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
         hideAllFragments(transaction);

         switch (index) {
              case 0:
                   // The first visit creates the fragment and adds it to frame_content. Later
                   // visits pass the kept instance to h instead of adding it again, so each tab
                   // has at most one instance.
                   if (null == homeFragment) {
                        homeFragment = new HomeFragment();
                        transaction.doAddOp(R.id.frame_content, homeFragment, null, BackStackRecord.OP_ADD);
                   } else {
                        transaction.h(homeFragment);
                   }
                   break;
              case 1:
                   if (null == dashboardFragment) {
                        dashboardFragment = new DashboardFragment();
                        transaction.doAddOp(R.id.frame_content, dashboardFragment, null, BackStackRecord.OP_ADD);
                   } else {
                        transaction.h(dashboardFragment);
                   }
                   break;
              case 2:
                   if (null == consultFragment) {
                        consultFragment = new ConsultFragment();
                        transaction.doAddOp(R.id.frame_content, consultFragment, null, BackStackRecord.OP_ADD);
                   } else {
                        transaction.h(consultFragment);
                   }
                   break;
              case 3:
                   if (null == meFragment) {
                        meFragment = new MeFragment();
                        transaction.doAddOp(R.id.frame_content, meFragment, null, BackStackRecord.OP_ADD);
                   } else {
                        transaction.h(meFragment);
                   }
                   break;
         }
         transaction.j();

         // 更新 Toolbar 可见性
         toolbar.setNavigationIcon(null);
         titleView.setText(getResources().getString(com.bun.miitmdid.R.string.app_name));
         topView.setVisibility(View.VISIBLE);
         topView2.setVisibility(View.INVISIBLE);
         toolbar.setVisibility(View.VISIBLE);
         // Branches on currentTab rather than index; callers in this class pass currentTab, so the
         // two match. Indexes 0 and 1 show the address button and 2 hides it. Index 3, or any
         // other value, hides the toolbar and topView and shows topView2.
         switch (currentTab){
              case 0:
              case 1:
                   addressButton.setVisibility(View.VISIBLE);
                   break;
              case 2:
                   addressButton.setVisibility(View.GONE);
                   break;
              default:
                   toolbar.setVisibility(View.INVISIBLE);
                   topView.setVisibility(View.INVISIBLE);
                   topView2.setVisibility(View.VISIBLE);
                   break;
         }
    }

    /**
     * 显示新Fragment
     */
    public final void showBrowserFragment(String url) {
         Log.d(TAG, "showX5BrowserFragment...");

         // When checkLocationSettings has shown a prompt, no browser is opened and the current
         // fragment stays as it was.
         if(checkLocationSettings()) return;

         FragmentManager supportFragmentManager = getSupportFragmentManager();
         BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
         hideAllFragments(transaction);

         // Creates a new WebFragment each time and sets its URL before it is added to the
         // container.
         webFragment = new WebFragment();
         webFragment.url = url;
         transaction.doAddOp(R.id.frame_content, webFragment, null, BackStackRecord.OP_ADD);
         transaction.j();

         // Set after the transaction, so from here on onKeyDown sends back presses to the web
         // page.
         browserShowing = true;
    }

    /**
     * 动态设置标题栏为带返回箭头的样式
     */
    public final void showTitleWithBack(String title) {
         // Does not go through showFragment. The title and back arrow stay until the next
         // showFragment call resets them, and tapping the arrow does nothing while webFragment is
         // null.
         titleView.setText(title);
         addressButton.setVisibility(View.GONE);
         toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white); // 设置返回按钮图标
         toolbar.setNavigationOnClickListener(view -> {
              if (webFragment != null) {
                   webFragment.goBack();
              }
         });
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
         // While the browser is showing, the back key is consumed even when webFragment is null.
         // It never reaches super.onKeyDown, so the double-press exit does not run until a tab is
         // shown again.
         if (browserShowing && keyCode == KeyEvent.KEYCODE_BACK) {
              if (webFragment != null) {
                   webFragment.goBack();
              }
              return true;
         }
         return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onOaidLoaded(String oaid) { // 判断是否有 OAID
         // An empty or all-zero OAID, with or without dashes, is treated as missing. A locally
         // generated id is used, and the "oaid" preference is stored empty.
         if (TextUtils.isEmpty(oaid) || "00000000-0000-0000-0000-000000000000".equals(oaid) || "00000000000000000000000000000000".equals(oaid)) {
              oaid = DeviceIdGenerator.generate(this);
              PrefsUtils.putString("oaid", "");
         } else {
              // A real OAID is saved as is, and the device id is derived from it.
              PrefsUtils.putString("oaid", oaid);
              oaid = DeviceIdGenerator.generateFromOaid(oaid);
         }
         // Both branches end with device_id saved, so the preference is always written once an
         // OAID result arrives.
         PrefsUtils.putString("device_id", oaid);
    }
}
