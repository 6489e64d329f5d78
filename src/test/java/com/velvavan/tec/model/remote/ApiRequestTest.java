/*
 * Calls ApiRequest and ApiClient directly against the local backend, which is started once for the
 * class. Request params are built by a helper around a fixed device id. One test walks the chat
 * flow from activation to pulling. One checks how the server refuses bad or unserved requests. One
 * uses reflection to check that every ApiRequest method returns null when it has no ApiService.
 */
package com.velvavan.tec.model.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velvavan.tec.TestApp;
import com.velvavan.tec.model.data.base.ActivateResponse;
import com.velvavan.tec.model.data.base.ChatHistoryResponse;
import com.velvavan.tec.model.data.base.ChatResponse;
import com.velvavan.tec.model.data.base.ChatSendMsgData;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.data.base.Data;
import com.velvavan.tec.model.data.base.FilterWordsItem;
import com.velvavan.tec.model.data.base.HistoryData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestApp.start();
    }

    /**
     * Builds the common block from type, user and device id; a null data becomes an empty Data, so
     * every request built here carries a data block.
     */
    private static Map<String, Object> params(String type, long userId, Data data) {
        Common common = new Common();
        common.setType(type);
        common.setUser_id(userId);
        common.setDevice_id("device-api");
        return ApiClient.params(common, data == null ? new Data() : data);
    }

    @Test
    public void eachCallReachesTheServerAndReturnsTheParsedReply() {
        ApiRequest api = new ApiRequest(ApiClient.getApiService());
        // Activation with user 0 returns a positive id, and activating again from the same device
        // id returns that same id.
        ActivateResponse activate = api.loadActivate(params("app-active", 0, null)).blockingFirst();
        long userId = activate.getData().getUser_id();
        assertTrue(userId > 0);
        assertEquals(userId, api.loadActivate(params("app-active", 0, null)).blockingFirst().getData().getUser_id());
        // Pre-dispatch is called on ApiService directly, not through ApiRequest.
        assertEquals(1, ApiClient.getApiService().loadPreDispatch(params("pre-dispatch", userId, null))
                .blockingFirst().getData().getHospital_id());
        List<FilterWordsItem> words = api.filterWordsList(params("filter-words-list", userId, null)).blockingFirst().getData();
        assertEquals("代开发票", words.get(0).getKey_word());

        ChatResponse.ChatInfo chat = api.chatCreate(params("chat-create-v1", userId, new Data())).blockingFirst().getData();
        assertFalse(chat.getWelcome_msg().isEmpty());
        ChatSendMsgData send = new ChatSendMsgData();
        send.setChat_id(chat.getChat_id());
        send.setMsg("脸上起疹子");
        send.setMsg_type("text");
        assertTrue(api.chatSendMsg(params("chat-send-msg", userId, send)).blockingFirst().isSuccess());

        HistoryData history = new HistoryData();
        history.setChat_id(chat.getChat_id());
        ChatHistoryResponse.ChatHistoryInfo info = api.chatHistory(params("chat-history", userId, history)).blockingFirst().getData();
        // After one send the chat holds two messages, with the sent text second.
        assertEquals(2, info.getMessage_count());
        ChatResponse.ChatMessageInfo sent = info.getMessages().get(1);
        assertEquals("脸上起疹子", sent.getMsg());

        // The pull cursor is one below the sent message's id, so only that message comes back:
        // with a sent id of 42, pulling from 41 yields message 42 alone.
        List<ChatResponse.ChatMessageInfo> pulled = api.chatPull(params("chat-pull", userId, history), sent.getMsgid() - 1)
                .blockingFirst().getData().getMessages();
        assertEquals(1, pulled.size());
        assertEquals(sent.getMsgid(), pulled.get(0).getMsgid());
    }

    @Test
    public void theServerRefusesWhatItCannotServe() {
        ApiRequest api = new ApiRequest(ApiClient.getApiService());
        Common noDevice = new Common();
        noDevice.setType("app-active");
        // Built by hand with no device id and no data block; refusals like this one arrive as a
        // reply with a non-zero code, not as an HTTP error.
        Map<String, Object> params = new HashMap<>();
        params.put("common", noDevice);
        assertNotEquals(0, api.loadActivate(params).blockingFirst().getCode());
        assertNotEquals(0, api.chatCreate(params("chat-create-v1", 99999, null)).blockingFirst().getCode());
        HistoryData unknownChat = new HistoryData();
        unknownChat.setChat_id(424242);
        long userId = api.loadActivate(params("app-active", 0, null)).blockingFirst().getData().getUser_id();
        assertNotEquals(0, api.chatHistory(params("chat-history", userId, unknownChat)).blockingFirst().getCode());
        try {
            // An operation the backend does not serve fails at the HTTP level instead:
            // blockingFirst throws Retrofit's HttpException with code 404.
            api.updateStatus(params("web-status", userId, null)).blockingFirst();
            throw new AssertionError("an operation the server does not serve succeeded");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }

    @Test
    public void everyMethodReturnsNullWithoutAnApiService() throws Exception {
        ApiRequest api = new ApiRequest(null);
        // Each method declared in ApiRequest is called with 0 for long parameters and null for all
        // others; the assertion message names any method that returns something.
        for (Method method : ApiRequest.class.getDeclaredMethods()) {
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                args[i] = method.getParameterTypes()[i] == long.class ? (Object) 0L : null;
            }
            assertNull(method.getName(), method.invoke(api, args));
        }
    }
}
