/*
 * Opens AgreementActivity on a click and passes paramsFlag as the params_flag extra. The public
 * constructor uses 1 for the user agreement, and subclasses pass their own value, as
 * PrivacyPolicyClickListener passes 2.
 */
package k6;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvavan.tec.ui.activity.agreement.AgreementActivity;

/**
 * Opens the user agreement (params_flag 1).
 */
public class UserAgreementClickListener implements View.OnClickListener {
    private final Context context;
    private final int paramsFlag;

    public UserAgreementClickListener(Context context) {
        this(context, 1);
    }

    /**
     * Protected, so only a subclass can choose a flag other than 1.
     */
    protected UserAgreementClickListener(Context context, int paramsFlag) {
        this.context = context;
        this.paramsFlag = paramsFlag;
    }

    @Override
    public void onClick(View v) {
        context.startActivity(new Intent(context, AgreementActivity.class).putExtra("params_flag", paramsFlag));
    }
}
