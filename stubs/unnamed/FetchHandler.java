// Stand-in for the ad SDK's fetch handler: only what the app's files call.
package unnamed;

public interface FetchHandler {
    FetchResult fetch(FetchRequest request, int callingUid);
}
