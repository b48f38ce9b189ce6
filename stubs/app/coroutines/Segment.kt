// Stands in for kotlinx.coroutines' private SemaphoreSegment and its file's SEGMENT_SIZE (not reachable from
// outside the library): a segment of a semaphore's waiter queue, linked to the one before it.
package app.coroutines

class Segment(val index: Long, val prev: Segment?, val pointers: Int)

object SegmentSupport {
    const val segmentSize = 16
}
