package w5;

import java.util.HashMap;
import java.util.Map;

public interface BaseView {

    void showToast(String msg);

    /** The body that an ApiService call takes for these params. */
    default Map<String, Object> buildRequestBody(Map<String, Object> params) {
        return new HashMap<>(params);
    }
}
