/*
 * Shows resources in an ImageView through the abstract setResource and, when a resource is also an
 * Animatable, keeps it in the animatable field and starts it. onStart and onStop restart or stop
 * that stored animation, while i, n and p clear it and put their given drawable in the view.
 */
package magic;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AnimatableImageTarget<Z> extends com.bumptech.glide.request.target.d<ImageView, Z> implements com.bumptech.glide.request.transition.d.a {
    @Nullable
    private Animatable animatable;

    public AnimatableImageTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public AnimatableImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    public abstract void setResource(@Nullable Z resource);

    private void startAnimatable(@Nullable Z resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            // A non-Animatable result clears the field, so onStart and onStop never act on an
            // animation left over from an earlier resource.
            animatable = null;
        }
    }

    private void setResourceAndAnimate(@Nullable Z resource) {
        setResource(resource);
        startAnimatable(resource);
    }

    @Override
    public void a(@NonNull final Z resource, @Nullable com.bumptech.glide.request.transition.d<? super Z> glideAnimation) {
        // When the transition's a call returns true, setResource is skipped, but the resource is
        // still recorded and started if it is Animatable.
        if (glideAnimation == null || !glideAnimation.a(resource, this)) {
            setResourceAndAnimate(resource);
        } else {
            startAnimatable(resource);
        }
    }

    @Override
    public void c(Drawable drawable) {
        ((ImageView) b).setImageDrawable(drawable);
    }

    @Override
    @Nullable
    public Drawable d() {
        return ((ImageView) b).getDrawable();
    }

    @Override
    public void i(@Nullable Drawable placeholder) {
        super.i(placeholder);
        setResourceAndAnimate(null);
        // Runs after setResource(null), so the view ends up showing the given drawable, which may
        // be null.
        c(placeholder);
    }

    @Override
    public void n(@Nullable Drawable errorDrawable) {
        super.n(errorDrawable);
        setResourceAndAnimate(null);
        c(errorDrawable);
    }

    @Override
    public void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void p(@Nullable Drawable placeholder) {
        super.p(placeholder);
        // Stops the animation first, since the following call drops this target's reference to it.
        if (animatable != null) {
            animatable.stop();
        }
        setResourceAndAnimate(null);
        c(placeholder);
    }
}
