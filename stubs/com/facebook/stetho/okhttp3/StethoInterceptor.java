// Stand-in for Stetho's OkHttp interceptor (Stetho is not served by the registry). It reported each
// exchange to an attached DevTools; none attaches here, so the request goes on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
