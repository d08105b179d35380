// Stand-in for the protobuf library's builder constructor marker: the app's files only name it.
package unnamed;

public final class BuilderMarker {
}
