package app.notes.store;

/**
 * A flow that wraps the downstream collector in a NoteStoreFlowMapper sharing this repository.
 */
public final class WidgetItemFlow implements z1.f_2 {
    public final int index;
    public final z1.f_2 upstream;
    public final NoteStore repository;

    public WidgetItemFlow(z1.f_2 upstream, NoteStore repository, int i) {
        this.index = i;
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override public Object collect(z1.g_2 collector, c1.d_2 completion) {
        // The index picks the mapping variant applied to each upstream value.
        switch (this.index) {
            case 0: {
                NoteStoreFlowMapper mapper = new NoteStoreFlowMapper(collector, repository, 0);
                Object result = upstream.collect(mapper, completion);
                // A suspended upstream returns the COROUTINE_SUSPENDED marker. Otherwise Y0.B_2.a
                // is returned.
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
            case 1: {
                NoteStoreFlowMapper mapper = new NoteStoreFlowMapper(collector, repository, 1);
                Object result = upstream.collect(mapper, completion);
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
            default: {
                NoteStoreFlowMapper mapper = new NoteStoreFlowMapper(collector, repository, 2);
                Object result = upstream.collect(mapper, completion);
                return result == d1.a_2.COROUTINE_SUSPENDED ? result : Y0.B_2.a;
            }
        }
    }
}
