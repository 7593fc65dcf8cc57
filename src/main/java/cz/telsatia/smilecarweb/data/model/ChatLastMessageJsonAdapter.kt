/*
 * Converts ChatLastMessage to and from a JSON object with snake_case keys, using Moshi adapters
 * that the constructor resolves once for each field type. fromJson keeps each value in a local
 * nullable variable as its key appears, so keys may come in any order. It builds the object only
 * after endObject. toJson writes the four keys in a fixed order. Only text may be null or absent;
 * the other three fields fail the read when their value is null or when their key is missing.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.util.Date

internal class ChatLastMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatLastMessage>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "seen_by_me", "type", "created_at")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "seenByMe")

    private val chatMessageTypeAdapter: JsonAdapter<ChatMessageType> =
        moshi.adapter(ChatMessageType::class.java, emptySet(), "type")

    /**
     * Moshi has no built-in Date adapter, so the Moshi instance must supply one, or building this
     * adapter fails.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): ChatLastMessage {
        reader.beginObject()
        var text: String? = null
        var seenByMe: Boolean? = null
        var type: ChatMessageType? = null
        var createdAt: Date? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for text through 3 for created_at)
            // or -1 for any other key. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // text uses the nullable adapter, so an explicit JSON null is stored as null
                // rather than rejected.
                0 -> text = nullableStringAdapter.fromJson(reader)
                // An explicit null for a required field throws at once, giving both the Kotlin and
                // the JSON name. An absent key is caught only after the loop.
                1 -> {
                    seenByMe =
                        booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "seenByMe",
                            "seen_by_me",
                            reader,
                        )
                }

                2 -> {
                    type =
                        chatMessageTypeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                3 -> {
                    createdAt =
                        dateAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "createdAt",
                            "created_at",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName leaves an unmatched name unconsumed.
                    // skipValue then drops the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null, which throws missingProperty for the
        // three required fields; text simply stays null.
        return ChatLastMessage(
            text = text,
            seenByMe = seenByMe ?: throw JsonUtil.missingProperty("seenByMe", "seen_by_me", reader),
            type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
            createdAt = createdAt ?: throw JsonUtil.missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChatLastMessage?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("seen_by_me")
        booleanAdapter.toJson(writer, value_.seenByMe)
        writer.name("type")
        chatMessageTypeAdapter.toJson(writer, value_.type)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 15 for "ChatLastMessage" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("ChatLastMessage").append(')')
        }
}
