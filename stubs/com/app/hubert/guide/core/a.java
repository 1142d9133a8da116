// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Shows a guide over an activity (NewbieGuide's Controller): a translucent overlay on the
 * window's content with each page's layouts placed next to their highlights. A label's guide
 * is shown once unless alwaysShow is set.
 */
public class a {
    private static final String PREFS = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final magic.GuideListener listener;
    private final List<com.app.hubert.guide.model.a> pages;
    private FrameLayout overlay;

    public a(Activity activity, String label, boolean alwaysShow, magic.GuideListener listener,
             List<com.app.hubert.guide.model.a> pages) {
        this.activity = activity;
        this.label = label;
        this.alwaysShow = alwaysShow;
        this.listener = listener;
        this.pages = pages;
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Shows the first page, unless the label was shown before and alwaysShow is off. */
    public void show() {
        if (overlay != null || pages.isEmpty()) return;
        if (!alwaysShow && prefs().getBoolean(label, false)) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        com.app.hubert.guide.model.a page = pages.get(0);
        overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(0xB3000000);
        overlay.setClickable(true);
        overlay.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            for (com.app.hubert.guide.model.a.Highlight h : page.highlights) {
                if (h.options != null && h.options.onClickListener != null && h.bounds().contains(event.getX(), event.getY())) {
                    h.options.onClickListener.onClick(v);
                    return true;
                }
            }
            if (page.everywhereCancelable) l();
            return true;
        });
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (com.app.hubert.guide.model.a.Highlight h : page.highlights) {
            if (h.relativeGuide != null) addRelativeGuide(h);
        }
        prefs().edit().putBoolean(label, true).apply();
        if (listener != null) listener.onShowed(this);
    }

    private void addRelativeGuide(com.app.hubert.guide.model.a.Highlight h) {
        com.app.hubert.guide.model.f guide = h.relativeGuide;
        View view = LayoutInflater.from(activity).inflate(guide.layout, overlay, false);
        RectF r = h.bounds();
        com.app.hubert.guide.model.f.b margin = new com.app.hubert.guide.model.f.b();
        switch (guide.gravity) {
            case Gravity.LEFT:
                margin.gravity = Gravity.END;
                margin.rightMargin = (int) (overlay.getWidth() - r.left + guide.padding);
                margin.topMargin = (int) r.top;
                break;
            case Gravity.TOP:
                margin.gravity = Gravity.BOTTOM;
                margin.bottomMargin = (int) (overlay.getHeight() - r.top + guide.padding);
                margin.a = (int) r.left;
                break;
            case Gravity.RIGHT:
                margin.a = (int) (r.right + guide.padding);
                margin.topMargin = (int) r.top;
                break;
            default: // Gravity.BOTTOM
                margin.topMargin = (int) (r.bottom + guide.padding);
                margin.a = (int) r.left;
                break;
        }
        guide.c(margin, overlay, view);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = margin.gravity != 0 ? margin.gravity : Gravity.START | Gravity.TOP;
        lp.leftMargin = margin.a;
        lp.topMargin = margin.topMargin;
        lp.rightMargin = margin.rightMargin;
        lp.bottomMargin = margin.bottomMargin;
        overlay.addView(view, lp);
        guide.e(view, this);
    }

    /** Whether the guide is on screen. */
    public boolean isShowing() {
        return overlay != null;
    }

    /** Removes the guide; the listener hears of it once. */
    public void l() {
        if (overlay == null) return;
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) parent.removeView(overlay);
        overlay = null;
        if (listener != null) listener.onRemoved(this);
    }
}
