// Stand-in for the ad SDK's service built by ServiceFactory: only what the app's files call.
package unnamed;

import android.content.Context;

public final class Service {
    public final Context context;
    public final ServiceConfig config;
    public final Clock clock;
    public final DataStore dataStore;
    public final TaskExecutor executor;

    public Service(Context context, ServiceConfig config, Clock clock, DataStore dataStore, TaskExecutor executor) {
        this.context = context;
        this.config = config;
        this.clock = clock;
        this.dataStore = dataStore;
        this.executor = executor;
    }
}
