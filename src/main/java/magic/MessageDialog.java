/*
 * A BaseDialog that shows one message in layout R.layout.u0.
 */
package magic;

import android.content.Context;
import android.content.DialogInterface;

import com.lansarix.uilibrary.R;

public class MessageDialog extends BaseDialog{

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog(Context context, int style) {
        super(context, style);
    }

    public MessageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
    }

    @Override
    public int getLayoutId() {
        // BaseDialog inflates whatever layout id this returns.
        return R.layout.u0;
    }

    /**
     * The parameter named context holds the message text; it is written into the view R.id.e7.
     */
    public void setMessage(String context) {
        setText(R.id.e7, context);
    }
}
