/*
 * Renders one note into the item_note views. The title, content and a date string are shown as
 * text. A day number and a month-plus-week line appear only when the note's showTag is true. Up to
 * three preview images are shown, chosen by how many image paths the note has, and the delete
 * controls are toggled by showDel. Each setter stores its value, sets its own dirty bit under the
 * instance lock and requests a rebind. executeBindings then takes the bits and updates only the
 * views tied to the inputs that changed.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.droidplugindemo.R;

public class ItemNoteBindingImpl extends ItemNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // box_contact is the only view found by its id, and it goes into slot 11 of the mapped
        // array. Slots 0 to 10 are filled without this table.
        sViewsWithIds.put(R.id.box_contact, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11. The private constructor casts each slot to the view
        // type it expects, so a layout change that moves a view to another slot breaks those
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the bound views are cleared to null, except boxContact, which was matched by
        // id and keeps its tag.
        this.boxMask.setTag(null);
        this.imgDel.setTag(null);
        this.imgOne.setTag(null);
        this.imgThree.setTag(null);
        this.imgTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitleDay.setTag(null);
        this.tvTitleMonth.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, replacing the all-ones starting value, and schedules the
        // first bind. Every view therefore gets a value even when both inputs are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than the two handled returns false and changes no state. A value of the
        // wrong type for a handled id throws ClassCastException at the cast.
        boolean variableSet = true;
        // 36: variable id of noteInfoBean, 49: variable id of showDel
        if (36 == variableId) {
            setNoteInfoBean((com.example.droidplugindemo.data.NoteInfoBean) variable);
        }
        else if (49 == variableId) {
            setShowDel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoteInfoBean(@Nullable com.example.droidplugindemo.data.NoteInfoBean NoteInfoBean) {
        this.mNoteInfoBean = NoteInfoBean;
        synchronized(this) {
            // OR-ing keeps any showDel or full-refresh bits that are still waiting to be bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setShowDel(@Nullable java.lang.Boolean ShowDel) {
        this.mShowDel = ShowDel;
        synchronized(this) {
            // When bit 0x2 is the only bit set, executeBindings updates only boxMask and imgDel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields are registered. Redraws come
        // only from the setters and invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so bits set by a setter after this point
            // survive for the next pass instead of being erased.
            mDirtyFlags = 0;
        }
        // noteInfoBean
        com.example.droidplugindemo.data.NoteInfoBean noteInfoBean = mNoteInfoBean;
        // showDel
        java.lang.Boolean showDel = mShowDel;
        // noteInfoBean.dataStrConversion
        java.lang.String noteInfoBeanDataStrConversion = null;
        // noteInfoBean.title
        java.lang.String noteInfoBeanTitle = null;
        // noteInfoBean.content
        java.lang.String noteInfoBeanContent = null;
        // noteInfoBean.weekConversion
        java.lang.String noteInfoBeanWeekConversion = null;
        // noteInfoBean.imgFile
        java.util.List<java.lang.String> noteInfoBeanImgFile = null;
        // noteInfoBean.monthConversion
        int noteInfoBeanMonthConversion = 0;
        // noteInfoBean.dayConversion
        int noteInfoBeanDayConversion = 0;
        // noteInfoBean.showTag
        boolean noteInfoBeanShowTag = false;
        // noteInfoBean.imgFile.size()
        int noteInfoBeanImgFileSize = 0;
        // noteInfoBeanImgFileSize > 2
        boolean noteInfoBeanImgFileSize2 = false;
        // noteInfoBeanImgFileSize > 1
        boolean noteInfoBeanImgFileSize1 = false;
        // noteInfoBeanImgFileSize > 0
        boolean noteInfoBeanImgFileSize0 = false;
        // noteInfoBean.showTag ? 0 : 4
        int noteInfoBeanShowTag_0_4 = 0;
        // "" + noteInfoBean.dayConversion
        java.lang.String noteInfoBeanDayConversionString = null;
        // noteInfoBean.monthConversion + "月/周" + noteInfoBean.weekConversion
        java.lang.String noteInfoBeanMonthConversionNoteInfoBeanWeekConversion = null;
        // noteInfoBeanImgFileSize > 2 ? 0 : 4
        int noteInfoBeanImgFileSize2_0_4 = 0;
        // noteInfoBeanImgFileSize > 1 ? 0 : 4
        int noteInfoBeanImgFileSize1_0_4 = 0;
        // noteInfoBeanImgFileSize > 0 ? 0 : 4
        int noteInfoBeanImgFileSize0_0_4 = 0;
        // showDel ? 0 : 8
        int showDel_0_8 = 0;
        // getFromList(noteInfoBeanImgFile, 0)
        java.lang.String noteInfoBeanImgFile0 = null;
        // getFromList(noteInfoBeanImgFile, 1)
        java.lang.String noteInfoBeanImgFile1 = null;
        // getFromList(noteInfoBeanImgFile, 2)
        java.lang.String noteInfoBeanImgFile2 = null;

        // The 0x5 mask means the note changed or a full refresh is pending. With a null note every
        // value keeps its default (showTag false, image count 0, day 0), so the day text becomes
        // "0" and all three images are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (noteInfoBean != null) {
                noteInfoBeanDataStrConversion = noteInfoBean.getDataStrConversion();
                noteInfoBeanTitle = noteInfoBean.getTitle();
                noteInfoBeanMonthConversion = noteInfoBean.getMonthConversion();
                noteInfoBeanContent = noteInfoBean.getContent();
                noteInfoBeanWeekConversion = noteInfoBean.getWeekConversion();
                noteInfoBeanShowTag = noteInfoBean.getShowTag();
                noteInfoBeanImgFile = noteInfoBean.getImgFile();
                noteInfoBeanDayConversion = noteInfoBean.getDayConversion();
            }

            if (noteInfoBeanShowTag) {
                    // Bits from 0x8 upward exist only in this local copy and record which branch
                    // each condition took. Only 0x100, 0x4000 and 0x40000 are read later, to
                    // decide which list entries to fetch.
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the date labels keep their space when
            // hidden.
            noteInfoBeanShowTag_0_4 = ((noteInfoBeanShowTag) ? (0) : (4));
            noteInfoBeanDayConversionString = "" + noteInfoBeanDayConversion;
            if (noteInfoBeanImgFile != null) {
                // A null image list counts as size 0.
                noteInfoBeanImgFileSize = noteInfoBeanImgFile.size();
            }
            // For example, month 3 with week text "2" gives "3月/周2".
            noteInfoBeanMonthConversionNoteInfoBeanWeekConversion = ((noteInfoBeanMonthConversion) + ("月/周")) + (noteInfoBeanWeekConversion);
            // Each threshold says whether a path exists at that index. With a list of 2 paths,
            // size>0 and size>1 are true and size>2 is false.
            noteInfoBeanImgFileSize2 = (noteInfoBeanImgFileSize) > (2);
            noteInfoBeanImgFileSize1 = (noteInfoBeanImgFileSize) > (1);
            noteInfoBeanImgFileSize0 = (noteInfoBeanImgFileSize) > (0);
                if((dirtyFlags & 0x5L) != 0) {
                    // In the 2-path example this takes the else branch, so 0x100 is not set and
                    // index 2 is never fetched.
                    if(noteInfoBeanImgFileSize2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(noteInfoBeanImgFileSize1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(noteInfoBeanImgFileSize0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20000L;
                    }
                }

            noteInfoBeanImgFileSize0_0_4 = ((noteInfoBeanImgFileSize0) ? (0) : (4));
            noteInfoBeanImgFileSize2_0_4 = ((noteInfoBeanImgFileSize2) ? (0) : (4));
            noteInfoBeanImgFileSize1_0_4 = ((noteInfoBeanImgFileSize1) ? (0) : (4));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null showDel into false, so a missing flag hides the delete
            // controls.
            boolean showDelUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(showDel);
            if (showDelUnboxed) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
            // 8 is View.GONE, so unlike the image and date views the delete controls take up no
            // space when hidden.
            showDel_0_8 = ((showDelUnboxed) ? (0) : (8));
        }
        // Each index is fetched only when the list is long enough, so getFromList never gets an
        // index at or past the end. In the 2-path example, indices 0 and 1 are fetched and index 2
        // is skipped.
        if ((dirtyFlags & 0x4000L) != 0 && noteInfoBeanImgFile != null) {
            noteInfoBeanImgFile1 = getFromList(noteInfoBeanImgFile, 1);
        }
        if ((dirtyFlags & 0x100L) != 0 && noteInfoBeanImgFile != null) {
            noteInfoBeanImgFile2 = getFromList(noteInfoBeanImgFile, 2);
        }
        if ((dirtyFlags & 0x40000L) != 0 && noteInfoBeanImgFile != null) {
            noteInfoBeanImgFile0 = getFromList(noteInfoBeanImgFile, 0);
        }
        // When the note did not change, the paths are set to null, but they are applied only
        // inside the later 0x5 block, so nothing reads them.
        if ((dirtyFlags & 0x5L) != 0) {
            // images beyond the list size get an empty path
            noteInfoBeanImgFile2 = ((noteInfoBeanImgFileSize2) ? (noteInfoBeanImgFile2) : (""));
            noteInfoBeanImgFile1 = ((noteInfoBeanImgFileSize1) ? (noteInfoBeanImgFile1) : (""));
            noteInfoBeanImgFile0 = ((noteInfoBeanImgFileSize0) ? (noteInfoBeanImgFile0) : (""));
        }
        else {
            noteInfoBeanImgFile2 = null;
            noteInfoBeanImgFile1 = null;
            noteInfoBeanImgFile0 = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The mask and the delete icon always share one visibility value.
            this.boxMask.setVisibility(showDel_0_8);
            this.imgDel.setVisibility(showDel_0_8);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // In the 2-path example, imgThree becomes invisible and is given an empty path, while
            // imgOne and imgTwo are shown with paths 0 and 1.
            this.imgOne.setVisibility(noteInfoBeanImgFileSize0_0_4);
            magic.ViewBindingAdapters.setPreviewImage(this.imgOne, noteInfoBeanImgFile0);
            this.imgThree.setVisibility(noteInfoBeanImgFileSize2_0_4);
            magic.ViewBindingAdapters.setPreviewImage(this.imgThree, noteInfoBeanImgFile2);
            this.imgTwo.setVisibility(noteInfoBeanImgFileSize1_0_4);
            magic.ViewBindingAdapters.setPreviewImage(this.imgTwo, noteInfoBeanImgFile1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, noteInfoBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, noteInfoBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, noteInfoBeanDataStrConversion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleDay, noteInfoBeanDayConversionString);
            // The day and month labels share the showTag visibility, so they appear or disappear
            // together.
            this.tvTitleDay.setVisibility(noteInfoBeanShowTag_0_4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleMonth, noteInfoBeanMonthConversionNoteInfoBeanWeekConversion);
            this.tvTitleMonth.setVisibility(noteInfoBeanShowTag_0_4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noteInfoBean
        flag 1 (0x2L): showDel
        flag 2 (0x4L): null
    flag mapping end*/
}
