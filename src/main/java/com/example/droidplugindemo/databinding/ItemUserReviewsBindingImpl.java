/*
 * Concrete binding for item_user_reviews that copies the fields of a UserReviewsBean into the
 * row's views. The constructor gathers the views into an eight-slot array through mapBindings,
 * hands five of them to the superclass and calls invalidateAll. setUserReviewsBean and
 * invalidateAll mark bits in mDirtyFlags and call requestRebind. executeBindings later takes and
 * clears those bits under the object's lock, derives the display values and writes them into the
 * views. The like count is shown through String.valueOf and the time through a TimeUtil
 * conversion.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserReviewsBean;

public class ItemUserReviewsBindingImpl extends ItemUserReviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Views that have an id but no bound value are found by id and placed at fixed slots: the
        // star box at 6 and the like icon at 7. These are the indices the private constructor
        // reads for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_star_box, 6);
        sViewsWithIds.put(R.id.img_icon_like, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the like count as text. It is held privately because the superclass exposes no
     * field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the converted review time.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Eight slots cover indices 0 through 7, the highest being the like icon registered in
     * sViewsWithIds.
     */
    public ItemUserReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed field by field. Slots 1, 7, 6, 4
        // and 2 become the avatar image, like icon, star box, content and user name, in the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag of each view that receives a bound value. The star box and like icon,
        // which were found by id, are left untouched.
        this.imgAvatarAddress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding as the root view's tag. The following invalidateAll then schedules
        // the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with 0x2 alone.
                // Because 0x2 lies inside the 0x3 mask that executeBindings tests, the next pass
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the only id accepted, and it is the same id setUserReviewsBean passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value
        // of another type makes the cast throw ClassCastException.
        if (59 == variableId) {
            setUserReviewsBean((UserReviewsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserReviewsBean(@Nullable UserReviewsBean UserReviewsBean) {
        this.mUserReviewsBean = UserReviewsBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed. ORing keeps a pending 0x2, so after construction
            // plus one set the flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested, so at that moment the
        // views may still show the previous bean.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change ever triggers a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter call that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userReviewsBeanGetName = null;
        long userReviewsBeanGetTime = 0;
        java.lang.String userReviewsBeanGetAvatarAddress = null;
        int userReviewsBeanGetLike = 0;
        com.example.droidplugindemo.data.UserReviewsBean userReviewsBean = mUserReviewsBean;
        java.lang.String userReviewsBeanGetContent = null;
        java.lang.String stringValueOfUserReviewsBeanGetLike = null;
        java.lang.String timeStampToDate13AlphaUserReviewsBeanGetTime = null;

        // Either bit, 0x1 for a new bean or 0x2 for a full invalidate, selects the recompute. Both
        // blocks test the same mask, so values are derived and applied together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every getter is skipped: name, content and avatar stay null,
                // and time and like stay 0. The like text then becomes "0", and the time text is
                // whatever the converter returns for 0.
                if (userReviewsBean != null) {
                    // read userReviewsBean.name
                    userReviewsBeanGetName = userReviewsBean.getName();
                    // read userReviewsBean.content
                    userReviewsBeanGetContent = userReviewsBean.getContent();
                    // read userReviewsBean.time
                    userReviewsBeanGetTime = userReviewsBean.getTime();
                    // read userReviewsBean.avatarAddress
                    userReviewsBeanGetAvatarAddress = userReviewsBean.getAvatarAddress();
                    // read userReviewsBean.like
                    userReviewsBeanGetLike = userReviewsBean.getLike();
                }


                // read String.valueOf(userReviewsBean.like)
                stringValueOfUserReviewsBeanGetLike = java.lang.String.valueOf(userReviewsBeanGetLike);
                // read com.lansarix.utils.time.TimeUtil.stampToDate13Alpha(userReviewsBean.time)
                timeStampToDate13AlphaUserReviewsBeanGetTime = com.lansarix.utils.time.TimeUtil.stampToDate13Alpha(userReviewsBeanGetTime);
        }
        // Pushes all five derived values into their views on every pass where either bit was set,
        // without comparing them to earlier values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.droidplugindemo.utils.BindingAdapterUtils.loadImageAny(this.imgAvatarAddress, userReviewsBeanGetAvatarAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfUserReviewsBeanGetLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeStampToDate13AlphaUserReviewsBeanGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, userReviewsBeanGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userReviewsBeanGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
