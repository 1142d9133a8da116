// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves.
package com.app.hubert.guide.model;

import android.view.View;
import android.view.ViewGroup;

/**
 * A guide layout placed next to a highlight (NewbieGuide's RelativeGuide): layout, gravity
 * (Gravity.LEFT/TOP/RIGHT/BOTTOM) and the padding between highlight and layout.
 */
public class f {
    public final int layout;
    public final int gravity;
    public final int padding;

    /** Margins of the guide layout inside the guide overlay (NewbieGuide's MarginInfo). */
    public static class b {
        public int a; // left margin
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    public f(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Lets a subclass shift the computed margins before the layout is placed. */
    public void c(b marginInfo, ViewGroup viewGroup, View view) {
    }

    /** Called once the layout is inflated, with the controller that shows it. */
    public void e(View view, com.app.hubert.guide.core.a controller) {
    }
}
