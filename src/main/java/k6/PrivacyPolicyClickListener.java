package k6;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvavan.tec.ui.activity.agreement.AgreementActivity;

/**
 * Opens the privacy policy (params_flag 2).
 */
public class PrivacyPolicyClickListener implements View.OnClickListener {
    private final Context context;

    public PrivacyPolicyClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, AgreementActivity.class).putExtra("params_flag", 2));
    }
}
