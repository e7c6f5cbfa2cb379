/*
 * Serializes the variables of AllPlanServicesQuery, which here is only the optional code argument.
 * It is written when it is Optional.Present and left out entirely when absent.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

import app.catalog.AllPlanServicesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object CodeFilterAdapter : Adapter<AllPlanServicesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllPlanServicesQuery {
        // Reading is not supported: Kotlin's error() throws IllegalStateException whenever this is
        // called.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllPlanServicesQuery) {
        if (value.code is Optional.Present) {
            writer.name("code")
            // present() unwraps the Optional, so Present(null) still writes the code name followed
            // by JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.code)
        }
    }
}
