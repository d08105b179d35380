// Stand-in for the ad SDK's client registry: only what the app's files call.
package unnamed;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();

    public final ServiceBuilder builder = new ServiceBuilder();
}
