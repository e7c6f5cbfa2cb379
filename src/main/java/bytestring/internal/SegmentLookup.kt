// okio-style segment lookup for SegmentedByteString, as the code names it (bytestring.internal.SegmentLookup).
package bytestring.internal

import bytestring.SegmentedByteString

object SegmentLookup {

    /** Index of the segment holding logical byte pos: the first whose cumulative end is past pos. */
    fun segment(byteString: SegmentedByteString, pos: Int): Int {
        val i = byteString.directory.binarySearch(pos + 1, 0, byteString.segments.size)
        return if (i >= 0) i else i.inv()
    }
}
