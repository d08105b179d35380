// Stand-in for the ad SDK's listener that can hand its events to a delegate: only what the app's files call.
package unnamed;

public interface DelegatingListener {
    void setDelegate(DelegatingListener delegate);
}
