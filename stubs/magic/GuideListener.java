// Stand-in for NewbieGuide (com.app.hubert.guide), which no registry here serves.
package magic;

/** Hears when a guide is shown and removed (NewbieGuide's OnGuideChangedListener). */
public interface GuideListener {
    void onShowed(com.app.hubert.guide.core.a controller);

    void onRemoved(com.app.hubert.guide.core.a controller);
}
