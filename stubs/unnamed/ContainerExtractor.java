// Stand-in for the media library's container extractor: only what the app's files call.
package unnamed;

public final class ContainerExtractor implements Extractor {
    public final int flags;

    public ContainerExtractor(int flags) {
        this.flags = flags;
    }
}
