package cn.obvonix.android.civilizedcommunity.urls;

import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server environment requests go to.
 */
public abstract class ApiEndpoint {

    public abstract String getBaseUrl();

    /**
     * Sends every request to the scheme, host and port of the environment chosen in the debug
     * switch (AppCacheUtils.EnvironmentPrefs), when one is set; paths and queries stay.
     */
    public static final Interceptor INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl base = HttpUrl.parse(String.valueOf(AppCacheUtils.EnvironmentPrefs.getEnvironment()));
            if (base != null) {
                HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    };
}
