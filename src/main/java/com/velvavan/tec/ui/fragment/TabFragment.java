/*
 * A fragment whose whole view is one centred TextView showing a string resource; the four tab
 * subclasses shown each pass in their own resource id.
 */
package com.velvavan.tec.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One of the main screen's tabs, showing its name.
 */
public class TabFragment extends Fragment {
    private final int titleRes;

    public TabFragment(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER);
        // setText(int) treats the id as a string resource, so titleRes must name a string.
        title.setText(titleRes);
        return title;
    }
}
