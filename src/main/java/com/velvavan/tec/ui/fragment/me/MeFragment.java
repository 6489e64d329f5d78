/*
 * The me tab, whose no-argument constructor fixes its shown string to tab_me.
 */
package com.velvavan.tec.ui.fragment.me;

import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.fragment.TabFragment;

public class MeFragment extends TabFragment {

    public MeFragment() {
        super(R.string.tab_me);
    }
}
