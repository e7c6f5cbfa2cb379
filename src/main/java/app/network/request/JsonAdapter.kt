package app.network.request

import java.io.IOException
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes one T as JSON. Both directions get the same CustomScalarAdapters, and read or
 * write failures surface as IOException.
 */
interface JsonAdapter<T> {

    /**
     * @param reader the reader from which to read
     * @return the value that was read
     */
    @Throws(IOException::class)
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T

    /**
     * Writes the value in Json format to the writer
     *
     * @param writer the writer to write to
     * @param value the value to write
     */
    @Throws(IOException::class)
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T)
}
