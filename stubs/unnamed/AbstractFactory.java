// Stand-in for the ad SDK's base factory: the app's files only extend it.
package unnamed;

public abstract class AbstractFactory {
}
