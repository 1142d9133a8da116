/*
 * Implements the pay screen binding by finding the layout's views, watching five observable inputs
 * and, on each rebind pass, copying their current values into text, visibility and adapter calls.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the instance lock, then recomputes
 * and applies just the outputs whose mask overlaps the snapshot. Bit 0x100 appears in every mask,
 * so invalidateAll forces every output to refresh.
 */
package com.example.droidplugindemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserInfoBean;
import com.example.droidplugindemo.utils.BindingAdapterUtils;

public class ActivityPayBindingImpl extends ActivityPayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression take array slots 15 to 29, while tagged
    // bound views occupy slots 0 to 14, together filling the 30-slot array that mapBindings
    // allocates.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_timer_bg, 15);
    sViewsWithIds.put(R.id.tv_timer, 16);
    sViewsWithIds.put(R.id.recycler_view_1, 17);
    sViewsWithIds.put(R.id.tv_warn, 18);
    sViewsWithIds.put(R.id.rv_pay, 19);
    sViewsWithIds.put(R.id.img_note, 20);
    sViewsWithIds.put(R.id.tv_Payment_Methods, 21);
    sViewsWithIds.put(R.id.box_pay, 22);
    sViewsWithIds.put(R.id.tv_agreement, 23);
    sViewsWithIds.put(R.id.view_bottom, 24);
    sViewsWithIds.put(R.id.switcher, 25);
    sViewsWithIds.put(R.id.tabLayout, 26);
    sViewsWithIds.put(R.id.rv_privilege_1, 27);
    sViewsWithIds.put(R.id.box_pay_cl, 28);
    sViewsWithIds.put(R.id.btn_pay, 29);
  }

  /**
   * Bound views without an id are kept privately so executeBindings can write to them; each digit
   * suffix is the view's slot in the bindings array.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView11;

  @NonNull
  private final android.widget.TextView mboundView12;

  @NonNull
  private final android.widget.TextView mboundView13;

  @NonNull
  private final android.widget.TextView mboundView14;

  @NonNull
  private final android.widget.TextView mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.ImageView mboundView8;

  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Bits: 0x1 pay type, 0x2 user bean replaced, 0x4 price, 0x8 discount, 0x10 message,
   * 0x20/0x40/0x80 single user bean properties, 0x100 full refresh. The field starts at -1 so
   * everything reads as dirty until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns views indexed by tag or by sViewsWithIds; the
    // casts in the private constructor depend on those slot positions.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 local observable slots match ids 0 to 4 passed to updateRegistration in the setters.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[17]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (com.example.droidplugindemo.view.TextSwitchView) bindings[25]
        , (com.flyco.tablayout.CommonTabLayout) bindings[26]
        , (android.widget.CheckBox) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.example.droidplugindemo.view.MarqueeTextView) bindings[18]
        , (android.view.View) bindings[24]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.boxWeiXiPay.setTag(null);
    this.boxZiFuBaoPay.setTag(null);
    this.imgHead.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.TextView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rlTopBox.setTag(null);
    this.tvUserNameHide.setTag(null);
    this.tvVipMsg.setTag(null);
    // Stores this binding on the root so later lookups of that view return this instance;
    // invalidateAll then queues the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x100 alone overlaps every mask in executeBindings, so
        // earlier partial bits add nothing.
        mDirtyFlags = 0x100L;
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

  /**
   * Dispatches on the same variable ids the setters pass to notifyPropertyChanged; an unknown id
   * changes nothing and returns false, and a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setPayType((androidx.databinding.ObservableInt) variable);
    }
    else if (58 == variableId) {
      setUserInfoBean((com.example.droidplugindemo.data.UserInfoBean) variable);
    }
    else if (42 == variableId) {
      setPrice((androidx.databinding.ObservableFloat) variable);
    }
    else if (17 == variableId) {
      setDiscount((androidx.databinding.ObservableFloat) variable);
    }
    else if (50 == variableId) {
      setShowMsg((androidx.databinding.ObservableField<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * updateRegistration runs first, dropping the listener from any previous ObservableInt and
   * attaching one under slot 0, so later Type.set calls reach onChangePayType; null just
   * unregisters. Only bit 0x1 is marked, so the pass redraws just the pay-method views.
   */
  public void setPayType(@Nullable ObservableInt Type) {
    updateRegistration(0, Type);
    this.mPayType = Type;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  /**
   * Bit 0x2 is in every user mask, so a new bean recomputes the avatar, name plate, VIP date,
   * account and both visibility rules.
   */
  public void setUserInfoBean(@Nullable UserInfoBean UserInfoBean) {
    updateRegistration(1, UserInfoBean);
    this.mUserInfoBean = UserInfoBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  public void setPrice(@Nullable ObservableFloat Price) {
    updateRegistration(2, Price);
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  public void setDiscount(@Nullable ObservableFloat Discount) {
    updateRegistration(3, Discount);
    this.mDiscount = Discount;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  public void setShowMsg(@Nullable ObservableField<String> ShowMsg) {
    updateRegistration(4, ShowMsg);
    this.mShowMsg = ShowMsg;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  /**
   * Called by the base class when a registered observable reports a change; localFieldId is the
   * slot given to updateRegistration. A true return means a dirty bit was set and a rebind should
   * follow.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePayType((ObservableInt) object, fieldId);
      case 1 :
        return onChangeUserInfoBean((UserInfoBean) object, fieldId);
      case 2 :
        return onChangePrice((ObservableFloat) object, fieldId);
      case 3 :
        return onChangeDiscount((ObservableFloat) object, fieldId);
      case 4 :
        return onChangeShowMsg((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the whole-object change an ObservableInt sends from set; any other id is ignored.
   */
  private boolean onChangePayType(ObservableInt Type, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Besides a whole-bean change, only property ids 2, 32 and 64 are watched: 2 refreshes the
   * account text, 32 the login visibility and 64 the VIP-type visibility. Avatar, name plate and
   * VIP date sit under mask 0x102, so they refresh only on a whole-bean change, a new bean or
   * invalidateAll.
   */
  private boolean onChangeUserInfoBean(UserInfoBean UserInfoBean, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 32) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 64) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePrice(ObservableFloat Price, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDiscount(ObservableFloat Discount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShowMsg(ObservableField<String> ShowMsg, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared in one locked step, so a change arriving during the
    // pass sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt Type = mPayType;
    com.example.droidplugindemo.data.UserInfoBean userInfoBean = mUserInfoBean;
    androidx.databinding.ObservableFloat price = mPrice;
    androidx.databinding.ObservableFloat discount = mDiscount;
    androidx.databinding.ObservableField<java.lang.String> showMsg = mShowMsg;
    boolean login = false;
    int vipType = 0;
    boolean vipTypeInt0 = false;
    int loginVisibility = 0;
    int vipTypeVisibility = 0;
    java.lang.String account = null;
    java.lang.String vipDateStr = null;
    java.lang.String pricePlainString = null;
    java.lang.String discountPlainString = null;
    java.lang.String showMsgMboundView6 = null;

    if ((dirtyFlags & 0x101L) != 0) {
        if (Type != null) {
            // read Type.get()
            Type.get();
        }
    }

    // 0x1e2 is the union of the user masks 0x102, 0x122, 0x142 and 0x182, so the bean is read only
    // when a user-driven output is dirty; a null bean leaves login false, vipType 0 and both
    // strings null.
    if ((dirtyFlags & 0x1e2L) != 0) {

        if ((dirtyFlags & 0x142L) != 0) {

                if (userInfoBean != null) {
                    // read userInfoBean.isLogin()
                    login = userInfoBean.isLogin();
                }
            if((dirtyFlags & 0x142L) != 0) {
                if(login) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // A bean with isLogin false, or no bean at all, gives GONE, which hides
                // tvUserNameHide and tvVipMsg.
                loginVisibility = ((login) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x122L) != 0) {
                if (userInfoBean != null) {
                    // read userInfoBean.getAccount()
                    account = userInfoBean.getAccount();
                }
        }

        if ((dirtyFlags & 0x182L) != 0) {
            if(userInfoBean != null) {
                // read userInfoBean.getVipType()
                vipType = userInfoBean.getVipType();
            }


                // read userInfoBean.getVipType() > 0
                vipTypeInt0 = (vipType) > (0);
            if((dirtyFlags & 0x182L) != 0) {
                if(vipTypeInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Only a vipType above 0 shows the VIP date view; 0, a negative value or a null
                // bean gives GONE.
                vipTypeVisibility = ((vipTypeInt0) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x102L) != 0) {
                if (userInfoBean != null) {
                    // read userInfoBean.getVipDateStr()
                    vipDateStr = userInfoBean.getVipDateStr();
                }
        }
    }

    // A null price shows as 0.0; otherwise float-to-string rules apply, so 9.9f shows as 9.9 and
    // 10f as 10.0.
    if ((dirtyFlags & 0x104L) != 0) {
        // read "" + price.get()
        pricePlainString = "" + ((price != null) ? (price.get()) : (0.0F));
    }

    // Uses the same null rule as the price, wrapped in fixed text; a discount of 5f gives the
    // prefix, then 5.0, then the suffix.
    if ((dirtyFlags & 0x108L) != 0) {
        // read ("已减") + (discount.get()) + ("元")
        discountPlainString = ("已减") + ((discount != null) ? (discount.get()) : (0.0F)) + ("元");
    }

    if ((dirtyFlags & 0x110L) != 0) {



        if (showMsg != null) {
            // read showMsg.get()
            showMsgMboundView6 = showMsg.get();
        }
    }
    // Six adapters receive the same ObservableInt, so one set call on it updates all six
    // pay-method views in the next pass.
    if ((dirtyFlags & 0x101L) != 0) {
            BindingAdapterUtils.weiXinPayBg(this.boxWeiXiPay, Type);
            BindingAdapterUtils.ziFuBaoPayBg(this.boxZiFuBaoPay, Type);
            BindingAdapterUtils.ziFuBaoPayPaySrc(this.mboundView11, Type);
            BindingAdapterUtils.ziFuBaoPayTextColor(this.mboundView12, Type);
            BindingAdapterUtils.weiXinPaySrc(this.mboundView8, Type);
            BindingAdapterUtils.weiWinPayTextColor(this.mboundView9, Type);
    }
    if ((dirtyFlags & 0x102L) != 0) {
        BindingAdapterUtils.userHead(this.imgHead, userInfoBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vipDateStr);
        BindingAdapterUtils.userNamePlate(this.tvVipMsg, userInfoBean);
    }
    if ((dirtyFlags & 0x104L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, pricePlainString);
    }
    if ((dirtyFlags & 0x108L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, discountPlainString);
    }
    // mboundView5 gets its text under mask 0x102 but its visibility under 0x182, so a change to
    // property 64 toggles it without rewriting the date.
    if ((dirtyFlags & 0x182L) != 0) {
        this.mboundView5.setVisibility(vipTypeVisibility);
    }
    if ((dirtyFlags & 0x110L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, showMsgMboundView6);
    }
    // Only a full refresh applies the top margin, with a fixed 0, so it runs on the first pass and
    // again after each invalidateAll.
    if ((dirtyFlags & 0x100L) != 0) {
            BindingAdapterUtils.marginTop(this.rlTopBox, 0);
    }
    if ((dirtyFlags & 0x122L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNameHide, account);
    }
    // Both views take the login-derived visibility, so they always appear or hide together.
    if ((dirtyFlags & 0x142L) != 0) {
            this.tvUserNameHide.setVisibility(loginVisibility);
            this.tvVipMsg.setVisibility(loginVisibility);
    }
  }

}
