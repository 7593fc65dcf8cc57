/*
 * Wraps a Retrofit call so that every outcome, whether an HTTP success, an error status or a
 * thrown failure, reaches the callback as a successful Response holding a Result. Only enqueue
 * maps anything: it turns the status code and the parsed error body into a Result subtype. Most
 * other Call methods delegate to the wrapped call.
 */
package cz.telsatia.smilecarweb.data.remote

import android.content.res.Resources
import app.util.nullIfBlank
import app.util.runOrNull
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import cz.telsatia.smilecarweb.data.remote.error.ErrorResponse
import cz.telsatia.smilecarweb.design.l10n.R
import java.io.IOException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCall<T>(
    private val call: Call<T>,
    private val moshi: Moshi,
    private val resources: Resources
) : Call<Result<T>> {

    override fun clone() = ResultCall(call.clone(), moshi, resources)

    override fun execute() = throw NotImplementedError()

    override fun enqueue(callback: Callback<Result<T>>) {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // Any 2xx status counts as success, and a null body is allowed in Success.
                val result = if (response.isSuccessful) {
                    Result.Success(response.body(), getErrorResponse(response)?.blockers)
                } else {
                    when (response.code()) {
                        Result.UNPROCESSABLE_BLOCKERS -> {
                            // A 422 keeps only the blockers, with no code or message.
                            Result.MissingData<T>(blockers = getErrorResponse(response)?.blockers)
                        }
                        else -> {
                            val errorResponse = getErrorResponse(response)
                            // A blank or missing server text falls back to the localized generic
                            // error, so 403 and Failure results always carry a message.
                            val message = errorResponse?.readableErrorMessage.nullIfBlank()
                                ?: resources.getString(R.string.msg_unexpcted_error)

                            when (response.code()) {
                                Result.FORBIDDEN -> {
                                    Result.UserNotLogged<T>(message = message)
                                }

                                else -> {
                                    Result.Failure(
                                        code = response.code(),
                                        message = message,
                                        blockers = errorResponse?.blockers,
                                        parameters = errorResponse?.error?.parameters
                                    )
                                }
                            }
                        }
                    }
                }

                // Outcomes are always delivered through onResponse inside a success wrapper, so
                // callers never see onFailure and must check the Result subtype.
                callback.onResponse(this@ResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, throwable: Throwable) {
                // An IOException means the request did not complete, such as with no connection,
                // and it gives NetworkError with the offline text. Any other throwable gives a
                // Failure with no code that carries its toString.
                val result = when (throwable) {
                    is IOException -> {
                        Result.NetworkError<T>(
                            message = resources.getString(R.string.msg_you_are_offline),
                        )
                    }
                    is JsonDataException -> Result.Failure<T>(message = throwable.toString())
                    else -> Result.Failure<T>(message = throwable.toString())
                }

                callback.onResponse(this@ResultCall, Response.success(result))
            }
        })
    }

    override fun isExecuted() = call.isExecuted

    override fun cancel() = call.cancel()

    override fun isCanceled() = call.isCanceled

    override fun request(): Request = call.request()

    /**
     * Returns a fresh Timeout with no deadline, not the wrapped call's timeout.
     */
    override fun timeout(): Timeout = Timeout()

    /**
     * An OkHttp error body can be read only once, so each branch calls this at most once. A
     * missing or blank body is parsed as "{}".
     */
    private fun getErrorResponse(response: Response<T>) = runOrNull {
        moshi.adapter(ErrorResponse::class.java).fromJson(
            response.errorBody()?.string().nullIfBlank() ?: "{}"
        )
    }
}
