/*
 * Converts a GeoJSON Point to and from a two-element JSON array in longitude, latitude order, for
 * example [13.4, 52.5]. Reading and writing both go through helpers that open and close the array
 * around a block.
 */
package com.mapbox.search.utils.serialization

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.mapbox.geojson.Point

internal class PointTypeAdapter : TypeAdapter<Point>() {

    override fun read(reader: JsonReader): Point {
        // The arguments are evaluated left to right, so the first number becomes longitude. An
        // array with more than two elements makes endArray fail.
        return readArray(reader) { arrayReader ->
            Point.fromLngLat(arrayReader.nextDouble(), arrayReader.nextDouble())
        }
    }

    override fun write(jsonWriter: JsonWriter, value: Point?) {
        // A null Point throws IllegalStateException instead of writing JSON null.
        checkNotNull(value)
        writeArray(jsonWriter) { writer ->
            writer.value(value.longitude())
            writer.value(value.latitude())
        }
    }

    private companion object {

        fun <T> readArray(reader: JsonReader, block: (JsonReader) -> T): T {
            reader.beginArray()
            val result = block(reader)
            reader.endArray()
            return result
        }

        fun writeArray(writer: JsonWriter, block: (JsonWriter) -> Unit) {
            writer.beginArray()
            block(writer)
            writer.endArray()
        }
    }
}
