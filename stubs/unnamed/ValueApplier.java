// Stand-in for the ad SDK's value applier: only what the app's files call.
package unnamed;

public interface ValueApplier {
    void apply(Target target);
}
