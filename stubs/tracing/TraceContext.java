// Stand-in for the tracing library's span context (outside code named tracing.TraceContext).
package tracing;

public interface TraceContext {
}
