/*
 * Holds a byte string spread over several byte arrays instead of one. The directory indexes the
 * pieces: its first segments.size entries are running end offsets, and the rest are where each
 * piece starts inside its array. Writing, hashing, digesting, comparing and single-byte reads all
 * walk that directory without joining the pieces. Hex, base64, lowercase, toString and
 * serialization first join everything into a flat ByteString. The superclass gets the empty array,
 * so the content is reached only through these overrides.
 */
package bytestring

import bytestring.internal.SegmentLookup
import java.security.MessageDigest

/**
 * Example: pieces A from index 2 (3 bytes) and B from index 0 (4 bytes) give directory [3, 7, 2,
 * 0] and a size of 7.
 */
class SegmentedByteString(
    @Transient val segments: Array<ByteArray>,
    @Transient val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {
    /**
     * Adds byteCount bytes starting at offset to the buffer by wrapping each affected slice of a
     * backing array in a new Segment, rather than copying bytes.
     */
    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        val end = offset + byteCount

        val s = SegmentLookup.segment(this, offset)
        var pos = offset
        var s0 = s
        while (pos < end) {
            val segmentOffset = if (s0 == 0) 0 else directory[s0 - 1]
            val segmentSize = directory[s0] - segmentOffset
            val segmentPos = directory[segments.size + s0]
            // With the example directory, offset 1 and byteCount 5 take 2 bytes from A, then
            // min(6, 7) - 3 = 3 from B.
            val bytesToCopy = minOf(end, segmentOffset + segmentSize) - pos
            val segmentStart = segmentPos + (pos - segmentOffset)

            val seg = Segment(
                data = segments[s0],
                pos = segmentStart,
                limit = segmentStart + bytesToCopy,
                shared = true,
                owner = false,
            )
            val head = buffer.head
            // An empty buffer gets a one-element circular list. Otherwise the segment goes in
            // before head, at the tail.
            if (head == null) {
                seg.prev = seg
                seg.next = seg
                buffer.head = seg
            } else {
                head.prev!!.push(seg)
            }

            pos += bytesToCopy
            s0++
        }

        // The buffer size grows once, by the full byteCount, after the loop.
        buffer.size = buffer.size + byteCount
    }

    /**
     * Copies each piece in order into a new array of the total size.
     */
    fun joinSegments(): ByteArray {
        val result = ByteArray(size)
        var resultPos = 0
        val segmentsCount = segments.size
        var s = 0
        var pos = 0
        while (s < segmentsCount) {
            val segmentOffset = directory[segmentsCount + s]
            val nextSegmentOffset = directory[s]
            // The piece length is its end offset minus the previous piece's end offset, which pos
            // holds.
            val segmentSize = nextSegmentOffset - pos

            segments[s].copyInto(
                destination = result,
                destinationOffset = resultPos,
                startIndex = segmentOffset,
                endIndex = segmentOffset + segmentSize
            )

            resultPos += segmentSize
            pos = nextSegmentOffset
            s++
        }
        return result
    }

    override fun digest(algorithm: String): ByteString {
        val digest: MessageDigest = MessageDigest.getInstance(algorithm)
        var pos = 0
        val segmentsCount = segments.size
        var s = 0
        while (s < segmentsCount) {
            val segmentOffset = directory[segmentsCount + s]
            val nextSegmentOffset = directory[s]
            digest.update(segments[s], segmentOffset, nextSegmentOffset - pos)
            pos = nextSegmentOffset
            s++
        }
        return ByteString(digest.digest())
    }

    override fun hashCode(): Int {
        var result = cachedHashCode

        // A zero cache means the hash is not yet computed, so contents that hash to 0 are
        // recomputed on every call.
        if (result != 0) return result

        result = 1
        val segmentsCount = segments.size
        var s = 0
        var pos = 0
        while (s < segmentsCount) {
            val segmentOffset = directory[segmentsCount + s]
            val nextSegmentOffset = directory[s]
            val data = segments[s]
            val segmentSize = nextSegmentOffset - pos

            var i = segmentOffset
            val limit = segmentOffset + segmentSize
            while (i < limit) {
                // Runs h = 31 * h + byte over all bytes in order, across piece boundaries,
                // starting from 1.
                result = 31 * result + data[i]
                i++
            }

            pos = nextSegmentOffset
            s++
        }

        cachedHashCode = result

        return result
    }

    override fun getByte(pos: Int): Byte {
        // Rejects a position outside 0 until size before any directory lookup.
        ByteStringUtil.checkOffsetAndCount(
            size = directory[segments.size - 1].toLong(),
            offset = pos.toLong(),
            byteCount = 1L
        )

        val s = SegmentLookup.segment(this, pos)
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentPos = directory[segments.size + s]
        // Example: pos 5 is in B, so it reads B[5 - 3 + 0] = B[2].
        return segments[s][pos - segmentOffset + segmentPos]
    }

    override val size: Int
        get() = directory[segments.size - 1]

    override fun toByteArray(): ByteArray = joinSegments()

    override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
        // Returns false, without throwing, when the range does not fit in this string.
        if (offset < 0 || offset > size - byteCount) return false

        // Go segment by segment through this ByteString, delegating to ByteString#rangeEqualsArray.
        val end = offset + byteCount
        var pos = offset
        var otherPos = otherOffset
        val s = SegmentLookup.segment(this, offset)
        var s0 = s
        while (pos < end) {
            val segmentOffset = if (s0 == 0) 0 else directory[s0 - 1]
            val segmentSize = directory[s0] - segmentOffset
            val segmentPos = directory[segments.size + s0]
            // Limits the comparison to what is left in the current piece, then moves on to the
            // next piece.
            val sizeInSegment = minOf(end, segmentOffset + segmentSize) - pos
            if (!other.rangeEqualsArray(otherPos, segments[s0], segmentPos + (pos - segmentOffset), sizeInSegment)) {
                return false
            }
            otherPos += sizeInSegment
            pos += sizeInSegment
            s0++
        }
        return true
    }

    override fun rangeEqualsArray(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        if (offset < 0 || offset > size - byteCount) return false
        // The other array's range must also fit, or the result is false.
        if (otherOffset < 0 || otherOffset > other.size - byteCount) return false

        // Go segment by segment through this ByteString, delegating to ByteStringUtil.arrayRangeEquals.
        val end = offset + byteCount
        var pos = offset
        var otherPos = otherOffset
        val s = SegmentLookup.segment(this, offset)
        var i = s
        while (pos < end) {
            val segmentOffset = if (i == 0) 0 else directory[i - 1]
            val segmentSize = directory[i] - segmentOffset
            val segmentPos = directory[segments.size + i]
            val sizeInSegment = minOf(end, segmentOffset + segmentSize) - pos
            if (!ByteStringUtil.arrayRangeEquals(segments[i], segmentPos + (pos - segmentOffset), other, otherPos, sizeInSegment)) {
                return false
            }
            otherPos += sizeInSegment
            pos += sizeInSegment
            i++
        }
        return true
    }

    private fun toByteString(): ByteString = ByteString(joinSegments())

    /**
     * Java serialization writes a flat ByteString in place of this object, so the transient
     * segments and directory are never written.
     */
    private fun writeReplace(): Any = toByteString()

    override fun base64(): String = toByteString().base64()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Any ByteString with the same size and bytes is equal, however its content is split.
        return other is ByteString &&
                other.size == size &&
                rangeEquals(0, other, 0, size)
    }

    override fun toHex(): String = toByteString().toHex()

    override fun toAsciiLowercase(): ByteString = toByteString().toAsciiLowercase()

    override fun toString(): String = toByteString().toString()
}
