// Stand-in for the Umeng one-tap login SDK (com.umeng.umverify): the look of the login page (kept
// as set; getValues() reads it back).
package com.umeng.umverify.view;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each Builder setter stores its argument under a fixed key, and a later call replaces the value
 * but keeps the key's first position. create copies that map into an unmodifiable one, so
 * getValues holds exactly the setters called, in first-set order.
 */
public class UMAuthUIConfig {
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<String, Object> getValues() {
        return values;
    }

    public static class Builder {
        private final Map<String, Object> v = new LinkedHashMap<>();

        private Builder put(String k, Object value) { v.put(k, value); return this; }

        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        /**
         * Both colours are kept together as one int array, base then protocol, as are the two
         * strings of the page animations.
         */
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return put("appPrivacyColor", new int[]{baseColor, protocolColor}); }
        public Builder setCheckboxHidden(boolean hidden) { return put("checkboxHidden", hidden); }
        public Builder setNavColor(int color) { return put("navColor", color); }
        public Builder setNavReturnImgPath(String path) { return put("navReturnImgPath", path); }
        public Builder setNavReturnImgHeight(int h) { return put("navReturnImgHeight", h); }
        public Builder setNavReturnImgWidth(int w) { return put("navReturnImgWidth", w); }
        public Builder setLogoImgPath(String path) { return put("logoImgPath", path); }
        public Builder setLogoHeight(int h) { return put("logoHeight", h); }
        public Builder setLogoWidth(int w) { return put("logoWidth", w); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumberSize(int size) { return put("numberSize", size); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setLogBtnTextColor(int color) { return put("logBtnTextColor", color); }
        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }
        public Builder setLogBtnHeight(int h) { return put("logBtnHeight", h); }
        public Builder setLogBtnWidth(int w) { return put("logBtnWidth", w); }
        public Builder setLogBtnBackgroundPath(String path) { return put("logBtnBackgroundPath", path); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setStatusBarHidden(boolean hidden) { return put("statusBarHidden", hidden); }
        public Builder setLightColor(boolean light) { return put("lightColor", light); }
        public Builder setAuthPageActIn(String in, String out) { return put("authPageActIn", new String[]{in, out}); }
        public Builder setAuthPageActOut(String in, String out) { return put("authPageActOut", new String[]{in, out}); }
        public Builder setScreenOrientation(int orientation) { return put("screenOrientation", orientation); }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(v);
        }
    }
}
