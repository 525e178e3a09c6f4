package com.alrovik.activity;

import android.content.Intent;

/**
 * Runnable that opens activityClass in a fresh task, so back does not return to splash.
 */
class SplashActivity$5 implements Runnable {
    final SplashActivity activity;
    final Class activityClass;

    SplashActivity$5(SplashActivity activity, Class cls) {
        this.activity = activity;
        this.activityClass = cls;
    }

    @Override
    public void run() {
        // NEW_TASK | CLEAR_TOP | CLEAR_TASK
        this.activity.startActivity(new Intent(this.activity, this.activityClass).setFlags(335577088));
    }
}
