/*
 * Lists ReportInformationData through BaseQuickAdapter, inflating each row from
 * layout_report_information_item. The list given to the constructor becomes the adapter's data.
 */
package com.velvavan.tec.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvavan.tec.model.data.base.ReportInformationData;
import com.velvavan.tec.skin.R;

import java.util.List;

/**
 * Binds one row per item: tv_title shows the channel, tv_content its contact.
 */
public class ReportInformationAdapter extends BaseQuickAdapter<ReportInformationData, BaseViewHolder> {

    public ReportInformationAdapter(List<ReportInformationData> data) {
        super(R.layout.layout_report_information_item, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReportInformationData item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
