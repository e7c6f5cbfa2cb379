// Stand-in for okio's ByteString as the code names it (bytestring.ByteString): okio's own can't be
// subclassed from outside okio (internal constructor and members), and bytestring.SegmentedByteString
// extends it. Immutable bytes with the members that subclass overrides or calls.
package bytestring

import java.security.MessageDigest

open class ByteString(val data: ByteArray) {

    /** 0 until hashCode has been computed. */
    internal var cachedHashCode: Int = 0

    open val size: Int
        get() = data.size

    open fun getByte(pos: Int): Byte = data[pos]

    open fun toByteArray(): ByteArray = data.copyOf()

    /** Appends bytes [offset, offset + byteCount) to buffer as a new segment holding a copy. */
    open fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        val copy = data.copyOfRange(offset, offset + byteCount)
        buffer.append(Segment(copy, 0, byteCount, shared = false, owner = true))
        buffer.size = buffer.size + byteCount
    }

    open fun digest(algorithm: String): ByteString =
        ByteString(MessageDigest.getInstance(algorithm).digest(data))

    open fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean =
        other.rangeEqualsArray(otherOffset, data, offset, byteCount)

    open fun rangeEqualsArray(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount &&
            otherOffset >= 0 && otherOffset <= other.size - byteCount &&
            ByteStringUtil.arrayRangeEquals(data, offset, other, otherOffset, byteCount)

    open fun base64(): String = java.util.Base64.getEncoder().encodeToString(data)

    open fun toHex(): String = data.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    /** A copy with A-Z made a-z, or this when there is none. */
    open fun toAsciiLowercase(): ByteString {
        if (data.none { it in 'A'.code.toByte()..'Z'.code.toByte() }) return this
        return ByteString(ByteArray(data.size) { i ->
            val b = data[i]
            if (b in 'A'.code.toByte()..'Z'.code.toByte()) (b + 32).toByte() else b
        })
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is ByteString && other.size == data.size &&
            other.rangeEqualsArray(0, data, 0, data.size)

    override fun hashCode(): Int {
        if (cachedHashCode == 0) cachedHashCode = data.contentHashCode()
        return cachedHashCode
    }

    override fun toString(): String = if (data.isEmpty()) "[size=0]" else "[hex=${toHex()}]"

    companion object {
        @JvmField
        val EMPTY = ByteString(ByteArray(0))
    }
}
