/*
 * Binds the map-collection list layout to two observable inputs: a search string held in an
 * ObservableField and a selected address bean. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose bits are set. The search box is two-way: edits flow back
 * into the field through edSearchandroidTextAttrChanged and return as bit 0x1. The bean's address
 * is shown one way in mboundView2.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ActivityMapCollectListBindingImpl extends ActivityMapCollectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 4 are not in
     * this table, and those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ed_map, 5);
        sViewsWithIds.put(R.id.img_back_map_list, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.ll_map_list, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_to_search, 10);
        sViewsWithIds.put(R.id.img_search, 11);
        sViewsWithIds.put(R.id.rv_map_collect, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityMapCollectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest index, 12, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMapCollectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching registration slots 0 and 1 used by
        // the two setters.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.amap.api.maps2d.MapView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[10]
            );
        this.edSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topBox.setTag(null);
        // Tags of the views at slots 0 to 4 are cleared first, and then setRootTag marks the root
        // with this binding.
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings does the one-time setup and fills both text
        // views.
        invalidateAll();
    }

    /**
     * Two-way path for edSearch: it is installed as the text watcher once, on the first full bind,
     * and pushes each edit into mSearchStr.
     */
    private InverseBindingListener edSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSearchStr.get()
            //         is mSearchStr.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSearch);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> mSearchStr = ActivityMapCollectListBindingImpl.this.mSearchStr;
            // mSearchStr != null
            boolean mSearchStrJavaLangObjectNull = false;
            // The field was copied to a local first, so a concurrent setSearchStr cannot swap it
            // between this check and the set. With no field bound, the edit is dropped.
            mSearchStrJavaLangObjectNull = (mSearchStr) != (null);
            if (mSearchStrJavaLangObjectNull) {




                // When the value changes, the field's callback reaches onFieldChange with slot 0,
                // which sets flag 0x1 and schedules a rebind of edSearch.
                mSearchStr.set(((java.lang.String) callbackArg_0));
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: full invalidation is bit 0x8 alone, and both masks tested in
                // executeBindings (0x9 and 0xe) include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 47 or 48 is not a variable of this layout, so false is returned and
        // nothing changes.
        if (47 == variableId) {
            setSearchStr((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (48 == variableId) {
            setSelectCollectMapLocationBean((com.example.droidplugindemo.data.UserProtectionAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchStr(@Nullable androidx.databinding.ObservableField<java.lang.String> SearchStr) {
        // Moves the change listener onto the new field in registration slot 0 before storing it;
        // onFieldChange maps slot 0 back to onChangeSearchStr.
        updateRegistration(0, SearchStr);
        this.mSearchStr = SearchStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSelectCollectMapLocationBean(@Nullable com.example.droidplugindemo.data.UserProtectionAddressBean SelectCollectMapLocationBean) {
        updateRegistration(1, SelectCollectMapLocationBean);
        this.mSelectCollectMapLocationBean = SelectCollectMapLocationBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot chosen in the setters: 0 for the search field and
        // 1 for the bean. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSelectCollectMapLocationBean((com.example.droidplugindemo.data.UserProtectionAddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchStr(androidx.databinding.ObservableField<java.lang.String> SearchStr, int fieldId) {
        // fieldId 0 means the whole observable changed. Returning true lets the caller schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectCollectMapLocationBean(com.example.droidplugindemo.data.UserProtectionAddressBean SelectCollectMapLocationBean, int fieldId) {
        // Both 0 (whole bean) and 3 lead to a rebind. Bits 0x2 and 0x4 fall under the same mask,
        // 0xe, in executeBindings, so either one refreshes the address text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            // a single bound property of the bean changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed inside the lock, so changes that arrive during this pass
            // set fresh bits for another pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> searchStr = mSearchStr;
        com.example.droidplugindemo.data.UserProtectionAddressBean selectCollectMapLocationBean = mSelectCollectMapLocationBean;
        java.lang.String searchStrGet = null;
        java.lang.String selectCollectMapLocationBeanAddress = null;

        // 0x9 is searchStr (0x1) or full invalidation (0x8). Example: after only setSearchStr,
        // dirtyFlags is 0x1, so this block and the setText below run, while the 0x8 setup and the
        // 0xe address update are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (searchStr != null) {
                    // read searchStr.get()
                    searchStrGet = searchStr.get();
                }
        }
        // 0xe is 0x2 (bean replaced), 0x4 (bean property 3 changed) or 0x8 (full invalidation). A
        // null bean leaves the address null, and null is what the label receives.
        if ((dirtyFlags & 0xeL) != 0) {



                if (selectCollectMapLocationBean != null) {
                    // read selectCollectMapLocationBean.address
                    selectCollectMapLocationBeanAddress = selectCollectMapLocationBean.getAddress();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSearch, searchStrGet);
        }
        // Runs only on full invalidation. It installs the inverse listener and applies the fixed
        // zero top margins, which no variable affects.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSearchandroidTextAttrChanged);
            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.mboundView1, 0);
            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.topBox, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectCollectMapLocationBeanAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchStr
        flag 1 (0x2L): selectCollectMapLocationBean
        flag 2 (0x4L): property 3 of selectCollectMapLocationBean
        flag 3 (0x8L): null
    flag mapping end*/
}
