/*
 * Binds the settings screen's view tree to the typed fields of DataBindingBase and fills in the
 * app name, a version label and the title margin. The constructor maps eleven slots via
 * mapBindings and the static id table, then clears the tags on the root, nameText, versionText and
 * titleTopView. It then calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when bit 1 was set, reads AppInfo
 * and pushes its text into the views.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.view.SettingView;
import com.example.droidplugindemo.view.TitleTopView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public class SettingBinding extends DataBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 10 come from view ids; slots 1 to 3 hold the title view and the two text
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.X2, 4);
        sViewsWithIds.put(R.id.oa, 5);
        sViewsWithIds.put(R.id.Hq, 6);
        sViewsWithIds.put(R.id.Pk, 7);
        sViewsWithIds.put(R.id.Wk, 8);
        sViewsWithIds.put(R.id.Tk, 9);
        sViewsWithIds.put(R.id.Lk, 10);
    }

    public SettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 10 is passed as the
        // first SettingView and slot 7 as the second.
        super(bindingComponent, root, 0, (GeneralRoundRelativeLayout) bindings[4], (ImageView) bindings[5], (SettingView) bindings[10], (SettingView) bindings[7], (SettingView) bindings[9], (SettingView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TitleTopView) bindings[1], (View) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.versionText.setTag(null);
        this.titleTopView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 1L) != 0L) {
            // AppInfo is read on every full rebind, so after invalidateAll the texts reflect its
            // current values.
            TextViewBindingAdapter.setText(this.nameText, AppInfo.getName());
            TextViewBindingAdapter.setText(this.versionText, "版本号: 1.2.5-" + AppInfo.getVersionSuffix());
            ViewBindingAdapters.setMarginTopNum(titleTopView, 0);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
