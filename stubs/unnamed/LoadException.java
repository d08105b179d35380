// Stand-in for the ad SDK's load failure: only what the app's files call.
package unnamed;

public class LoadException extends Exception {
}
