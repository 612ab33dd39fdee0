// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme): a request the app sends to Douyin.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseReq {
    public String callerLocalEntry;
    public Bundle extras;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_aweme_open_sdk_params_type", getType());
        if (callerLocalEntry != null) bundle.putString("_aweme_open_sdk_params_caller_local_entry", callerLocalEntry);
    }
}
