/*
 * Converts NotificationObject to and from a JSON object with optional push, sms and email
 * booleans. While reading, a bitmask tracks which keys appeared. If all three appeared, the normal
 * constructor is used. Otherwise Kotlin's default-filling constructor is looked up once, cached,
 * and called with the mask, so absent fields take their declared defaults.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class NotificationObjectJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationObject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("push", "sms", "email")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "push")

  /**
   * Caches the reflective constructor. It is Volatile so a lookup made on one thread is seen by
   * others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NotificationObject>? = null

  public override fun toJson(writer: JsonWriter, value_: NotificationObject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("push")
    nullableBooleanAdapter.toJson(writer, value_.push)
    writer.name("sms")
    nullableBooleanAdapter.toJson(writer, value_.sms)
    writer.name("email")
    nullableBooleanAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): NotificationObject {
    var push: Boolean? = null
    var sms: Boolean? = null
    var email: Boolean? = null
    // Every bit starts set, and each key found clears its own bit: bit 0 for push, bit 1 for sms,
    // bit 2 for email.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          push = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sms = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableBooleanAdapter.fromJson(reader)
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
    // The value 0xfffffff8 is the mask with all three low bits cleared. For example, if only push
    // is present the mask is 0xfffffffe, so the reflective path runs and sms and email get their
    // defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      NotificationObject(
          push = push,
          sms = sms,
          email = email
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NotificationObject> =
          this.constructorRef
          ?: NotificationObject::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that makes up this constructor's signature.
      localConstructor.newInstance(
          push,
          sms,
          email,
          mask0,
          null
      )
    }
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotificationObject").append(')')
  }
}
