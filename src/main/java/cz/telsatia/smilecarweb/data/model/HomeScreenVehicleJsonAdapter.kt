/*
 * Converts HomeScreenVehicle to and from a JSON object with Moshi. Keys are matched by their index
 * in options and stored in nullable locals. The vehicle is built after endObject, so an absent
 * required key fails only once the whole object has been read. Nested price and main_image objects
 * go to the adapters that Moshi registers for Price and Image.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeScreenVehicleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeScreenVehicle>() {
  /**
   * The order of these names fixes the indices 0 to 3 that the when branches in fromJson use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "name", "price",
      "main_image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  private val priceAdapter: JsonAdapter<Price> = moshi.adapter(Price::class.java, emptySet(),
      "price")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  override fun toString(): String = "GeneratedJsonAdapter(HomeScreenVehicle)"

  override fun fromJson(reader: JsonReader): HomeScreenVehicle {
    var hash: String? = null
    var name: String? = null
    var price: Price? = null
    var image: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For hash, name and price, an explicit JSON null throws unexpectedNull right away, while
      // "main_image": null just leaves image null.
      when (reader.selectName(options)) {
        0 -> hash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hash", "hash",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        3 -> image = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null. For example, JSON without "price" throws
    // missingProperty here, but a missing main_image is allowed.
    return HomeScreenVehicle(
        hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        image = image
    )
  }

  /**
   * The image is always written under "main_image", and the nullable adapter handles the case
   * where the image is null.
   */
  override fun toJson(writer: JsonWriter, value_: HomeScreenVehicle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value_.hash)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("main_image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
