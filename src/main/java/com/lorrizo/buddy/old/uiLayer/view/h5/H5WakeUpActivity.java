/*
 * Forwards the launching intent's data URI to PushManager.handleH5PushOnClickMessage and then
 * finishes at once, so the screen acts only as a pass-through for that URI.
 */
package com.lorrizo.buddy.old.uiLayer.view.h5;

import android.os.Bundle;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager;
import com.lorrizo.buddy.old.uiLayer.BaseActivity;

public class H5WakeUpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_wake_up);
        PushManager.handleH5PushOnClickMessage(this,getIntent().getData());
        // Finishing right after the call means the layout set above is shown only briefly, if at
        // all.
        finish();
    }
}
