/*
 * Converts FavoriteVehicles to and from JSON with Moshi, mapping the keys page, limit, pages,
 * total, _links and _embedded onto the model's properties. fromJson fills nullable locals while
 * streaming the object and builds the model only after it has seen every key; toJson writes all
 * six keys in a fixed order. The items list goes through an adapter looked up with the
 * Enveloped("items") qualifier, so the adapter that handles that qualifier decides the shape of
 * _embedded.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import cz.telsatia.smilecarweb.data.remote.Enveloped

class FavoriteVehiclesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteVehicles>() {
  /**
   * The positions here are the indexes selectName returns below, so reordering these names means
   * renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "limit", "pages",
      "total", "_links", "_embedded")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  private val linksAdapter: JsonAdapter<Links> = moshi.adapter(Links::class.java, emptySet(), "links")

  /**
   * The qualifier is part of the lookup key, so Moshi returns the adapter registered for Enveloped
   * with block items instead of a plain list adapter.
   */
  private val listOfFavoriteVehicleAtEnvelopedAdapter: JsonAdapter<List<FavoriteVehicle>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteVehicle::class.java),
      setOf(Enveloped(block = "items")), "items")

  override fun fromJson(reader: JsonReader): FavoriteVehicles {
    var page: Int? = null
    var limit: Int? = null
    var pages: Int? = null
    var total: Int? = null
    var links: Links? = null
    var items: List<FavoriteVehicle>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key throws at once, while a missing key is reported only after
      // the object ends; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        2 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
            reader)
        3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        4 -> links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "_links",
            reader)
        5 -> items = listOfFavoriteVehicleAtEnvelopedAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("items", "_embedded", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key fails here with both the property name and the JSON key, for example links
    // and _links.
    return FavoriteVehicles(
        page = page ?: throw Util.missingProperty("page", "page", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        links = links ?: throw Util.missingProperty("links", "_links", reader),
        items = items ?: throw Util.missingProperty("items", "_embedded", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoriteVehicles?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("pages")
    intAdapter.toJson(writer, value_.pages)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("_links")
    linksAdapter.toJson(writer, value_.links)
    writer.name("_embedded")
    listOfFavoriteVehicleAtEnvelopedAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "FavoriteVehicles" + ")"
  }
}
