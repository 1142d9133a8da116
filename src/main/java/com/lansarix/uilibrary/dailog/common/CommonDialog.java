/*
 * A dialog on top of BaseDialog that returns the dialog_loading layout and offers a single setter
 * that puts text into that layout's tipTextView.
 */
package com.lansarix.uilibrary.dailog.common;

import android.content.Context;
import android.content.DialogInterface;

import com.lansarix.uilibrary.R;
import com.lansarix.uilibrary.dailog.bese.BaseDialog;

public class CommonDialog extends BaseDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CommonDialog(Context context, boolean cancelable,
                           DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_loading;
    }

    public void setText(String string) {
        // Delegates to the inherited overload that takes a view id, naming tipTextView from the
        // layout returned by setUpLayoutId.
        setText(R.id.tipTextView, string);
    }

}
