/*
 * Creates a Subscriber of the type carried by a TypeCapture, given a JsonParser.
 */
package unnamed;

public interface SubscriberFactory {
	<T> Subscriber<T> create(JsonParser parser, TypeCapture<T> typeCapture);
}
