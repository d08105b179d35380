/*
 * Runnable whose constructor ignores both arguments and whose run does nothing.
 */
package unnamed;

public final class RunnableTask implements Runnable {
	public RunnableTask(
			final RunnableFactory runnableFactory,
			final StringProvider stringProvider) {
	}

	@Override
	public final void run() {
	}
}
