/*
 * Produces a Path for an animation frame by interpolating a keyframe's start and end shapes,
 * passing the result through any shape modifiers, and writing it into one reused Path.
 */
package magic;

import android.graphics.Path;

import androidx.annotation.Nullable;

import java.util.List;

public class PathKeyframeAnimator extends com.airbnb.lottie.animation.keyframe.a<PathShape, Path> {
    private final PathShape mTempShape = new PathShape();
    private final Path mPath = new Path();
    private List<PathShapeModifier> mShapeModifiers;

    public PathKeyframeAnimator(List<Keyframe<PathShape>> list) {
        super(list);
    }

    public void setShapeModifiers(@Nullable List<PathShapeModifier> list) {
        // Null means no modifiers. The list is kept by reference, so later changes to it affect
        // the next frame.
        this.mShapeModifiers = list;
    }

    @Override
    public Path i(Keyframe<PathShape> keyframe, float f) {
        PathShape pathShape = keyframe.startValue;
        PathShape pathShape2 = keyframe.endValue;
        this.mTempShape.interpolateBetween(pathShape, pathShape2, f);
        PathShape shape = mTempShape;
        List<PathShapeModifier> list = this.mShapeModifiers;
        if (list != null) {
            // modifiers are applied from last to first
            for (int i = list.size() - 1; i >= 0; i--) {
                shape = this.mShapeModifiers.get(i).modifyShape(shape);
            }
        }
        PathUtils.shapeToPath(shape, this.mPath);
        // The same Path object is returned on every call, so a caller that keeps it sees it
        // overwritten by the next frame.
        return this.mPath;
    }
}
