/*
 * Reads and writes UserNotificationSettings as a JSON object whose three keys may each be absent
 * or null. While reading, a bit mask records which keys were seen. If all three were seen, the
 * primary constructor is called directly. Otherwise a constructor found by reflection is given the
 * mask, so the unseen parameters take their declared defaults. That constructor is looked up on
 * first need and kept in constructorRef.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as JsonUtil

/**
 * JSON adapter for [UserNotificationSettings].
 *
 * Properties missing from the JSON keep the constructor's default values.
 */
class UserNotificationSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserNotificationSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chat", "booking", "marketing")

    private val nullableNotificationObjectAdapter: JsonAdapter<NotificationObject?> =
        moshi.adapter(NotificationObject::class.java, emptySet(), "chat")

    @Volatile
    private var constructorRef: Constructor<UserNotificationSettings>? = null

    override fun fromJson(reader: JsonReader): UserNotificationSettings {
        var chat: NotificationObject? = null
        var booking: NotificationObject? = null
        var marketing: NotificationObject? = null

        // Bits of properties not yet read; cleared as each one is found.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chat = nullableNotificationObjectAdapter.fromJson(reader)
                    // Bit 1 stands for chat, 2 for booking and 4 for marketing. A JSON null still
                    // counts as present and clears the bit.
                    mask = mask and (1.inv())
                }

                1 -> {
                    booking = nullableNotificationObjectAdapter.fromJson(reader)
                    mask = mask and (2.inv())
                }

                2 -> {
                    marketing = nullableNotificationObjectAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with its low three bits cleared is 0xFFFFFFF8, meaning every key appeared. Example:
        // input with only chat gives -1 and not 1, which is 0xFFFFFFFE, so the defaulting path
        // runs and booking and marketing keep their defaults.
        return if (mask == 0xFFFFFFF8.toInt()) {
            UserNotificationSettings(
                chat = chat,
                booking = booking,
                marketing = marketing,
            )
        } else {
            // The parameters are the three properties, an int mask and the
            // DEFAULT_CONSTRUCTOR_MARKER type. This is the shape of the constructor Kotlin
            // generates for a class with default arguments. A set bit in the mask makes that
            // parameter take its default.
            val localConstructor =
                constructorRef
                    ?: UserNotificationSettings::class.java.getDeclaredConstructor(
                        NotificationObject::class.java,
                        NotificationObject::class.java,
                        NotificationObject::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                        .also { constructorRef = it }
            // The final null fills the marker slot.
            localConstructor.newInstance(chat, booking, marketing, mask, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserNotificationSettings?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chat")
        nullableNotificationObjectAdapter.toJson(writer, value.chat)
        writer.name("booking")
        nullableNotificationObjectAdapter.toJson(writer, value.booking)
        writer.name("marketing")
        nullableNotificationObjectAdapter.toJson(writer, value.marketing)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserNotificationSettings)"
}
