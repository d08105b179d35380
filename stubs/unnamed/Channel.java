// Stand-in for the ad SDK's fetch service channel: only what the app's files call.
package unnamed;

public final class Channel {
    public final Provider<FetchHandler> handlerProvider;

    public Channel(Provider<FetchHandler> handlerProvider) {
        this.handlerProvider = handlerProvider;
    }
}
