// Stand-in for the ad SDK's runnable factory: the app's files only name it.
package unnamed;

public interface RunnableFactory {
}
