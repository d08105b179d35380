package unnamed;

/**
 * A {@link Handle} implementation that holds a {@link HandleDelegate}.
 */
public abstract class DelegatingHandle implements Handle {

	/**
	 * Set once at construction and never checked, so it may be null.
	 */
	public final HandleDelegate delegate;

	public DelegatingHandle(final HandleDelegate theDelegate) {
		delegate = theDelegate;
	}
}
