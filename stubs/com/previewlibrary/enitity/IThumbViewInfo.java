// Stand-in for ZoomPreviewPicture (com.previewlibrary) IThumbViewInfo: what an image to preview tells the builder (its address and the on-screen rectangle of its thumbnail). Written from this app's calls.
package com.previewlibrary.enitity;

import android.graphics.Rect;

public interface IThumbViewInfo {
    String getUrl();

    Rect getBounds();
}
