/*
 * Passes reads through to a response body while counting the bytes and reporting each read, with
 * the url given at construction, to a DownloadCallback. source() builds the wrapped buffered
 * source once and returns it on later calls, so the count carries across all reads of the body.
 */
package com.lansarix.netlibrary.download;

import java.io.IOException;

import magic.DownloadCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    private DownloadCallback progressListener;
    private ResponseBody delegateBody;
    private String url;
    private BufferedSource bodySource;

    public ProgressResponseBody(ResponseBody delegateBody, DownloadCallback progressListener, String url) {
        this.delegateBody = delegateBody;
        this.progressListener = progressListener;
        this.url = url;
    }

    /**
     * 包装Source，统计已读取的字节数并回调下载进度
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            // Running total for this body, starting at 0 for every response; a ranged response
            // therefore counts only its own bytes, and onProgress adds the offset.
            public long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {

                long readL = super.read(sink, byteCount);
                // read()返回读取的字节数，如果已读完，则返回-1。
                bytesRead += readL == -1 ? 0 : readL;

                if (progressListener != null) {
                    // Called on every read, including the final -1 read, which passes done true.
                    // The total comes from the delegate and is -1 when unknown, which onProgress
                    // treats as having no total.
                    progressListener.onProgress(bytesRead, delegateBody.contentLength(), url, readL == -1);
                }
                return readL;
            }
        };
    }

    @Override
    public BufferedSource source() {
        // Caching the source matters: a new wrapper on each call would restart the count while
        // reading from the same underlying source.
        if (bodySource == null) {
            bodySource = Okio.buffer(wrapSource(delegateBody.source()));
        }

        return bodySource;
    }

    @Override
    public long contentLength() {
        return delegateBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegateBody.contentType();
    }
}
