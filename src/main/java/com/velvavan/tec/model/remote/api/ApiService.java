/*
 * Retrofit turns each method into a POST to its path, resolved against the base URL chosen by
 * ApiClient. Gson writes the map as JSON and reads the reply into the named response type. The
 * Observable methods are cold: nothing is sent until something subscribes, and ApiClient's call
 * adapter runs them on the io scheduler. ChatService subscribes to them through execute, and to
 * chatPull with a last id in its polling loop.
 */
package com.velvavan.tec.model.remote.api;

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
import com.velvavan.tec.model.data.base.PreDispatchResponse;
import com.velvavan.tec.model.data.base.UpdateAppInfo;
import com.velvavan.tec.model.data.base.UpdateWebStateResponse;
import com.velvavan.tec.model.data.base.VirtualPositionListResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The server's API. Each request sends its params map (common and data) as the JSON body.
 */
public interface ApiService {

    /**
     * The reply's data carries the user id.
     */
    @POST("api/app/active")
    Observable<ActivateResponse> loadActivate(@Body Map<String, Object> params);

    @POST("api/app/pre-dispatch")
    Observable<PreDispatchResponse> loadPreDispatch(@Body Map<String, Object> params);

    /**
     * The reply's data arrives as a typed list of FilterWordsItem.
     */
    @POST("api/filter/words")
    Observable<FilterWordsListResponse> filterWordsList(@Body Map<String, Object> params);

    /**
     * ChatService.execute stores the chat_id from this reply's data, so later pull and history
     * requests name that chat.
     */
    @POST("api/chat/create")
    Observable<ChatResponse> chatCreate(@Body Map<String, Object> params);

    @POST("api/chat/history")
    Observable<ChatHistoryResponse> chatHistory(@Body Map<String, Object> params);

    @POST("api/chat/list")
    Observable<ChatListResponse> chatList(@Body Map<String, Object> params);

    /**
     * Same path as the next method, without a lastid query.
     */
    @POST("api/chat/pull")
    Observable<ChatResponse> chatPull(@Body Map<String, Object> params);

    /**
     * lastid goes in the query string. ChatService passes the msgid of the last message it pulled,
     * which is 0 until a batch arrives.
     */
    @POST("api/chat/pull")
    Observable<ChatResponse> chatPull(@Body Map<String, Object> params, @Query("lastid") long lastID);

    /**
     * Here the chat id travels as a query parameter instead of inside the body.
     */
    @POST("api/chat/pull2")
    Observable<ChatPullResponse> chatPull2(@Body Map<String, Object> params, @Query("chat_id") long chatId);

    @POST("api/chat/pull/fetch-page")
    Observable<ChatPullFetchPageResponse> chatPullFetchPage(@Body Map<String, Object> params);

    @POST("api/chat/pull/recv-message")
    Observable<ChatPullRecvMessageResponse> chatPullRecvMessage(@Body Map<String, Object> params, @Query("chat_id") long chatId);

    /**
     * Same path as the previous method; this one adds a url query parameter, declared as long.
     */
    @POST("api/chat/pull/recv-message")
    Observable<ChatPullRecvMessageResponse> chatPullRecvMessage(@Body Map<String, Object> params, @Query("url") long url, @Query("chat_id") long chatId);

    @POST("api/chat/send")
    Observable<ChatSendMsgResponse> chatSendMsg(@Body Map<String, Object> params);

    /**
     * Raw BaseResponse, so its data comes back untyped.
     */
    @POST("api/chat/unread")
    Observable<BaseResponse> chatUnread(@Body Map<String, Object> params);

    /**
     * app_id is sent in the query, next to the JSON body.
     */
    @POST("api/app/update")
    Observable<UpdateAppInfo> checkUpdate(@Body Map<String, Object> params, @Query("app_id") String appId);

    /**
     * Has no body: each header-map entry becomes a header with its value's toString, and plat_id
     * goes in the query.
     */
    @POST("api/client/login")
    Observable<ClientLoginResponse> clientLogin(@HeaderMap Map<String, Object> mHeaders, @Query("plat_id") long platId);

    @POST("api/appraisal")
    Observable<FeedBackResponse> commitAppraisal(@Body Map<String, Object> params);

    /**
     * Shares FeedBackResponse with commitAppraisal.
     */
    @POST("api/feedback")
    Observable<FeedBackResponse> commitFeedBack(@Body Map<String, Object> params);

    @POST
    Call<ResponseBody> lastFunction(@Body Map<String, Object> params, @Url String api);

    /**
     * Same as above, with Content-Type and Authorization headers set per call.
     */
    @POST
    Call<ResponseBody> lastFunction(@Header("Content-Type") String ContentType, @Header("Authorization") String Authorization,
                                    @Body Map<String, Object> params, @Url String api);

    @POST("api/virtual/positions")
    Observable<VirtualPositionListResponse> loadVirtualPositionList(@Body Map<String, Object> params);

    @POST("api/web/status")
    Observable<UpdateWebStateResponse> updateStatus(@Body Map<String, Object> params);
}
