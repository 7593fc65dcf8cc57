/*
 * Converts OauthData to and from a JSON object with the required keys access_token, expires,
 * refresh_token and user. The three strings share one non-null String adapter, and user is handled
 * by the UserOauthDto adapter taken from the same Moshi instance. Reading fails with a data error
 * if a key holds null, or if a key never appeared once the object ends. Unknown keys are skipped.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class OauthDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OauthData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires",
      "refresh_token", "user")

  /**
   * The name "accessToken" is only the property name Moshi reports in errors; the same adapter
   * also reads and writes expires and refreshToken.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  private val userOauthDtoAdapter: JsonAdapter<UserOauthDto> = moshi.adapter(UserOauthDto::class.java,
      emptySet(), "user")

  public override fun toJson(writer: JsonWriter, value_: OauthData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires")
    stringAdapter.toJson(writer, value_.expires)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("user")
    userOauthDtoAdapter.toJson(writer, value_.user)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): OauthData {
    var accessToken: String? = null
    var expires: String? = null
    var refreshToken: String? = null
    var user: UserOauthDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once, naming both the Kotlin property and the JSON key, so it
        // never reaches the non-null constructor parameter.
        0 -> accessToken = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("accessToken", "access_token", reader)
        1 -> expires = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("expires", "expires", reader)
        2 -> refreshToken = stringAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("refreshToken", "refresh_token", reader)
        3 -> user = userOauthDtoAdapter.fromJson(reader)
            ?: throw JsonUtil.unexpectedNull("user", "user", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its local variable null, so the first missing one in
    // parameter order throws here. For example, an object without user fails only after all three
    // strings have been read.
    return OauthData(
        accessToken = accessToken ?: throw JsonUtil.missingProperty("accessToken", "access_token", reader),
        expires = expires ?: throw JsonUtil.missingProperty("expires", "expires", reader),
        refreshToken = refreshToken ?: throw JsonUtil.missingProperty("refreshToken", "refresh_token", reader),
        user = user ?: throw JsonUtil.missingProperty("user", "user", reader)
    )
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OauthData").append(')') }
}
