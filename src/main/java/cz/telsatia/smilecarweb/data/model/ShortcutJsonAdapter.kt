/*
 * Converts Shortcut to and from JSON with Moshi, delegating to adapters for String, Int, Image and
 * nullable SearchCriteria. When reading, title, icon_id, background_color and image are required.
 * An explicit JSON null for any of them throws as soon as it is read, and a key that never appears
 * throws after the object closes. Only filter may be null or absent. Writing emits all five keys
 * in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShortcutJsonAdapter(moshi: Moshi) : JsonAdapter<Shortcut>() {
  /**
   * The index of each name here is the branch number in fromJson, for example 2 is
   * background_color, which fills tintColor.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_id",
      "background_color", "image", "filter")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "iconId")

  private val imageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(),
      "image")

  private val nullableSearchCriteriaAdapter: JsonAdapter<SearchCriteria?> =
      moshi.adapter(SearchCriteria::class.java, emptySet(), "filter")

  override fun fromJson(reader: JsonReader): Shortcut {
    // The locals start as null so the code can tell after the loop which required keys never
    // appeared.
    var title: String? = null
    var iconId: Int? = null
    var tintColor: String? = null
    var image: Image? = null
    var filter: SearchCriteria? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          iconId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId",
              "icon_id", reader)
        }
        2 -> {
          tintColor = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("tintColor", "background_color", reader)
        }
        3 -> {
          image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
        }
        4 -> {
          // No null check here, so a JSON null leaves filter null, as a missing key does.
          filter = nullableSearchCriteriaAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"A","icon_id":3,"image":{...}} passes the loop but throws here with a
    // missing-property error naming tintColor and background_color.
    return Shortcut(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        iconId = iconId ?: throw Util.missingProperty("iconId", "icon_id", reader),
        tintColor = tintColor ?: throw Util.missingProperty("tintColor", "background_color",
            reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        filter = filter
    )
  }

  override fun toJson(writer: JsonWriter, value_: Shortcut?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // filter is written even when null, so the output always contains all five keys.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon_id")
    intAdapter.toJson(writer, value_.iconId)
    writer.name("background_color")
    stringAdapter.toJson(writer, value_.tintColor)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("filter")
    nullableSearchCriteriaAdapter.toJson(writer, value_.filter)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Shortcut").append(')')
  }
}
