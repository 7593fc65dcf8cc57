/*
 * Hands Retrofit a ResultAdapter only for methods returning Call<Result<X>>, and returns null
 * otherwise so that other factories can handle those methods.
 */
package cz.telsatia.smilecarweb.data.remote

import android.content.res.Resources
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResultAdapterFactory(private val moshi: Moshi, private val resources: Resources) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ) = if (getRawType(returnType) != Call::class.java) {
        null
    } else {
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != Result::class.java) {
            null
        } else {
            // The inner X becomes the body type, not Result<X>, so Call<Result<User>> makes
            // Retrofit parse the body as User.
            val resultType = getParameterUpperBound(0, callType as ParameterizedType)
            ResultAdapter(resultType, moshi, resources)
        }
    }
}
