// Stand-in for DialogV3 (com.kongzue.dialog) OnDismissListener: called once the dialog has closed. Written from this app's calls.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    void onDismiss();
}
