/*
 * Builds a Moshi factory for one base type by immutable copying: of starts with no subtypes, each
 * withSubtype returns a new factory with the label and subtype appended at the same index, and
 * withDefaultValue sets the fallback. create then gives Moshi a null-safe adapter that finds the
 * label with a peek before handing the object to the subtype's own adapter.
 */
package cz.telsatia.smilecarweb.data.remote.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Like Moshi's PolymorphicJsonAdapterFactory, except that writing leaves the label out: a subtype
 * is written with its own adapter only. Reading picks the subtype by the label under [labelKey];
 * an object without a known label gives the default value.
 */
class PolymorphicJsonAdapterFactoryCustom<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val labels: List<String>,
    private val subtypes: List<Type>,
    private val defaultValue: T?,
) : JsonAdapter.Factory {

    fun withSubtype(subtype: Class<out T>, label: String) =
        PolymorphicJsonAdapterFactoryCustom(baseType, labelKey, labels + label, subtypes + subtype, defaultValue)

    fun withDefaultValue(defaultValue: T?) =
        PolymorphicJsonAdapterFactoryCustom(baseType, labelKey, labels, subtypes, defaultValue)

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try other factories for any other type, or for this type with
        // an annotation.
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
        val adapters = subtypes.map { moshi.adapter<Any>(it) }
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                // The label is searched in a peeked copy, so the real reader still sits before the
                // object that the subtype adapter reads.
                val peeked = reader.peekJson()
                var index = -1
                peeked.use {
                    it.beginObject()
                    while (it.hasNext()) {
                        if (it.nextName() == labelKey) {
                            index = labels.indexOf(it.nextString())
                            break
                        }
                        it.skipValue()
                    }
                }
                // An index of -1 means no label key or an unknown label; skipping the object keeps
                // the reader in step.
                if (index == -1) {
                    reader.skipValue()
                    return defaultValue
                }
                return adapters[index].fromJson(reader)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                // Lookup is by exact class, so a subclass of a registered subtype is not found.
                val index = subtypes.indexOf(value?.javaClass ?: return Unit.also { writer.nullValue() })
                if (index == -1) throw JsonDataException("No subtype of $baseType registered for ${value.javaClass}")
                adapters[index].toJson(writer, value)
            }
        }.nullSafe()
    }

    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, labelKey: String) =
            PolymorphicJsonAdapterFactoryCustom(baseType, labelKey, emptyList(), emptyList(), null)
    }
}
