/*
 * Builds the shared pieces of an authentication page around a UMVerifyHelper. The static create
 * method picks the concrete page, UMVerifyAuthPage, and hands it back as a ResumableResource.
 * Subclasses call createSwitchButton to get a centred text button for their layout. release undoes
 * everything registered on the helper, so it should run once the page is finished with.
 */
package magic;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.droidplugindemo.StealthApplication;
import com.example.droidplugindemo.utils.umeng.uverify.UMVerifyAuthPage;
import com.lansarix.uilibrary.DisplayUtils;
import com.umeng.umverify.UMVerifyHelper;

/**
 * Base for the one-click login page. Views are built with the application context taken from
 * StealthApplication.getAppContext(), not an activity.
 */
public abstract class AuthPageView implements ResumableResource {
    public Context context;
    public UMVerifyHelper verifyHelper;
    public int buttonMargin;
    public int status;

    /**
     * Takes no Context argument; the context always comes from the application, whichever screen
     * creates the page.
     */
    public AuthPageView(UMVerifyHelper verifyHelper) {
        this.context = StealthApplication.getAppContext();
        this.verifyHelper = verifyHelper;
    }

    /**
     * Callers see only the ResumableResource interface, so they can call onResume and release
     * without knowing the concrete page class.
     */
    public static ResumableResource create(UMVerifyHelper verifyHelper) {
        return new UMVerifyAuthPage(verifyHelper);
    }

    /**
     * The margin is in dp, not pixels; with margin 20, the button sits 20dp (converted by
     * DisplayUtils.dp2px) below whatever is above it in the RelativeLayout.
     */
    public View createSwitchButton(int margin) {
        TextView textView = new TextView(context);
        // The width -2 is WRAP_CONTENT; the height is fixed at 50dp, whatever the text size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, DisplayUtils.dp2px(context, 50f));
        layoutParams.setMargins(0, DisplayUtils.dp2px(context, margin), 0, 0);
        // Rule 14 is RelativeLayout.CENTER_HORIZONTAL, and -1 is RelativeLayout.TRUE, so the
        // button is centred horizontally in its parent.
        layoutParams.addRule(14, -1);
        textView.setText("切换其他登录方式");
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void release() {
        // Clears the pre-login listener, the auth and UI click listeners, and the registered view
        // and XML configs, so the helper keeps no callbacks into this page; verifyHelper must not
        // be null here.
        verifyHelper.releasePreLoginResultListener();
        verifyHelper.setAuthListener(null);
        verifyHelper.setUIClickListener(null);
        verifyHelper.removeAuthRegisterViewConfig();
        verifyHelper.removeAuthRegisterXmlConfig();
    }
}
