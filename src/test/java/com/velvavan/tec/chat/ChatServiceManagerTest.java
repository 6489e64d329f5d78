/*
 * Tests the static ChatServiceManager calls end to end against the local backend, through a
 * ChatService bound by TestApp. Before each test a device id is stored and a fresh service is
 * bound. A user is then activated synchronously and its id saved under user_id, so chat calls act
 * for a known user. Replies go to a shared callback that only records them; each test clears the
 * lists and lets TestApp.await run the main looper until the expected entry arrives.
 */
package com.velvavan.tec.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velvavan.tec.TestApp;
import com.velvavan.tec.model.data.base.BaseResponse;
import com.velvavan.tec.model.data.base.ChatCreateData;
import com.velvavan.tec.model.data.base.ChatHistoryResponse;
import com.velvavan.tec.model.data.base.ChatResponse;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.remote.ApiClient;
import com.velvavan.tec.model.remote.ApiRequest;
import com.velvavan.tec.model.remote.api.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import listener.ChatCallback;
import s6.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceManagerTest {

    /**
     * Successful replies in arrival order; createChat reads index 0, so the list is cleared before
     * each call whose reply is awaited.
     */
    private final List<BaseResponse> replies = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private final ChatCallback callback = new ChatCallback() {
        @Override
        public void onSuccess(BaseResponse response) {
            replies.add(response);
        }

        @Override
        public void onFailure(String msg) {
            failures.add(msg);
        }
    };
    private ChatService service;

    @Before
    public void startApp() throws Exception {
        TestApp.start();
        // Written before binding and activating; ApiRequestTest shows the server refuses an
        // activation whose common block lacks a device id.
        PrefsUtils.putString("device_id", "device-chat");
        service = TestApp.bindChatService();
        // TestApp disconnects any service left over from an earlier test; this confirms the
        // manager's static field now holds the new instance.
        assertSame(service, ChatServiceManager.service);
        Common common = service.dataManager.getCommon();
        common.setType("app-active");
        // Activation runs synchronously through blockingFirst, and the returned user id is stored
        // under user_id for the chat calls that follow.
        PrefsUtils.putLong("user_id", service.apiRequest.loadActivate(ApiClient.params(common, null)).blockingFirst()
                .getData().getUser_id());
    }

    /**
     * The first reply is cast to ChatResponse, so any other reply type at index 0 throws
     * ClassCastException.
     */
    private ChatResponse.ChatInfo createChat() throws InterruptedException {
        replies.clear();
        ChatServiceManager.createChat(callback);
        TestApp.await(() -> !replies.isEmpty());
        return ((ChatResponse) replies.get(0)).getData();
    }

    @Test
    public void createChatGetsANewChatWithTheTestTypeFromTheStoredFlags() throws Exception {
        List<Map<String, Object>> sent = new ArrayList<>();
        ApiService real = ApiClient.getApiService();
        // A dynamic proxy records each call's first argument, the params map, before forwarding to
        // the real service, so the data block of every request can be inspected. Setup's
        // activation ran before the proxy was installed, so index 0 is the first chat creation.
        service.apiRequest = new ApiRequest((ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                    sent.add((Map<String, Object>) args[0]);
                    return method.invoke(real, args);
                }));
        // With department2_id stored and no web test tag, the create request carries department 7
        // and the test type default.
        PrefsUtils.putLong("department2_id", 7);
        ChatResponse.ChatInfo first = createChat();
        assertEquals("default", ((ChatCreateData) sent.get(0).get("data")).getTest_type());
        assertEquals(7, ((ChatCreateData) sent.get(0).get("data")).getDepartment2_id());
        assertFalse(first.getWelcome_msg().isEmpty());
        assertEquals(first.getChat_id(), service.dataManager.getChatId());

        // The tag's three booleans pick the test type: true&false&true yields swt,eliao and
        // false&true&true yields kst,eliao. Each new chat gets a larger id than the first.
        PrefsUtils.putString("sp_key_web_test_tag", "true&false&true");
        assertTrue(createChat().getChat_id() > first.getChat_id());
        assertEquals("swt,eliao", ((ChatCreateData) sent.get(1).get("data")).getTest_type());
        PrefsUtils.putString("sp_key_web_test_tag", "false&true&true");
        createChat();
        assertEquals("kst,eliao", ((ChatCreateData) sent.get(2).get("data")).getTest_type());
    }

    @Test
    public void aSentMessageComesBackInTheHistory() throws Exception {
        createChat();
        replies.clear();
        // The send is awaited before history is requested, so the sent text is expected as the
        // last history message.
        ChatServiceManager.sendMessage("手背起了红疹", callback);
        TestApp.await(() -> !replies.isEmpty());
        replies.clear();
        ChatServiceManager.loadHistory(callback);
        TestApp.await(() -> !replies.isEmpty());
        List<ChatResponse.ChatMessageInfo> messages = ((ChatHistoryResponse) replies.get(0)).getData().getMessages();
        assertEquals("手背起了红疹", messages.get(messages.size() - 1).getMsg());
    }

    @Test
    public void aFailedRequestReachesTheCallbackAsAFailure() throws Exception {
        // A chat id the backend never created makes the history request fail, and the failure must
        // reach onFailure with no success.
        PrefsUtils.putLong("chat_id", 987654);
        ChatServiceManager.loadHistory(callback);
        TestApp.await(() -> !failures.isEmpty());
        assertTrue(replies.isEmpty());
    }

    @Test
    public void pullingDeliversNewMessagesUntilStopped() throws Exception {
        createChat();
        List<ChatResponse.ChatMessageInfo> pulled = new ArrayList<>();
        // Polls from page 1 with a callback of its own; the first await expects one message from
        // the new chat before anything is sent.
        ChatServiceManager.pullMessages(1, new ChatCallback() {
            @Override
            public void onSuccess(BaseResponse response) {
                pulled.addAll(((ChatResponse) response).getData().getMessages());
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        TestApp.await(() -> pulled.size() == 1);
        ChatServiceManager.sendMessage("还痒", callback);
        TestApp.await(() -> pulled.size() == 2);
        assertEquals("还痒", pulled.get(1).getMsg());

        // After stopPolling, a further message is sent and 2.5 seconds pass, yet the pulled list
        // must stay at two.
        ChatServiceManager.stopPolling();
        ChatServiceManager.sendMessage("不见好", callback);
        Thread.sleep(2500);
        TestApp.await(() -> true);
        assertEquals(2, pulled.size());
    }

    @Test
    public void withoutTheServiceNothingHappensAndDisconnectStopsTheService() throws Exception {
        ChatServiceManager.pullMessages(1, callback);
        assertTrue(service.polling);
        ChatServiceManager.disconnect();
        assertFalse(service.polling);

        // With the manager's static service nulled, every call must do nothing: no reply or
        // failure arrives, and the old service's callback ends up null.
        ChatServiceManager.service = null;
        ChatServiceManager.createChat(callback);
        ChatServiceManager.sendMessage("没有服务", callback);
        ChatServiceManager.loadHistory(callback);
        ChatServiceManager.pullMessages(1, callback);
        ChatServiceManager.setActive(false);
        ChatServiceManager.setSilent(true);
        ChatServiceManager.stopPolling();
        ChatServiceManager.disconnect();
        Thread.sleep(300);
        TestApp.await(() -> true);
        assertTrue(replies.isEmpty() && failures.isEmpty());
        assertNull(service.callback);
    }
}
