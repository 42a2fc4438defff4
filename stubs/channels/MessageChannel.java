// Stand-in for a kotlinx-coroutines shape under a renamed package (Channel): a send port.
package channels;

public interface MessageChannel extends SendPort {
}
