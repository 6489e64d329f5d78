/*
 * The consult tab, whose no-argument constructor fixes its shown string to tab_consult.
 */
package com.velvavan.tec.ui.fragment.consult;

import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.fragment.TabFragment;

public class ConsultFragment extends TabFragment {

    public ConsultFragment() {
        super(R.string.tab_consult);
    }
}
