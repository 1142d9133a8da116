/*
 * Implements the note-editing binding. It keeps a bit mask of which inputs changed, and the
 * setters and observable callbacks set those bits. executeBindings then applies only the affected
 * view updates on the next rebind. Title and content are two-way: text watchers installed on the
 * first full bind copy what the user types back into the ObservableFields. The constructor maps
 * the inflated views into a nine-slot array and then calls invalidateAll, so the first pass sets
 * up every view. Access to the mask is guarded by synchronized(this), because observable callbacks
 * and setters may arrive on other threads.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class ActivityEditNoteBindingImpl extends ActivityEditNoteBinding  {

    /**
     * Null means the layout pulls in no included sub-layouts whose bindings must be created here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only rv_img is found by its resource id, into slot 8. The views that carry bindings are
        // found through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_img, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 and mboundView4 show dataStr and weekStr. They are visible only while
     * isDataTitle holds true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener edContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to edContent. It copies the
        // current text into mContentStr. When no ObservableField is set, the edit is dropped and
        // nothing is stored.
        @Override
        public void onChange() {
            // Inverse of mContentStr.get()
            //         is mContentStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edContent);
            // localize variables for thread safety
            // mContentStr != null
            boolean mContentStrJavaLangObjectNull = false;
            // mContentStr
            androidx.databinding.ObservableField<java.lang.String> mContentStr = ActivityEditNoteBindingImpl.this.mContentStr;



            // The field is read once into a local, so the null check and the set() act on the same
            // object even if setContentStr swaps it concurrently.
            mContentStrJavaLangObjectNull = (mContentStr) != (null);
            if (mContentStrJavaLangObjectNull) {




                // set() fires the observable callback, which reaches onChangeContentStr through
                // slot 1 and marks flag 0x2 for the next rebind.
                mContentStr.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener edTitleandroidTextAttrChanged = new InverseBindingListener() {
        // This is the mirror of the content listener, for edTitle and mTitleStr. It writes back
        // only when a title field has been assigned.
        @Override
        public void onChange() {
            // Inverse of mTitleStr.get()
            //         is mTitleStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTitle);
            // localize variables for thread safety
            // mTitleStr != null
            boolean mTitleStrJavaLangObjectNull = false;
            // mTitleStr
            androidx.databinding.ObservableField<java.lang.String> mTitleStr = ActivityEditNoteBindingImpl.this.mTitleStr;



            mTitleStrJavaLangObjectNull = (mTitleStr) != (null);
            if (mTitleStrJavaLangObjectNull) {




                mTitleStr.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Nine slots cover indexes 0 to 8: the root, the seven tagged views and rv_img.
     */
    public ActivityEditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four observables registered in slots 0 to 3 by
        // updateRegistration. The index order is fixed by the mapping: 1 boxTop, 7 edContent, 6
        // edTitle, 2 imgBackLeft, 5 imgCloseOpenTitle, 8 rvImg.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the binding tags once the views have been located, so the views' tags are free
        // again.
        this.boxTop.setTag(null);
        this.edContent.setTag(null);
        this.edTitle.setTag(null);
        this.imgBackLeft.setTag(null);
        this.imgCloseOpenTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind. Without it, no text, visibility or watchers would be set
        // until some input changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6. executeBindings treats it as a full refresh: its one-time setup
                // block tests it alone, and every other mask includes it (for example 0x40 & 0x41
                // is nonzero), so each value is re-read.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full-refresh flag that has not yet been handled, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id to the matching typed setter and returns false for any
        // other id. A value of the wrong type for a known id throws ClassCastException at the
        // cast.
        if (53 == variableId) {
            setTitleStr((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (14 == variableId) {
            setContentStr((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (16 == variableId) {
            setDataStr((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setWeekStr((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsOpenTitle((androidx.databinding.ObservableBoolean) variable);
        }
        else if (23 == variableId) {
            setIsDataTitle((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable androidx.databinding.ObservableField<java.lang.String> TitleStr) {
        // Moves the change listener in slot 0 from the previous observable to this one. After
        // that, title.set() calls reach onFieldChange with localFieldId 0; passing null just
        // unregisters.
        updateRegistration(0, TitleStr);
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable matches for this setter.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setContentStr(@Nullable androidx.databinding.ObservableField<java.lang.String> ContentStr) {
        updateRegistration(1, ContentStr);
        this.mContentStr = ContentStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDataStr(@Nullable java.lang.String DataStr) {
        // A plain String has no listener to register. dataStr updates only through this setter,
        // unlike the observable-backed values.
        this.mDataStr = DataStr;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setWeekStr(@Nullable java.lang.String WeekStr) {
        this.mWeekStr = WeekStr;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsOpenTitle(@Nullable androidx.databinding.ObservableBoolean IsOpenTitle) {
        updateRegistration(2, IsOpenTitle);
        this.mIsOpenTitle = IsOpenTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsDataTitle(@Nullable androidx.databinding.ObservableBoolean IsDataTitle) {
        updateRegistration(3, IsDataTitle);
        this.mIsDataTitle = IsDataTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a callback by the slot index that updateRegistration assigned. Returning true
        // reports that a bit was marked, so the base class schedules a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContentStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsOpenTitle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIsDataTitle((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleStr(androidx.databinding.ObservableField<java.lang.String> TitleStr, int fieldId) {
        // Field id 0 is the change-everything id, which ObservableField and ObservableBoolean send
        // from set(). Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentStr(androidx.databinding.ObservableField<java.lang.String> ContentStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsOpenTitle(androidx.databinding.ObservableBoolean IsOpenTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsDataTitle(androidx.databinding.ObservableBoolean IsDataTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStrGet = null;
        java.lang.String contentStrGet = null;
        int isOpenTitleViewVISIBLEViewGONE = 0;
        int isDataTitleViewVISIBLEViewGONE = 0;
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.lang.String> titleStr = mTitleStr;
        // Reads the fields into locals, so one pass works from a single consistent set of values
        // even if a setter runs meanwhile.
        androidx.databinding.ObservableField<java.lang.String> contentStr = mContentStr;
        java.lang.String dataStr = mDataStr;
        java.lang.String weekStr = mWeekStr;
        androidx.databinding.ObservableBoolean isOpenTitle = mIsOpenTitle;
        androidx.databinding.ObservableBoolean isDataTitle = mIsDataTitle;

        // Mask 0x41 is titleStr's own bit (0x1) or a full refresh (0x40). A null field leaves
        // titleStrGet null, which setText shows as empty text.
        if ((dirtyFlags & 0x41L) != 0) {
                if (titleStr != null) {
                    // read titleStr.get()
                    titleStrGet = titleStr.get();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (contentStr != null) {
                    // read contentStr.get()
                    contentStrGet = contentStr.get();
                }
        }
        // A null isOpenTitle leaves isOpenTitleGet false, so edTitle becomes GONE. For example,
        // true gives VISIBLE and false or null gives GONE.
        if ((dirtyFlags & 0x44L) != 0) {
                boolean isOpenTitleGet = false;
                if (isOpenTitle != null) {
                    // read IsOpenTitle.get()
                    isOpenTitleGet = isOpenTitle.get();
                }
            // Records in the local mask which branch the boolean took: 0x400 for true and 0x200
            // for false.
            if((dirtyFlags & 0x44L) != 0) {
                if(isOpenTitleGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read IsOpenTitle.get() ? View.VISIBLE : View.GONE
                isOpenTitleViewVISIBLEViewGONE = (isOpenTitleGet) ? (View.VISIBLE) : (View.GONE);
        }
        // Same rule for isDataTitle: true shows the date views and false or a null observable
        // hides them with GONE.
        if ((dirtyFlags & 0x48L) != 0) {
                boolean isDataTitleGet = false;
                if (isDataTitle != null) {
                    // read IsDataTitle.get()
                    isDataTitleGet = isDataTitle.get();
                }
            if((dirtyFlags & 0x48L) != 0) {
                if(isDataTitleGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read IsDataTitle.get() ? View.VISIBLE : View.GONE
                isDataTitleViewVISIBLEViewGONE = (isDataTitleGet) ? (View.VISIBLE) : (View.GONE);
        }
        // This runs only on a full refresh, so the text watchers are attached once rather than on
        // every title or content change.
        if ((dirtyFlags & 0x40L) != 0) {

            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.boxTop, 0);
            // The last argument is the inverse listener, which keeps user edits in edContent
            // flowing back into contentStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Pushes contentStr into edContent when that field or its value changed, or on a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edContent, contentStrGet);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTitle, titleStrGet);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // imgOpenClose receives the observable itself, which may be null, rather than the
            // unwrapped boolean.
            this.edTitle.setVisibility(isOpenTitleViewVISIBLEViewGONE);
            com.example.droidplugindemo.utils.BindingAdapterUtils.imgOpenClose(this.imgCloseOpenTitle, isOpenTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // One isDataTitle change drives the back image and both date text views together.
            com.example.droidplugindemo.utils.BindingAdapterUtils.imgBackLeft(this.imgBackLeft, isDataTitle);
            this.mboundView3.setVisibility(isDataTitleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(isDataTitleViewVISIBLEViewGONE);
        }
        // 0x50 combines dataStr's own bit 0x10 with the full-refresh bit.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataStr);
        }
        // 0x60 combines weekStr's own bit 0x20 with the full-refresh bit.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, weekStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleStr
        flag 1 (0x2L): contentStr
        flag 2 (0x4L): isOpenTitle
        flag 3 (0x8L): isDataTitle
        flag 4 (0x10L): dataStr
        flag 5 (0x20L): weekStr
        flag 6 (0x40L): null
        flag 7 (0x80L): isDataTitle.get() false
        flag 8 (0x100L): isDataTitle.get() true
        flag 9 (0x200L): isOpenTitle.get() false
        flag 10 (0x400L): isOpenTitle.get() true
    flag mapping end*/
}
