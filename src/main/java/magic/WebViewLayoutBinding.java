/*
 * Abstract data-binding base for a browser layout with two shadow containers, an image view, a
 * progress bar and a web view. The static factories either inflate that layout or bind an existing
 * view; the non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call ViewDataBinding with the layout ID and cast the result to this type.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;
import com.lansarix.uilibrary.lihang.ShadowLayout;

/**
 * Binding base for layout R.layout.activity_home_browser. The five views are final fields, assigned once in the
 * constructor.
 */
public abstract class WebViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ShadowLayout shadowFooter;
    @NonNull
    public final WebView webView;

    public WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ShadowLayout shadowContainer, ImageView imageView, ProgressBar progressBar,
                                   ShadowLayout shadowFooter, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowContainer = shadowContainer;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.shadowFooter = shadowFooter;
        this.webView = webView;
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the deprecated two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the caller's parent; when attachToRoot is true the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object dummy) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // WebViewLayoutBinding.
        return (WebViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_browser,
                root, attachToRoot, dummy);
    }

    @NonNull
    @Deprecated
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object dummy) {
        return (WebViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_browser,
                null, false, dummy);
    }

    public static WebViewLayoutBinding bind(@NonNull View view) {
        // Binds a view already inflated from the browser layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewLayoutBinding bind(@NonNull View view, @Nullable Object dummy) {
        // The view passed in must come from the browser layout, since ViewDataBinding.bind is
        // given that layout ID to create the matching binding.
        return (WebViewLayoutBinding) ViewDataBinding.bind(dummy, view, R.layout.activity_home_browser);
    }
}
