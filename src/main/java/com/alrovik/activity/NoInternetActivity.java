/*
 * Keeps an offline notice on screen until it closes with RESULT_OK, either from its button or from
 * a check every two seconds that finds a network. The check task is rebuilt and scheduled on each
 * resume and cancelled on stop, so polling runs only while the screen is visible, and the Timer
 * itself is cancelled on destroy.
 */
package com.alrovik.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.alrovik.R;
import com.alrovik.base.BaseActivity;
import com.alrovik.common.CommonFunctions;

import java.util.Timer;
import java.util.TimerTask;

public class NoInternetActivity extends BaseActivity {
    TextView btnRefresh;
    Timer timer;
    TimerTask timerTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);

        initViews();

        btnRefresh.setOnClickListener(v -> onBackPressed());
        timer = new Timer();
        startTask();
    }

    /**
     * Only builds the task. A java.util.Timer rejects a task that was already scheduled or
     * cancelled, so onResume calls this again before each schedule.
     */
    private void startTask() {
        timerTask = new TimerTask() {
            public void run() {
                // close this screen as soon as the connection is back
                new Handler(getMainLooper()).post(() -> {
                    if (CommonFunctions.isNetworkAvailable(NoInternetActivity.this)) onBackPressed();
                });
            }
        };
    }

    @Override
    protected void initViews() {
        super.initViews();
        btnRefresh = findViewById(R.id.btnRefresh);
    }

    @Override
    protected void onStop() {
        if (timerTask != null) timerTask.cancel();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (timerTask != null) {
            startTask();
            timer.schedule(timerTask, 2000, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
