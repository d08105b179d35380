// Stand-in for the protobuf library's message-or-builder interface: the app's files only implement it.
package unnamed;

public interface MessageAccessor {
}
