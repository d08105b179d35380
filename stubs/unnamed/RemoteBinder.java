// Stand-in for the ad SDK's remote fetch interface: only what the app's files call.
package unnamed;

public interface RemoteBinder {
    FetchResult fetchForCallingUid(FetchRequest request);
}
