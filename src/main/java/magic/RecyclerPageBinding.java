/*
 * Binding base for R.layout.S0 that holds two RecyclerViews and a title bar passed in by the
 * subclass, plus static factories to bind an existing root or inflate a new one. The short
 * factories fill in DataBindingUtil's default component and delegate to the deprecated ones. Those
 * end in ViewDataBinding.bind or inflateInternal with R.layout.S0, so every path uses the same
 * layout.
 */
package magic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.TitleTopView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final TitleTopView titleBar;

    /**
     * Stores the three views without null checks; fieldCount goes to ViewDataBinding unchanged.
     */
    public RecyclerPageBinding(
            Object component,
            View root,
            int fieldCount,
            RecyclerView topList,
            RecyclerView bottomList,
            TitleTopView titleBar
    ) {
        super(component, root, fieldCount);
        this.topList = topList;
        this.bottomList = bottomList;
        this.titleBar = titleBar;
    }

    public static RecyclerPageBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerPageBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // root must have been inflated from R.layout.S0. The generic bind result is typed as this
        // class without a cast.
        return ViewDataBinding.bind(component, root, R.layout.S0);
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no parent layout params apply to the root.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerPageBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        return inflateAttachedWith(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding inflateAttachedWith(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // A null parent is allowed; attachToParent decides whether the new root is added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.S0, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static RecyclerPageBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.S0, null, false, component);
    }
}
