/*
 * Binds a media item layout: on each pending rebind it copies the media's file name, data string
 * and checked flag into a title text view, a second text view and a check-state image view, and
 * passes the media to a thumbnail image view. Bits in mDirtyFlags record what changed: 0x1 for the
 * observed selected flag, 0x2 for a new media object, 0x4 for invalidateAll. setMedia and
 * setVariable feed values in, c0 routes observable changes, and k consumes the flags under the
 * object's lock before touching views.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;

public class MediaItemBinding2 extends MediaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 5 is mapped by ID; the constructor reads slots 0 to 5 of the six-entry
        // bindings array at fixed positions.
        sViewsWithIds.put(R.id.i3, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Starts with every bit set so a binding is pending before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public MediaItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, a0(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediaItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        z0(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 lies inside the 0x6 mask tested in k, so
                // the next k rebinds all four views.
                mDirtyFlags = 0x4L;
        }
        o0();
    }

    @Override
    public boolean c0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 18 and 28 select media and selected; any other ID returns false so the caller knows
        // it was not handled.
        if (18 == variableId) {
            setMedia((com.example.droidplugindemo.data.ExtendLocalMedia) variable);
        }
        else if (28 == variableId) {
            setSelected((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedia(@Nullable com.example.droidplugindemo.data.ExtendLocalMedia Media) {
        this.media = Media;
        synchronized(this) {
            // Bit 0x2 makes k rebind, and 18 is the same ID setVariable uses for media.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.o0();
    }
    @Override
    public void setSelected(@Nullable androidx.databinding.ObservableBoolean Selected) {
        this.selected = Selected;
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps a flag set during the view updates below
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mediaChecked = false;
        java.lang.String mediaDataStr = null;
        java.lang.String mediaFileName = null;
        com.example.droidplugindemo.data.ExtendLocalMedia media = this.media;

        // Mask 0x6 covers the media bit 0x2 and the invalidateAll bit 0x4 but not 0x1; for example
        // flags 0x1 give 0x1 & 0x6 = 0, so no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null media the four calls below still run, receiving null text, false and the
            // null media.
            if (media != null) {
                mediaFileName = media.getFileName();
                mediaDataStr = media.getDataStr();
                mediaChecked = media.isChecked();
            }

            BindingAdapters.bindMediaThumbnail(this.mboundView1, media);
            BindingAdapters.bindCheckedState(this.mboundView2, mediaChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mediaDataStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mediaFileName);
        }
    }
}
