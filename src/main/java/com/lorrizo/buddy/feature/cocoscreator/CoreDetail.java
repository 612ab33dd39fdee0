/*
 * Holds one core entry read from a JSON object. The entry has a name that encodes a version and a
 * build label, plus a key, a sign, a description and the supported SDK range. Callers set the
 * install and compatibility flags, and checkSdkVersion decides whether a given SDK version may use
 * this core.
 */
package com.lorrizo.buddy.feature.cocoscreator;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

class CoreDetail implements Serializable {
    private static final String TAG = CoreDetail.class.getSimpleName();

    private static final long serialVersionUID = 1L;

    private static final String KEY_NAME = "name";
    private static final String KEY_KEY = "key";
    private static final String SIGN_KEY = "sign";
    private static final String DESC_KEY = "desc";
    private static final String SDK_MIN_KEY = "sdk-min";
    private static final String SDK_MAX_KEY = "sdk-max";

    private String mCoreKey;
    private String mKey = null;
    private String mSign = null;
    private String mDesc = null;
    private String mSdkMin = null;
    private String mSdkMax = null;
    private boolean isInstall;
    private boolean mIsCompatible;

    CoreDetail(JSONObject obj) {
        if (obj == null) {
            return;
        }

        // Fields are read in order with getString, which throws on a missing key. The exception is
        // only logged, so fields read before the missing one keep their values and later ones stay
        // null. sdk-max uses optString, so a missing sdk-max never throws.
        try {
            mCoreKey = obj.getString(KEY_NAME);
            mKey = obj.getString(KEY_KEY);
            mSign = obj.getString(SIGN_KEY);
            mDesc = obj.getString(DESC_KEY);
            mSdkMin = obj.getString(SDK_MIN_KEY);
            mSdkMax = obj.optString(SDK_MAX_KEY);
        } catch (JSONException ex) {
            Log.e(TAG, ex.toString());
        }
    }

    public boolean isInstall() {
        return isInstall;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }

    public boolean getIsCompatible() {
        return mIsCompatible;
    }

    public void setIsCompatible(boolean isCompatible) {
        this.mIsCompatible = isCompatible;
    }

    String getCoreKey() {
        return mCoreKey;
    }

    /**
     * The name splits at its first '-': "2.1-release" gives version "2.1" here and "release" from
     * getCoreVersionDesc. A name without '-' is returned whole here and gives null there.
     */
    String getCoreVersion() {
        if (TextUtils.isEmpty(mCoreKey)) {
            return null;
        }

        int first = mCoreKey.indexOf('-');
        if (first < 0) {
            return mCoreKey;
        }

        return mCoreKey.substring(0, first);
    }

    String getCoreVersionDesc() {
        if (TextUtils.isEmpty(mCoreKey)) {
            return null;
        }

        int first = mCoreKey.indexOf('-');
        if (first < 0) {
            return null;
        }

        return mCoreKey.substring(first + 1);
    }

    String getKey() {
        return mKey;
    }

    String getSign() {
        return mSign;
    }

    String getDesc() {
        return mDesc;
    }

    String getSdkMin() {
        return mSdkMin;
    }

    String getSdkMax() {
        return mSdkMax;
    }

    boolean checkSdkVersion(String sdkVersion) {
        // All core must be release, not debug.
        if (TextUtils.isEmpty(sdkVersion)) {
            return false;
        }

        if (TextUtils.isEmpty(mCoreKey)) {
            return false;
        }

        // The name must contain "release" somewhere; e.g. "2.1-release" passes this check.
        if (mCoreKey.lastIndexOf("release") < 0) {
            return false;
        }

        if (TextUtils.isEmpty(mSdkMin)) {
            return false;
        }

        // Both bounds are inclusive and are compared with String.compareTo, character by
        // character, not numerically. For example, sdk "2.3" with min "2.0" and max "2.5" passes.
        // An empty sdk-max leaves the upper bound open.
        boolean greaterThanMinVer = sdkVersion.compareTo(mSdkMin) >= 0;
        boolean lessThanMaxVer = true;
        if (!TextUtils.isEmpty(mSdkMax)) {
            int max = sdkVersion.compareTo(mSdkMax);
            lessThanMaxVer = max <= 0;
        }

        return greaterThanMinVer && lessThanMaxVer;
    }
}
