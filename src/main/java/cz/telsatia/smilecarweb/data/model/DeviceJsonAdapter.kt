/*
 * Converts Device to and from JSON while handling the defaulted type field. Reading records which
 * defaulted fields appeared in a bitmask. When all of them appeared, it calls the normal
 * constructor; otherwise it calls the Kotlin constructor that takes the mask and fills in
 * defaults, which is looked up by reflection once and then cached. Writing always emits all three
 * keys.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
  private val options: JsonReader.Options = JsonReader.Options.of("registration_token", "device_id",
      "type")

  /**
   * One String adapter serves all three fields because they share a type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "registrationToken")

  /**
   * Marked volatile so that a constructor found on one thread is seen by other threads; a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Device>? = null

  override fun fromJson(reader: JsonReader): Device {
    var registrationToken: String? = null
    var deviceId: String? = null
    var type: String? = null
    // Starts with every bit set. Bit 2 (value 4) stands for type, the third constructor parameter,
    // and a set bit tells the defaults constructor to use the default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          registrationToken = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "registrationToken", "registration_token", reader)
        }
        1 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("deviceId", "device_id",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
          // Clear the bit of type, which has a default value, to mark it as present.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, when type is present the mask is -1 with bit 2 cleared, which equals
    // 0xfffffffb, so the plain constructor runs and type!! cannot fail.
    return if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are present.
      Device(
          registrationToken = registrationToken ?: throw JsonUtil.missingProperty("registrationToken", "registration_token", reader),
          deviceId = deviceId ?: throw JsonUtil.missingProperty("deviceId", "device_id", reader),
          type = type!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Device> = this.constructorRef ?:
          Device::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Here type is null and its bit is still set, so the constructor substitutes "android"; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          registrationToken ?: throw JsonUtil.missingProperty("registrationToken", "registration_token", reader),
          deviceId ?: throw JsonUtil.missingProperty("deviceId", "device_id", reader),
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Device?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("registration_token")
    stringAdapter.toJson(writer, value_.registrationToken)
    writer.name("device_id")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')')
  }
}
