package com.lansarix.utils.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type {@link GlideRequests} keeps as its defaults (what Glide's annotation
 * processor generates next to {@link GlideApp}).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
