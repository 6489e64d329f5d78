package w5;

import com.velvavan.tec.model.data.base.BaseResponse;
import com.velvavan.tec.model.remote.ApiClient;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Holds the screen's view while it lives.
 */
public class BasePresenter<V extends BaseView> {
    public V view;

    /**
     * Sends the request and hands a successful reply to onSuccess, or the message of a failed one
     * to onFailure, on the main thread, while the view is still attached.
     */
    public <T extends BaseResponse> void request(Observable<T> observable, Consumer<T> onSuccess, Consumer<String> onFailure) {
        observable.observeOn(ApiClient.mainThread()).subscribe(response -> {
            if (view != null) {
                if (response.isSuccess()) {
                    onSuccess.accept(response);
                } else {
                    onFailure.accept(response.getMsg());
                }
            }
        }, error -> {
            if (view != null) {
                onFailure.accept(error.getMessage());
            }
        });
    }
}
