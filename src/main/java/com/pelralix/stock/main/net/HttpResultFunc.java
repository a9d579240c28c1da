package com.pelralix.stock.main.net;

import io.reactivex.functions.Function;

/**
 * Use in map() to unwrap an HttpResponse into its body. A response whose code is not 200 becomes
 * an ApiException with the server's code and message. A successful response without a body (the
 * calls typed Object) gives a plain Object, since a Single cannot carry null.
 */
public class HttpResultFunc<T> implements Function<HttpResponse<T>, T> {

    @SuppressWarnings("unchecked")
    @Override
    public T apply(HttpResponse<T> response) throws Exception {
        if (response.getCode() != 200) {
            throw new ApiException(response.getCode(), response.getMessage());
        }
        T body = response.getBody();
        return body != null ? body : (T) new Object();
    }
}
