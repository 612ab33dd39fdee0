/*
 * Looks up a MIME type from the extension at the end of a URL or path using Android's MimeTypeMap,
 * returning null when no type is known.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.webkit.MimeTypeMap;

public class WebViewUtils {
    public static String getMimeType(String fileUrl) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(fileUrl);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
}
