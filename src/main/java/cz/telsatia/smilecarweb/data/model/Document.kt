/*
 * Holds one document's hash, MIME type, state, public flag, optional CDN identifier and type, read
 * from snake_case JSON keys by Moshi, passed in Android parcels, and kept by @Keep from being
 * stripped during code shrinking.
 */
package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class Document(
    @Json(name = "hash") override val hash: String,
    @Json(name = "mime_type") val mimeType: String,
    @Json(name = "state") override val state: DocumentState,
    @Json(name = "is_public") val isPublic: Boolean,
    @Json(name = "cdn_ident") override val cdnIdent: String?,
    @Json(name = "type") override val type: DocumentType
) : PhotoDocument
