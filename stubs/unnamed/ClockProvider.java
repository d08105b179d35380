// Stand-in for the ad SDK's clock provider: only what the app's files call.
package unnamed;

public final class ClockProvider implements Provider<Clock> {
    public Clock provide() {
        return System::currentTimeMillis;
    }

    @Override
    public Clock get() {
        return provide();
    }
}
