package unnamed;

import java.io.IOException;

/**
 * An exception that wraps another {@link Throwable} as its cause.
 */
public final class WrappedException extends Exception {
	public WrappedException(final Throwable cause) {
		// The detail message stays null, so only the cause describes the failure.
		super(null, cause);
	}

	/**
	 * Both factories only wrap; the parameter type limits what callers may pass.
	 */
	public static WrappedException fromIOException(final IOException exception) {
		return new WrappedException(exception);
	}

	public static WrappedException fromRuntimeException(final RuntimeException exception) {
		return new WrappedException(exception);
	}
}
