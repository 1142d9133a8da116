/*
 * Binding base holding a rounded container, an icon and two texts passed in by the subclass, plus
 * static factories to bind or inflate the layout. The one- and three-argument factories supply
 * DataBindingUtil's default component and delegate to the deprecated variants, which end in
 * ViewDataBinding.bind or inflateInternal.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

/**
 * Binding base for R.layout.activity_password_success. Every factory method uses that layout, so it must match the
 * generated subclass.
 */
public abstract class RoundCardBinding extends ViewDataBinding {
    @NonNull
    public final GeneralRoundRelativeLayout roundLayout;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the four views in declaration order without null checks; fieldCount goes unchanged to
     * ViewDataBinding.
     */
    public RoundCardBinding(
            Object component,
            View root,
            int fieldCount,
            GeneralRoundRelativeLayout roundLayout,
            ImageView badgeIcon,
            TextView titleText,
            TextView subtitleText
    ) {
        super(component, root, fieldCount);
        this.roundLayout = roundLayout;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static RoundCardBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding created for root is not a
     * RoundCardBinding.
     */
    @Deprecated
    public static RoundCardBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // root must have been inflated from R.layout.activity_password_success.
        return (RoundCardBinding) ViewDataBinding.bind(component, root, R.layout.activity_password_success);
    }

    @NonNull
    public static RoundCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no parent layout params apply to the root.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoundCardBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent may be null; attachToParent decides whether the new root is added to it.
        return inflateAttachedWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoundCardBinding inflateAttachedWith(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_success, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RoundCardBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflateAttachedWith with a null parent and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_success, null, false, component);
    }
}
