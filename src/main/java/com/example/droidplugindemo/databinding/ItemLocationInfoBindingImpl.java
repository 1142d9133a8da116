/*
 * Binds one location list item from a point-of-interest object. The title shows the object's
 * toString(), and mboundView2 shows province, city, ad name and snippet run together. Setting the
 * object through setPoiItemV2 or setVariable(41, ...) sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock and recomputes both strings when
 * either is set. Fields inside the object are not observed, so a changed object must be set again.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ItemLocationInfoBindingImpl extends ItemLocationInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img_mark is found by id, at slot 3 of the 4-slot array. It is exposed as imgMark
        // but never written here.
        sViewsWithIds.put(R.id.img_mark, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLocationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLocationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the mark image from slot 3 and the title from slot 1, while slots 0
        // and 2 hold the root and the address text kept as local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Invalidating last guarantees one binding pass, so with no item set the title is bound to
        // null and the address text to an empty string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, because either bit causes the same recompute and a
                // pending 0x1 adds nothing.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 matches the id setPoiItemV2 passes to notifyPropertyChanged, and other ids return
        // false. A value of another type for 41 fails at the cast.
        if (41 == variableId) {
            setPoiItemV2((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoiItemV2(@Nullable com.amap.api.services.core.PoiItem PoiItemV2) {
        this.mPoiItemV2 = PoiItemV2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter racing with this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.amap.api.services.core.PoiItem poiItemV2 = mPoiItemV2;
        java.lang.String gfprovinceNameGfcityNameGfadNameGetsnippet = null;
        java.lang.String poiItemV2ToString = null;
        java.lang.String poiItemV2CityName = null;
        java.lang.String poiItemV2ProvinceName = null;
        java.lang.String poiItemV2Snippet = null;
        java.lang.String poiItemV2AdName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves every part null. Each null part is then replaced by "" before
                // joining, so the text never contains the word "null": province "A", city null, ad
                // name "C" and snippet "D" join to "ACD".
                if (poiItemV2 != null) {
                    // read PoiItemV2.toString()
                    poiItemV2ToString = poiItemV2.toString();
                    // read PoiItemV2.getCityName()
                    poiItemV2CityName = poiItemV2.getCityName();
                    // read PoiItemV2.getProvinceName()
                    poiItemV2ProvinceName = poiItemV2.getProvinceName();
                    // read PoiItemV2.getSnippet()
                    poiItemV2Snippet = poiItemV2.getSnippet();
                    // read PoiItemV2.getAdName()
                    poiItemV2AdName = poiItemV2.getAdName();
                }


                // read province + city + adName + snippet
                gfprovinceNameGfcityNameGfadNameGetsnippet = (poiItemV2ProvinceName == null ? "" : poiItemV2ProvinceName)
                        + (poiItemV2CityName == null ? "" : poiItemV2CityName)
                        + (poiItemV2AdName == null ? "" : poiItemV2AdName)
                        + (poiItemV2Snippet == null ? "" : poiItemV2Snippet);
        }
        // Both text views are written under the same 0x3 mask as the computation, so only values
        // computed in this pass are applied.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, gfprovinceNameGfcityNameGfadNameGetsnippet);
            // The title is whatever the item's toString() returns, and it is null when no item is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, poiItemV2ToString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes inside the item never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PoiItemV2
        flag 1 (0x2L): null
    flag mapping end*/
}
