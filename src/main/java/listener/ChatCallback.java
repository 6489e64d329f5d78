package listener;

import com.velvavan.tec.model.data.base.BaseResponse;

/**
 * Receives what ChatService gets from the server, on the main thread: a successful reply, or the
 * message of a failed one.
 */
public interface ChatCallback {

    void onSuccess(BaseResponse response);

    void onFailure(String msg);
}
