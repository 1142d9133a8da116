/*
 * Builds preset Glide requests for network URLs, local files, resources and GIFs, each with
 * placeholder and error images and the memory cache left on. Every request is signed with an
 * ObjectKey, by default the shared timeTag, so Glide's cache entries depend on that key as well as
 * on the source. Changing timeTag makes later requests miss results cached under the old key. When
 * options are given, they are applied after placeholder and error, so they can override them.
 * Callers get back an unstarted request and still need to give it a target, for example with into.
 */
package magic

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.lansarix.utils.image.GlideApp
import com.lansarix.utils.image.GlideRequest
import com.lansarix.utils.time.TimeUtil
import java.io.File

object ImageLoader2 {
    /**
     * Set once from TimeUtil.nowWithMillis when the object is first used, and read by every method
     * except loadImageWithCacheKey; reassigning it gives later requests a new cache key.
     */
    var timeTag: String = TimeUtil.nowWithMillis

    /**
     * 加载网络图片
     * @param context
     * @param url
     * @param error 加载失败显示的图片
     * @param placeholder 加载时显示的图片
     * @param options glide属性 可设置圆角,是否回收等
     */
    @JvmStatic
    fun loadImage(
        context: Context,
        url: String,
        error: Int,
        placeholder: Int,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        // Both branches build the same chain, except that the non-null branch inserts
        // apply(options) before the cache and signature settings.
        return options?.let {
            GlideApp.with(context).load(url).placeholder(placeholder).error(error).apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        } ?: GlideApp.with(context).load(url).placeholder(placeholder).error(error).skipMemoryCache(false)
            .signature(ObjectKey(timeTag))
    }

    /**
     * 加载图片可设置加载错误时显示图片
     * @param context
     * @param url
     * @param error 加载失败显示图片
     * @param load 加载时的图片
     */
    @JvmStatic
    fun loadImageWithPlaceholders(
        context: Context,
        url: String,
        error: Drawable,
        load: Drawable,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        // Same chain as loadImage, but takes ready Drawable objects for the placeholder and error
        // images instead of resource IDs.
        return options?.let {
            GlideApp.with(context).load(url).placeholder(load).error(error).apply(options).skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        } ?: GlideApp.with(context).load(url).placeholder(load).error(error).skipMemoryCache(false)
            .signature(ObjectKey(timeTag))
    }

    /**
     * 加载网络图片，使用指定的缓存键
     */
    @JvmStatic
    fun loadImageWithCacheKey(
        context: Context,
        url: String,
        error: Int,
        placeholder: Int,
        cacheKey: String,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        // Signs with the caller's cacheKey instead of timeTag, so the cached result survives
        // timeTag changes and is reused for the same url and key.
        return options?.let {
            GlideApp.with(context).load(url).placeholder(placeholder).error(error).apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(cacheKey))
        } ?: GlideApp.with(context).load(url).placeholder(placeholder).error(error).skipMemoryCache(false)
            .signature(ObjectKey(cacheKey))
    }

    /**
     * 加载本地文件
     * @param urlFile 文件地址
     * @param options glide属性 可设置圆角,是否回收等
     */
    @JvmStatic
    fun loadFileImage(
        context: Context,
        urlFile: String,
        error: Int,
        placeholder: Int,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        // Wrapping the string in File makes Glide read a path on local storage rather than a URL;
        // a missing file ends in the error image.
        return options?.let {
            GlideApp.with(context).load(File(urlFile)).placeholder(placeholder).error(error).apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        } ?: GlideApp.with(context).load(File(urlFile)).placeholder(placeholder).error(error)
            .skipMemoryCache(false)
            .signature(ObjectKey(timeTag))
    }

    /**
     * 加载本地图片
     */
    @JvmStatic
    fun loadResourceImage(
        context: Context,
        resId: Int,
        error: Int,
        placeholder: Int,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        // Loads by resource ID, but still signs with timeTag, so changing timeTag makes resources
        // load again as well.
        return options?.let {
            GlideApp.with(context).load(resId).placeholder(placeholder).error(error).apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        } ?: GlideApp.with(context).load(resId).placeholder(placeholder).error(error).skipMemoryCache(false)
            .signature(ObjectKey(timeTag))
    }

    // 加载显示Gif
    @JvmStatic
    fun loadGifImage(
        context: Context,
        resId: Int,
        error: Int,
        placeholder: Int,
        options: RequestOptions? = null
    ): GlideRequest<GifDrawable> {
        return options?.let {
            // asGif comes before load so the request decodes to a GifDrawable; a resource that is
            // not a GIF fails and shows the error image.
            GlideApp.with(context).asGif().load(resId).placeholder(placeholder).error(error).apply(options)
                .skipMemoryCache(false)
                .signature(ObjectKey(timeTag))
        } ?: GlideApp.with(context).asGif().load(resId).placeholder(placeholder).error(error)
            .skipMemoryCache(false)
            .signature(ObjectKey(timeTag))
    }
}
