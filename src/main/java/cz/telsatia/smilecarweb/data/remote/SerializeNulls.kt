/*
 * Lets a property marked with this qualifier keep its nulls in Moshi output. JSON_ADAPTER_FACTORY
 * has to be added to the Moshi builder for the annotation to have any effect.
 */
package cz.telsatia.smilecarweb.data.remote

import androidx.annotation.Keep
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import kotlin.annotation.AnnotationRetention

/**
 * An annotation which indicates that a property should have its nulls serialized
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
@Keep
annotation class SerializeNulls {

    companion object {
        val JSON_ADAPTER_FACTORY: JsonAdapter.Factory = object : JsonAdapter.Factory {
            override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Returns null when the qualifier is absent, so other factories are tried.
                // Otherwise it drops the qualifier so that nextAdapter skips this factory.
                val nextAnnotations = Types.nextAnnotations(annotations, SerializeNulls::class.java) ?: return null
                return moshi
                    .nextAdapter<Any>(this, type, nextAnnotations)
                    .serializeNulls()
            }
        }
    }

}
