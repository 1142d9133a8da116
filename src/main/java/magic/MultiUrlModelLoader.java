/*
 * Turns a model into a stream load by resolving it to a URL object and delegating to the wrapped
 * mStreamLoader. The URL object is first looked up by model and size through the optional
 * mUrlLoader. When that gives null, subclasses supply the address through getUrl and the headers
 * through getHeaders, and the new object is stored back through mUrlLoader. Alternate URLs from
 * getAlternateUrls, when there are any, replace the middle field of the load result.
 */
package magic;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class MultiUrlModelLoader<Model> implements com.bumptech.glide.load.model.k<Model, InputStream> {

    private final com.bumptech.glide.load.model.k<com.bumptech.glide.load.model.f, InputStream> mStreamLoader;
    @Nullable
    private final com.bumptech.glide.load.model.j<Model, com.bumptech.glide.load.model.f> mUrlLoader;

    public MultiUrlModelLoader(com.bumptech.glide.load.model.k<com.bumptech.glide.load.model.f, InputStream> urlLoader) {
        this(urlLoader, null);
    }

    public MultiUrlModelLoader(com.bumptech.glide.load.model.k<com.bumptech.glide.load.model.f, InputStream> urlLoader,
            @Nullable com.bumptech.glide.load.model.j<Model, com.bumptech.glide.load.model.f> modelToUrlCache) {
        this.mStreamLoader = urlLoader;
        this.mUrlLoader = modelToUrlCache;
    }

    @Nullable
    @Override
    public com.bumptech.glide.load.model.k.a<InputStream> a(
            @NonNull Model model, int width, int height, @NonNull LoaderOptions options) {
        // Load cache model
        com.bumptech.glide.load.model.f fileCache = null;
        // With no mUrlLoader, getUrl and getHeaders run on every call.
        if (this.mUrlLoader != null) {
            fileCache = this.mUrlLoader.b(model, width, height);
        }
        //No Cache
        if (fileCache == null) {
            String fileUrl = getUrl(model, width, height, options);
            // A null or empty address makes the loader return null, and nothing is stored.
            if (TextUtils.isEmpty(fileUrl)) {
                return null;
            }
            fileCache = new com.bumptech.glide.load.model.f(fileUrl, getHeaders(model, width, height, options));
            //save the url to the model cache
            if (this.mUrlLoader != null) {
                this.mUrlLoader.c(model, width, height, fileCache);
            }
        }
        List<String> urls = getAlternateUrls(model, width, height, options);
        com.bumptech.glide.load.model.k.a<InputStream> loadData =
                this.mStreamLoader.a(fileCache, width, height, options);
        if (loadData != null && !urls.isEmpty()) {
            // Fields a and c of the stream loader's result are kept. For example, two alternate
            // URLs become a two-element list of URL objects built by toHeaders.
            return new com.bumptech.glide.load.model.k.a<>(
                    loadData.a, toHeaders(urls), loadData.c);
        } else {
            return loadData;
        }
    }

    /**
     * Consulted only when mUrlLoader is absent or has nothing for this model and size.
     */
    public abstract String getUrl(Model model, int width, int height,  LoaderOptions options);

    public List<String> getAlternateUrls(Model model, int width, int height,  LoaderOptions options) {
        return Collections.emptyList();
    }

    @Nullable
    public com.bumptech.glide.load.model.g getHeaders(Model model, int width, int height,  LoaderOptions options) {
        return com.bumptech.glide.load.model.g.b;
    }

    private static List<com.bumptech.glide.load.e> toHeaders(Collection<String> urls) {
        // Each URL becomes an object built from the string alone, in the order the collection
        // yields them.
        List<com.bumptech.glide.load.e> headers = new ArrayList<>(urls.size());
        for (String url : urls) {
            headers.add(new com.bumptech.glide.load.model.f(url));
        }
        return headers;
    }
}
