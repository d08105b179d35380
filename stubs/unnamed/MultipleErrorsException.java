// Stand-in for RxJava's composite exception: only what the app's files call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MultipleErrorsException extends RuntimeException {
    public final List<Throwable> errors;

    public MultipleErrorsException(List<Throwable> errors) {
        super(errors.size() + " exceptions occurred");
        // Duplicates, nested composites and an empty list are all kept as given, while RxJava's
        // CompositeException drops duplicates, flattens nested composites and rejects an empty
        // list.
        this.errors = new ArrayList<>(errors);
        for (Throwable error : this.errors) {
            addSuppressed(error);
        }
    }
}
