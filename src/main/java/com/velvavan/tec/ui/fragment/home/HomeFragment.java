/*
 * The home tab, whose no-argument constructor fixes its shown string to tab_home.
 */
package com.velvavan.tec.ui.fragment.home;

import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.fragment.TabFragment;

public class HomeFragment extends TabFragment {

    public HomeFragment() {
        super(R.string.tab_home);
    }
}
