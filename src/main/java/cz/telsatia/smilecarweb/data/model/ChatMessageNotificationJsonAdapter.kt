/*
 * Reads and writes ChatMessageNotification as a JSON object keyed chat_id, from_user and
 * created_at. fromJson collects each recognised key into a local nullable variable, skips unknown
 * keys, and builds the object after endObject. An explicit null for any field throws at once, and
 * a missing key throws after the loop, so all three fields are required. toJson always writes the
 * same three keys in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.util.Date

internal class ChatMessageNotificationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChatMessageNotification>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("chat_id", "from_user", "created_at")

    /**
     * One String adapter serves both chatId and fromUserHashCode, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "chatId")

    /**
     * The Moshi instance must provide a Date adapter, because Moshi has none built in and
     * resolution happens here at construction.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, emptySet(), "createdAt")

    override fun fromJson(reader: JsonReader): ChatMessageNotification {
        reader.beginObject()
        var chatId: String? = null
        var fromUserHashCode: String? = null
        var createdAt: Date? = null
        while (reader.hasNext()) {
            // Index 0, 1 or 2 follows the key order in options; -1 means any other key. A key that
            // appears twice keeps its last value.
            when (reader.selectName(options)) {
                // Rejecting null here gives an error naming both chatId and chat_id, rather than a
                // later generic failure.
                0 -> {
                    chatId =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "chatId",
                            "chat_id",
                            reader,
                        )
                }

                1 -> {
                    fromUserHashCode =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "fromUserHashCode",
                            "from_user",
                            reader,
                        )
                }

                2 -> {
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
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue drops the value and any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A still-null local means its key never appeared; for example, a payload without
        // from_user throws missingProperty for fromUserHashCode.
        return ChatMessageNotification(
            chatId = chatId ?: throw JsonUtil.missingProperty("chatId", "chat_id", reader),
            fromUserHashCode =
                fromUserHashCode
                    ?: throw JsonUtil.missingProperty("fromUserHashCode", "from_user", reader),
            createdAt = createdAt ?: throw JsonUtil.missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChatMessageNotification?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat_id")
        stringAdapter.toJson(writer, value_.chatId)
        writer.name("from_user")
        stringAdapter.toJson(writer, value_.fromUserHashCode)
        writer.name("created_at")
        dateAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    /**
     * 45 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 23 for
     * "ChatMessageNotification" and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("ChatMessageNotification").append(')')
        }
}
