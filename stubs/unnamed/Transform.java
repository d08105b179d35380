// Stand-in for the collection library's function: only what the app's files call.
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public interface Transform {
    @NullableDecl
    Object apply(@NullableDecl Object input);
}
