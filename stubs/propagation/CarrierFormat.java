// Stand-in for the tracing library's carrier format (outside code named propagation.CarrierFormat):
// how a span context is written into or read from a carrier of type C.
package propagation;

public interface CarrierFormat<C> {
}
