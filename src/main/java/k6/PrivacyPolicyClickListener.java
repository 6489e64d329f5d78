package k6;

import android.content.Context;

/**
 * Opens the privacy policy (params_flag 2).
 */
public class PrivacyPolicyClickListener extends UserAgreementClickListener {

    public PrivacyPolicyClickListener(Context context) {
        super(context, 2);
    }
}
