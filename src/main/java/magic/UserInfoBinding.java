/*
 * Binds a user info bean to a profile layout through a dirty-flag bitmask. setBean, or a bean
 * property change routed from i0 through onChangeBean, sets bits in mDirtyFlags while holding the
 * object's lock. k() then takes a snapshot of the mask, clears it, recomputes only the values
 * whose mask overlaps the set bits, and pushes them to the views through binding adapters. The
 * constructor ends with d0, which requests one full pass over every view.
 */
package magic;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.UserInfoBean;
import com.example.droidplugindemo.view.SettingView;
import com.example.droidplugindemo.view.SwitchView;
import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class UserInfoBinding extends BaseBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to slots 13 to 22 of the 23-slot array that the constructor reads, so each
     * id must match the view type that slot is cast to.
     */
    public static final @Nullable SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        sViewsWithIds.put(R.id.Sk, 13);

        sViewsWithIds.put(R.id.o3, 14);

        sViewsWithIds.put(R.id.uo, 15);

        sViewsWithIds.put(R.id.wi, 16);

        sViewsWithIds.put(R.id.la, 17);

        sViewsWithIds.put(R.id.Vk, 18);

        sViewsWithIds.put(R.id.Jk, 19);

        sViewsWithIds.put(R.id.Kk, 20);

        sViewsWithIds.put(R.id.Hk, 21);

        sViewsWithIds.put(R.id.Gk, 22);
    }

    public final @NonNull ConstraintLayout rootLayout;

    public final @NonNull TextView vipDateView;

    public final @NonNull ShadowLayout shadowView;

    // Bit 0 marks the bean itself, bits 1-5 its properties, bit 6 the constant bindings.
    public long mDirtyFlags = -1L;


    /**
     * Reports pending work when any dirty bit is set; it reads under the same lock that every
     * writer of the mask uses.
     */
    @Override public boolean b0() {

        synchronized (this) {

            return this.mDirtyFlags != 0L;
        }
    }

    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array; the other constructor reads indices 0 to 22 from
        // it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));

    }

    public UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (GeneralRoundConstraintLayout) bindings[14], (ImageView) bindings[10], (ImageView) bindings[17], (ImageView) bindings[2], (RecyclerView) bindings[16], (SettingView) bindings[22], (SettingView) bindings[21], (SettingView) bindings[11], (SettingView) bindings[19], (SettingView) bindings[20], (ImageView) bindings[13], (SettingView) bindings[18], (SettingView) bindings[12], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);

        vipBgImage.setTag(null);

        userHeadImage.setTag(null);

        // Slots 0, 6 and 8 are held as fields of this class; the other slots are handed to the
        // base constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        vipDateView = (TextView) bindings[6];

        vipDateView.setTag(null);


        this.shadowView = (ShadowLayout) bindings[8];

        this.shadowView.setTag(null);

        integralSetting.setTag(null);

        versionSetting.setTag(null);

        loginInfoText.setTag(null);

        userIdText.setTag(null);

        bottomText.setTag(null);

        marginTopText.setTag(null);

        accountText.setTag(null);

        namePlateText.setTag(null);

        this.H0(root);

        // Replaces the initial mask of -1 with 64. Bit 6 is part of every mask that k tests (65,
        // 67, 69, 73, 81, 97, 127), so the first pass refreshes every view.
        this.d0();
    }

    @Override public void k() {

        long dirtyFlags;

        synchronized (this) {

            // Taking the snapshot and clearing it inside the lock means a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        int vipTagImg;
        int bottomTv;
        int infoVisibility;
        int vipDate;
        int needRenew;
        String version;
        String bindIntegral;
        String vipDateStr;
        String watermarkIdTv;

        UserInfoBean bean = this.mBean;

        boolean is_login = false;
        boolean isVip = false;
        String account = null;

        // 127 covers bits 0 to 6, and every later test is a subset of these bits, so when none are
        // set the values fall back to defaults and no view is touched.
        if ((dirtyFlags & 127L) != 0L) {
            // 67 is bits 0, 1 and 6 (property 32). When logged in, vipTagImg is VISIBLE (0),
            // bottomTv is GONE (8) and infoVisibility is VISIBLE. When logged out, or when the
            // bean is null, they are 8, 0 and INVISIBLE (4).
            if ((dirtyFlags & 67L) != 0L) {
                if (bean != null) {
                    is_login = bean.isLogin();
                }

                if ((dirtyFlags & 67L) != 0L) {
                    if (is_login) {
                        // These higher bits go into the local copy only, not into mDirtyFlags.
                        dirtyFlags |= 256L | 1024L | 4096L;
                    } else {
                        dirtyFlags |= 128L | 512L | 2048L;
                    }
                }

                vipTagImg = is_login ? 0 : 8;

                bottomTv = is_login ? 8 : 0;

                infoVisibility = is_login ? 0 : 4;
            } else {
                vipTagImg = 0;
                bottomTv = 0;
                infoVisibility = 0;
            }

            // 69 is bits 0, 2 and 6, so the account text follows property 2.
            if ((dirtyFlags & 69L) != 0L) {
                if (bean != null) {
                    account = bean.getAccount();
                }
            } else {
                account = null;
            }

            // 97 is bits 0, 5 and 6, so the integral setting follows property 7.
            if ((dirtyFlags & 97L) != 0L) {
                if (bean != null) {
                    bindIntegral = bean.getBindIntegral();
                } else {
                    bindIntegral = null;
                }
            } else {
                bindIntegral = null;
            }

            // 81 is bits 0, 4 and 6 (property 10); the text is "ID:" followed by the bean's code,
            // for example "ID:1234".
            if ((dirtyFlags & 81L) != 0L) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ID:");
                stringBuilder.append(bean != null ? bean.getCode() : null);
                watermarkIdTv = stringBuilder.toString();
            } else {
                watermarkIdTv = null;
            }

            // 73 is bits 0, 3 and 6 (property 64). A VIP type above 0 counts as VIP, so type 2
            // shows vipDateView, while type 0 or a null bean gives 8 and hides it.
            if ((dirtyFlags & 73L) != 0L) {
                if (bean != null) {
                    vipDate = bean.getVipType();
                } else {
                    vipDate = 0;
                }

                if (vipDate > 0) {
                    isVip = true;
                }

                if ((dirtyFlags & 73L) != 0L) {
                    long vipFlag;
                    if (isVip) {
                        vipFlag = 16384L;
                    } else {
                        vipFlag = 8192L;
                    }

                    dirtyFlags |= vipFlag;
                }

                needRenew = isVip ? 0 : 8;
            } else {
                vipDate = 0;
                needRenew = 0;
            }

            // 65 is only bits 0 and 6, so the date string, head image and name plate refresh only
            // when the bean is replaced or on a full pass, never on a single property change.
            if ((dirtyFlags & 65L) != 0L) {
                if (bean != null) {
                    vipDateStr = bean.getVipDateStr();
                } else {
                    vipDateStr = null;
                }
            } else {
                vipDateStr = null;
            }
        } else {

            vipTagImg = 0;

            bottomTv = 0;

            infoVisibility = 0;

            vipDate = 0;

            needRenew = 0;

            account = null;

            bindIntegral = null;

            watermarkIdTv = null;

            vipDateStr = null;
        }

        // vipDateView gets its visibility here and its text in the 65 block below.
        if ((dirtyFlags & 73L) != 0L) {
            ViewBindingAdapters.setVipBgSrc(this.vipBgImage, vipDate);

            this.vipDateView.setVisibility(needRenew);
        }

        if ((dirtyFlags & 65L) != 0L) {
            ViewBindingAdapters.setUserHead(this.userHeadImage, bean);

            TextBindingAdapter.setText(this.vipDateView, vipDateStr);

            ViewBindingAdapters.setUserNamePlate(this.namePlateText, bean);
        }

        // All five views take their visibility from the login state computed under mask 67.
        if ((dirtyFlags & 67L) != 0L) {
            this.shadowView.setVisibility(infoVisibility);

            this.loginInfoText.setVisibility(infoVisibility);

            this.bottomText.setVisibility(bottomTv);

            this.accountText.setVisibility(vipTagImg);

            this.namePlateText.setVisibility(infoVisibility);
        }

        if ((dirtyFlags & 97L) != 0L) {
            SwitchView.setSettingText(this.integralSetting, bindIntegral);
        }


        // Bit 6 alone triggers this block, so the version text and top margin are set only on the
        // full pass that d0 requests.
        if ((dirtyFlags & 64L) != 0L) {
            version = "1.2.6";
            SwitchView.setSettingText(this.versionSetting, version);

            ViewBindingAdapters.setMarginTopNum(this.marginTopText, 0);
        }

        if ((dirtyFlags & 81L) != 0L) {
            TextBindingAdapter.setText(this.userIdText, watermarkIdTv);
        }

        if ((dirtyFlags & 69L) != 0L) {
            TextBindingAdapter.setText(this.accountText, account);
        }

    }

    /**
     * Variable id 58 goes to setBean and returns true; any other id returns false to report that
     * it was not handled.
     */
    @Override public boolean a1(int variableId, @Nullable Object obj) {

        boolean result = true;

        if (58 == variableId) {

            this.setBean((UserInfoBean) obj);

        } else {

            result = false;
        }

        return result;
    }

    /**
     * Maps bean property ids to dirty bits: 0 to 1, 32 to 2, 2 to 4, 64 to 8, 10 to 16, and 7 to
     * 32. For example, id 64 sets 8, so the next k pass runs only the mask 73 work. Other ids
     * return false.
     */
    public final boolean onChangeBean(UserInfoBean bean, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {

                this.mDirtyFlags |= 1L;
            }

            return true;

        } else if (fieldId == 32) {

            synchronized (this) {

                this.mDirtyFlags |= 2L;
            }

            return true;

        } else if (fieldId == 2) {

            synchronized (this) {

                this.mDirtyFlags |= 4L;
            }

            return true;

        } else if (fieldId == 64) {

            synchronized (this) {

                this.mDirtyFlags |= 8L;
            }

            return true;

        } else if (fieldId == 10) {

            synchronized (this) {

                this.mDirtyFlags |= 16L;
            }

            return true;

        } else if (fieldId == 7) {

            synchronized (this) {

                this.mDirtyFlags |= 32L;
            }

            return true;

        } else {

            return false;
        }
    }

    /**
     * Setting bit 0 makes the next k pass recompute every bean-derived value, because every mask
     * includes bit 0.
     */
    @Override public void setBean(@Nullable UserInfoBean bean) {

        this.e1(0, bean);

        this.mBean = bean;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(58);

        super.v0();
    }

    /**
     * Only local field 0, the bean, is routed on; any other local field returns false.
     */
    @Override public boolean i0(int localFieldId, Object obj, int fieldId) {

        if (localFieldId == 0) {

            return this.onChangeBean((UserInfoBean) obj, fieldId);
        }

        return false;
    }

    /**
     * Overwrites the whole mask with 64 instead of ORing it in, so it marks a full pass.
     */
    @Override public void d0() {

        synchronized (this) {

            this.mDirtyFlags = 64L;
        }

        this.v0();
    }
}
