/*
 * Builds the report-contact screen. initData pairs each entry of titles with the contact string at
 * the same index from one of three arrays, chosen by AppConfig.appType. It wraps each pair in a
 * ReportInformationData and shows the list through a ReportInformationAdapter in a vertical
 * RecyclerView. The view lookup in initViews has to run before initData uses recyclerView.
 */
package com.velvavan.tec.ui.activity.report;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvavan.tec.base.BackBaseActivity;
import com.velvavan.tec.model.data.base.ReportInformationData;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.adapter.ReportInformationAdapter;

import config.AppConfig;

import java.util.ArrayList;

import w5.BasePresenter;
import w5.BaseView;

public class ReportInformationActivity extends BackBaseActivity<BaseView, BasePresenter<BaseView>> {

    /**
     * The loop runs over titles.length, so every contacts array needs at least as many entries as
     * titles. With two titles, each array supplies a phone number at index 0 and a mailbox plus
     * notice text at index 1.
     */
    public String[] titles = new String[]{"一、违法和不良信息举报电话:", "二、举报邮箱:"};
    public String[] defaultContacts = new String[]{"13000000001", "report.desk@mail-one.example\n\n以上渠道均可投诉举报,互联网违法和不良信息等相关问题！"};
    public String[] contactsForType4 = new String[]{"010-00000000", "report.office@mail-two.example\n\n以上渠道均可投诉举报,互联网违法和不良信息等相关问题！"};
    public String[] contactsForType1 = new String[]{"13000000002", "report.office@mail-two.example\n\n以上渠道均可投诉举报,互联网违法和不良信息等相关问题！"};

    /**
     * This raw list is never cleared here, so each call to initData appends another full set of
     * items.
     */
    public ArrayList reportItems = new ArrayList();
    public RecyclerView recyclerView;

    @Override
    public final BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_report_information;
    }

    @Override
    public final void initData() {
        setToolbarTitle("举报信息");
        int appType = AppConfig.appType;
        String[] contacts;
        // appType 1 selects contactsForType1 and 4 selects contactsForType4. Any other value, for
        // example 3, falls back to defaultContacts.
        if (appType == 1) {
            contacts = contactsForType1;
        } else if (appType == 4) {
            contacts = contactsForType4;
        }else{
            contacts=defaultContacts;
        }
        for (int index = 0; index < titles.length; index++) {
            ReportInformationData reportInformationData = new ReportInformationData();
            reportInformationData.setTitle(titles[index]);
            reportInformationData.setContent(contacts[index]);
            reportItems.add(reportInformationData);
        }
        /*
          获取展示数据
         */
        ReportInformationAdapter reportInformationAdapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // This relies on initViews having already assigned recyclerView; if it is still null this
        // line throws NullPointerException.
        recyclerView.setLayoutManager(layoutManager);
        reportInformationAdapter = new ReportInformationAdapter(reportItems);
        this.recyclerView.setAdapter(reportInformationAdapter);

    }

    @Override
    public final void initViews() {
        this.recyclerView = findViewById(R.id.recycle_view);
    }
}
