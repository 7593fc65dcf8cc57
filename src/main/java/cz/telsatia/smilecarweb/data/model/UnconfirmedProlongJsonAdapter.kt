/*
 * Converts UnconfirmedProlong to and from JSON with Moshi. Delegate adapters for each field type
 * are fetched once from the Moshi instance at construction. fromJson matches each key against
 * options by index, collects the values into nullable locals, and builds the object only after the
 * closing brace, throwing when a required field is missing. toJson writes every field in the same
 * key order, including the nullable ones.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Date

class UnconfirmedProlongJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnconfirmedProlong>() {

    /**
     * The position in this list is the index that selectName returns, from 0 for date_from to 8
     * for owner_earnings, matching the when branches in fromJson. Reordering one without the other
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date_from",
        "date_to",
        "price",
        "state",
        "message",
        "prolong_create_date",
        "prolong_length",
        "owner_earnings_pricing_breakdown",
        "owner_earnings"
    )

    /**
     * One Date adapter serves date_from, date_to and prolong_create_date. The last argument is
     * only the property name Moshi puts into lookup error messages.
     */
    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "from")
    private val priceAdapter = moshi.adapter<Price>(Price::class.java, emptySet(), "price")
    private val prolongStateAdapter =
        moshi.adapter<ProlongState>(ProlongState::class.java, emptySet(), "state")
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "prolongLength")
    /**
     * Types.newParameterizedType builds the List<PricingBreakdown> type, so Moshi returns a list
     * adapter that delegates each element to the PricingBreakdown adapter.
     */
    private val nullableListOfPricingBreakdownAdapter =
        moshi.adapter<List<PricingBreakdown>>(
            Types.newParameterizedType(List::class.java, PricingBreakdown::class.java),
            emptySet(),
            "ownerEarningsPricingBreakdown"
        )
    /**
     * Same type as priceAdapter; nullability is not enforced by either adapter. fromJson throws on
     * a null price but keeps a null ownerEarnings.
     */
    private val nullablePriceAdapter =
        moshi.adapter<Price>(Price::class.java, emptySet(), "ownerEarnings")

    override fun toString(): String = "GeneratedJsonAdapter(UnconfirmedProlong)"

    override fun fromJson(reader: JsonReader): UnconfirmedProlong {
        reader.beginObject()

        // A local that is still null after the loop means its key never appeared. Required fields
        // then fail with missingProperty, while an explicit JSON null has already failed with
        // unexpectedNull inside the loop.
        var from: Date? = null
        var to: Date? = null
        var price: Price? = null
        var state: ProlongState? = null
        var message: String? = null
        var createdAt: Date? = null
        var prolongLength: Int? = null
        var ownerEarningsPricingBreakdown: List<PricingBreakdown>? = null
        var ownerEarnings: Price? = null

        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for an unknown key. A repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> from = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("from", "date_from", reader)
                1 -> to = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("to", "date_to", reader)
                2 -> price = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> state = prolongStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                // message, ownerEarningsPricingBreakdown and ownerEarnings take JSON null and have
                // no missing-property check, so an absent key and a null both yield null.
                4 -> message = nullableStringAdapter.fromJson(reader)
                5 -> createdAt = dateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "prolong_create_date", reader)
                6 -> prolongLength = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("prolongLength", "prolong_length", reader)
                7 -> ownerEarningsPricingBreakdown =
                    nullableListOfPricingBreakdownAdapter.fromJson(reader)
                8 -> ownerEarnings = nullablePriceAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, a body without prolong_length reaches here with prolongLength still null
        // and throws missingProperty naming prolongLength and prolong_length.
        return UnconfirmedProlong(
            from = from ?: throw Util.missingProperty("from", "date_from", reader),
            to = to ?: throw Util.missingProperty("to", "date_to", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            state = state ?: throw Util.missingProperty("state", "state", reader),
            message = message,
            createdAt = createdAt ?: throw Util.missingProperty(
                "createdAt",
                "prolong_create_date",
                reader
            ),
            prolongLength = prolongLength ?: throw Util.missingProperty(
                "prolongLength",
                "prolong_length",
                reader
            ),
            ownerEarningsPricingBreakdown = ownerEarningsPricingBreakdown,
            ownerEarnings = ownerEarnings
        )
    }

    override fun toJson(writer: JsonWriter, value: UnconfirmedProlong?) {
        // A null value is rejected rather than written; a caller that needs null output has to
        // wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date_from")
        dateAdapter.toJson(writer, value.from)
        writer.name("date_to")
        dateAdapter.toJson(writer, value.to)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("state")
        prolongStateAdapter.toJson(writer, value.state)
        writer.name("message")
        // message is passed even when null; the writer's serializeNulls setting decides whether
        // the key is emitted with null or dropped.
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("prolong_create_date")
        dateAdapter.toJson(writer, value.createdAt)
        writer.name("prolong_length")
        intAdapter.toJson(writer, value.prolongLength)
        writer.name("owner_earnings_pricing_breakdown")
        nullableListOfPricingBreakdownAdapter.toJson(
            writer,
            value.ownerEarningsPricingBreakdown
        )
        writer.name("owner_earnings")
        nullablePriceAdapter.toJson(writer, value.ownerEarnings)
        writer.endObject()
    }

}
