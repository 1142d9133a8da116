/*
 * Holds fourteen final view references that a subclass passes in once at construction, and offers
 * static factories that bind an existing root or inflate a new one. The one- and three-argument
 * factories fill in DataBindingUtil.getDefaultComponent and delegate to the deprecated variants
 * that take an explicit component. Those variants end in ViewDataBinding.bind or inflateInternal,
 * always with the same layout id.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.MarqueeTextView;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.lihang.ShadowLayout;

/**
 * Binding base for R.layout.activity_app_detail. Every factory method below uses that layout, so the layout and the
 * generated subclass must stay in step.
 */
public abstract class MarqueeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout primaryShadow;
    @NonNull
    public final ShadowLayout secondaryShadow;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final MarqueeTextView marqueeText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TitleTopView titleBar;

    /**
     * fieldCount is passed unchanged to ViewDataBinding as the number of observed fields. The view
     * arguments are stored as given, with no null checks despite the NonNull annotations.
     */
    public MarqueeHeaderBinding(
            Object component,
            View root,
            int fieldCount,
            ShadowLayout primaryShadow,
            ShadowLayout secondaryShadow,
            ImageView iconView,
            RelativeLayout leftPanel,
            RelativeLayout rightPanel,
            RelativeLayout topPanel,
            RelativeLayout bottomPanel,
            LinearLayout buttonRow,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            MarqueeTextView marqueeText,
            TextView footerText,
            TitleTopView titleBar
    ) {
        super(component, root, fieldCount);
        this.primaryShadow = primaryShadow;
        this.secondaryShadow = secondaryShadow;
        this.iconView = iconView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.marqueeText = marqueeText;
        this.footerText = footerText;
        this.titleBar = titleBar;
    }

    public static MarqueeHeaderBinding bind(@NonNull View root) {
        // Uses whatever default component was set through DataBindingUtil, which is null when none
        // was set.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generic ViewDataBinding.bind lets the result be typed as this class without an explicit
     * cast.
     */
    @Deprecated
    public static MarqueeHeaderBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // root must have been inflated from R.layout.activity_app_detail.
        return ViewDataBinding.bind(component, root, R.layout.activity_app_detail);
    }

    @NonNull
    public static MarqueeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so no parent layout params apply to the
        // root.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarqueeHeaderBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent may be null; attachToParent decides whether the inflated root is added to it.
        return inflateAttachedWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarqueeHeaderBinding inflateAttachedWith(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // inflateInternal inflates the layout through DataBindingUtil with the given component and
        // returns the binding for its root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_detail, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MarqueeHeaderBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflateAttachedWith with a null parent and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_detail, null, false, component);
    }
}
