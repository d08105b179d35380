// Stand-in for the networking library's request priority.
package unnamed;

public enum RequestPriority {
    MEDIUM
}
