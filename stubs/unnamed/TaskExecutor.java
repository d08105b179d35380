// Stand-in for the ad SDK's task executor: only what the app's files call.
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
