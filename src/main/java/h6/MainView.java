/*
 * The main screen's callbacks: activation and filter-word results from MainPresenter.loadData,
 * each with a failure case, plus clearing the unread badge and reporting a refused location.
 */
package h6;

import com.velvavan.tec.model.data.base.ActivateResponse;
import com.velvavan.tec.model.data.base.FilterWordsItem;

import java.util.List;

import w5.BaseView;

public interface MainView extends BaseView {

    void onActivated(ActivateResponse.ActivateInfo activateInfo);

    void onActivateFailed();

    void onFilterWordsLoaded(List<FilterWordsItem> data);

    void onFilterWordsFailed();

    void clearUnreadBadge();

    void onLocationDenied();
}
