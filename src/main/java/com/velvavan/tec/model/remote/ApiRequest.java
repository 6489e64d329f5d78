/*
 * Thin forwarding layer over ApiService. Each method passes its parameter map and any extra values
 * straight to the ApiService method of the same name and returns that result unchanged. The
 * ApiService is supplied once through the constructor; if it was null, every method returns null
 * instead of an Observable or Call. Callers such as ChatServiceManager pass that result on without
 * checking. Most methods return RxJava Observables typed to a response class, while the two
 * lastFunction overloads return a Retrofit Call over the raw ResponseBody.
 */
package com.velvavan.tec.model.remote;

import com.velvavan.tec.model.data.base.ActivateResponse;
import com.velvavan.tec.model.data.base.BaseResponse;
import com.velvavan.tec.model.data.base.ChatHistoryResponse;
import com.velvavan.tec.model.data.base.ChatListResponse;
import com.velvavan.tec.model.data.base.ChatPullFetchPageResponse;
import com.velvavan.tec.model.data.base.ChatPullRecvMessageResponse;
import com.velvavan.tec.model.data.base.ChatPullResponse;
import com.velvavan.tec.model.data.base.ChatResponse;
import com.velvavan.tec.model.data.base.ChatSendMsgResponse;
import com.velvavan.tec.model.data.base.ClientLoginResponse;
import com.velvavan.tec.model.data.base.FeedBackResponse;
import com.velvavan.tec.model.data.base.FilterWordsListResponse;
import com.velvavan.tec.model.data.base.UpdateAppInfo;
import com.velvavan.tec.model.data.base.UpdateWebStateResponse;
import com.velvavan.tec.model.data.base.VirtualPositionListResponse;
import com.velvavan.tec.model.remote.api.ApiService;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ApiRequest {
    /**
     * Assigned only in the constructor and never replaced within this class, so every null check
     * below gives the same answer for the lifetime of an instance.
     */
    private ApiService apiService;

    public ApiRequest(ApiService apiService) {
        this.apiService = apiService;
    }

    public Observable<ChatResponse> chatCreate(Map<String, Object> params) {
        // ChatServiceManager.createChat passes this Observable<ChatResponse> directly to the
        // service's execute call.
        if (apiService != null) {
            return apiService.chatCreate(params);
        }

        return null;

    }

    /**
     * 获取会话历史记录
     */
    public Observable<ChatHistoryResponse> chatHistory(Map<String, Object> params) {
        // Uses the ChatHistoryResponse shape, whose chat_id is a string, rather than ChatResponse.
        if (apiService != null) {
            return apiService.chatHistory(params);
        }

        return null;

    }

    /**
     * 获取会话列表
     */
    public Observable<ChatListResponse> chatList(Map<String, Object> params) {
        if (apiService != null) {
            return apiService.chatList(params);
        }

        return null;

    }

    /**
     * 消息拉取
     */
    public Observable<ChatResponse> chatPull(Map<String, Object> params) {
        // Both chatPull overloads return ChatResponse; this one sends only the map, and the next
        // one also forwards lastID.
        if (apiService != null) {
            return apiService.chatPull(params);
        }

        return null;

    }

    /**
     * 消息拉取
     */
    public Observable<ChatResponse> chatPull(Map<String, Object> params, long lastID) {
        if (apiService != null) {
            return apiService.chatPull(params, lastID);
        }

        return null;

    }



    /**
     * 消息拉取
     */
    public Observable<ChatPullResponse> chatPull2(Map<String, Object> params, long chatId) {
        // Unlike chatPull, this variant returns ChatPullResponse and takes the chat id as a
        // separate argument.
        if (apiService != null) {
            return apiService.chatPull2(params, chatId);
        }

        return null;

    }

    /**
     * 消息拉取_FetchPage方式
     */
    public Observable<ChatPullFetchPageResponse> chatPullFetchPage(Map<String, Object> params) {
        // The FetchPage variant takes only the map and returns its own ChatPullFetchPageResponse
        // type.
        if (apiService != null) {
            return apiService.chatPullFetchPage(params);
        }

        return null;

    }

    /**
     * 消息拉取
     */
    public Observable<ChatPullRecvMessageResponse> chatPullRecvMessage(Map<String, Object> params, long chatId) {
        if (apiService != null) {
            return apiService.chatPullRecvMessage(params, chatId);
        }

        return null;

    }

    /**
     * 消息拉取
     */
    public Observable<ChatPullRecvMessageResponse> chatPullRecvMessage(Map<String, Object> params, long url, long chatId) {
        if (apiService != null) {
            // Same as the two-argument overload, but it also forwards the long named url ahead of
            // chatId, in that order.
            return apiService.chatPullRecvMessage(params, url, chatId);
        }

        return null;

    }

    /**
     * 发送消息
     */
    public Observable<ChatSendMsgResponse> chatSendMsg(Map<String, Object> params) {
        // Called from ChatServiceManager.sendMessage with a map built from the chat-send-msg
        // header and the text body.
        if (apiService != null) {
            return apiService.chatSendMsg(params);
        }

        return null;

    }

    /**
     * Typed with the raw BaseResponse, so no payload class is bound for this call.
     */
    public Observable<BaseResponse> chatUnread(Map<String, Object> params) {
        if (apiService != null) {
            return apiService.chatUnread(params);
        }

        return null;

    }

    /**
     * 检查更新
     */
    public Observable<UpdateAppInfo> checkUpdate(Map<String, Object> params, String appId) {
        if (apiService != null) {
            // appId is forwarded as its own ApiService argument, separate from the map.
            return apiService.checkUpdate(params, appId);
        }

        return null;

    }

    /**
     * The map is named mHeaders here, but it is forwarded as the first argument just like params
     * in the other methods, together with platId.
     */
    public Observable<ClientLoginResponse> clientLogin(Map<String, Object> mHeaders, long platId) {
        if (apiService != null) {
            return apiService.clientLogin(mHeaders, platId);
        }

        return null;

    }

    /**
     * 评价
     */
    public Observable<FeedBackResponse> commitAppraisal(Map<String, Object> params) {
        if (apiService != null) {
            return apiService.commitAppraisal(params);
        }

        return null;

    }

    /**
     * 反馈
     */
    public Observable<FeedBackResponse> commitFeedBack(Map<String, Object> params) {
        if (apiService != null) {
            return apiService.commitFeedBack(params);
        }

        return null;

    }

    /**
     * 敏感词过滤列表
     */
    public Observable<FilterWordsListResponse> filterWordsList(Map<String, Object> params) {
        if (apiService != null) {
            return apiService.filterWordsList(params);
        }

        return null;

    }

    /**
     * Returns a Retrofit Call rather than an Observable, so the caller must execute or enqueue it;
     * api is forwarded as given.
     */
    public Call<ResponseBody> lastFunction(Map<String, Object> params, String api) {
        if (apiService != null) {
            return apiService.lastFunction(params, api);
        }

        return null;

    }

    /**
     * 激活
     */
    public Observable<ActivateResponse> loadActivate(Map<String, Object> params){
        if (apiService != null) {
            return apiService.loadActivate(params);
        }

        return null;

    }

    public Observable<VirtualPositionListResponse> loadVirtualPositionList(Map<String, Object> params){
        if (apiService != null) {
            return apiService.loadVirtualPositionList(params);
        }

        return null;

    }

    /**
     * 更新网页版状态
     */
    public Observable<UpdateWebStateResponse> updateStatus(Map<String, Object> params){
        if (apiService != null) {
            return apiService.updateStatus(params);
        }

        return null;
    }

    /**
     * Overload that also forwards a content type and an authorization value, in the order
     * ContentType, Authorization, params, api.
     */
    public Call<ResponseBody> lastFunction(String ContentType, String Authorization, Map<String, Object> params, String api) {
        if (apiService != null) {
            return apiService.lastFunction(ContentType, Authorization, params, api);
        }

        return null;

    }
}
