/*
 * Wraps an upstream flow so that each collect call passes upstream values through a new
 * NoteStoreFlowMapper holding the downstream collector and the repository. The index chosen at
 * construction selects the mapper variant. The caller's continuation goes straight to
 * upstream.collect, so collection finishes when upstream does.
 */
package app.notes.store;

public final class WidgetItemFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * Only 0 and 1 are passed through as given. Every other value, whether negative or above 1,
     * builds variant 2, so index 7 behaves like 2.
     */
    public final int index;
    public final kotlinx.coroutines.flow.Flow upstream;
    public final NoteStore repository;

    public WidgetItemFlow(kotlinx.coroutines.flow.Flow upstream, NoteStore repository, int i) {
        this.index = i;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation completion) {
        // The index picks the mapping variant applied to each upstream value.
        switch (this.index) {
            case 0: {
                // Exceptions from upstream.collect propagate unchanged, since nothing here catches
                // them.
                NoteStoreFlowMapper mapper = new NoteStoreFlowMapper(collector, repository, 0);
                Object result = upstream.collect(mapper, completion);
                // A suspended upstream returns the COROUTINE_SUSPENDED marker. Otherwise kotlin.Unit.INSTANCE
                // is returned.
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
            case 1: {
                NoteStoreFlowMapper mapper = new NoteStoreFlowMapper(collector, repository, 1);
                Object result = upstream.collect(mapper, completion);
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                NoteStoreFlowMapper mapper = new NoteStoreFlowMapper(collector, repository, 2);
                Object result = upstream.collect(mapper, completion);
                return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
            }
        }
    }
}
