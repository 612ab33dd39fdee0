// Stand-in for NewbieGuide (com.app.hubert.guide) OnGuideChangedListener: told when a guide is shown and removed. Written from this app's calls.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {
    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
