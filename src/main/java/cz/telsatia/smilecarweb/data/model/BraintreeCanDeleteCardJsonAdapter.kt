/*
 * Reads and writes BraintreeCanDeleteCard as a JSON object with the single key can_be_deleted,
 * whose value may be true, false or null.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BraintreeCanDeleteCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BraintreeCanDeleteCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("can_be_deleted")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be held.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canBeDeleted")

  public override fun toJson(writer: JsonWriter, value_: BraintreeCanDeleteCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("can_be_deleted")
    nullableBooleanAdapter.toJson(writer, value_.canBeDeleted)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): BraintreeCanDeleteCard {
    var canBeDeleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> canBeDeleted = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If can_be_deleted is absent, the result holds null rather than false, so null and false stay
    // distinct.
    return BraintreeCanDeleteCard(
        canBeDeleted = canBeDeleted
    )
  }

  /**
   * 44 is 21 prefix characters, 22 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BraintreeCanDeleteCard").append(')') }
}
