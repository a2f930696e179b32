/*
 * Logs each OkHttp call through Logger2 at the current level; NONE, the default, passes requests
 * on untimed, and each higher level adds to the one below.
 */
package cn.obvonix.android.civilizedcommunity.Utils.logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that writes the calls to Logger2: the request line and response status
 * (BASIC), plus the headers (HEADERS), plus the response body (BODY).
 */
public class HttpLoggingInterceptor implements Interceptor {
    public enum Level {NONE, BASIC, HEADERS, BODY}

    private Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Logger2.log("--> " + request.method() + " " + request.url());
        // HEADERS and BODY both reach here and log request headers.
        if (level != Level.BASIC) {
            Logger2.log(request.headers().toString());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Whole milliseconds, truncated: 2,499,999 ns logs as 2ms; body download time is not
        // counted.
        long ms = (System.nanoTime() - start) / 1000000;
        Logger2.log("<-- " + response.code() + " " + request.url() + " (" + ms + "ms)");
        if (level != Level.BASIC) {
            Logger2.log(response.headers().toString());
        }
        if (level == Level.BODY) {
            // peekBody copies at most 1 MiB without consuming the body, so the caller still reads
            // all of it; longer bodies log cut off.
            Logger2.log(response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
