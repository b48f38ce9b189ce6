/*
 * Provides a separate function reference class with the same segment-building behaviour: given an
 * index and an optional predecessor, it returns a new Segment. INSTANCE holds a reference that
 * describes createSegment on SegmentSupport.
 */
package app.coroutines

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentFactoryAlt(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, Segment?) -> Any? {
    override fun invoke(index: Long, prev: Segment?): Segment {
        val segmentSize = SegmentSupport.segmentSize
        return Segment(index, prev, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentFactoryAlt(
            2,
            SegmentSupport::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1,
        )
    }
}
