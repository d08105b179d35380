// Stand-in for Glide's DiskCacheStrategy: a is ALL (the stand-in loader caches nothing).
package unnamed;

public final class xq {
    public static final xq a = new xq();
}
