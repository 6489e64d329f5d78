/*
 * The welcome screen's callbacks from WelcomePresenter: activation info or its failure message, a
 * request to retry after a failed pre-dispatch, and the pre-dispatch info.
 */
package welcome;

import com.velvavan.tec.model.data.base.ActivateResponse;
import com.velvavan.tec.model.data.base.PreDispatchResponse;

import w5.BaseView;

public interface WelcomeView extends BaseView {

    void loadActivateSuccess(ActivateResponse.ActivateInfo activateInfo);

    void loadActivateFail(String msg);

    void onRetry();

    void onPreDispatchSuccess(PreDispatchResponse.PreDispatchInfo preDispatchInfo);
}
