/*
 * Wraps each Retrofit call in a ResultCall so responses arrive as Result values; responseType
 * tells Retrofit which inner type to deserialize.
 */
package cz.telsatia.smilecarweb.data.remote

import android.content.res.Resources
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResultAdapter(
    private val type: Type,
    private val moshi: Moshi,
    private val resources: Resources
) : CallAdapter<Type, Call<Result<Type>>> {

    override fun responseType() = type

    override fun adapt(call: Call<Type>): Call<Result<Type>> {
        return ResultCall(call, moshi, resources)
    }
}
