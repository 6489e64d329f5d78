package com.velvavan.tec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A settings row made of several views, clicked as one.
 */
public class MultiItemLinearLayout extends LinearLayout {

    public MultiItemLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(LocalItemView.ItemClickListener listener) {
        setOnClickListener(v -> listener.onItemClick());
    }
}
