/*
 * Keeps a static handle to the bound chat service and turns chat actions into requests on it. When
 * the service connects, ServiceConnectionWrapper stores ChatService.instance in the shared service
 * field and then forwards the event to the wrapped connection. On disconnect it forwards first and
 * clears the field last. createChat, loadHistory and sendMessage each store the caller's callback
 * on the service, fill the Common header with the user id and a request type, and build a typed
 * body. They then hand the resulting ApiRequest observable to service.execute. Every static method
 * checks service for null first and does nothing before binding or after a disconnect.
 */
package com.velvavan.tec.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;

import com.velvavan.tec.model.data.base.ChatCreateData;
import com.velvavan.tec.model.data.base.ChatSendMsgData;
import com.velvavan.tec.model.data.base.Common;
import com.velvavan.tec.model.data.base.HistoryData;

import java.util.WeakHashMap;

import s6.PrefsUtils;
import listener.ChatCallback;

public final class ChatServiceManager {

    /**
     * Null until a connection arrives and again after a disconnect; while it is null, every static
     * method returns without doing anything.
     */
    public static ChatService service;

    /**
     * Keys are held weakly, so an entry goes away once its Context is otherwise unreachable.
     */
    public static final WeakHashMap<Context, ServiceConnectionWrapper> bindings = new WeakHashMap<>();

    public static final class ServiceConnectionWrapper implements ServiceConnection {
        public final ServiceConnection delegate;

        public ServiceConnectionWrapper(ServiceConnection delegate) {
            this.delegate = delegate;
        }

        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            // The binder must be a ChatService.ChatBinder, or the cast throws before service is
            // set; the handle itself comes from ChatService.instance, not from the binder.
            ChatService.ChatBinder chatBinder = (ChatService.ChatBinder) binder;
            service = ChatService.instance;

            // service is assigned first so that the delegate can call the static methods right
            // away and have them act.
            if (delegate != null)
                delegate.onServiceConnected(name, binder);
        }

        @Override
        public final void onServiceDisconnected(final ComponentName name) {
            // The delegate runs while service is still set; clearing it afterwards turns later
            // static calls into no-ops.
            if (delegate != null)
                delegate.onServiceDisconnected(name);

            service = null;
        }
    }

    public static final class ContextWrapperHolder {
        public ContextWrapper context;

        public ContextWrapperHolder(ContextWrapper context) {
            this.context = context;
        }
    }

    public static void disconnect() {
        if(service != null) {
            service.disconnect();
        }
    }

    public static void createChat(ChatCallback callback) {
        if (service != null) {
            // The service keeps a single callback, so each request replaces the one stored by an
            // earlier call.
            service.callback = callback;
            Common common = service.dataManager.getCommon();
            common.setUser_id(service.dataManager.getUserId());
            common.setType("chat-create-v1");
            // "swt&kst&eliao" flags stored as three booleans joined by '&'
            String[] flags = PrefsUtils.getString("sp_key_web_test_tag", "false&false&false").split("&");
            // parseBoolean is true only for "true" in any letter case, so any other part reads as
            // false.
            boolean swtEnabled = Boolean.parseBoolean(flags[0]);
            boolean kstEnabled = Boolean.parseBoolean(flags[1]);
            boolean eliaoEnabled = Boolean.parseBoolean(flags[2]);
            String testType;
            // Names join in the fixed order swt, kst, eliao with commas between them. For example,
            // true&false&true gives "swt,eliao" and false&true&false gives "kst". All false leaves
            // the string empty, so "default" is sent.
            if (swtEnabled) {
                testType = "swt";
            } else {
                testType = "";
            }
            if (kstEnabled) {
                if (TextUtils.isEmpty(testType)) {
                    testType += "kst";
                } else {
                    testType += ",kst";
                }
            }
            if (eliaoEnabled) {
                if (TextUtils.isEmpty(testType)) {
                    testType += "eliao";
                } else {
                    testType += ",eliao";
                }
            }
            String finalTestType = TextUtils.isEmpty(testType) ? "default" : testType;
            ChatCreateData data = new ChatCreateData();
            data.setAddrdetail(service.dataManager.getAddrDetail());
            data.setDepartment2_id(PrefsUtils.getLong("department2_id"));
            data.setTest_type(finalTestType);
            service.execute(service.apiRequest.chatCreate(service.buildParams(common, data)));
        }
    }

    public static void loadHistory(ChatCallback callback) {
        if (service != null) {
            service.callback = callback;
            Common common = service.dataManager.getCommon();
            common.setUser_id(service.dataManager.getUserId());
            common.setType("chat-history");
            HistoryData data = new HistoryData();
            // Uses whatever chat id the data manager holds at call time.
            data.setChat_id(service.dataManager.getChatId());
            service.execute(service.apiRequest.chatHistory(service.buildParams(common, data)));
        }
    }

    public static void sendMessage(String msg, ChatCallback callback) {
        if (service != null) {
            service.callback = callback;
            Common common = service.dataManager.getCommon();
            common.setUser_id(service.dataManager.getUserId());
            common.setType("chat-send-msg");
            ChatSendMsgData data = new ChatSendMsgData();
            data.setChat_id(service.dataManager.getChatId());
            data.setMsg(msg);
            data.setMsg_type("text");
            service.execute(service.apiRequest.chatSendMsg(service.buildParams(common, data)));
        }
    }

    public static void pullMessages(int interval, ChatCallback callback) {
        if (service != null) {
            service.pullMessages(interval, callback);
        }
    }

    /**
     * These flags are written straight onto the service and not kept here, so a call made before
     * the service connects has no effect later.
     */
    public static void setActive(boolean active) {
        if (service != null)
            service.active = active;
    }

    public static void stopPolling() {
        if (service != null) {
            service.polling = false;
        }
    }

    public static void setSilent(boolean isSilent) {
        if (service != null) {
            service.silent = isSilent;
        }
    }
}
