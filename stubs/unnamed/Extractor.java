// Stand-in for the media library's extractor: the app's files only create it.
package unnamed;

public interface Extractor {
}
