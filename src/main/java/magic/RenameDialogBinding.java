package magic;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for R.layout.rename_dialog. Its one variable, viewModel, is the name being typed: the
 * input shows it and every edit of the input is written back to it.
 */
public class RenameDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dialogRootLayout;
    @NonNull
    public final TextView newNameView;
    @NonNull
    public final EditText inputView;
    @NonNull
    public final ImageView clearView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView sureView;

    @Nullable
    private ObservableField<String> mViewModel;
    /** Bit 1: the field's value changed; bit 2: the field itself was replaced; bit 4: full rebind. */
    private long dirtyFlags = -1L;

    /** Writes what the user types into the field. */
    private final InverseBindingListener inputViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ObservableField<String> viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.set(TextViewBindingAdapter.getTextString(inputView));
            }
        }
    };

    public RenameDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private RenameDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.dialogRootLayout = (LinearLayout) bindings[1];
        this.newNameView = (TextView) bindings[2];
        this.inputView = (EditText) bindings[3];
        this.clearView = (ImageView) bindings[4];
        this.cancelView = (TextView) bindings[5];
        this.sureView = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ObservableField<String> viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public ObservableField<String> getViewModel() {
        return mViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModel = mViewModel;
            String name = viewModel != null ? viewModel.get() : null;
            // Unchanged text is left alone so the cursor stays where the user put it.
            if (!TextViewBindingAdapter.getTextString(inputView).equals(name == null ? "" : name)) {
                TextViewBindingAdapter.setText(inputView, name);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(inputView, null, null, null, inputViewAttrChanged);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
