// Backend stand-in: request routing and the JSON envelope the app's API uses.
package backend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.telsatia.smilecarweb.data.model.FiltrationParameter
import cz.telsatia.smilecarweb.data.model.Links
import cz.telsatia.smilecarweb.data.model.SearchParamsOrder
import cz.telsatia.smilecarweb.data.remote.ConfigVisibleUnitAdapter
import cz.telsatia.smilecarweb.data.remote.ConfigVisibleValueTypeAdapter
import cz.telsatia.smilecarweb.data.remote.DateAdapter
import cz.telsatia.smilecarweb.data.remote.Enveloped
import cz.telsatia.smilecarweb.data.remote.LocalDateAdapter
import cz.telsatia.smilecarweb.data.remote.LocalDateTimeAdapter
import cz.telsatia.smilecarweb.data.remote.LocalTimeAdapter
import cz.telsatia.smilecarweb.data.remote.SearchParamsOrderAdapter
import cz.telsatia.smilecarweb.data.remote.SerializeNulls
import cz.telsatia.smilecarweb.data.remote.getAdditionalServicesFactory
import cz.telsatia.smilecarweb.data.remote.getFeedItemFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import cz.telsatia.smilecarweb.data.remote.error.ApiMessage
import cz.telsatia.smilecarweb.data.remote.error.Blocker
import cz.telsatia.smilecarweb.data.remote.error.ErrorData
import cz.telsatia.smilecarweb.data.remote.error.ErrorResponse
import cz.telsatia.smilecarweb.data.remote.error.ResultFailureParameters
import java.lang.reflect.Type
import okhttp3.HttpUrl
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** An error answer that ends a call early, in the app's error shape. */
internal class ApiError(val code: Int, override val message: String, val blockers: List<ApiMessage>? = null, val transCode: String? = null) :
    RuntimeException(message, null, false, false)

/** One uploaded file of a multipart body. */
internal class Upload(val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** What a handler gets: the request, the path parameters and the caller. */
internal class Call(val request: RecordedRequest, val params: Map<String, String>, val api: Api) {
    val url: HttpUrl = request.requestUrl!!
    private val text: String by lazy { request.body.clone().readUtf8() }

    fun param(name: String): String = params.getValue(name)
    fun query(name: String): String? = url.queryParameter(name)

    /** The signed-in caller, or a 403 (no token) or 401 (unknown or expired token). */
    val me: User by lazy {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) fail(403, "Please sign in.")
        api.state.userByToken(token) ?: fail(401, "The access token is invalid or expired.")
    }

    fun <T> body(type: Class<T>): T = try {
        api.moshi.adapter(type).fromJson(text) ?: fail(400, "The request has no body.")
    } catch (e: java.io.IOException) {
        fail(400, "The request body is not valid: ${e.message}")
    } catch (e: com.squareup.moshi.JsonDataException) {
        fail(400, "The request body is not valid: ${e.message}")
    }

    inline fun <reified T> body(): T = body(T::class.java)

    /** A body of free keys, e.g. the attribute patches. */
    fun map(): Map<String, Any?> = body(Map::class.java).entries.associate { it.key.toString() to it.value }

    /** Links to the pages of a list, keeping the call's other query parameters. */
    fun links(page: Int, pages: Int): Links {
        fun at(n: Int) = url.newBuilder().setQueryParameter("page", n.toString()).build().let {
            it.encodedPath.removePrefix("/") + "?" + it.encodedQuery
        }
        return Links(at(page), at(1), at(pages), if (page < pages) at(page + 1) else null, if (page > 1) at(page - 1) else null)
    }

    /** The file of a multipart upload. */
    fun upload(): Upload {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) fail(400, "A file is expected.")
        MultipartReader(Buffer().write(request.body.clone().readByteArray()), boundary).use { reader ->
            val part = reader.nextPart() ?: fail(400, "A file is expected.")
            val disposition = part.headers["Content-Disposition"].orEmpty()
            val name = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
            return Upload(name, part.headers["Content-Type"], part.body.readByteArray())
        }
    }
}

/** The routes of the stand-in and the JSON it writes. */
internal class Api(val state: State, val moshi: Moshi, private val out: Moshi = writerMoshi()) : Dispatcher() {
    private class Route(val method: String, val segments: List<String>, val handler: Call.() -> MockResponse)

    private val routes = mutableListOf<Route>()

    fun route(method: String, template: String, handler: Call.() -> MockResponse) {
        routes += Route(method, template.trim('/').split('/'), handler)
    }

    fun get(template: String, handler: Call.() -> MockResponse) = route("GET", template, handler)
    fun post(template: String, handler: Call.() -> MockResponse) = route("POST", template, handler)
    fun put(template: String, handler: Call.() -> MockResponse) = route("PUT", template, handler)
    fun patch(template: String, handler: Call.() -> MockResponse) = route("PATCH", template, handler)
    fun delete(template: String, handler: Call.() -> MockResponse) = route("DELETE", template, handler)

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return error(400, "Bad request.")
        val path = url.pathSegments.filter { it.isNotEmpty() }
        // Of the routes that match, the one with the most fixed segments wins.
        val match = routes.asSequence()
            .filter { it.method == request.method && it.segments.size == path.size }
            .mapNotNull { route ->
                val params = mutableMapOf<String, String>()
                val ok = route.segments.zip(path).all { (template, actual) ->
                    if (template.startsWith("{")) {
                        params[template.trim('{', '}')] = actual; true
                    } else template == actual
                }
                if (ok) route to params else null
            }
            .maxByOrNull { (route, _) -> route.segments.count { !it.startsWith("{") } }
            ?: return error(404, "No such endpoint: ${request.method} ${url.encodedPath}")
        return try {
            synchronized(state) { match.first.handler(Call(request, match.second, this)) }
        } catch (e: ApiError) {
            error(e.code, e.message, e.blockers, e.transCode)
        } catch (e: Exception) {
            error(500, "The stand-in failed: $e")
        }
    }

    fun json(code: Int, body: String): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    fun <T> write(value: T, type: Type): String = out.adapter<T>(type).toJson(value)

    /** {"data": value} as the @Enveloped calls read it, with blockers as "messages". */
    fun data(value: Any?, type: Type, messages: List<ApiMessage> = emptyList()): MockResponse {
        val data = if (value == null) "null" else write(value, type)
        val list = write(messages, Types.newParameterizedType(List::class.java, ApiMessage::class.java))
        return json(200, """{"data":$data,"messages":$list}""")
    }

    fun ok(): MockResponse = json(200, """{"data":null}""")

    /** An error in the app's ErrorResponse shape. */
    fun error(code: Int, message: String, blockers: List<ApiMessage>? = null, transCode: String? = null): MockResponse =
        json(code, write(ErrorResponse(ErrorData(code, message, transCode?.let { ResultFailureParameters(it, message) }), message, blockers), ErrorResponse::class.java))

    fun blocker(blocker: Blocker, label: String) = ApiMessage(blocker.textRepresentation, label, "error")

    fun list(type: Type): Type = Types.newParameterizedType(List::class.java, type)

}

/**
 * The app's Moshi writes what the app writes; the stand-in also writes what the app only reads:
 * the @Enveloped blocks ({"items": [...]}) and the filter parameters under their own classes.
 * Otherwise the same adapters as NetworkProvider.createMoshi().
 */
internal fun writerMoshi(): Moshi = Moshi.Builder()
    .add(JsonAdapter.Factory { type, annotations, moshi ->
        val rest = Types.nextAnnotations(annotations, Enveloped::class.java) ?: return@Factory null
        val block = annotations.filterIsInstance<Enveloped>().first().block
        val delegate = moshi.adapter<Any>(type, rest)
        object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? = throw UnsupportedOperationException()
            override fun toJson(writer: JsonWriter, value: Any?) {
                writer.beginObject().name(block)
                delegate.toJson(writer, value)
                writer.endObject()
            }
        }
    })
    .add(JsonAdapter.Factory { type, annotations, moshi ->
        if (type != FiltrationParameter::class.java || annotations.isNotEmpty()) return@Factory null
        object : JsonAdapter<FiltrationParameter>() {
            override fun fromJson(reader: JsonReader): FiltrationParameter? = throw UnsupportedOperationException()
            override fun toJson(writer: JsonWriter, value: FiltrationParameter?) {
                if (value == null) writer.nullValue() else moshi.adapter(value.javaClass).toJson(writer, value)
            }
        }
    })
    .add(DateAdapter()).add(LocalDateAdapter()).add(LocalDateTimeAdapter()).add(LocalTimeAdapter())
    .add(ConfigVisibleUnitAdapter()).add(ConfigVisibleValueTypeAdapter())
    .add(SearchParamsOrder::class.java, SearchParamsOrderAdapter())
    .add(getFeedItemFactory()).add(getAdditionalServicesFactory())
    .add(SerializeNulls.JSON_ADAPTER_FACTORY)
    .addLast(KotlinJsonAdapterFactory())
    .build()

internal inline fun <reified T : Any> Api.data(value: T?, messages: List<ApiMessage> = emptyList()) =
    data(value, T::class.java, messages)

internal inline fun <reified T : Any> Api.dataList(value: List<T>) = data(value, list(T::class.java))

internal fun fail(code: Int, message: String, blockers: List<ApiMessage>? = null, transCode: String? = null): Nothing =
    throw ApiError(code, message, blockers, transCode)

internal fun notFound(what: String): Nothing = fail(404, "$what was not found.")
