/*
 * Sets up the process: keeps the Application in a static for code that needs a context, starts
 * LitePal, and binds ChatService to the application context rather than to a screen.
 */
package com.velvavan.tec.app;

import android.app.Application;
import android.content.Intent;

import com.velvavan.tec.chat.ChatService;
import com.velvavan.tec.chat.ChatServiceManager;

import org.litepal.LitePal;

public class MyApp extends Application {

    public static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before binding, because ChatService.onCreate reaches ApiClient, which reads
        // MyApp.instance for the base_url resource.
        instance = this;
        LitePal.initialize(this);
        // The chat runs in ChatService for as long as the app does.
        ChatServiceManager.ServiceConnectionWrapper connection = new ChatServiceManager.ServiceConnectionWrapper(null);
        ChatServiceManager.bindings.put(this, connection);
        bindService(new Intent(this, ChatService.class), connection, BIND_AUTO_CREATE);
    }
}
