// Stand-in for Glide's DiskCacheStrategy: ALL (the stand-in loader caches nothing).
package unnamed;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
}
