/*
 * Transform whose apply always returns null, discarding its input.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A {@link Transform} implementation that swallows exceptions.
 */
public final class ExceptionSuppressor implements Transform {
    @NullableDecl
    @Override
    public final Object apply(@NullableDecl final Object t) {
        // A non-null argument that is not an Exception throws ClassCastException here.
        final Exception e = (Exception) t;
        return null;
    }
}
