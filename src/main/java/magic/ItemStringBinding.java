package magic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

/**
 * Binding of layout J2 (a row of StringListAdapter): the text, and an image whose selected state
 * follows the observed flag.
 */
public class ItemStringBinding extends ViewDataBinding {
    @NonNull public final TextView textView;
    @NonNull public final ImageView imageView;

    @Nullable
    private String text;
    @Nullable
    private ObservableBoolean selected;
    private long dirtyFlags = -1L;

    public ItemStringBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        textView = root.findViewById(R.id.string_text);
        imageView = root.findViewById(R.id.string_image);
        setRootTag(root);
        invalidateAll();
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public String getText() {
        return text;
    }

    /** The flag is observed: flipping it re-renders the image's selected state. */
    public void setSelected(@Nullable ObservableBoolean selected) {
        updateRegistration(0, selected);
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Nullable
    public ObservableBoolean getSelected() {
        return selected;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x3L;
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
        if (variable instanceof String) {
            setText((String) variable);
        } else if (variable instanceof ObservableBoolean) {
            setSelected((ObservableBoolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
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
            textView.setText(text);
        }
        if ((flags & 0x2L) != 0) {
            imageView.setSelected(selected != null && selected.get());
        }
    }
}
