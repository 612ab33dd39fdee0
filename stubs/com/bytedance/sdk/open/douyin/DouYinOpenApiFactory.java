// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.douyin): there is no Douyin app on this
// host, so the stand-in plays the Douyin side. authorize() answers at once as Douyin does: it starts
// the app's Douyin entry activity (the request's callerLocalEntry, else <package>.douyinapi.
// DouYinEntryActivity, else the first declared activity named DouYinEntryActivity) with an
// Authorization.Response carrying a fresh authCode; handleIntent() reads that answer back and hands it
// to the app's IApiEventHandler. A share to contacts is answered the same way.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

import java.util.UUID;

public class DouYinOpenApiFactory {
    private static DouYinOpenConfig config;

    public static boolean init(DouYinOpenConfig openConfig) {
        config = openConfig;
        return openConfig != null;
    }

    public static DouYinOpenConfig getConfig() {
        return config;
    }

    public static DouYinOpenApi create(Activity activity) {
        return new Api(activity);
    }

    private static final class Api implements DouYinOpenApi {
        private final Activity activity;

        Api(Activity activity) {
            this.activity = activity;
        }

        @Override
        public boolean authorize(Authorization.Request request) {
            if (config == null) return false;
            Authorization.Response resp = new Authorization.Response();
            resp.errorCode = BaseResp.ERROR_CODE_OK;
            // The code comes from the Douyin account on the device when the Douyin host stand-in runs.
            resp.authCode = com.lorrizo.buddy.standin.DouyinStandInServer.isRunning()
                    ? com.lorrizo.buddy.standin.DouyinStandInServer.approve() : UUID.randomUUID().toString().replace("-", "");
            resp.state = request.state;
            resp.grantedPermissions = request.scope;
            return answer(request, resp);
        }

        /**
         * The request's htmlObject is never read, and success comes back at once with no share
         * made; the SDK opens Douyin so the user can pick a contact.
         */
        @Override
        public boolean shareToContacts(ShareToContact.Request request) {
            ShareToContact.Response resp = new ShareToContact.Response();
            resp.errorCode = BaseResp.ERROR_CODE_OK;
            resp.state = request.state;
            return answer(request, resp);
        }

        /**
         * Fixed true in this stub, while the SDK's check depends on the installed Douyin
         * supporting the share.
         */
        @Override
        public boolean isAppSupportShareToContacts() {
            return true;
        }

        /**
         * Always true in this stub, while the SDK's check reports whether Douyin is actually
         * installed on the device.
         */
        @Override
        public boolean isAppInstalled() {
            return true;
        }

        private boolean answer(BaseReq request, BaseResp resp) {
            ComponentName entry = entryActivity(activity, request.callerLocalEntry);
            if (entry == null) return false;
            Bundle b = new Bundle();
            resp.toBundle(b);
            Intent intent = new Intent().setComponent(entry).putExtras(b);
            activity.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IApiEventHandler handler) {
            Bundle b = intent == null ? null : intent.getExtras();
            if (b == null || !b.containsKey("_bytedance_params_type")) {
                if (handler != null) handler.onErrorIntent(intent);
                return false;
            }
            int type = b.getInt("_bytedance_params_type");
            BaseResp resp;
            if (type == Authorization.TYPE_AUTH) {
                resp = new Authorization.Response();
            } else if (type == ShareToContact.TYPE_SHARE_CONTACT) {
                resp = new ShareToContact.Response();
            } else {
                if (handler != null) handler.onErrorIntent(intent);
                return false;
            }
            resp.fromBundle(b);
            if (handler != null) handler.onResp(resp);
            return true;
        }
    }

    static ComponentName entryActivity(Context context, String callerLocalEntry) {
        String pkg = context.getPackageName();
        if (callerLocalEntry != null) return new ComponentName(pkg, callerLocalEntry);
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            String preferred = pkg + ".douyinapi.DouYinEntryActivity";
            ActivityInfo found = null;
            for (ActivityInfo a : info.activities) {
                if (a.name.equals(preferred)) return new ComponentName(pkg, a.name);
                if (found == null && a.name.endsWith(".DouYinEntryActivity")) found = a;
            }
            return found == null ? null : new ComponentName(pkg, found.name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
