package com.velvavan.tec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import com.velvavan.tec.chat.ChatService;
import com.velvavan.tec.chat.ChatServiceManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * The host's part in tests: the backend stand-in, ChatService's binding, and waiting for replies
 * that arrive on the main looper.
 */
public final class TestApp {

    public static void start() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** Binds ChatService as Android would, to the connection the app's MyApp asked for. */
    public static ChatService bindChatService() {
        Application app = RuntimeEnvironment.getApplication();
        if (ChatServiceManager.service != null) {
            ChatServiceManager.service.disconnect();
        }
        ChatService service = Robolectric.setupService(ChatService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ChatService.class), service.onBind(null));
        ShadowLooper.idleMainLooper();
        return service;
    }

    /** Runs the main looper until the condition holds, failing after five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }
}
