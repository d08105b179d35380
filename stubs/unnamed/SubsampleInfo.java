// Stand-in for the media library's per-sample auxiliary info: the app's files only create it.
package unnamed;

public final class SubsampleInfo {
}
