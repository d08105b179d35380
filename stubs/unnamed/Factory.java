// Stand-in for the injection library's untyped factory: only what the app's files call.
package unnamed;

public interface Factory extends Provider<Object> {
}
