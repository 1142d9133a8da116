// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves.
package magic;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Builds a guide for an activity (NewbieGuide's Builder). */
public class GuideBuilder {
    private final Activity activity;
    private String label;
    private boolean alwaysShow;
    private GuideListener listener;
    private final List<com.app.hubert.guide.model.a> pages = new ArrayList<>();

    private GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GuideBuilder with(Activity activity) {
        return new GuideBuilder(activity);
    }

    /** Sets the label under which the guide counts as shown. */
    public GuideBuilder f(String label) {
        this.label = label;
        return this;
    }

    /** Shows the guide each time, not only the first time for its label. */
    public GuideBuilder b(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideBuilder g(GuideListener listener) {
        this.listener = listener;
        return this;
    }

    /** Adds a page. */
    public GuideBuilder a(com.app.hubert.guide.model.a page) {
        pages.add(page);
        return this;
    }

    /** Shows the guide and returns its controller. */
    public com.app.hubert.guide.core.a j() {
        if (label == null || label.isEmpty()) throw new IllegalArgumentException("the param 'label' is missing");
        com.app.hubert.guide.core.a controller = new com.app.hubert.guide.core.a(activity, label, alwaysShow, listener, pages);
        controller.show();
        return controller;
    }
}
