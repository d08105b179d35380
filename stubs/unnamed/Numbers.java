// Stand-in for the collection library's int helpers: only what the app's files call.
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    public static int max(int... values) {
        if (values.length == 0) {
            throw new IllegalArgumentException("no values");
        }
        int max = values[0];
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }
}
