// Stand-in for the JSON library's type capture, read by JsonParser (Gson).
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for JsonParser through an anonymous subclass:
 * new TypeCapture&lt;LinkedList&lt;Integer&gt;&gt;(){}.type.
 */
public abstract class TypeCapture<T> {
    public final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
}
