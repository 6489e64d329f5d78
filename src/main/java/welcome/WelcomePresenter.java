package welcome;

import com.velvavan.tec.model.DataManager;
import com.velvavan.tec.model.data.base.ActivateResponse;
import com.velvavan.tec.model.data.base.BaseResponse;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.data.base.PreDispatchResponse;
import com.velvavan.tec.model.remote.ApiClient;
import com.velvavan.tec.model.remote.api.ApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import w5.BasePresenter;

/**
 * The welcome screen's activation and pre-dispatch.
 */
public class WelcomePresenter extends BasePresenter<WelcomeView> {

    /** False while an activation is under way. */
    public boolean canActivate = true;
    /** True while a pre-dispatch is under way or done, so it is sent once. */
    public boolean preDispatching = false;
    public final Map<String, Object> params = new HashMap<>();
    public final ApiService apiService = ApiClient.getApiService();

    public WelcomePresenter() {
        params.put("common", new Common());
    }

    /**
     * Hands an activation or pre-dispatch reply to the view method for it. A failure with retry
     * set asks the view to try again; without it, it is an activation failure, and activation may
     * be sent again. This screen shows no loading indicator, so showLoading is not read.
     */
    public void subscribe(Observable<? extends BaseResponse> observable, Boolean showLoading, Boolean retry) {
        request(observable, response -> {
            if (response instanceof ActivateResponse) {
                view.loadActivateSuccess(((ActivateResponse) response).getData());
            } else if (response instanceof PreDispatchResponse) {
                view.onPreDispatchSuccess(((PreDispatchResponse) response).getData());
            }
        }, msg -> {
            if (retry) {
                preDispatching = false;
                view.onRetry();
            } else {
                canActivate = true;
                view.loadActivateFail(msg);
            }
        });
    }

    public void loadPreDispatch() {
        if (preDispatching) {
            return;
        }
        preDispatching = true;
        Common common = new DataManager().getCommon();
        common.setType("pre-dispatch");
        params.put("common", common);
        subscribe(apiService.loadPreDispatch(view.buildRequestBody(params)), Boolean.FALSE, Boolean.TRUE);
    }
}
