package com.example.droidplugindemo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.lansarix.uilibrary.xbanner.XBanner;

/**
 * Binding of layout fragment_home (the home tab). It has no variables; the fragment drives every
 * view itself.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    @NonNull public final XBanner xBanner;
    @NonNull public final View activeLayout;
    @NonNull public final ImageView badgeIcon;
    @NonNull public final TextView tvActiveTime;
    @NonNull public final View leftBox;
    @NonNull public final View tutorialView;
    @NonNull public final View bannerIcon;
    @NonNull public final View addAppView;
    @NonNull public final View passwordGuideView;
    @NonNull public final View changeIconView;
    @NonNull public final TextView changeIconText;
    @NonNull public final View phoneProtectView;
    @NonNull public final View privateSpaceView;
    @NonNull public final View hideTasksView;
    @NonNull public final View privateEntryOne;
    @NonNull public final View privateEntryTwo;
    @NonNull public final View privateEntryThree;
    @NonNull public final View privateEntryFour;
    @NonNull public final View privateEntryFive;
    @NonNull public final RecyclerView listView;
    @NonNull public final View emptyView;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        xBanner = root.findViewById(R.id.x_banner);
        activeLayout = root.findViewById(R.id.active_layout);
        badgeIcon = root.findViewById(R.id.badge_icon);
        tvActiveTime = root.findViewById(R.id.tv_active_time);
        leftBox = root.findViewById(R.id.left_box);
        tutorialView = root.findViewById(R.id.tutorial_view);
        bannerIcon = root.findViewById(R.id.banner_icon);
        addAppView = root.findViewById(R.id.add_app_view);
        passwordGuideView = root.findViewById(R.id.password_guide_view);
        changeIconView = root.findViewById(R.id.change_icon_view);
        changeIconText = root.findViewById(R.id.change_icon_text);
        phoneProtectView = root.findViewById(R.id.phone_protect_view);
        privateSpaceView = root.findViewById(R.id.private_space_view);
        hideTasksView = root.findViewById(R.id.hide_tasks_view);
        privateEntryOne = root.findViewById(R.id.private_entry_one);
        privateEntryTwo = root.findViewById(R.id.private_entry_two);
        privateEntryThree = root.findViewById(R.id.private_entry_three);
        privateEntryFour = root.findViewById(R.id.private_entry_four);
        privateEntryFive = root.findViewById(R.id.private_entry_five);
        listView = root.findViewById(R.id.list_view);
        emptyView = root.findViewById(R.id.empty_view);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
