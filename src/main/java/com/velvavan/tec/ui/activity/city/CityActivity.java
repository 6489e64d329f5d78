/*
 * Registers both receivers in initData and unregisters them in onDestroy, so location broadcasts
 * reach this screen only while it exists. The location-change receiver calls onLocationChange,
 * which rereads the stored address. resultView is public so LocationResultTask can write a
 * location result code into it.
 */
package com.velvavan.tec.ui.activity.city;

import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvavan.tec.base.BackBaseActivity;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.receiver.BaiduLocationChangeReceiver;
import com.velvavan.tec.ui.receiver.LocationChangeReceiver;

import s6.PrefsUtils;
import w5.BasePresenter;

/**
 * The city screen: the stored address, and the latest location result, both kept current by the
 * location broadcasts.
 */
public class CityActivity extends BackBaseActivity implements BaiduLocationChangeReceiver.BaiduLocationListener,
        LocationChangeReceiver.LocationListener {

    public TextView addressView;
    public TextView resultView;
    /**
     * Both receivers are created with the screen; initData gives them this screen as their
     * listener.
     */
    public final BaiduLocationChangeReceiver baiduLocationReceiver = new BaiduLocationChangeReceiver();
    public final LocationChangeReceiver locationReceiver = new LocationChangeReceiver();

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void initViews() {
        addressView = findViewById(R.id.tv_address);
        resultView = findViewById(R.id.tv_location_result);
    }

    @Override
    public void initData() {
        setToolbarTitle("选择地区");
        // The listeners are set before registration, so the first broadcast delivered already has
        // its listener.
        baiduLocationReceiver.listener = this;
        locationReceiver.listener = this;
        IntentFilter baiduFilter = new IntentFilter(BaiduLocationChangeReceiver.BAIDU_LOCATION_CHANGE_ACTION);
        IntentFilter locationFilter = new IntentFilter(LocationChangeReceiver.LOCATION_CHANGE_ACTION);
        // the form with flags exists from API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // RECEIVER_NOT_EXPORTED shuts out broadcasts from other apps; the senders set this
            // package, so their broadcasts still arrive.
            registerReceiver(baiduLocationReceiver, baiduFilter, RECEIVER_NOT_EXPORTED);
            registerReceiver(locationReceiver, locationFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(baiduLocationReceiver, baiduFilter);
            registerReceiver(locationReceiver, locationFilter);
        }
        // Shows the stored address straight away instead of waiting for the next broadcast.
        onLocationChange();
    }

    @Override
    public void onLocationChange() {
        String address = PrefsUtils.getString("address", "");
        // An empty address, or one containing "null" such as "Beijing null" from a fix without a
        // district, shows the prompt 选择地区 instead.
        addressView.setText(TextUtils.isEmpty(address) || address.contains("null") ? "选择地区" : address);
    }

    @Override
    protected void onDestroy() {
        // Each registered receiver has to be unregistered here, or Android reports the receiver as
        // leaked when the screen is destroyed.
        unregisterReceiver(baiduLocationReceiver);
        unregisterReceiver(locationReceiver);
        super.onDestroy();
    }
}
