// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves.
package com.app.hubert.guide.model;

import android.view.View;

/** Highlight options (NewbieGuide's HighlightOptions): what a tap on the highlight does. */
public class c {
    public View.OnClickListener onClickListener;

    /** Builder of the options. */
    public static class a {
        private final c options = new c();

        /** Sets the listener called when the highlighted area is tapped. */
        public a c(View.OnClickListener listener) {
            options.onClickListener = listener;
            return this;
        }

        /** Builds the options. */
        public c a() {
            return options;
        }
    }
}
