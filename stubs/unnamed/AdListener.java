// Stand-in for the ad SDK's ad listener: only what the app's files call.
package unnamed;

public interface AdListener {
    void onAdFailedToLoad(int errorCode);

    void onAdFailedToLoad(AdError error);

    void onAdMetadataChanged(AdMetadata metadata);
}
