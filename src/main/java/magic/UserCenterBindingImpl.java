/*
 * Concrete data binding for a user profile screen with five observable variables: badge count,
 * user info, rating, progress and title. Each setter registers its value under a local field id,
 * sets a dirty bit and requests a rebind; changes inside the observed values reach onFieldChange,
 * which maps the local field and property id to further dirty bits. executeBindings takes and
 * clears all bits, derives texts and visibilities only for the groups whose bits are set, then
 * pushes them to the views. pendingFlags is shared by setters, change callbacks and the binding
 * pass, and is changed under the instance lock after construction.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserInfoBean;
import com.example.droidplugindemo.view.MarqueeTextView;
import com.example.droidplugindemo.view.TextSwitchView;
import com.flyco.tablayout.CommonTabLayout;

public class UserCenterBindingImpl extends UserProfileBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;
    private long pendingFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView avatarImage2;
    @NonNull
    private final TextView nameText2;
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView discountText;
    @NonNull
    private final TextView vipDateText;
    @NonNull
    private final TextView labelText;
    @NonNull
    private final ImageView arrowIcon;
    @NonNull
    private final TextView tagText;
    
    static {
        INCLUDED_LAYOUTS = null;
        (SPARSE_VIEW_IDS = new SparseIntArray()).put(R.id.Ua, 15);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.up, 16);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.Fh, 17);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.Rp, 18);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.zi, 19);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.Ma, 20);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.fn, 21);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.t3, 22);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.in, 23);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.Dq, 24);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.cl, 25);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.dl, 26);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.Bi, 27);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.u3, 28);
        UserCenterBindingImpl.SPARSE_VIEW_IDS.put(R.id.x5, 29);
    }
    
    public UserCenterBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Thirty slots: the fifteen tagged views at 0 to 14 and the fifteen id lookups at 15 to
        // 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, UserCenterBindingImpl.INCLUDED_LAYOUTS, UserCenterBindingImpl.SPARSE_VIEW_IDS));
    }
    
    /**
     * Property id 0 means the whole observable changed, which is what ObservableFloat reports on
     * set; any other id returns false so no rebind is requested.
     */
    private boolean markDiscountDirty(final ObservableFloat observableFloat, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 is the progress bit, read by executeBindings to rebuild the discount
                // text.
                this.pendingFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean markPointsDirty(final ObservableInt observableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 drives the six badge adapters in executeBindings.
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean markBalanceDirty(final ObservableFloat observableFloat, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 drives the rating text shown in balanceText.
                this.pendingFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean markLabelDirty(final ObservableField<String> observableInt, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 drives labelText from the title field.
                this.pendingFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * UserInfoBean reports individual properties, so each watched property id gets its own bit: 0
     * (all) sets 0x2, 2 sets 0x20, 32 sets 0x40 and 64 sets 0x80. executeBindings reads 0x20 for
     * the account text, 0x40 for the login visibility and 0x80 for the VIP date visibility, so
     * changing one property refreshes only its views.
     */
    private boolean markUserInfoDirty(final UserInfoBean userInfoBean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 2) {
            synchronized (this) {
                this.pendingFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 32) {
            synchronized (this) {
                this.pendingFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 64) {
            synchronized (this) {
                this.pendingFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the index the setters pass to updateRegistration: 0 badge count, 1 user
        // info, 2 rating, 3 progress, 4 title; each cast matches the type registered there.
        switch (localFieldId) {
            case 0: {
                return this.markPointsDirty((ObservableInt)object, fieldId);
            }
            case 1: {
                return this.markUserInfoDirty((UserInfoBean)object, fieldId);
            }
            case 2: {
                return this.markBalanceDirty((ObservableFloat)object, fieldId);
            }
            case 3: {
                return this.markDiscountDirty((ObservableFloat)object, fieldId);
            }
            case 4: {
                return this.markLabelDirty((ObservableField<String>)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is part of every mask tested in executeBindings, so a full invalidation
            // recomputes and rebinds every view group.
            this.pendingFlags = 256L;
        }
        requestRebind();
    }
    
    @Override
    public void setProgress(@Nullable final ObservableFloat progress) {
        // Registering first moves the change listener from any old ObservableFloat to the new one
        // under local field 3; a null value only removes the old listener.
        this.updateRegistration(3, progress);
        this.progress = progress;
        synchronized (this) {
            this.pendingFlags |= 0x8L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long pendingFlags = 0L;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            // Flags are copied and cleared in one locked step, so a change during this pass sets
            // fresh bits for the next pass.
            this.pendingFlags = 0L;
        }
        // Each variable is read once into a local so the whole pass uses the same objects even if
        // a setter runs meanwhile.
        final ObservableInt badgeCount = this.badgeCount;
        final UserInfoBean userInfo = this.userInfo;
        final ObservableFloat rating = this.rating;
        final ObservableFloat progress = this.progress;
        final ObservableField<String> title = this.title;
        String account = null;
        String vipDateStr = null;
        int loginVisibility = 0;
        int vipDateVisibility = 0;
        if ((pendingFlags & 0x101L) != 0x0L) {
            if (badgeCount != null) {
                badgeCount.get();
            }
        }
        // Runs when the user info itself, any of its three watched properties, or a full
        // invalidation is dirty (0x2, 0x20, 0x40, 0x80 or 0x100).
        if ((pendingFlags & 0x1E2L) != 0x0L) {
            // Starts the VIP date as GONE; it becomes VISIBLE (0) only when the VIP type is
            // positive. Example: a null user gives vipType 0, so the view stays at 8.
            vipDateVisibility = 8;
            if ((pendingFlags & 0x142L) != 0x0L) {
                boolean b = false;
                // A null user counts as logged out, which hides accountText and userLabelText.
                if (userInfo != null) {
                    b = userInfo.isLogin();
                }
                if ((pendingFlags & 0x142L) != 0x0L) {
                    if (b) {
                        pendingFlags |= 0x400L;
                    }
                    else {
                        pendingFlags |= 0x200L;
                    }
                }
                if (!b) {
                    loginVisibility = 8;
                }
            }
            if ((pendingFlags & 0x122L) != 0x0L && userInfo != null) {
                account = userInfo.getAccount();
            }
            if ((pendingFlags & 0x182L) != 0x0L) {
                int vipType = 0;
                if (userInfo != null) {
                    vipType = userInfo.getVipType();
                }
                final boolean b2 = vipType > 0;
                if ((pendingFlags & 0x182L) != 0x0L) {
                    if (b2) {
                        pendingFlags |= 0x1000L;
                    }
                    else {
                        pendingFlags |= 0x800L;
                    }
                }
                if (b2) {
                    vipDateVisibility = 0;
                }
            }
            else {
                vipDateVisibility = 0;
            }
            if ((pendingFlags & 0x102L) != 0x0L && userInfo != null) {
                vipDateStr = userInfo.getVipDateStr();
            }
        }
        String s;
        if ((pendingFlags & 0x104L) != 0x0L) {
            float floatValue;
            // A null rating shows as "0.0" because the value defaults to 0.0f before
            // String.valueOf.
            if (rating != null) {
                floatValue = rating.get();
            }
            else {
                floatValue = 0.0f;
            }
            s = String.valueOf(floatValue);
        }
        else {
            s = null;
        }
        String s2;
        if ((pendingFlags & 0x108L) != 0x0L) {
            float floatValue2;
            if (progress != null) {
                floatValue2 = progress.get();
            }
            else {
                floatValue2 = 0.0f;
            }
            // The progress value is placed between fixed prefix and suffix strings; for example
            // 2.5f yields prefix, "2.5", suffix, and a null progress yields the 0.0 form.
            s2 = "\u5df2\u51cf" + floatValue2 + "\u5143";
        }
        else {
            s2 = null;
        }
        String labelStr = null;
        // A null title field leaves labelStr null, so labelText is given null text.
        if ((pendingFlags & 0x110L) != 0x0L && title != null) {
            labelStr = title.get();
        }
        if ((pendingFlags & 0x101L) != 0x0L) {
            // All six badge adapters receive the same ObservableInt, which may be null.
            BindingAdapters.bindFirstItemLayout(this.firstItemLayout, badgeCount);
            BindingAdapters.bindSecondItemLayout(this.secondItemLayout, badgeCount);
            BindingAdapters.bindSecondItemIcon(this.avatarImage2, badgeCount);
            BindingAdapters.bindSecondItemText(this.nameText2, badgeCount);
            BindingAdapters.bindFirstItemIcon(this.arrowIcon, badgeCount);
            BindingAdapters.bindFirstItemText(this.tagText, badgeCount);
        }
        if ((pendingFlags & 0x102L) != 0x0L) {
            // Avatar, VIP date text and user label depend only on the user object itself (0x2) or
            // a full invalidation, not on the individual property bits.
            BindingAdapters.bindUserAvatar(this.avatarImage, userInfo);
            TextViewBindingAdapter.setText(this.vipDateText, vipDateStr);
            BindingAdapters.bindUserLabel(this.userLabelText, userInfo);
        }
        if ((pendingFlags & 0x104L) != 0x0L) {
            TextViewBindingAdapter.setText(this.balanceText, s);
        }
        if ((pendingFlags & 0x108L) != 0x0L) {
            TextViewBindingAdapter.setText(this.discountText, s2);
        }
        // Visibility is applied only when its inputs were computed in this pass, since
        // vipDateVisibility otherwise holds a value not derived from the user.
        if ((pendingFlags & 0x182L) != 0x0L) {
            this.vipDateText.setVisibility(vipDateVisibility);
        }
        if ((pendingFlags & 0x110L) != 0x0L) {
            TextViewBindingAdapter.setText(this.labelText, labelStr);
        }
        if ((pendingFlags & 0x100L) != 0x0L) {
            // The top bar adapter runs only on full invalidation, such as the first pass after
            // construction.
            BindingAdapters.bindTopBar(this.topBarLayout, 0);
        }
        if ((pendingFlags & 0x122L) != 0x0L) {
            TextViewBindingAdapter.setText(this.accountText, account);
        }
        if ((pendingFlags & 0x142L) != 0x0L) {
            // Both views share one login visibility: 0 when logged in, 8 otherwise.
            this.accountText.setVisibility(loginVisibility);
            this.userLabelText.setVisibility(loginVisibility);
        }
    }
    
    @Override
    public void setBadgeCount(@Nullable final ObservableInt badgeCount) {
        this.updateRegistration(0, badgeCount);
        this.badgeCount = badgeCount;
        synchronized (this) {
            this.pendingFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }
    
    @Override
    public void setRating(@Nullable final ObservableFloat rating) {
        this.updateRegistration(2, rating);
        this.rating = rating;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        this.notifyPropertyChanged(42);
        super.requestRebind();
    }
    
    @Override
    public void setTitle(@Nullable final ObservableField<String> title) {
        this.updateRegistration(4, title);
        this.title = title;
        synchronized (this) {
            this.pendingFlags |= 0x10L;
        }
        this.notifyPropertyChanged(50);
        super.requestRebind();
    }
    
    @Override
    public void setUserInfo(@Nullable final UserInfoBean userInfo) {
        this.updateRegistration(1, userInfo);
        this.userInfo = userInfo;
        synchronized (this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Ids match those passed to notifyPropertyChanged in each setter; a value of the wrong
        // type throws ClassCastException, and an unknown id returns false without storing
        // anything.
        if (38 == variableId) {
            this.setBadgeCount((ObservableInt)variable);
        }
        else if (58 == variableId) {
            this.setUserInfo((UserInfoBean)variable);
        }
        else if (42 == variableId) {
            this.setRating((ObservableFloat)variable);
        }
        else if (17 == variableId) {
            this.setProgress((ObservableFloat)variable);
        }
        else {
            if (50 != variableId) {
                return false;
            }
            this.setTitle((ObservableField<String>)variable);
        }
        return true;
    }
    
    private UserCenterBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // localFieldCount 5 matches the five local field ids 0 to 4 used by the setters; the array
        // slots are cast to the view types the superclass expects.
        super(bindingComponent, root, 5, (LinearLayout) array[22], (LinearLayout) array[28], (LinearLayout) array[7],
                (LinearLayout) array[10], (TextView) array[29], (ImageView) array[2], (ImageView) array[20],
                (ImageView) array[15], (NestedScrollView) array[17], (RelativeLayout) array[1],
                (RecyclerView) array[19], (RecyclerView) array[27], (TextSwitchView) array[25],
                (CommonTabLayout) array[26], (CheckBox) array[23], (TextView) array[21], (TextView) array[16],
                (TextView) array[3], (TextView) array[4], (MarqueeTextView) array[18], (View) array[24]);
        this.pendingFlags = -1L;
        this.firstItemLayout.setTag(null);
        this.secondItemLayout.setTag(null);
        this.avatarImage.setTag(null);
        // Views kept only by this class are taken from slots 0, 5, 6, 8, 9 and 11 to 14, each with
        // its binding tag cleared once mapped.
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.avatarImage2 = (ImageView) array[11];
        this.avatarImage2.setTag(null);
        this.nameText2 = (TextView) array[12];
        this.nameText2.setTag(null);
        this.balanceText = (TextView) array[13];
        this.balanceText.setTag(null);
        this.discountText = (TextView) array[14];
        this.discountText.setTag(null);
        this.vipDateText = (TextView) array[5];
        this.vipDateText.setTag(null);
        this.labelText = (TextView) array[6];
        this.labelText.setTag(null);
        this.arrowIcon = (ImageView) array[8];
        this.arrowIcon.setTag(null);
        this.tagText = (TextView) array[9];
        this.tagText.setTag(null);
        this.topBarLayout.setTag(null);
        this.accountText.setTag(null);
        this.userLabelText.setTag(null);
        this.setRootTag(root);
        // Overrides the initial -1 with 0x100 and schedules the first bind, which fills every view
        // group.
        this.invalidateAll();
    }
}
