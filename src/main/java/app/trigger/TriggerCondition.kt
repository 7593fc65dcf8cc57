/*
 * A trigger condition made of a key and optional JSON params, with equality and hashing on both.
 * toString prints the JsonConverters.conditionToJson output indented four spaces and falls back to
 * the default string on any error.
 */
package app.trigger

import app.logging.Logger3
import inapp.cache.JsonConverters
import org.json.JSONObject

class TriggerCondition(
    public val key: String,
    public val params: JSONObject?) {

    private val tag = "TriggerCondition"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TriggerCondition) return false

        if (this.key != other.key) return false
        // JSONObject does not override equals, so params match only when both are the same
        // instance or both are null.
        if (this.params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        // Null params contribute 0, so such a condition hashes to the key's hash times 31.
        return key.hashCode() * 31 + (params?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return try {
            //return JSON serialization result
            JsonConverters.conditionToJson(this).toString(4)
        } catch (e: Throwable) {
            Logger3.log(1, e) { tag + " toString(): Exception while converting TriggerCondition to String" }

            //otherwise, fail back to implicit class toString
            super.toString()
        }
    }
}
