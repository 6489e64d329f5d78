package j6;

import w5.BasePresenter;
import w5.BaseView;

public class SettingsPresenter extends BasePresenter<BaseView> {
    /** The value the settings screen passes in, kept as it is. */
    public final int type;

    public SettingsPresenter(int type) {
        this.type = type;
    }
}
