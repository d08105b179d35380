// Stand-in for the ad SDK's data store provider: only what the app's files call.
package unnamed;

public final class DataStoreProvider implements Provider<DataStore> {
    public final DataStore store;

    public DataStoreProvider(DataStore store) {
        this.store = store;
    }

    public DataStore provide() {
        return store;
    }

    @Override
    public DataStore get() {
        return provide();
    }
}
