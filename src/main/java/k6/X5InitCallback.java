/*
 * Logs, at debug level, the two stages of the Tencent X5 web core's start-up: the core finishing,
 * then whether views use X5.
 */
package k6;

import com.tencent.smtt.sdk.QbSdk;

import logger.LogUtil;

public class X5InitCallback implements QbSdk.PreInitCallback {

    @Override
    public void onCoreInitFinished() {
        LogUtil.d("X5InitCallback", "onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean isX5) {
        LogUtil.d("X5InitCallback", "onViewInitFinished: isX5=" + isX5);
    }
}
