/*
 * Pins the Credentials model's two encodings: Moshi JSON under snake_case names with a required
 * refresh token, and an Android Parcel round trip under Robolectric.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CredentialsTest {

    private val adapter = Moshi.Builder().build().adapter(Credentials::class.java)

    @Test
    fun readsAndWritesTheTokensUnderTheirJsonNames() {
        // The unknown field x is skipped on reading and never written back.
        val credentials = adapter.fromJson("""{"access_token":"a","refresh_token":"r","expires":"3600","x":1}""")!!
        assertEquals(Credentials("a", "r", "3600"), credentials)
        assertEquals("""{"access_token":"a","refresh_token":"r","expires":"3600"}""", adapter.toJson(credentials))
    }

    @Test
    fun refusesAMissingToken() {
        // Without refresh_token the adapter throws rather than returning a partly filled object.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"access_token":"a","expires":"1"}""") }
    }

    @Test
    fun survivesAParcel() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(Credentials("a", "r", "1"), 0)
        // The parcel must be rewound to position 0 before reading back what was just written.
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<Credentials>(Credentials::class.java.classLoader)
        assertEquals(Credentials("a", "r", "1"), read)
    }
}
