package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other disposables.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {
	/** The set of disposables, created on demand, {@code null} once disposed. */
	public LinearProbingSet<Disposable> disposables;
	/** Indicates the container has been disposed. */
	public volatile boolean disposed;

	/**
	 * Removes a disposable from the container and disposes it.
	 */
	@Override
	public boolean remove(final Disposable disposable) {
		// The item is disposed only if it was present. It must also be a DisposableResource, or
		// this cast throws.
		if (delete(disposable)) {
			((DisposableResource) disposable).dispose();
			return true;
		}
		return false;
	}

	@Override
	public void dispose() {
		// Unlocked fast path. The volatile flag is checked again under the lock, so the body runs
		// only once.
		if (disposed) {
			return;
		}
		LinearProbingSet<Disposable> set;
		List<Throwable> errors;
		synchronized (this) {
			if (disposed) {
				return;
			}
			disposed = true;
			// Detach the set under the lock; children are then disposed without holding this
			// monitor.
			set = disposables;
			errors = null;
			disposables = null;
		}
		if (set != null) {
			// keys is the raw probing table; empty slots are null and fail the instanceof check.
			for (final Object o : set.keys) {
				if (o instanceof Disposable) {
					try {
						((Disposable) o).dispose();
					} catch (final Throwable ex) {
						// Errors that get past this check are collected, so the remaining children
						// are still disposed.
						FatalErrors.throwIfFatal(ex);
						if (errors == null) {
							errors = new ArrayList<>();
						}
						errors.add(ex);
					}
				}
			}
			if (errors != null) {
				// A single error is rethrown wrapped; several are reported together.
				if (errors.size() == 1) {
					throw ExceptionWrapper.wrap(errors.get(0));
				}
				throw new MultipleErrorsException(errors);
			}
		}
	}

	@Override
	public boolean add(final Disposable disposable) {
		if (!disposed) {
			synchronized (this) {
				if (!disposed) {
					LinearProbingSet<Disposable> set = disposables;
					if (set == null) {
						set = new LinearProbingSet<>();
						disposables = set;
					}
					set.add(disposable);
					return true;
				}
			}
		}
		// A disposed container disposes the incoming item at once instead of holding it, and
		// reports false.
		disposable.dispose();
		return false;
	}

	/**
	 * Removes a disposable from the container without disposing it.
	 */
	@Override
	public boolean delete(final Disposable disposable) {
		// Null is rejected even after the container is disposed.
		if (disposable == null) {
			throw new NullPointerException("disposables is null");
		}
		if (disposed) {
			return false;
		}
		synchronized (this) {
			if (disposed) {
				return false;
			}
			final LinearProbingSet<Disposable> set = disposables;
			if (set == null) {
				return false;
			}
			final Object[] keys = set.keys;
			final int mask = set.mask;
			// Probe from the mixed hash slot until the entry or an empty slot is found.
			int pos = LinearProbingSet.mix(disposable.hashCode()) & mask;
			Object current = keys[pos];
			if (current == null) {
				return false;
			}
			while (!current.equals(disposable)) {
				// Wraps to slot 0 past the end; for 16 slots the mask is 15.
				pos = (pos + 1) & mask;
				current = keys[pos];
				if (current == null) {
					return false;
				}
			}
			// Only removes the entry; the item itself is not disposed.
			set.removeEntry(pos, keys, mask);
			return true;
		}
	}

	@Override
	public boolean isDisposed() {
		return disposed;
	}
}
