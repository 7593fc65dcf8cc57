/*
 * Converts Insurance objects to and from JSON with Moshi, mapping snake_case keys such as
 * price_per_day and is_required onto the Kotlin properties. fromJson walks the object's keys and
 * hands each value to a type-specific adapter that is fetched from the Moshi instance once, at
 * construction. While doing so it records in the bit mask mask0 which of the defaulted properties
 * logo, description_list, recommended and isSelected were seen. If all four were present it calls
 * the Insurance constructor directly; otherwise it calls Kotlin's default-argument constructor by
 * reflection and caches it in constructorRef. toJson writes the properties back under the same
 * keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InsuranceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Insurance>() {
    /**
     * Key list whose positions are the indices selectName returns, so the order here must match
     * the numbered branches in fromJson; inserting a key in the middle would shift every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "description",
            "pros_and_cons",
            "price",
            "price_per_day",
            "type",
            "default",
            "is_required",
            "logo",
            "description_list",
            "recommended",
            "description_short",
            "isSelected",
        )

    /**
     * Requested for the primitive int type and used only for the required id.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "id",
        )

    /**
     * Shared by the three required string fields name, description and type; a null result for any
     * of them stops parsing with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableListOfInsuranceProsAndConsAdapter:
        JsonAdapter<List<InsuranceProsAndCons>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InsuranceProsAndCons::class.java,
            ),
            emptySet(),
            "prosAndCons",
        )

    /**
     * Same Price class as nullablePriceAdapter; the two differ only in Kotlin nullability, since
     * price must not be null while price_per_day may be.
     */
    private val priceAdapter: JsonAdapter<Price> =
        moshi.adapter(
            Price::class.java,
            emptySet(),
            "price",
        )

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(
            Price::class.java,
            emptySet(),
            "pricePerDay",
        )

    /**
     * Uses the boxed Boolean type so that a JSON null can be kept for default, is_required and
     * recommended; isSelected goes through the primitive booleanAdapter instead.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "default",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "logo",
        )

    private val nullableListOfAdditionalServiceProductDescriptionAdapter:
        JsonAdapter<List<AdditionalServiceProductDescription>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AdditionalServiceProductDescription::class.java,
            ),
            emptySet(),
            "descriptions",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isSelected",
        )

    @Volatile
    private var constructorRef: Constructor<Insurance>? = null

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(Insurance): 21 + 9 + 1 characters.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(")
            append("Insurance")
            append(')')
        }

    /**
     * Reads one JSON object. A required key (id, name, description, price, type) throws
     * missingProperty when it is absent and unexpectedNull when it is present as null; nullable
     * keys accept null.
     */
    override fun fromJson(reader: JsonReader): Insurance {
        var id: Int? = null
        var name: String? = null
        var description: String? = null
        var prosAndCons: List<InsuranceProsAndCons>? = null
        var price: Price? = null
        var pricePerDay: Price? = null
        var serviceType: String? = null
        var default: Boolean? = null
        var required: Boolean? = null
        var logo: String? = null
        var descriptions: List<AdditionalServiceProductDescription>? = null
        var recommended: Boolean? = null
        var descriptionShort: String? = null
        // This false only reaches Insurance when the isSelected key was read; with the key absent,
        // bit 13 stays set and the constructor's own default is used.
        var isSelected = false
        // Starts with all 32 bits set; each defaulted property clears its own bit when its key is
        // read: logo 0x200, description_list 0x400, recommended 0x800, isSelected 0x2000.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values and ignored, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    {
                        id =
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "id",
                                    "id",
                                    reader,
                                )
                    }

                1 ->
                    {
                        name =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "name",
                                    "name",
                                    reader,
                                )
                    }

                2 ->
                    {
                        description =
                            stringAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "description",
                                "description",
                                reader,
                            )
                    }

                3 ->
                    {
                        // pros_and_cons, price_per_day, default, is_required and description_short
                        // may be null or absent and leave mask0 unchanged.
                        prosAndCons =
                            nullableListOfInsuranceProsAndConsAdapter
                                .fromJson(reader)
                    }

                4 ->
                    {
                        price =
                            priceAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "price",
                                "price",
                                reader,
                            )
                    }

                5 ->
                    {
                        pricePerDay =
                            nullablePriceAdapter.fromJson(reader)
                    }

                6 ->
                    {
                        serviceType =
                            stringAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "serviceType",
                                "type",
                                reader,
                            )
                    }

                7 ->
                    {
                        default =
                            nullableBooleanAdapter.fromJson(reader)
                    }

                8 -> required = nullableBooleanAdapter.fromJson(reader)
                9 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 9 marks logo as supplied even when its value was JSON null, so
                    // an explicit null replaces the constructor default.
                    mask0 =
                        mask0 and 0x200.inv()
                }

                10 -> {
                    descriptions =
                        nullableListOfAdditionalServiceProductDescriptionAdapter
                            .fromJson(reader)
                    mask0 =
                        mask0 and 0x400.inv()
                }

                11 -> {
                    recommended =
                        nullableBooleanAdapter.fromJson(reader)
                    mask0 =
                        mask0 and 0x800.inv()
                }

                12 -> {
                    descriptionShort =
                        nullableStringAdapter.fromJson(
                            reader,
                        )
                }

                13 -> {
                    isSelected =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isSelected",
                            "isSelected",
                            reader,
                        )
                    // Bit 13 marks isSelected as read; a JSON null was already rejected on the
                    // line above.
                    mask0 = mask0 and 0x2000.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffd1ff is -1 with bits 9, 10, 11 and 13 cleared, meaning all four defaulted keys
        // were read. Example: an object lacking only recommended ends with mask0 = 0xffffd9ff, so
        // it takes the reflective branch with bit 11 still set.
        return if (mask0 == 0xffffd1ff.toInt()) {
            @Suppress("UNCHECKED_CAST")
            Insurance(
                id =
                    id ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                name =
                    name ?: throw Util.missingProperty(
                        "name",
                        "name",
                        reader,
                    ),
                description =
                    description
                        ?: throw Util.missingProperty(
                            "description",
                            "description",
                            reader,
                        ),
                prosAndCons = prosAndCons,
                price =
                    price ?: throw Util.missingProperty(
                        "price",
                        "price",
                        reader,
                    ),
                pricePerDay = pricePerDay,
                serviceType =
                    serviceType ?: throw Util.missingProperty(
                        "serviceType",
                        "type",
                        reader,
                    ),
                default = default,
                required = required,
                logo = logo,
                descriptions = descriptions,
                recommended = recommended,
                descriptionShort = descriptionShort,
                isSelected = isSelected,
            )
        } else {
            // Kotlin's synthetic constructor takes the declared parameters, then the int mask and
            // a marker; a set bit in the mask makes it use that parameter's default, so the value
            // passed in that position is ignored.
            val localConstructor: Constructor<Insurance> =
                this.constructorRef
                    ?: Insurance::
                        class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Price::class.java,
                            Price::class.java,
                            String::class.java,
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            List::class.java,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).apply {
                            // Stored only after a successful lookup; if getDeclaredConstructor
                            // throws, the cache stays empty.
                            this@InsuranceJsonAdapter.constructorRef =
                                this
                        }
            // Arguments follow the constructor's parameter order, then mask0 and null for the
            // marker slot; required properties are still checked for absence here, just as in the
            // direct branch.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description
                    ?: throw Util.missingProperty(
                        "description",
                        "description",
                        reader,
                    ),
                prosAndCons,
                price ?: throw Util.missingProperty("price", "price", reader),
                pricePerDay,
                serviceType
                    ?: throw Util.missingProperty(
                        "serviceType",
                        "type",
                        reader,
                    ),
                default,
                required,
                logo,
                descriptions,
                recommended,
                descriptionShort,
                isSelected,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes every property under the same keys fromJson reads, so the output can be parsed back
     * by this adapter. Nullable properties are written as JSON null, and whether their names
     * appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Insurance?,
    ) {
        // A null Insurance is rejected; callers that need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("pros_and_cons")
        nullableListOfInsuranceProsAndConsAdapter.toJson(
            writer,
            value_.prosAndCons,
        )
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("price_per_day")
        nullablePriceAdapter.toJson(writer, value_.pricePerDay)
        writer.name("type")
        stringAdapter.toJson(writer, value_.serviceType)
        writer.name("default")
        nullableBooleanAdapter.toJson(writer, value_.default)
        writer.name("is_required")
        nullableBooleanAdapter.toJson(writer, value_.required)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("description_list")
        nullableListOfAdditionalServiceProductDescriptionAdapter.toJson(
            writer,
            value_.descriptions,
        )
        writer.name("recommended")
        nullableBooleanAdapter.toJson(writer, value_.recommended)
        writer.name("description_short")
        nullableStringAdapter.toJson(writer, value_.descriptionShort)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }
}
