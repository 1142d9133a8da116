/*
 * Holds the trim settings of one shape element: a type, a hidden flag and three float animations
 * for start, end and offset. The constructor takes those animations from the trim path model,
 * hands each to the layer, and subscribes itself to each, so that a change in any one reaches a()
 * and is passed on to every listener added with addListener.
 */
package magic;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements  Content, com.airbnb.lottie.animation.keyframe.a.b {
    private final String name;
    private final List<com.airbnb.lottie.animation.keyframe.a.b> listeners = new ArrayList<>();
    private final boolean hidden;
    private final com.airbnb.lottie.model.content.g.a trimType;
    private final com.airbnb.lottie.animation.keyframe.a<?, Float> startAnimation;
    private final com.airbnb.lottie.animation.keyframe.a<?, Float> endAnimation;
    private final com.airbnb.lottie.animation.keyframe.a<?, Float> offsetAnimation;

    public TrimPathContent(com.airbnb.lottie.model.layer.a layer, com.airbnb.lottie.model.content.g trimPath) {
        name = trimPath.c();
        hidden = trimPath.g();
        trimType = trimPath.f();

        startAnimation = trimPath.e().a();
        endAnimation = trimPath.b().a();
        offsetAnimation = trimPath.d().a();

        layer.j(startAnimation);
        layer.j(endAnimation);
        layer.j(offsetAnimation);

        // Each of the three animations gets this object as its listener, so a change in start, end
        // or offset alike calls a().
        startAnimation.a(this);
        endAnimation.a(this);
        offsetAnimation.a(this);
    }

    // Forwards a change of any trim animation to the registered listeners.
    @Override
    public void a() {
        // Index loop over the list in add order; size is read on every pass, so a listener added
        // during notification is also reached.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).a();
        }
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Do nothing.
    }

    /**
     * Adds a listener that is notified when any of the trim values change.
     */
    public void addListener(com.airbnb.lottie.animation.keyframe.a.b listener) {
        listeners.add(listener);
    }

    @Override
    public String getName() {
        return name;
    }

    public com.airbnb.lottie.animation.keyframe.a<?, Float> getEnd() {
        return endAnimation;
    }

    public com.airbnb.lottie.animation.keyframe.a<?, Float> getOffset() {
        return offsetAnimation;
    }

    public com.airbnb.lottie.animation.keyframe.a<?, Float> getStart() {
        return startAnimation;
    }

    public com.airbnb.lottie.model.content.g.a getType() {
        return trimType;
    }

    public boolean isHidden() {
        return hidden;
    }
}
