package com.velvavan.tec.chat;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.velvavan.tec.model.DataManager;
import com.velvavan.tec.model.data.base.BaseResponse;
import com.velvavan.tec.model.data.base.ChatResponse;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.data.base.Data;
import com.velvavan.tec.model.data.base.HistoryData;
import com.velvavan.tec.model.remote.ApiClient;
import com.velvavan.tec.model.remote.ApiRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import listener.ChatCallback;

/**
 * Runs the chat's requests for ChatServiceManager and polls the chat for new messages.
 */
public class ChatService extends Service {

    public static ChatService instance;

    public ChatCallback callback;
    public DataManager dataManager;
    public ApiRequest apiRequest;
    // In the pull loop: while active is false no pull is sent; while silent is true pulled
    // messages are taken (the last id moves on) but not handed to the callback.
    public volatile boolean active = true;
    public volatile boolean polling;
    public volatile boolean silent;
    public volatile long lastMsgId;

    private final CompositeDisposable requests = new CompositeDisposable();

    public class ChatBinder extends Binder {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dataManager = new DataManager();
        apiRequest = new ApiRequest(ApiClient.getApiService());
        instance = this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ChatBinder();
    }

    @Override
    public void onDestroy() {
        disconnect();
        instance = null;
        super.onDestroy();
    }

    /**
     * Sends the request and hands its reply, or its failure, to the callback set at that time. The
     * chat id of a chat reply is kept, so that history and send go to that chat.
     */
    public void execute(Observable<? extends BaseResponse> observable) {
        if (observable == null) {
            return;
        }
        requests.add(observable.observeOn(ApiClient.mainThread()).subscribe(response -> {
            if (!response.isSuccess()) {
                deliverFailure(response.getMsg());
                return;
            }
            if (response instanceof ChatResponse && ((ChatResponse) response).getData() != null) {
                dataManager.setChatId(((ChatResponse) response).getData().getChat_id());
            }
            if (callback != null) {
                callback.onSuccess(response);
            }
        }, error -> deliverFailure(error.getMessage())));
    }

    private void deliverFailure(String msg) {
        if (callback != null) {
            callback.onFailure(msg);
        }
    }

    public Map<String, Object> buildParams(Common common, Data data) {
        return ApiClient.params(common, data);
    }

    /**
     * Pulls the chat's messages after the last one pulled every interval seconds while polling
     * holds, and hands each non-empty batch to pullCallback.
     */
    public void pullMessages(int interval, ChatCallback pullCallback) {
        polling = true;
        requests.add(Observable.interval(0, interval, TimeUnit.SECONDS, Schedulers.io())
                .takeWhile(tick -> polling)
                .filter(tick -> active)
                .concatMap(tick -> {
                    Common common = dataManager.getCommon();
                    common.setType("chat-pull");
                    HistoryData data = new HistoryData();
                    data.setChat_id(dataManager.getChatId());
                    return apiRequest.chatPull(buildParams(common, data), lastMsgId)
                            .onErrorResumeNext(Observable.empty());
                })
                .filter(response -> response.isSuccess() && response.getData() != null
                        && response.getData().getMessages() != null && !response.getData().getMessages().isEmpty())
                .doOnNext(response -> {
                    List<ChatResponse.ChatMessageInfo> messages = response.getData().getMessages();
                    lastMsgId = messages.get(messages.size() - 1).getMsgid();
                })
                .filter(response -> !silent)
                .observeOn(ApiClient.mainThread())
                .subscribe(pullCallback::onSuccess));
    }

    /** Stops the pull loop and drops the requests still under way. */
    public void disconnect() {
        polling = false;
        requests.clear();
    }
}
