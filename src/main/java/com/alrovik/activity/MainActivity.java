package com.alrovik.activity;

import android.os.Bundle;

import com.alrovik.R;
import com.alrovik.base.BaseActivity;

/**
 * The main screen the start ends on; it greets the signed-in user.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initViews();
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvUserName = findViewById(R.id.tvUserName);
        updateUserName();
    }
}
