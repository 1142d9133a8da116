package com.example.droidplugindemo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Drop-down choice of the feedback form; the choices come from the layout's android:entries and
 * selectedIndex is the position of the chosen one.
 */
public class SpinnerKit extends AppCompatSpinner {
    public SpinnerKit(Context context) {
        super(context);
    }

    public SpinnerKit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSelectedIndex() {
        return getSelectedItemPosition();
    }
}
