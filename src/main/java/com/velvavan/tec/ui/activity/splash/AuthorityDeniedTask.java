package com.velvavan.tec.ui.activity.splash;

import android.content.Intent;

/**
 * Without stored consent: opens the consent screen, whose answer comes back to the welcome
 * screen's onActivityResult with request 101.
 */
public class AuthorityDeniedTask implements Runnable {
    private final WelcomeActivity activity;

    public AuthorityDeniedTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivityForResult(new Intent(activity, AuthorityActivity.class), 101);
    }
}
