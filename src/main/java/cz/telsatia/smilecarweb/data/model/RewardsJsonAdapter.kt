/*
 * Parses a paginated rewards response, reading the page, limit, pages and total counts, a _links
 * object and the items under _embedded. fromJson uses the same pattern as the item adapter: an
 * indexed name loop fills nullable locals, unknown keys are skipped, and the Rewards object is
 * built after endObject. All six fields are required and none may be null. The item list is read
 * and written through an adapter requested with the Enveloped("items") qualifier, so how the
 * _embedded value maps to the list depends on the adapter Moshi resolves for that qualifier.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.telsatia.smilecarweb.data.remote.Enveloped

class RewardsJsonAdapter(moshi: Moshi) : JsonAdapter<Rewards>() {
    /**
     * The order of these names fixes the indexes 0 to 5 used in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "page",
        "limit",
        "pages",
        "total",
        "_links",
        "_embedded"
    )

    /**
     * This one primitive int adapter serves all four count fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "page")

    private val linksAdapter: JsonAdapter<Links> =
        moshi.adapter<Links>(Links::class.java, emptySet(), "links")

    /**
     * Passing the qualifier set makes Moshi pick the adapter registered for Enveloped("items")
     * instead of a plain list adapter, both when reading _embedded and when writing it back.
     */
    private val listOfRewardsItemAtEnvelopedAdapter: JsonAdapter<List<RewardsItem>> =
        moshi.adapter<List<RewardsItem>>(
            Types.newParameterizedType(List::class.java, RewardsItem::class.java),
            setOf(Enveloped("items")),
            "items"
        )

    override fun fromJson(reader: JsonReader): Rewards {
        var page: Int? = null
        var limit: Int? = null
        var pages: Int? = null
        var total: Int? = null
        var links: Links? = null
        var items: List<RewardsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null page fails here, and a missing page fails in the constructor call, so
                // both cases stop parsing with an exception.
                0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "page",
                    "page",
                    reader
                )

                1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "limit",
                    "limit",
                    reader
                )

                2 -> pages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "pages",
                    "pages",
                    reader
                )

                3 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "total",
                    "total",
                    reader
                )

                // Error messages name the Kotlin property links and the JSON key _links, so
                // failures can be traced to either side.
                4 -> links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "links",
                    "_links",
                    reader
                )

                5 -> items = listOfRewardsItemAtEnvelopedAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "_embedded", reader)

                -1 -> {
                    // Keys the server adds beyond these six are consumed and ignored instead of
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The error for a missing key is raised only after the object has closed, so a required
        // key may appear anywhere in the object.
        return Rewards(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
            pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            links = links ?: throw Util.missingProperty("links", "_links", reader),
            items = items ?: throw Util.missingProperty("items", "_embedded", reader)
        )
    }

    /**
     * Null is not accepted here; wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value: Rewards?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.name("pages")
        intAdapter.toJson(writer, value.pages)
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("_links")
        linksAdapter.toJson(writer, value.links)
        writer.name("_embedded")
        listOfRewardsItemAtEnvelopedAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Rewards").append(')')
        }
    }
}
