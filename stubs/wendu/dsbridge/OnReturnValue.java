// Stand-in for DSBridge (wendu.dsbridge) OnReturnValue: receives what a page handler called through DWebView.callHandler returned. Written from this app's calls.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
