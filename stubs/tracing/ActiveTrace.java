// Stand-in for the tracing library's active span (outside code named tracing.ActiveTrace).
package tracing;

public interface ActiveTrace {
}
