package h6;

import com.velvavan.tec.model.DataManager;
import com.velvavan.tec.model.data.base.BaseResponse;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.data.base.Data;
import com.velvavan.tec.model.remote.ApiClient;

import listener.ChatCallback;
import s6.PrefsUtils;
import w5.BasePresenter;

/**
 * The main screen's start-up data, and the receiver of the chat's pulled messages.
 */
public class MainPresenter extends BasePresenter<MainView> implements ChatCallback {

    /** The page of messages the next pull brings; it moves on with each batch pulled. */
    public int messagePage = 1;

    /** Activates the app while it is not activated, else loads the filter words list. */
    public void loadData() {
        Common common = new DataManager().getCommon();
        if (!PrefsUtils.getBoolean("app_activate")) {
            common.setType("app-active");
            request(ApiClient.getApiService().loadActivate(ApiClient.params(common, new Data())),
                    response -> view.onActivated(response.getData()), msg -> view.onActivateFailed());
        } else {
            common.setType("filter-words-list");
            request(ApiClient.getApiService().filterWordsList(ApiClient.params(common, new Data())),
                    response -> view.onFilterWordsLoaded(response.getData()), msg -> view.onFilterWordsFailed());
        }
    }

    /** The user turned location down: the view shows what is missing. */
    public void onLocationCancelled() {
        if (view != null) {
            view.onLocationDenied();
        }
    }

    @Override
    public void onSuccess(BaseResponse response) {
        messagePage++;
    }

    @Override
    public void onFailure(String msg) {
    }
}
