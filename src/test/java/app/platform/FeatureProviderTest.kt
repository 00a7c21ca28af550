/*
 * Checks the request body serializeRequest writes for a GraphQL operation. The stub's adapter and
 * root field throw, so the test also shows that serialization needs neither. Writing into a
 * MapJsonWriter lets the whole body be compared as one map.
 */
package app.platform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonWriter
import org.junit.Assert.assertEquals
import org.junit.Test

class FeatureProviderTest {
    private val operation = object : Operation<Operation.Data> {
        override fun document() = "query Teams { teams }"
        override fun name() = "Teams"
        // This id comes back below as the persisted query's sha256Hash.
        override fun id() = "abc123"
        override fun adapter(): Adapter<Operation.Data> = throw UnsupportedOperationException()
        override fun rootField(): CompiledField = throw UnsupportedOperationException()
        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
            writer.name("league").value("eliteserien")
        }
    }

    @Test
    fun serializeRequestWritesNameVariablesQueryAndPersistedQueryHash() {
        val writer = MapJsonWriter()
        // With true and the query text, the body carries both the query and the hash extension;
        // the returned upload map is empty because the variables contain no files.
        val uploads = FeatureProvider.serializeRequest(writer, operation, CustomScalarAdapters.Empty, true, "query Teams { teams }")

        assertEquals(
            mapOf(
                "operationName" to "Teams",
                "variables" to mapOf("league" to "eliteserien"),
                "query" to "query Teams { teams }",
                "extensions" to mapOf("persistedQuery" to mapOf("version" to 1, "sha256Hash" to "abc123"))
            ),
            writer.root()
        )
        assertEquals(emptyMap<String, Any?>(), uploads)
    }
}
