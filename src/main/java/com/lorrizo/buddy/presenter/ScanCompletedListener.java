/*
 * Relays a finished media scan back to the system by broadcasting a scan-file intent that carries
 * the scanned item's Uri, sent through the presenter's context.
 */
package com.lorrizo.buddy.presenter;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    final ShareEmojiPresenter presenter;
    ScanCompletedListener(ShareEmojiPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent mediaScanIntent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(uri);
        presenter.context.sendBroadcast(mediaScanIntent);
    }
}
