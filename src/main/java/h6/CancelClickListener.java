/*
 * Handles the location dialog's cancel button by telling the activity's presenter, cast to
 * MainPresenter, that location was refused.
 */
package h6;

import android.content.DialogInterface;

import com.velvavan.tec.ui.activity.main.MainActivity;

/**
 * The location dialog's cancel button.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no presenter the tap does nothing; the cast needs the presenter to be a
        // MainPresenter.
        if (activity.presenter != null) {
            ((MainPresenter) activity.presenter).onLocationCancelled();
        }
    }
}
