// Stand-in for the image loader's load options: the app's files only pass them on.
package unnamed;

public final class LoadOptions {
}
