/*
 * Moshi qualifier placed on Retrofit methods; block names the JSON key to read, by default "data".
 */
package cz.telsatia.smilecarweb.data.remote

import androidx.annotation.Keep
import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.CLASS,
        AnnotationTarget.FIELD,
        AnnotationTarget.PROPERTY,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
@Keep
annotation class Enveloped(val block: String = ENVELOPE_BLOCK)
