/*
 * Supplies a fixed list of PointF keyframes and builds the animation for them.
 */
package magic;

import android.graphics.PointF;

import java.util.List;

public class PointKeyframeProvider implements KeyframeSource<PointF, PointF> {
    private final List<Keyframe<PointF>> keyframes;

    public PointKeyframeProvider(List<Keyframe<PointF>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isCached() {
        // Cached only for a single static keyframe; an empty list gives false without throwing.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }

    @Override
    public com.airbnb.lottie.animation.keyframe.a<PointF, PointF> getAnimation() {
        // Only the first keyframe decides between the two animation classes, and an empty list
        // throws IndexOutOfBoundsException here.
        if (keyframes.get(0).isStatic()) {
            return new com.airbnb.lottie.animation.keyframe.i(keyframes);
        }
        return new com.airbnb.lottie.animation.keyframe.h(keyframes);
    }
}
