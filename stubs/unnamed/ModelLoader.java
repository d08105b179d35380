// Stand-in for the image loader's model loader: only what the app's files call.
package unnamed;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, LoadOptions options);

    boolean handles(Object model, LoadOptions options);
}
