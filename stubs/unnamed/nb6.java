// Stand-in for the IronSource SDK's error: a is its message.
package unnamed;

public final class nb6 {
    public final String a;

    public nb6(String message) {
        a = message;
    }
}
