// Stand-in for okio's Buffer as the code names it (bytestring.Buffer): bytes held in a circular
// list of segments starting at head; size counts them.
package bytestring

class Buffer {
    var head: Segment? = null
    var size: Long = 0L

    /** Links segment in at the tail (head.prev); the caller adds its bytes to size. */
    internal fun append(segment: Segment) {
        val first = head
        if (first == null) {
            segment.prev = segment
            segment.next = segment
            head = segment
        } else {
            first.prev!!.push(segment)
        }
    }
}
