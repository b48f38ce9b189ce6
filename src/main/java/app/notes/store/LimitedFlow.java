/*
 * Wraps an upstream flow so that each collect call sends upstream values through a new
 * LimitCollector around the downstream collector. The index fixed at construction decides that
 * wrapper's second constructor argument. Because the wrapper is built inside collect, each
 * collection gets its own wrapper.
 */
package app.notes.store;

public final class LimitedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Indexes 0 through 4 map to 1 through 5, so index 3 builds LimitCollector(collector, 4). Any
     * other value, whether negative or above 4, falls to the default and gives 6.
     */
    public final int index;
    public final kotlinx.coroutines.flow.Flow upstream;

    public LimitedFlow(kotlinx.coroutines.flow.Flow upstream, int i) {
        this.index = i;
        this.upstream = upstream;
    }

    /**
     * Nothing is caught here, so any exception from upstream.collect reaches the caller unchanged.
     */
    @Override public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // The index picks the collector variant that wraps the downstream collector.
        switch (this.index) {
            case 0: {
                LimitCollector wrapper = new LimitCollector(collector, 1);
                // The caller's continuation goes straight to upstream.collect, so this method
                // keeps no suspension state of its own and completes when upstream collection
                // does.
                Object result = upstream.collect(wrapper, continuation);
                // If upstream suspends, the COROUTINE_SUSPENDED marker is passed through
                // unchanged. Otherwise kotlin.Unit.INSTANCE is returned.
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
            case 1: {
                LimitCollector wrapper = new LimitCollector(collector, 2);
                Object result = upstream.collect(wrapper, continuation);
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
            case 2: {
                LimitCollector wrapper = new LimitCollector(collector, 3);
                Object result = upstream.collect(wrapper, continuation);
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
            case 3: {
                LimitCollector wrapper = new LimitCollector(collector, 4);
                Object result = upstream.collect(wrapper, continuation);
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
            case 4: {
                LimitCollector wrapper = new LimitCollector(collector, 5);
                Object result = upstream.collect(wrapper, continuation);
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                LimitCollector wrapper = new LimitCollector(collector, 6);
                Object result = upstream.collect(wrapper, continuation);
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
        }
    }
}
