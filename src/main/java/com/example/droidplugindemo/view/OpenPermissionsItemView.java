/*
 * Permission row with an icon, a title, a label and a right-side text inside a ShadowLayout box,
 * inflated from the B5 layout. The values come either from XML attributes at construction or from
 * an OpenPermissionsBean passed to setInfo. The right box and text are reachable through getters.
 */
package com.example.droidplugindemo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.example.droidplugindemo.R;
import com.example.droidplugindemo.data.OpenPermissionsBean;
import com.lansarix.uilibrary.lihang.ShadowLayout;

import androidx.annotation.NonNull;

public class OpenPermissionsItemView extends RelativeLayout {

    public ImageView iconView;
    public TextView titleView;
    public TextView labelView;
    public TextView rightView;
    public ShadowLayout boxRight;

    public OpenPermissionsItemView(Context context) {
        // With null attrs every text is null and the icon id is 0.
        this(context, null);
    }

    /**
     * 應用預設屬性
     */
    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The indexes follow the styleable: 0 is the icon, 1 the label, 2 the name and 3 the right
        // text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Pw, defStyleAttr, 0);

        String name = typedArray.getString(2);
        // A missing icon gives id 0, and setImageResource(0) leaves the image empty.
        int icon = typedArray.getResourceId(0, 0);
        String label = typedArray.getString(1);
        String rightName = typedArray.getString(3);

        titleView.setText(name);
        iconView.setImageResource(icon);
        labelView.setText(label);
        rightView.setText(rightName);


        typedArray.recycle();
    }

    /**
     * 初始化View
     */
    private void initViews(Context context) {
        // Inflation adds the row's views to this layout. The lookups below must happen before
        // applyAttributes writes to them.
        View rootView = View.inflate(context, R.layout.B5, this);
        iconView = rootView.findViewById(R.id.Ha);
        titleView = rootView.findViewById(R.id.ip);
        labelView = rootView.findViewById(R.id.Go);
        rightView = rootView.findViewById(R.id.ap);
        boxRight = rootView.findViewById(R.id.w3);
    }

    @BindingAdapter("setting_code")
    public static void bindSettingCode(SettingView settingView, String content) {
        settingView.contentView.setText(content);
    }

    public OpenPermissionsItemView(Context context, AttributeSet attrs) {
        // -1 is passed down as defStyle and then as defStyleRes to the four-argument constructor.
        this(context, attrs, -1);
    }

    public OpenPermissionsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public OpenPermissionsItemView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        // The four-argument RelativeLayout constructor is available from API 21.
        super(context, attrs, defStyle, defStyleRes);
        initViews(context);
        applyAttributes(context, attrs, defStyle);
    }

    public ShadowLayout getBoxRight() {
        return boxRight;
    }

    public TextView getTvRight() {
        return rightView;
    }


    /**
     * All four views are overwritten from the bean, replacing anything set from XML.
     */
    public void setInfo(@NonNull OpenPermissionsBean bean) {
        titleView.setText(bean.getName());
        iconView.setImageResource(bean.getIcon());
        labelView.setText(bean.getLabel());
        rightView.setText(bean.getRightName());
    }
}
