// Stand-in for the image loader's model loader: only what the app's files call.
package unnamed;

public interface sp {
    jr a(Object model, int width, int height, qp options);

    boolean b(Object model, qp options);
}
