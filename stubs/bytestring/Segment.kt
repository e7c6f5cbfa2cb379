// Stand-in for okio's Segment as the code names it (bytestring.Segment): bytes data[pos until
// limit], linked with its neighbours in a buffer's circular list. shared: data is also held
// elsewhere; owner: this segment may write into data.
package bytestring

class Segment(
    val data: ByteArray,
    var pos: Int,
    var limit: Int,
    val shared: Boolean,
    val owner: Boolean
) {
    var next: Segment? = null
    var prev: Segment? = null

    /** Links segment in right after this one and returns it. */
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next?.prev = segment
        next = segment
        return segment
    }
}
