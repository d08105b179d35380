// Stand-in for the ad SDK's core module interface: the app's files only implement it.
package unnamed;

public interface CoreModule {
}
