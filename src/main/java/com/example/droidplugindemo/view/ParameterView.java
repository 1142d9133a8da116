/*
 * Title and value pair inflated from view_parameter. The title comes from the XML attribute at
 * index 0, and the value is set at runtime through setInfoStr.
 */
package com.example.droidplugindemo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.droidplugindemo.R;

public class ParameterView extends RelativeLayout {

    public TextView titleView;
    public TextView infoView;

    public ParameterView(Context context) {
        this(context, null);
    }

    /**
     * 應用預設屬性
     */
    private void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the title is read here, so infoView starts with whatever the layout defines.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ParameterView, defStyleAttr, 0);

        String title = typedArray.getString(0);

        titleView.setText(title);

        typedArray.recycle();
    }

    /**
     * 初始化View
     */
    private void initViews(Context context) {
        // The layout's views become children of this view. initViews runs before applyAttributes
        // because the latter writes to titleView.
        View rootView = View.inflate(context, R.layout.view_parameter, this);
        titleView = rootView.findViewById(R.id.tv_parameter_title);
        infoView = rootView.findViewById(R.id.tv_parameter_info);
    }


    public ParameterView(Context context, AttributeSet attrs) {
        // -1 is handed down as both the default style attribute and the default style resource.
        this(context, attrs, -1);
    }

    public ParameterView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    public ParameterView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initViews(context);
        applyAttributes(context, attrs, defStyle);
    }

    public void setInfoStr(String content) {
        // Null content shows an empty value, since TextView treats a null text as empty.
        infoView.setText(content);
    }
}
