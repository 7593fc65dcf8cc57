/*
 * Parses ConsentsCategories from a JSON object and writes it back for Moshi. The JSON keys are
 * "title", "consents" and "note", and "note" fills the footer property. fromJson walks the
 * object's keys and records which optional keys appeared in a bit mask. It then builds the object
 * either with the primary constructor or with the Kotlin default-argument constructor found by
 * reflection and cached in constructorRef. toJson always writes all three keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

internal class ConsentsCategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentsCategories>() {
  /**
   * The option indexes 0, 1 and 2 are the branch numbers in fromJson's when, so reordering these
   * names changes which property each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "consents", "note")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfConsentItemAdapter: JsonAdapter<List<ConsentItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConsentItem::class.java), emptySet(),
      "consents")

  @Volatile
  private var constructorRef: Constructor<ConsentsCategories>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConsentsCategories").append(')')
    }

  override fun fromJson(reader: JsonReader): ConsentsCategories {
    var title: String? = null
    var consents: List<ConsentItem>? = null
    var footer: String? = null
    // Every bit starts set, meaning "use the default". Seeing "title" clears bit 0 and seeing
    // "note" clears bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        // An explicit null for "consents" throws here. If the key is absent, the throw comes from
        // missingProperty when the object is built.
        1 -> consents = listOfConsentItemAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("consents", "consents", reader)

        2 -> {
          footer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional properties were present, so the primary constructor can be used directly
    if (mask0 == -6) {
      return ConsentsCategories(
          title = title,
          consents = consents ?: throw JsonUtil.missingProperty("consents", "consents", reader),
          footer = footer
      )
    } else {
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = ConsentsCategories::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The remaining set bits in mask0 tell the synthetic constructor which parameters take their
      // declared defaults. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          title,
          consents ?: throw JsonUtil.missingProperty("consents", "consents", reader),
          footer,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ConsentsCategories?) {
    if (value == null) {
      // A null value is rejected instead of written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("consents")
    listOfConsentItemAdapter.toJson(writer, value.consents)
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.footer)
    writer.endObject()
  }
}
