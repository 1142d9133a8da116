/*
 * Settings row with an optional icon, a title, a content line and a right-hand text, inflated from
 * the d5 layout and filled from XML attributes. The title is also held in a public field that
 * setTitle keeps in step with the view. A data-binding adapter on setting_code sets the content
 * text.
 */
package com.example.droidplugindemo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.example.droidplugindemo.R;

public class SettingView extends RelativeLayout {

    public String title;
    public ImageView iconView;
    public TextView titleView;
    public TextView contentView;
    public TextView rightView;

    public SettingView(Context context) {
        this(context, null);
    }

    /**
     * 應用預設屬性
     */
    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // The indexes follow the styleable: 0 is the content, 1 the content color, 2 the icon, 3
        // the right text and 4 the title.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Oy, defStyleAttr, 0);

        // The title is kept in a field as well. setTitle updates both the field and titleView.
        title = typedArray.getString(4);
        String content = typedArray.getString(0);
        String rightName = typedArray.getString(3);
        // Without a color attribute, the content text uses the gray #a9aaa9.
        int contentcolor = typedArray.getColor(1, Color.parseColor("#a9aaa9"));
        int icon = typedArray.getResourceId(2, 0);

        titleView.setText(title);
        contentView.setText(content);
        iconView.setImageResource(icon);
        // An icon id of 0 means no icon was given, so the icon view is removed from the layout
        // instead of leaving an empty slot.
        if (icon == 0) {
            iconView.setVisibility(GONE);
        }
        // Without a right-hand text, rightView keeps the text its layout defines.
        if (rightName != null) {
            rightView.setText(rightName);
        }
        contentView.setTextColor(contentcolor);

        typedArray.recycle();
    }

    /**
     * 初始化View
     */
    private void initViews(Context context) {
        View rootView = View.inflate(context, R.layout.d5, this);
        titleView = rootView.findViewById(R.id.ip);
        contentView = rootView.findViewById(R.id.Dn);
        iconView = rootView.findViewById(R.id.Ha);
        rightView = rootView.findViewById(R.id.Go);
    }

    @BindingAdapter("setting_code")
    public static void bindSettingCode(SettingView settingView, String content) {
        settingView.contentView.setText(content);
    }

    public void hideContent() {
        // INVISIBLE keeps the content's space in the layout, so the row does not shift when the
        // content is hidden.
        contentView.setVisibility(INVISIBLE);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // The field and the view are updated together, so getTitle matches the text shown.
        this.title = title;
        titleView.setText(title);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // Views are found before attributes are applied, because applyAttributes writes into them.
        initViews(context);
        applyAttributes(context, attrs, defStyle);
    }
}
