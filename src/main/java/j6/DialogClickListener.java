package j6;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;

import com.velvavan.tec.ui.activity.setting.SettingsActivity;
import com.velvavan.tec.ui.receiver.LocationChangeReceiver;
import com.velvavan.tec.ui.widget.LocalItemView;

import s6.PrefsUtils;

/**
 * The address dialog's positive button: the checked preset address becomes the stored address
 * ("city district", as the main screen shows it) and the virtual location in use.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final LocalItemView.ItemClickListener listener;
    /** The dialog it answers: 1, the address dialog. */
    public final int dialogId;

    public DialogClickListener(LocalItemView.ItemClickListener listener, int dialogId) {
        this.listener = listener;
        this.dialogId = dialogId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        Context context = alertDialog.getContext();
        while (!(context instanceof SettingsActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // coordinates, house number, road, district, city, province
        String[] address = ((SettingsActivity) context).presetAddresses[alertDialog.getListView().getCheckedItemPosition()].split(",");
        PrefsUtils.putString("address", address[5] + " " + address[4]);
        PrefsUtils.putBoolean("virtual_address", true);
        context.sendBroadcast(new Intent(LocationChangeReceiver.LOCATION_CHANGE_ACTION).setPackage(context.getPackageName()));
    }
}
