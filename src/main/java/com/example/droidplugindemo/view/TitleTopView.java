package com.example.droidplugindemo.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.droidplugindemo.R;

/**
 * Title bar: a back button on the left, the title in the middle (attribute titleStr) and a text button on the right.
 * Without an action set, the back button finishes the screen.
 */
public class TitleTopView extends RelativeLayout {

    public interface TitleTopAction {
        void onBackClick();

        void onRightClick();
    }

    private final ImageView backView;
    private final TextView titleView;
    private final TextView rightView;
    private TitleTopAction titleTopAction;

    public TitleTopView(Context context) {
        this(context, null);
    }

    public TitleTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(44);
        backView = new ImageView(context);
        backView.setId(R.id.title_bar_back);
        backView.setImageResource(R.drawable.ic_back);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams backParams = new LayoutParams(size, size);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setId(R.id.title_bar_text);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleTopView);
        titleView.setText(a.getString(R.styleable.TitleTopView_titleStr));
        a.recycle();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setId(R.id.title_bar_right);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(dp(12), 0, dp(12), 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightView, rightParams);

        backView.setOnClickListener(v -> {
            if (titleTopAction != null) {
                titleTopAction.onBackClick();
            } else {
                Activity activity = findActivity();
                if (activity != null) activity.finish();
            }
        });
        rightView.setOnClickListener(v -> {
            if (titleTopAction != null) titleTopAction.onRightClick();
        });
    }

    public void setTitleTopAction(TitleTopAction titleTopAction) {
        this.titleTopAction = titleTopAction;
    }

    public String getTitleStr() {
        return titleView.getText().toString();
    }

    public void setTitleStr(String title) {
        titleView.setText(title);
    }

    public void hideBack() {
        backView.setVisibility(GONE);
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
