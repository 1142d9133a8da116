/*
 * An AppCompatDialog whose content is the dialog_uninstall_app layout, set in onCreate; its
 * constructors pass context, theme or cancel settings straight to the superclass and add no
 * behaviour.
 */
package com.example.droidplugindemo.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.example.droidplugindemo.R;

public class CustomADialog extends AppCompatDialog {
    public CustomADialog(Context context) {
        super(context);
    }

    public CustomADialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CustomADialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_uninstall_app);
    }


}
