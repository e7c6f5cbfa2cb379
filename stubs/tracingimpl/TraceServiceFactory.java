// Stand-in for the tracing library's tracer factory (outside code named
// tracingimpl.TraceServiceFactory). No tracing backend runs here, so create() gives a tracer
// that records nothing: no span is active, nothing is written into or read from a carrier.
package tracingimpl;

import propagation.CarrierFormat;
import tracing.ActiveTrace;
import tracing.TraceContext;
import tracing.TraceService;

public final class TraceServiceFactory {

    private TraceServiceFactory() {
    }

    public static TraceService create() {
        return new TraceService() {
            @Override
            public Builder spanBuilder(String name) {
                return new Builder() {
                };
            }

            @Override
            public <C> TraceContext extract(CarrierFormat<C> format, C carrier) {
                return null;
            }

            @Override
            public <C> void inject(TraceContext context, CarrierFormat<C> format, C carrier) {
            }

            @Override
            public ActiveTrace active() {
                return null;
            }

            @Override
            public void close() {
            }

            @Override
            public String toString() {
                return "NoopTraceService";
            }
        };
    }
}
