/*
 * The dashboard tab, whose no-argument constructor fixes its shown string to tab_dashboard.
 */
package com.velvavan.tec.ui.fragment.dashboard;

import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.fragment.TabFragment;

public class DashboardFragment extends TabFragment {

    public DashboardFragment() {
        super(R.string.tab_dashboard);
    }
}
