/*
 * Parcelable contract for a document with a required hash, a type and a state.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

interface PhotoDocument : Parcelable {

    val hash: String

    val cdnIdent: String?

    val type: BaseDocumentType

    val state: DocumentState
}
