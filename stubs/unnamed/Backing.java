// Stand-in for the collection library's backing store of a view: only what the app's files call.
package unnamed;

import java.util.Iterator;

public interface Backing {
    void clear();

    boolean contains(Object value);

    Iterator<?> iterator();

    int size();
}
