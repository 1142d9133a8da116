/*
 * Fills the fragment_mine view holder and keeps its views in step with a UserInfoBean. The
 * constructor maps all 23 views of the layout into an array, casts them into the parent's fields,
 * clears their binding tags and calls invalidateAll so that the first pass sets everything.
 * setUserInfoBean and onChangeUserInfoBean only record work as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits under the object lock, reads just the bean
 * getters the bits require and writes the results into the views under matching masks.
 */
package com.example.droidplugindemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.droidplugindemo.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * No included layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 13 to 22 in the
        // bindings array. Slots 0 to 12 hold the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_set, 13);
        sViewsWithIds.put(R.id.box_member, 14);
        sViewsWithIds.put(R.id.tv_label_one, 15);
        sViewsWithIds.put(R.id.rv_member, 16);
        sViewsWithIds.put(R.id.img_activity_center, 17);
        sViewsWithIds.put(R.id.sv_tutorial, 18);
        sViewsWithIds.put(R.id.sv_customer_service, 19);
        sViewsWithIds.put(R.id.sv_feedback, 20);
        sViewsWithIds.put(R.id.sv_account, 21);
        sViewsWithIds.put(R.id.sv_about, 22);
    }
    /**
     * These three views carry expressions but are exposed by no parent field, so only this class
     * holds them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.lansarix.uilibrary.lihang.ShadowLayout mboundView8;
    /**
     * Bit 0x1 marks a new or wholly changed bean, bits 0x2 to 0x20 each mark one changed bean
     * property, and 0x40 marks a full invalidation. The initial all-ones value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which setUserInfoBean fills with the UserInfoBean.
        super(bindingComponent, root, 1
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.example.droidplugindemo.view.SettingView) bindings[22]
            , (com.example.droidplugindemo.view.SettingView) bindings[21]
            , (com.example.droidplugindemo.view.SettingView) bindings[11]
            , (com.example.droidplugindemo.view.SettingView) bindings[19]
            , (com.example.droidplugindemo.view.SettingView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.example.droidplugindemo.view.SettingView) bindings[18]
            , (com.example.droidplugindemo.view.SettingView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.boxSVip.setTag(null);
        this.imgHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.svBindInvitationCode.setTag(null);
        this.svUpdates.setTag(null);
        this.tvCopy1.setTag(null);
        this.tvCopy2.setTag(null);
        this.tvNoLogin.setTag(null);
        this.tvTopLeft.setTag(null);
        this.tvUserNameHide.setTag(null);
        this.tvVipMsg.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first executeBindings fill every view, including
        // those whose values never change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x40 still passes every guard in executeBindings, because each mask
                // includes that bit; for example 0x40 & 0x43 is 0x40, not zero.
                mDirtyFlags = 0x40L;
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
        // Only variable id 58 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (58 == variableId) {
            setUserInfoBean((com.example.droidplugindemo.data.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoBean(@Nullable com.example.droidplugindemo.data.UserInfoBean UserInfoBean) {
        // The bean is registered as local field 0, so its property changes arrive in onFieldChange
        // with that id.
        updateRegistration(0, UserInfoBean);
        this.mUserInfoBean = UserInfoBean;
        synchronized(this) {
            // Bit 0x1 is part of every bean-dependent mask, so a new bean, or null, refreshes all
            // views derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoBean((com.example.droidplugindemo.data.UserInfoBean) object, fieldId);
        }
        return false;
    }
    // Marks the dirty flag that belongs to the changed bean property
    private boolean onChangeUserInfoBean(com.example.droidplugindemo.data.UserInfoBean UserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 sets the same bit as a new bean, so every bean-derived view is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    // Among the view masks, bit 0x2 appears only in 0x43, so this refreshes the
                    // login-dependent visibilities alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    // Bit 0x4 feeds only mask 0x45, the account text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    // Bit 0x8 feeds only mask 0x49: the VIP background and the visibility of the
                    // date text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    // Bit 0x10 feeds only mask 0x51, the ID text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    // Bit 0x20 feeds only mask 0x61, the invitation code view.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unrecognised field id returns false, so nothing is marked dirty and no rebind is
        // requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userInfoBeanVipType = 0;
        boolean userInfoBeanVipTypeGt0 = false;
        java.lang.String userInfoBeanBindIntegral = null;
        java.lang.String userInfoBeanVipDateStr = null;
        // The bean is read once into a local, so every block below sees the same object. When the
        // bean is null, each derived value keeps its default from above.
        com.example.droidplugindemo.data.UserInfoBean userInfoBean = mUserInfoBean;
        boolean userInfoBeanIsLogin = false;
        java.lang.String userInfoBeanAccount = null;
        int userInfoBeanVipTypeGt0ViewVISIBLEViewGONE = 0;
        java.lang.String userInfoBeanCode = null;
        int userInfoBeanIsLoginViewGONEViewVISIBLE = 0;
        int userInfoBeanIsLoginViewVISIBLEViewGONE = 0;
        int userInfoBeanIsLoginViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Login state yields three visibility values, where 0 is VISIBLE, 4 is INVISIBLE and 8
            // is GONE. For example, a logged-out or null bean gives 8, 4 and 0, so tvNoLogin shows
            // and the login-only views hide.
            if ((dirtyFlags & 0x43L) != 0) {

                if (userInfoBean != null) {
                        // read userInfoBean.isLogin()
                        userInfoBeanIsLogin = userInfoBean.isLogin();
                }
                if((dirtyFlags & 0x43L) != 0) {
                    if(userInfoBeanIsLogin) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read userInfoBean.isLogin() ? 0 : 8
                userInfoBeanIsLoginViewVISIBLEViewGONE = ((userInfoBeanIsLogin) ? (0) : (8));
                // read userInfoBean.isLogin() ? 0 : 4
                userInfoBeanIsLoginViewVISIBLEViewINVISIBLE = ((userInfoBeanIsLogin) ? (0) : (4));
                // read userInfoBean.isLogin() ? 8 : 0
                userInfoBeanIsLoginViewGONEViewVISIBLE = ((userInfoBeanIsLogin) ? (8) : (0));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if(userInfoBean != null) {
                        // read userInfoBean.getAccount()
                        userInfoBeanAccount = userInfoBean.getAccount();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if(userInfoBean != null) {
                        // read userInfoBean.getBindIntegral()
                        userInfoBeanBindIntegral = userInfoBean.getBindIntegral();
                }
            }
            // Java string concatenation turns a null bean or a null code into the text ID:null.
            if ((dirtyFlags & 0x51L) != 0) {


                // read ("ID:") + (userInfoBean.getCode())
                userInfoBeanCode = ("ID:") + (((userInfoBean != null) ? (userInfoBean.getCode()) : (null)));
            }
            // A null bean leaves vipType at 0, which fails the > 0 test, so the date text becomes
            // GONE.
            if ((dirtyFlags & 0x49L) != 0) {

                if(userInfoBean != null) {
                        // read userInfoBean.getVipType()
                        userInfoBeanVipType = userInfoBean.getVipType();
                }

                // read VipType > 0
                userInfoBeanVipTypeGt0 = userInfoBeanVipType > 0;
                if((dirtyFlags & 0x49L) != 0) {
                    if(userInfoBeanVipTypeGt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read VipType > 0 ? View.VISIBLE : View.GONE
                userInfoBeanVipTypeGt0ViewVISIBLEViewGONE = ((userInfoBeanVipTypeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x41 contains no property bit, so the VIP date is re-read only for a new bean
            // or a full invalidation.
            if ((dirtyFlags & 0x41L) != 0) {

                if(userInfoBean != null) {
                        // read userInfoBean.getVipDateStr()
                        userInfoBeanVipDateStr = userInfoBean.getVipDateStr();
                }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.example.droidplugindemo.utils.BindingAdapterUtils.src_vip_bg(this.boxSVip, userInfoBeanVipType);
            this.mboundView6.setVisibility(userInfoBeanVipTypeGt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The head-image and name-plate adapters receive the whole bean, possibly null, so
            // they run only on a new bean or a full invalidation.
            com.example.droidplugindemo.utils.BindingAdapterUtils.userHead(this.imgHead, userInfoBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userInfoBeanVipDateStr);
            com.example.droidplugindemo.utils.BindingAdapterUtils.userNamePlate(this.tvVipMsg, userInfoBean);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Among the views shown only when logged in, tvUserNameHide alone becomes GONE and
            // gives up its space; the others become INVISIBLE and keep theirs.
            this.mboundView8.setVisibility(userInfoBeanIsLoginViewVISIBLEViewINVISIBLE);
            this.tvCopy1.setVisibility(userInfoBeanIsLoginViewVISIBLEViewINVISIBLE);
            this.tvNoLogin.setVisibility(userInfoBeanIsLoginViewGONEViewVISIBLE);
            this.tvUserNameHide.setVisibility(userInfoBeanIsLoginViewVISIBLEViewGONE);
            this.tvVipMsg.setVisibility(userInfoBeanIsLoginViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.example.droidplugindemo.view.SwitchView.setTvCode(this.svBindInvitationCode, userInfoBeanBindIntegral);
        }
        // Only invalidateAll sets 0x40, so these constant values are written once per full
        // invalidation and never on bean changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.example.droidplugindemo.view.SwitchView.setTvCode(this.svUpdates, "1.2.7");
            com.example.droidplugindemo.utils.BindingAdapterUtils.marginTop(this.tvTopLeft, 0);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopy2, userInfoBeanCode);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameHide, userInfoBeanAccount);
        }
    }
}
