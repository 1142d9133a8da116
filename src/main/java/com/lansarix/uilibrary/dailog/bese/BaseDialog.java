package com.lansarix.uilibrary.dailog.bese;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A dialog whose content is the layout named by setUpLayoutId, set when the dialog is first
 * created (on the first show).
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable,
                         DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /** The dialog's layout. */
    public abstract int setUpLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setUpLayoutId());
    }

    /**
     * Shows text in the TextView viewId of the layout; the layout is set first if the dialog has
     * not been shown yet.
     */
    public void setText(int viewId, String text) {
        create();
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
