// Stand-in for the protobuf library's message builder: only what the app's files call.
package unnamed;

// Starts from the message's default instance.
public class MessageBuilder<M, B extends MessageBuilder<M, B>> {
    public final M defaultInstance;
    public M instance;

    protected MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The builder starts from the shared default instance itself, while protobuf's lite
        // builder starts from a new mutable instance.
        this.instance = defaultInstance;
    }
}
