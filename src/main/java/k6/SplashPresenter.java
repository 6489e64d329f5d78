package k6;

import com.velvavan.tec.model.DataManager;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.data.base.Data;
import com.velvavan.tec.model.remote.ApiClient;

import w5.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashView> {

    /** Activates the device; the reply's info, or null on a failure, reaches the view. */
    public void loadActivate() {
        Common common = new DataManager().getCommon();
        common.setType("app-active");
        request(ApiClient.getApiService().loadActivate(ApiClient.params(common, new Data())),
                response -> view.onActivateInfoReceived(response.getData()), msg -> view.onActivateInfoReceived(null));
    }
}
