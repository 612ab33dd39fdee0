// Stand-in for DSBridge (wendu.dsbridge) CompletionHandler: how a registered Java method hands its result back to the page's callback. Written from this app's calls.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
