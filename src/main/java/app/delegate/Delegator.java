/*
 * Presents one shared TraceService that forwards every call, unchanged, to a static delegate that
 * TraceServiceFactory creates when the class loads. Callers get the single INSTANCE from
 * getInstance, and because the delegate is static, all forwarding reads the same value. isEnabled
 * only reports a static flag that starts false.
 */
package app.delegate;

import propagation.CarrierFormat;

import tracing.ActiveTrace;
import tracing.TraceContext;
import tracing.TraceService;

import tracingimpl.TraceServiceFactory;

/**
 * Shared entry point that forwards every call to the current delegate.
 */
public final class Delegator implements TraceService {

    private static final Delegator INSTANCE = new Delegator();
    /**
     * Volatile, so each forwarded call sees the latest value written by any thread.
     */
    private static volatile TraceService delegate = TraceServiceFactory.create();
    private static volatile boolean enabled = false;

    private Delegator() {
    }

    public static TraceService getInstance() {
        return INSTANCE;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    @Override
    public TraceService.Builder spanBuilder(String name) {
        return delegate.spanBuilder(name);
    }

    @Override
    public <C> TraceContext extract(CarrierFormat<C> format, C carrier) {
        return delegate.extract(format, carrier);
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public ActiveTrace active() {
        return delegate.active();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + delegate + "}";
    }

    @Override
    public <C> void inject(TraceContext context, CarrierFormat<C> format, C carrier) {
        delegate.inject(context, format, carrier);
    }
}
