/*
 * Shows a promotional purchase dialog built from an ActiveBean: images load through Glide, a
 * countdown to the bean's end time runs in the time text view, and two payment options are kept in
 * an observable int bound to the layout. Pay and close taps go to an OnCallback set by the caller;
 * with no callback set they do nothing. The countdown starts in onCreate, is cancelled in onStop
 * and restarted in onStart, so the dialog must be created before a restart can happen.
 */
package com.example.droidplugindemo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ObservableInt;

import com.bumptech.glide.Glide;
import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.ActiveBean;
import com.example.droidplugindemo.databinding.DialogActiveBinding;
import com.example.droidplugindemo.utils.AppUtils;
import com.example.droidplugindemo.utils.TimeUtils;
import com.lansarix.uilibrary.DisplayUtils;

public class ActiveDialog extends Dialog {
    private Context mContext;
    private ActiveBean mBean;
    DialogActiveBinding binding;

    //屏蔽退出按键
    public ActiveDialog(Context context,int themeResId, ActiveBean bean) {
        super(context, themeResId);
        this.mContext=context;
        mBean=bean;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public ActiveDialog(Context context,ActiveBean bean) {
        super(context, R.style.myWindowDialogStyle);
        mContext=context;
        mBean = bean;
    }

    private ObservableInt payType=new ObservableInt(0);//微信支付，1 为支付宝支付


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(mContext, R.layout.dialog_active, null);
        setContentView(view);
        binding = DialogActiveBinding.bind(view);
        Glide.with(mContext).load(mBean.getShowUrl()).into(binding.ivActiveDialogBg);
        // VIP type 4 picks the alternate button image; the pay listener checks the same type and
        // shows a toast instead of paying.
        if (AppUtils.INSTANCE.getUserInfo().getVipType() == 4){
            Glide.with(mContext).load(mBean.getNbtnUrl()).into(binding.ivToPay);
        }else {
            Glide.with(mContext).load(mBean.getBtnUrl()).into(binding.ivToPay);
        }
        binding.setPayType(payType);
        // Starting the timer here sets mTimer, so the onStart that follows creation sees it
        // non-null and does not start a second countdown.
        countDownTimer(binding.tvTime, mBean.getEndTime());

        //去支付
        binding.ivToPay.setOnClickListener(v ->{
            if (AppUtils.INSTANCE.getUserInfo().getVipType()==4){
                AppUtils.INSTANCE.showLayoutToast("已购买，无需重复付费！");
                return;
            }
            if (mOnCallback!=null){
                mOnCallback.onPay(payType);
            }
        });

        //点击关闭
        binding.ivCancel.setOnClickListener(v->{
            if (mOnCallback!=null){
                mOnCallback.onCancel();
            }
        });

            binding.weiXiPay.setOnClickListener(v -> {
                // Tapping the option already selected leaves payType unchanged; tapping the other
                // one switches it, which updates the bound layout.
                if (payType.get() == 0){
                    mBean.getShoppingId();
                }else {
                    payType.set(0);
                }
            });

            binding.ziFuBaoPay.setOnClickListener(v -> {
                if (payType.get() == 1){
                    mBean.getShoppingId();
                }else {
                    payType.set(1);
                }
            });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;
        // Width is 80% of the screen width, e.g. a 1080 px screen gives 864 px; the height follows
        // the content.
        params.width = (int) (DisplayUtils.INSTANCE.getScreenWidth(mContext)*0.8f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

    }

    private CountDownTimer mTimer=null;

    @Override
    protected void onStart() {
        super.onStart();
        // binding is null before onCreate, so this only restarts a countdown that onStop cancelled
        // and cleared.
        if (mTimer == null && binding != null) {
            countDownTimer(binding.tvTime, mBean.getEndTime());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Remaining time is endTime minus the current time in ms; e.g. an end 10,000 ms ahead gives a
     * 10 s timer ticking once a second. If the end has passed, zero is shown and mTimer stays
     * null. endTime is a boxed Long, so a null value throws on unboxing.
     */
    public void countDownTimer(TextView tvTime, Long endTime){
        long timeMillis = System.currentTimeMillis();
        long totalTime = endTime - timeMillis;

        if (totalTime <=0){
            tvTime.setText("倒计时：00:00:00");
            return;
        }

        mTimer=new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText("倒计时：" + TimeUtils.formatDuration(millisUntilFinished));
                if (millisUntilFinished==0){
                    mTimer.onFinish();
                }
            }
            @Override
            public void onFinish() {

            }
        };
        mTimer.start();
    }


    private OnCallback mOnCallback;

    public void setOnCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    public interface OnCallback {
        void onPay(ObservableInt payType);
        void onCancel();
    }
}
