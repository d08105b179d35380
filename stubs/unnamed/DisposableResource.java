// Stand-in for RxJava's disposable resource: only what the app's files call.
package unnamed;

public interface DisposableResource {
    void dispose();
}
