// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One page of a guide (NewbieGuide's GuidePage): highlights and the layouts next to them. */
public class a {
    /** A highlighted area: a view or a fixed rectangle, its options and its relative guide. */
    public static class Highlight {
        public final View view;
        public final RectF rect;
        public c options;
        public f relativeGuide;

        Highlight(View view, RectF rect) {
            this.view = view;
            this.rect = rect;
        }

        /** The highlighted area in window coordinates. */
        public RectF bounds() {
            if (rect != null) return rect;
            int[] loc = new int[2];
            view.getLocationInWindow(loc);
            return new RectF(loc[0], loc[1], loc[0] + view.getWidth(), loc[1] + view.getHeight());
        }
    }

    public final List<Highlight> highlights = new ArrayList<>();
    public boolean everywhereCancelable = true;

    public static a D() {
        return new a();
    }

    /** Adds a highlighted view with options. */
    public a s(View view, c options) {
        Highlight h = new Highlight(view, null);
        h.options = options;
        highlights.add(h);
        return this;
    }

    /** Adds a highlighted view with a layout next to it. */
    public a m(View view, f relativeGuide) {
        Highlight h = new Highlight(view, null);
        h.relativeGuide = relativeGuide;
        highlights.add(h);
        return this;
    }

    /** Adds a highlighted rectangle with options. */
    public a p(RectF rect, c options) {
        Highlight h = new Highlight(null, rect);
        h.options = options;
        highlights.add(h);
        return this;
    }

    /** Adds a highlighted rectangle with a layout next to it. */
    public a f(RectF rect, f relativeGuide) {
        Highlight h = new Highlight(null, rect);
        h.relativeGuide = relativeGuide;
        highlights.add(h);
        return this;
    }

    /** Whether a tap anywhere outside the highlights removes the guide. */
    public a G(boolean cancelable) {
        everywhereCancelable = cancelable;
        return this;
    }
}
