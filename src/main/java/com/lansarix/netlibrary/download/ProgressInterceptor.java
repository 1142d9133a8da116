/*
 * Wraps every response body in a ProgressResponseBody tagged with the request url, so reading the
 * body reports byte counts to the given DownloadCallback.
 */
package com.lansarix.netlibrary.download;

import java.io.IOException;

import magic.DownloadCallback;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载进度监听类
 */
public class ProgressInterceptor implements Interceptor {

    private DownloadCallback progressListener;

    public ProgressInterceptor(DownloadCallback progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The request proceeds first and only the body is swapped, keeping the status and headers.
        // Nothing is read here, so progress arrives only as the caller consumes the body.
        Response originalResponse = chain.proceed(request);
        String requestURL = request.url().toString();

        ProgressResponseBody progressResponseBody = new ProgressResponseBody(originalResponse.body(), progressListener, requestURL);
        return originalResponse.newBuilder().body(progressResponseBody).build();
    }
}
