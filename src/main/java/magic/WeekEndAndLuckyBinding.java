package magic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;

/**
 * Binding of layout W1 (the weekend / lucky offer dialog). selectedTab is observed: tab 0
 * selects tabFirst, tab 1 tabSecond.
 */
public class WeekEndAndLuckyBinding extends ViewDataBinding {
    @NonNull public final LinearLayout layoutContent;
    @NonNull public final ImageView ivTitle;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvTime;
    @NonNull public final TextView tabFirst;
    @NonNull public final TextView tabSecond;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView btnConfirm;

    @Nullable
    private ObservableInt selectedTab;
    private long dirtyFlags = -1L;

    public WeekEndAndLuckyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        layoutContent = root.findViewById(R.id.layout_content);
        ivTitle = root.findViewById(R.id.iv_title);
        ivClose = root.findViewById(R.id.iv_close);
        tvTime = root.findViewById(R.id.tv_time);
        tabFirst = root.findViewById(R.id.tab_first);
        tabSecond = root.findViewById(R.id.tab_second);
        recyclerView = root.findViewById(R.id.recycler_view);
        btnConfirm = root.findViewById(R.id.btn_confirm);
        setRootTag(root);
        invalidateAll();
    }

    public void setSelectedTab(@Nullable ObservableInt selectedTab) {
        updateRegistration(0, selectedTab);
        this.selectedTab = selectedTab;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public ObservableInt getSelectedTab() {
        return selectedTab;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variable instanceof ObservableInt) {
            setSelectedTab((ObservableInt) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x1L) != 0) {
            int tab = selectedTab == null ? 0 : selectedTab.get();
            tabFirst.setSelected(tab == 0);
            tabSecond.setSelected(tab == 1);
        }
    }
}
