package magic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the start screen: the splash-ad container and the logo.
 */
public abstract class SplashBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final ImageView ivLogo;

    protected SplashBindingBase(Object bindingComponent, View root, int localFieldCount,
                                RelativeLayout adContainer, ImageView ivLogo) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.ivLogo = ivLogo;
    }
}
