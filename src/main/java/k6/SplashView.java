/*
 * The launch screen's callbacks; SplashPresenter passes activation info, or null on failure.
 */
package k6;

import com.velvavan.tec.model.data.base.ActivateResponse;

import w5.BaseView;

public interface SplashView extends BaseView {

    void startMainActivity();

    void onActivateInfoReceived(ActivateResponse.ActivateInfo activateInfo);
}
