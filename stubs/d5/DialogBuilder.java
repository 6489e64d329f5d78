/*
 * Stand-in for the app's AlertDialog builder from AppCompat (AndroidX is not served by Maven
 * Central): it shows its alertParams as a framework AlertDialog.
 */
package d5;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class DialogBuilder {
    public final AlertController.AlertParams alertParams;

    public DialogBuilder(Context context) {
        alertParams = new AlertController.AlertParams(context);
    }

    public DialogBuilder setCustomView(View view) {
        alertParams.mView = view;
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        alertParams.mPositiveButtonText = text;
        alertParams.mPositiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        alertParams.mNegativeButtonText = text;
        alertParams.mNegativeButtonListener = listener;
        return this;
    }

    /**
     * Only the title, message, view, cancelability, the two buttons and single-choice items are
     * passed on, unlike AppCompat, which also applies the icon, neutral button, other lists and
     * dismiss listeners.
     */
    public AlertDialog show() {
        AlertController.AlertParams p = alertParams;
        AlertDialog.Builder builder = new AlertDialog.Builder(p.mContext)
                .setTitle(p.mTitle)
                .setMessage(p.mMessage)
                .setView(p.mView)
                .setCancelable(p.mCancelable)
                .setPositiveButton(p.mPositiveButtonText, p.mPositiveButtonListener)
                .setNegativeButton(p.mNegativeButtonText, p.mNegativeButtonListener);
        if (p.mItems != null && p.mIsSingleChoice) {
            builder.setSingleChoiceItems(p.mItems, p.mCheckedItem, p.mOnClickListener);
        }
        return builder.show();
    }
}
