// Stand-in for the ad SDK's recorded event: the app's files only name it.
package unnamed;

public final class EventItem {
}
