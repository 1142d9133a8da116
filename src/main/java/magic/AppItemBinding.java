/*
 * Binds an AppItemEx and a nullable Integer user id onto an app row. It fills the icon, name,
 * label, user-id text and a status text, and sets the visibility of the shadow and user-id views.
 * Each setter stores its value, sets a dirty bit (0x1 for the item, 0x2 for the user id; 0x4 means
 * everything) and requests a rebind. executeBindings later takes the bits and updates only the
 * views whose inputs changed. The constructor places the inflated views by index and then calls
 * invalidateAll, so the first pass fills every view.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.AppItemEx;
import com.example.droidplugindemo.view.MarqueeTextView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class AppItemBinding extends AppItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id F5 is found by id into slot 7 of the 8-slot bindings array, and
        // executeBindings never updates it.
        sViewsWithIds.put(R.id.F5, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final ShadowLayout mShadow;

    public AppItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public AppItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GeneralRoundRelativeLayout) bindings[7]
            , (ImageView) bindings[1]
            , (MarqueeTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Each view's tag is cleared here, after mapBindings has already placed it in the bindings
        // array.
        this.ivAppIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mShadow = (ShadowLayout) bindings[5];
        this.mShadow.setTag(null);
        this.tvLabel.setTag(null);
        this.tvAppName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvUserId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than OR-ing them. 0x4 alone passes both masks 0x5
                // and 0x7 in executeBindings, so every view is refreshed.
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
        // Ids 1 and 56 are the item and user-id variables, and any other id returns false. A value
        // of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setAppItem((AppItemEx) variable);
        }
        else if (56 == variableId) {
            setUserId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppItem(@Nullable AppItemEx AppItem) {
        this.mAppItem = AppItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable Integer UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AppItemAppName = null;
        java.lang.String AppItemLabel = null;
        java.lang.String userIdString = null;
        int AppItemUserId = 0;
        boolean userIdIsZero = false;
        int appItemIsAddIconInvisibleVisible = 0;
        boolean appItemIsAddIcon = false;
        boolean appItemIsDevInstall = false;
        java.lang.String devInstallText = null;
        java.lang.String statusText = null;
        AppItemEx appItem = mAppItem;
        java.lang.Integer userId = mUserId;

        // Mask 0x5 means the item changed or everything is invalid. A null item leaves name and
        // label null, user id 0 (shown as "0") and isAddIcon false, so both views stay VISIBLE.
        // INVISIBLE, used for the add icon, keeps the layout space.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (appItem != null) {
                        // read appItem.isAddIcon
                        appItemIsAddIcon = appItem.isAddIcon();
                        // read appItem.label
                        AppItemLabel = appItem.getLabel();
                        // read appItem.userId
                        AppItemUserId = appItem.getUserId();
                        // read appItem.appName
                        AppItemAppName = appItem.getAppName();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(appItemIsAddIcon) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read String.valueOf(appItem.userId)
                    userIdString = String.valueOf(AppItemUserId);

                    // read appItem.isAddIcon ? INVISIBLE : VISIBLE
                    appItemIsAddIconInvisibleVisible = ((appItemIsAddIcon) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x7 fires on any change, because the status text depends on both the item and
        // mUserId. A null mUserId unboxes to 0 and counts as zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // read ViewDataBinding.safeUnbox(userId) == 0
            userIdIsZero = ViewDataBinding.safeUnbox(userId) == 0;
                if((dirtyFlags & 0x7L) != 0) {
                    if(userIdIsZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // Bit 0x80 is set above only when the user id is non-zero, so isDevInstall is read only in
        // that case. A null item reads as false.
        if ((dirtyFlags & 0x80L) != 0) {


                if(appItem != null) {
                    // read appItem.isDevInstall
                    appItemIsDevInstall = appItem.isDevInstall();
                }
                    if((dirtyFlags & 0x80L) != 0) {
                        if(appItemIsDevInstall) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    if(appItemIsDevInstall) {
                            // This literal is the same one used below for a zero user id.
                            devInstallText = "\u8bbe\u7f6e";
                    }
                    else {
                            devInstallText = "\u5df2\u9690\u85cf";
                    }
        }

        // Worked cases: a user id of null or 0 gives the first literal whatever the item is. User
        // id 5 with isDevInstall true gives that same literal. User id 5 with isDevInstall false,
        // or with a null item, gives the second literal.
        if ((dirtyFlags & 0x7L) != 0) {
            if(userIdIsZero) {
                    statusText = "\u8bbe\u7f6e";
            }
            else {
                    statusText = devInstallText;
            }
        }
        // The shadow and user-id views share one visibility value, so both hide together for the
        // add icon. The user-id text here comes from the item, not from mUserId.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setImageAppAny(this.ivAppIcon, appItem);
            this.mShadow.setVisibility(appItemIsAddIconInvisibleVisible);
            TextBindingAdapter.setText(this.tvLabel, AppItemLabel);
            TextBindingAdapter.setText(this.tvAppName, AppItemAppName);
            this.tvUserId.setVisibility(appItemIsAddIconInvisibleVisible);
            BindingAdapters.setNumPoint(this.tvUserId, userIdString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextBindingAdapter.setText(this.tvStatus, statusText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
