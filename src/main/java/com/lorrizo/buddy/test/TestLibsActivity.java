/*
 * Embeds a rendering view in an activity. After setting the layout it builds a configuration,
 * creates a Role as the application listener, and adds the view from initializeForView into the
 * fl_spine_test frame.
 */
package com.lorrizo.buddy.test;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.GdxApplication;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.model.Role;

public class TestLibsActivity extends GdxApplication {

    FrameLayout fl_spine_test;
    View gameView;

    Role role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_libs);
        // Looked up only after setContentView, since findViewById would return null before the
        // layout is set.
        fl_spine_test = findViewById(R.id.fl_spine_test);

        AndroidApplicationConfiguration cg = new AndroidApplicationConfiguration();
        cg.a = 8;
        cg.b = 8;
        cg.g = 8;
        cg.r = 8;

        role = new Role();
        gameView = initializeForView(role, cg);
        fl_spine_test.addView(gameView);
    }
}
