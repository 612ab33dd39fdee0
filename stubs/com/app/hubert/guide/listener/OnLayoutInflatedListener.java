// Stand-in for NewbieGuide (com.app.hubert.guide) OnLayoutInflatedListener: receives a guide page's inflated layout. Written from this app's calls.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
