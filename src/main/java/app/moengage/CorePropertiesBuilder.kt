package app.moengage

import android.location.Location
import app.datetime.DateUtils
import app.geo.GeoPoint
import app.logging.Logger
import app.mirazo.JsonPayloadBuilder
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

class CorePropertiesBuilder {
    // Tag name
    private val name = "Core_Properties"

    // Attribute data container
    private val attributes = mutableMapOf<String, Any>()

    // Location data container
    private val locations = mutableMapOf<String, GeoPoint>()

    // Date data container
    private val dates = mutableMapOf<String, Date>()

    // Determine if standard properties should be enabled
    private var isStandardProperties = true

    // Function to add an attribute to the builder
    fun addAttribute(attributeName:String, value : Any?) : CorePropertiesBuilder {
        try{
            // Null values and blank names are dropped silently, and the chain continues.
            if(value == null || attributeName.isBlank()){
                return this
            }
            // Adding the attribute-value pair to the builder
            attributes[attributeName] = value
        }catch (t:Throwable){
            // Failures are only logged, and the builder is still returned for chaining.
            Logger.print(1, t){
                "$name addAttribute() : "
            }
        }
        return this
    }

    // Function to add a date attribute in milliseconds to the builder
    fun addDateMillisAttribute(attributeName:String, dateInMillis:Long) : CorePropertiesBuilder {
        // Any millisecond value is accepted. A repeated name replaces the earlier date.
        if(attributeName.isBlank()){
            return this
        }
        // Adding the attribute-value pair to the builder
        dates[attributeName] = Date(dateInMillis)
        return this
    }

    // Function to add a date attribute from a string to the builder
    fun addDateStringAttribute(attributeName:String, dateString:String) : CorePropertiesBuilder {
        if(attributeName.isBlank()){
            return this
        }
        // Adding the attribute-value pair to the builder
        dates[attributeName] = DateUtils.parseDate(dateString)
        return this
    }

    // Function to convert the list of attributes to JSON object
    fun toJson(): JSONObject {

        // Create a Builder to build the JSON object
        val builder = JsonPayloadBuilder()

        // Iterate through each attribute, date, and location
        attributes.forEach { (key, value) ->
            processObjectAttribute(key, value , builder)
        }

        // This must run after the attributes loop, which moves Date values into dates. Run
        // earlier, those values would be lost. The move also stays in the builder after toJson.
        dates.forEach { (key, value) ->
            builder.addDate(key,value)
        }

        // Same ordering rule as dates: Location and GeoPoint attributes are moved here during the
        // attributes loop.
        locations.forEach { (key, value) ->
            builder.addLocation(key,value)
        }

        // The flag is applied only here, so disableStandardProperties may be called before or
        // after adding values.
        if(! isStandardProperties){
            builder.disableStandardProperties()
        }
        // Return the built JSON object
        return builder.build()
    }
    // Method to disable standard properties
    fun disableStandardProperties() : CorePropertiesBuilder {
        isStandardProperties = false
        return this
    }

    // Function to check if a value type is supported
    private fun isSupportedType(value: Any?) : Boolean {
        // Only these types pass. Short, Byte, Char, List or Map are logged and skipped.
        return value is String || value is Int || value is Long || value is Double || value is Float || value is Boolean || value is Date
                || value is GeoPoint || value is JSONArray || value is JSONObject || value is Location
    }

    // Function to process and add an attribute to the builder based on its type
    private fun processObjectAttribute(key:String, value: Any, builder: JsonPayloadBuilder) {
        try {
            // Log the attribute being processed
            Logger.print {
                "$name processObjectAttribute() : Will process: $key : $value"
            }
            // Check if the value type is supported
            if (! isSupportedType(value)) {
                Logger.print(1) {
                    "$name processObjectAttribute() : Passed datatype for $key isn't supported."
                }
                return
            }
            // Location keeps only latitude and longitude. A key here can overwrite one set through
            // addDate* methods.
            when (value) {
                is GeoPoint -> locations[key] = value
                is Location -> locations[key] = GeoPoint(value.latitude, value.longitude)
                is Date -> dates[key] = value
                else ->  builder.addAttribute(key, value)
            }
        } catch (t: Throwable) {
            // An exception skips only this key; the remaining attributes are still processed.
            Logger.print(1, t) {
                "$name processObjectAttribute() : "
            }
        }
    }
}
