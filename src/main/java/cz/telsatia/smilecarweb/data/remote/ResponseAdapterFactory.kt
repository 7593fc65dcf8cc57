/*
 * Moshi adapter factory that unwraps JSON envelopes for types marked @Enveloped. It takes the
 * delegate adapter for the same type without that annotation and reads only one named field of the
 * enclosing object: "data", unless the annotation names another block. Serializing is not
 * supported.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ResponseAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*>? {
        // Without @Enveloped, nextAnnotations returns null, so this factory declines and Moshi
        // tries the next one.
        val delegateAnnotations = Types.nextAnnotations(annotations, Enveloped::class.java) ?: return null
        val delegate = moshi.nextAdapter<Any>(this, type, delegateAnnotations)
        val block = annotations.filterIsInstance<Enveloped>().firstOrNull()?.block ?: "data"
        return EnvelopeJsonAdapter(delegate, block)
    }

    /**
     * JsonAdapter that unwrap selected block.
     */
    private class EnvelopeJsonAdapter(val delegate: JsonAdapter<Any>, val block: String) :
        JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            var result: Any? = null
            reader.beginObject()
            // For {"meta":1,"data":[...]} with block "data", meta is skipped and the list goes to
            // the delegate. If the block key is absent, null is returned.
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (name == block) {
                    result = delegate.fromJson(reader)
                } else {
                    reader.skipValue()
                }
            }
            reader.endObject()
            return result
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            throw UnsupportedOperationException("@Enveloped is only used to deserialize objects.")
        }
    }
}
