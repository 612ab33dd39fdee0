// Stand-in for Umeng push (com.umeng.message): the activity a vendor channel opens for a tapped
// offline push. When started with the push (extra "body", Umeng's message JSON), it hands the intent
// to onMessage after onCreate, as Umeng's does.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra("body")) {
            new Handler(Looper.getMainLooper()).post(() -> onMessage(intent));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.hasExtra("body")) {
            onMessage(intent);
        }
    }

    public void onMessage(Intent intent) {
    }
}
