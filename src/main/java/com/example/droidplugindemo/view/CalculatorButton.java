/*
 * Calculator key built from the calculator_button layout: a ShadowLayout holding either a text
 * label or a delete icon. The constructors inflate the layout before applying XML attributes,
 * because applyAttributes writes to the views that initViews finds. Click listeners set on the
 * button go to the inner shadowLayout, and each measure pass rounds its corners to half the
 * height.
 */
package com.example.droidplugindemo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.StealthApplication;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class CalculatorButton extends RelativeLayout {

    public ShadowLayout shadowLayout;
    public TextView label;
    public ImageView deleteIcon;

    public CalculatorButton(Context context) {
        // With null attrs, applyAttributes reads no text, so the label is shown empty and the
        // delete icon is hidden.
        this(context, null);

    }

    /**
     * 應用預設屬性
     */
    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 0 holds the key text and index 1 the selected flag, in the styleable's declared
        // order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CalculatorButton, defStyleAttr, 0);

        String text = typedArray.getString(0);
        boolean selected = typedArray.getBoolean(1, false);

        // The text "del" turns the key into a delete key by hiding the label and showing the icon.
        // Any other text, including null, is displayed in the label.
        if (text != null && text.equals("del")) {
            label.setVisibility(GONE);
            deleteIcon.setVisibility(VISIBLE);
        } else {
            label.setVisibility(VISIBLE);
            deleteIcon.setVisibility(GONE);
            label.setText(text);
        }

        //默认选中状态

        if (selected) label.setTextColor(ContextCompat.getColor(StealthApplication.getAppContext(), R.color.calculator_key_selected));
        // The array is released after reading and must not be used past this point.
        typedArray.recycle();
    }

    /**
     * 初始化View
     */
    private void initViews(Context context) {
        // Inflating with this view as root adds the layout's views as its children, so the lookups
        // below search this button.
        View rootView = View.inflate(context, R.layout.calculator_button, this);
        shadowLayout = rootView.findViewById(R.id.calc_shadow);
        label = rootView.findViewById(R.id.calc_label);
        deleteIcon = rootView.findViewById(R.id.img);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        Log.e(CalculatorButton.class.getSimpleName(), "高度  " + height);
        // Half the height gives fully rounded ends: a 120 px tall key gets a 60 px radius. A spec
        // size of 0 gives square corners.
        shadowLayout.setCornerRadius(height / 2);


        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // The shadow layout receives the listener, so taps on the visible key trigger it rather
        // than taps on the outer RelativeLayout.
        shadowLayout.setOnClickListener(l);
    }

    public CalculatorButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CalculatorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must come before applyAttributes, which writes to label and deleteIcon.
        initViews(context);
        applyAttributes(context, attrs, defStyleAttr);
    }
}
