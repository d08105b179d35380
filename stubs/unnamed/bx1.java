// Stand-in for the media library's container extractor: only what the app's files call.
package unnamed;

public final class bx1 implements gz4 {
    // Creates one extractor with no flags set, whatever the uri.
    public static final l45 q = (uri, headers) -> new gz4[] {new bx1(0)};

    public final int flags;

    public bx1(int flags) {
        this.flags = flags;
    }
}
