// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme): the sign-in request (scope,
// state) and Douyin's answer (an authCode the app trades for an access token).
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static final int TYPE_AUTH = 2;

    /**
     * This stub's Request writes none of scope, optionalScope0, optionalScope1, state or
     * redirectUri to a bundle; the SDK's Request puts them in the bundle it sends to Douyin.
     */
    public static class Request extends BaseReq {
        public String scope;
        public String optionalScope0;
        public String optionalScope1;
        public String state;
        public String redirectUri;

        @Override
        public int getType() {
            return TYPE_AUTH;
        }
    }

    public static class Response extends BaseResp {
        public String authCode;
        public String state;
        public String grantedPermissions;

        @Override
        public int getType() {
            return TYPE_AUTH;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("_bytedance_params_authcode", authCode);
            bundle.putString("_bytedance_params_state", state);
            bundle.putString("_bytedance_params_granted_permission", grantedPermissions);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            authCode = bundle.getString("_bytedance_params_authcode");
            state = bundle.getString("_bytedance_params_state");
            grantedPermissions = bundle.getString("_bytedance_params_granted_permission");
        }
    }
}
