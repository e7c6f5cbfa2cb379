// Stand-in for the tracing library's tracer API (outside code app.delegate.Delegator names as
// tracing.TraceService): the calls the Delegator forwards.
package tracing;

import propagation.CarrierFormat;

public interface TraceService {

    /** Builds a span; nothing calls into it here. */
    interface Builder {
    }

    Builder spanBuilder(String name);

    <C> TraceContext extract(CarrierFormat<C> format, C carrier);

    <C> void inject(TraceContext context, CarrierFormat<C> format, C carrier);

    ActiveTrace active();

    void close();
}
