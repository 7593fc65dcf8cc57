/*
 * Builds a Request by setting the payload as the builder's body, then running the caller's block
 * on that builder before building it.
 */
package app.base6;

import app.request.Request;
import app.request.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BaseRequestBuilder {

    protected final Request buildRequest(Object payload, Function1<? super RequestBuilder, Unit> requestBlock) {
        RequestBuilder builder = new RequestBuilder();
        builder.setBody(payload);
        requestBlock.invoke(builder);
        return builder.build();
    }
}
