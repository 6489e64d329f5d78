/*
 * Binds each PersonalInformationDetail to one item view of
 * layout_personal_information_detail_item, writing its title and five text fields into tv_title
 * and tv_1 to tv_5.
 */
package com.velvavan.tec.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvavan.tec.model.data.base.PersonalInformationDetail;
import com.velvavan.tec.skin.R;

import java.util.List;

public class PersonalInformationDetailAdapter extends BaseQuickAdapter<PersonalInformationDetail, BaseViewHolder> {

    public PersonalInformationDetailAdapter(List<PersonalInformationDetail> data) {
        super(R.layout.layout_personal_information_detail_item, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, PersonalInformationDetail item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_1, item.getUsagePurpose());
        helper.setText(R.id.tv_2, item.getUsageScenario());
        helper.setText(R.id.tv_3, item.getCollectingEntity());
        helper.setText(R.id.tv_4, item.getCollectionSituation());
        helper.setText(R.id.tv_5, item.getInformationContent());
        // Registers tv_5 as a child click target, so taps on the information content reach the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_5);
    }
}
