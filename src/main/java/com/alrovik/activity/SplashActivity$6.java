package com.alrovik.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * Same fresh-task navigation as the plain runnable, but passes the bundle's extras to the opened
 * activity.
 */
class SplashActivity$6 implements Runnable {
    final SplashActivity activity;
    final Class activityClass;
    final Bundle bundle;

    SplashActivity$6(SplashActivity activity, Class cls, Bundle bundle) {
        this.activity = activity;
        this.activityClass = cls;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        // NEW_TASK | CLEAR_TOP | CLEAR_TASK
        this.activity.startActivity(new Intent(this.activity, this.activityClass).putExtras(this.bundle).setFlags(335577088));
    }
}
