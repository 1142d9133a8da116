/*
 * Builds Glide requests for remote URLs and local drawable resources, each with a loading
 * placeholder and an error image, and with memory caching left on. The cache signature is either a
 * key the caller passes in or the shared timeTag, so changing timeTag makes later requests miss
 * entries cached under the old tag. The requests are returned without being started, so the caller
 * still chooses the target.
 */
package com.lansarix.utils.image

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.lansarix.utils.time.TimeUtil

import kotlin.jvm.JvmStatic

object ImageLoader {

    /**
     * Read once, when the object is first used. Because it is a var it can be reassigned, and
     * every loader except loaderImgDiyCache signs its request with whatever value it holds at call
     * time.
     */
    var timeTag : String = TimeUtil.nowWithMillis

    @JvmStatic
    fun loaderImgDiyCache(
        context: Context,
        url: String,
        @DrawableRes error: Int,
        @DrawableRes load: Int,
        cacheKey: String,
        options: RequestOptions? = null
    ): GlideRequest<Drawable> {
        // The caller's options are applied after the placeholder and error images, so any
        // placeholder or error they set replaces these. The signature comes last and joins the url
        // in the cache key, so calls with the same url and cacheKey reuse cached results whatever
        // timeTag holds.
        return if (options != null) {
            GlideApp.with(context).load(url).placeholder(load).error(error).apply(options).skipMemoryCache(false).signature(
                ObjectKey(cacheKey)
            )
        } else {
            GlideApp.with(context).load(url).placeholder(load).error(error).skipMemoryCache(false).signature(ObjectKey(cacheKey))
        }
    }

    /*
    *@param  res 本地图片资源
    * */
    @JvmStatic
    fun loaderImgLocation(context: Context, res : Int, @DrawableRes error: Int, @DrawableRes load: Int, options: RequestOptions? = null):GlideRequest<Drawable>{
        // res is loaded as a resource id, and the signature ties its cached result to the current
        // timeTag.
        return if (options!=null){
            GlideApp.with(context).load(res).placeholder(load).error(error).apply(options).skipMemoryCache(false).signature(ObjectKey(timeTag))
        }else{
            GlideApp.with(context).load(res).placeholder(load).error(error).skipMemoryCache(false).signature(ObjectKey(timeTag))
        }
    }
    @JvmStatic
    fun loaderImgLocationGif(context: Context, res : Int, @DrawableRes error: Int, @DrawableRes load: Int, options: RequestOptions? = null): GlideRequest<GifDrawable> {
        return if (options!=null){
            // asGif() comes before load, so the request decodes to GifDrawable, which matches the
            // return type.
            GlideApp.with(context).asGif().load(res).placeholder(load).error(error).apply(options).skipMemoryCache(false).signature(ObjectKey(timeTag))
        }else{
            GlideApp.with(context).asGif().load(res).placeholder(load).error(error).skipMemoryCache(false).signature(ObjectKey(timeTag))
        }
    }

    @JvmStatic
    fun loaderImg(context: Context, url: String, @DrawableRes error: Int, @DrawableRes load: Int, options: RequestOptions? = null):GlideRequest<Drawable>{
        return if (options!=null){
            GlideApp.with(context).load(url).placeholder(load).error(error).apply(options).skipMemoryCache(false).signature(ObjectKey(timeTag))
        }else{
            GlideApp.with(context).load(url).placeholder(load).error(error).skipMemoryCache(false).signature(ObjectKey(timeTag))
        }
    }

    /**
     * Does the same as the resource-id overload, but takes ready Drawable objects for the
     * placeholder and error images.
     */
    @JvmStatic
    fun loaderImg(context: Context, url: String, error: Drawable, load: Drawable, options: RequestOptions? = null):GlideRequest<Drawable>{
        return if (options!=null){
            GlideApp.with(context).load(url).placeholder(load).error(error).apply(options).skipMemoryCache(false).signature(ObjectKey(timeTag))
        }else{
            GlideApp.with(context).load(url).placeholder(load).error(error).skipMemoryCache(false).signature(ObjectKey(timeTag))
        }
    }


}
