package app.notes.store;

import flow.LimitCollector;

/**
 * A flow that collects upstream through a LimitCollector wrapped around the downstream collector.
 */
public final class LimitedFlow implements z1.f_2 {
    public final int index;
    public final z1.f_2 upstream;

    public LimitedFlow(z1.f_2 upstream, int i) {
        this.index = i;
        this.upstream = upstream;
    }

    @Override public Object collect(z1.g_2 collector, c1.d_2 continuation) {
        // The index picks the collector variant that wraps the downstream collector.
        switch (this.index) {
            case 0: {
                LimitCollector wrapper = new LimitCollector(collector, 1);
                Object result = upstream.collect(wrapper, continuation);
                // If upstream suspends, the COROUTINE_SUSPENDED marker is passed through
                // unchanged. Otherwise Y0.B_2.a is returned.
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
            case 1: {
                LimitCollector wrapper = new LimitCollector(collector, 2);
                Object result = upstream.collect(wrapper, continuation);
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
            case 2: {
                LimitCollector wrapper = new LimitCollector(collector, 3);
                Object result = upstream.collect(wrapper, continuation);
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
            case 3: {
                LimitCollector wrapper = new LimitCollector(collector, 4);
                Object result = upstream.collect(wrapper, continuation);
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
            case 4: {
                LimitCollector wrapper = new LimitCollector(collector, 5);
                Object result = upstream.collect(wrapper, continuation);
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
            default: {
                LimitCollector wrapper = new LimitCollector(collector, 6);
                Object result = upstream.collect(wrapper, continuation);
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
        }
    }
}
