/*
 * Deprecated setters that store corner and edge objects straight into fields inherited from the
 * superclass, with no checks on the values passed in, null included. Each corner and each edge has
 * one field. That field is written by its single setter, by the four-value setter and by the
 * set-all setter, so whichever of these runs last wins.
 */
package magic;

/**
 * A shape model with setters for its four corners and four edges.
 */
@Deprecated
public class CornerShapeModel extends com.google.android.material.shape.c {
    
    /**
     * Puts one edge object in all four edge fields, so all sides share the same instance
     * afterwards.
     */
    @Deprecated
    public void setAllEdges(ShapeEdge edge) {
        l = edge;
        i = edge;
        j = edge;
        k = edge;
    }

    @Deprecated
    public void setLeftEdge(ShapeEdge leftEdge) {
        this.k = leftEdge;
    }

    @Deprecated
    public void setBottomLeftCorner(ShapeCorner bottomLeftCorner) {
        this.d = bottomLeftCorner;
    }

    @Deprecated
    public void setBottomRightCorner(ShapeCorner bottomRightCorner) {
        this.c_3 = bottomRightCorner;
    }

    /**
     * Arguments run clockwise from the top-left corner.
     */
    @Deprecated
    public void setCorners(
            ShapeCorner topLeftCorner,
            ShapeCorner topRightCorner,
            ShapeCorner bottomRightCorner,
            ShapeCorner bottomLeftCorner) {
        this.a = topLeftCorner;
        this.b_4 = topRightCorner;
        this.c_3 = bottomRightCorner;
        this.d = bottomLeftCorner;
    }

    /**
     * Arguments go in top, right, bottom, left order and land in the same fields that the
     * single-edge setters write.
     */
    @Deprecated
    public void setEdges(
            ShapeEdge topEdge, ShapeEdge rightEdge, ShapeEdge bottomEdge, ShapeEdge leftEdge) {
        this.l = topEdge;
        this.i = rightEdge;
        this.j = bottomEdge;
        this.k = leftEdge;
    }

    @Deprecated
    public void setTopEdge(ShapeEdge topEdge) {
        this.l = topEdge;
    }

    @Deprecated
    public void setBottomEdge(ShapeEdge bottomEdge) {
        this.j = bottomEdge;
    }

    @Deprecated
    public void setRightEdge(ShapeEdge rightEdge) {
        this.i = rightEdge;
    }

    @Deprecated
    public void setTopLeftCorner(ShapeCorner topLeftCorner) {
        this.a = topLeftCorner;
    }

    @Deprecated
    public void setTopRightCorner(ShapeCorner topRightCorner) {
        this.b_4 = topRightCorner;
    }

    @Deprecated
    public void setAllCorners(ShapeCorner corner) {
        this.a = corner;
        this.b_4 = corner;
        this.c_3 = corner;
        this.d = corner;
    }
}
