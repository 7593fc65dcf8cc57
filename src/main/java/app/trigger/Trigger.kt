/*
 * Wraps a list of TriggerCondition values, and equality and hashing use only that list, so they
 * follow each condition's own equals and hashCode. toString renders the JSON from
 * JsonConverters.triggerToJson, indented four spaces.
 */
package app.trigger

import app.logging.Logger3
import inapp.cache.JsonConverters
import org.json.JSONObject

class Trigger(public val conditions: List<TriggerCondition>) {

    private val tag = "Trigger"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trigger) return false

        if (this.conditions != other.conditions) return false

        return true
    }

    override fun hashCode(): Int {
        return this.conditions.hashCode()
    }

    override fun toString(): String {
        try {
            val jsonObject: JSONObject? = JsonConverters.triggerToJson(this)
            //return JSON serialization result
            if (jsonObject != null) {
                return jsonObject.toString(4)
            }
        } catch (e: Throwable) {
            // A null JSON result or any thrown error falls back to the default Object string, and
            // errors are logged first.
            Logger3.log(1, e) { tag + " toString(): Exception while converting Trigger to String" }
        }

        //otherwise, fail back to implicit class toString
        return super.toString()
    }

    
}
