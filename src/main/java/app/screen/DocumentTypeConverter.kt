/*
 * Room type converters that map model values to and from column values. A currency is stored as
 * "code::name", enums are stored by name (the search attribute type by its value field), and
 * document lists are stored as Moshi JSON. Dates are stored as epoch milliseconds, and string
 * lists are stored comma-joined. Most string-to-enum readers fall back to a fixed default when the
 * stored text matches no entry.
 */
package app.screen

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import cz.telsatia.smilecarweb.data.model.CurrencyItem
import cz.telsatia.smilecarweb.data.model.Document
import cz.telsatia.smilecarweb.data.model.DocumentState
import cz.telsatia.smilecarweb.data.model.DocumentType
import cz.telsatia.smilecarweb.data.model.SearchAttributeDto
import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.model.UserState
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

class DocumentTypeConverter {

  @TypeConverter
  fun stringToCurrencyItem(value: String?): CurrencyItem? {
    if (value == null) return null
    // For example, "EUR::Euro" gives code EUR and name Euro, while "EUR" gives name null because
    // index 1 is absent.
    val parts = value.split("::")
    return parts.getOrNull(0)?.let { CurrencyItem(code = it, name = parts.getOrNull(1)) }
  }

  @TypeConverter
  fun currencyToString(currencyItem: CurrencyItem?): String? {
    // A null name writes the code alone, so stringToCurrencyItem reads it back with a null name.
    return currencyItem?.let { if (it.name == null) "${it.code}" else "${it.code}::${it.name}" }
  }

  @TypeConverter
  fun stringToSearchAttributeType(value: String?): SearchAttributeDto.Type {
    // Matching is on the value field, not the enum name; null or unknown text becomes NOT_SET.
    return SearchAttributeDto.Type.entries.firstOrNull { it.value == value }
        ?: SearchAttributeDto.Type.NOT_SET
  }

  @TypeConverter
  fun searchAttributeTypeToString(type: SearchAttributeDto.Type): String = type.value

  @TypeConverter
  fun documentsToJson(documents: List<Document>?): String? {
    if (documents == null) return null
    val type = Types.newParameterizedType(List::class.java, Document::class.java)
    // A new Moshi instance with the Kotlin reflection adapter is built on each call.
    val adapter: JsonAdapter<List<Document>> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(type)
    return adapter.toJson(documents)
  }

  @TypeConverter
  fun jsonToDocuments(json: String?): List<Document> {
    // A null column, or JSON that parses to null, reads back as an empty list, so a null list
    // never round-trips as null.
    if (json == null) return emptyList()
    val type = Types.newParameterizedType(List::class.java, Document::class.java)
    val adapter: JsonAdapter<List<Document>> = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(type)
    return adapter.fromJson(json) ?: emptyList()
  }

  @TypeConverter
  fun stringToDocumentType(value: String?): DocumentType {
    // Unrecognised names read as MAIN_PHOTO; the state and user-state readers below fall back to
    // CONFIRMED and REGISTRATION_IN_PROGRESS.
    return DocumentType.entries.firstOrNull { it.name == value } ?: DocumentType.MAIN_PHOTO
  }

  @TypeConverter
  fun documentTypeToString(type: DocumentType): String {
    return type.name
  }

  @TypeConverter
  fun stringToDocumentState(value: String?): DocumentState {
    return DocumentState.entries.firstOrNull { it.name == value } ?: DocumentState.CONFIRMED
  }

  @TypeConverter
  fun documentStateToString(state: DocumentState): String {
    return state.name
  }

  @TypeConverter
  fun stringToUserState(value: String?): UserState {
    return UserState.entries.firstOrNull { it.name == value }
        ?: UserState.REGISTRATION_IN_PROGRESS
  }

  @TypeConverter
  fun userStateToString(state: UserState): String {
    return state.name
  }

  @TypeConverter
  fun stringToUserRegistrationRole(value: String?): UserRegistrationRole? {
    // Unlike the other enum readers, an unknown name yields null.
    return UserRegistrationRole.entries.firstOrNull { it.name == value }
  }

  @TypeConverter
  fun userRegistrationRoleToString(role: UserRegistrationRole?): String? {
    return role?.name
  }

  @TypeConverter
  fun longToDate(value: Long?): Date? {
    return value?.let { Date(it) }
  }

  @TypeConverter
  fun dateToLong(date: Date?): Long? {
    return date?.time
  }

  @TypeConverter
  fun splitToList(value: String): List<String> {
    // The empty check makes "" read as an empty list; otherwise ["a","b"] stored as "a,b" splits
    // back into two items.
    return if (value.isEmpty()) emptyList() else value.split(",")
  }

  @TypeConverter
  fun joinToString(list: List<String>): String {
    return list.joinToString(",")
  }
}
