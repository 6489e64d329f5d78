package com.velvavan.tec.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One row of a settings list, showing its label.
 */
public class LocalItemView extends TextView {

    public interface ItemClickListener {
        void onItemClick();
    }

    public LocalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
