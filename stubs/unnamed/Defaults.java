// Stand-in for the ad SDK's default executors: only what the app's files call.
package unnamed;

public final class Defaults {
    // Runs each task at once on the calling thread.
    public static final TaskExecutor transform = Runnable::run;
}
