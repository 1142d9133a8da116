package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.droidplugindemo.R;

import magic.ActivitySearchMapBinding;

/**
 * Binds activity_search_map: the search box is two-way bound to mKeyword.
 */
public class ActivitySearchMapBindingImpl extends ActivitySearchMapBinding {
    /** Variable id of keyword, as passed to notifyPropertyChanged and setVariable. */
    private static final int VAR_KEYWORD = 49;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_button, 2);
        sViewsWithIds.put(R.id.result_list, 3);
    }

    // Flag 0x1: keyword replaced or its value changed; 0x2: full rebind.
    private long mDirtyFlags = 0xffffffffffffffffL;

    /** Copies what the user types back into mKeyword; with no field bound the text is dropped. */
    private final InverseBindingListener searchInputAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            ObservableField<String> keyword = mKeyword;
            if (keyword != null) {
                keyword.set(text);
            }
        }
    };

    public ActivitySearchMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySearchMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (VAR_KEYWORD == variableId) {
            setKeyword((ObservableField<String>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setKeyword(@Nullable ObservableField<String> keyword) {
        updateRegistration(0, keyword);
        this.mKeyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VAR_KEYWORD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> keyword = mKeyword;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, keyword != null ? keyword.get() : null);
        }
        // The watcher is attached once, on the full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    searchInputAndroidTextAttrChanged);
        }
    }
}
