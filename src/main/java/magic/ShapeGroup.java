/*
 * Named, optionally hidden group of child content factories. createContent wraps the drawable, the
 * layer and this group in a com.airbnb.lottie.animation.content.b.
 */
package magic;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentFactory {
    private final String name;
    private final List<ContentFactory> shapes;
    private final boolean hidden;

    public ShapeGroup(String name, List<ContentFactory> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    @Override
    public Content createContent(com.airbnb.lottie.u drawable, com.airbnb.lottie.model.layer.a layer) {
        return new com.airbnb.lottie.animation.content.b(drawable, layer, this);
    }

    public List<ContentFactory> getShapes() {
        return shapes;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        // Lists the children through their own toString, giving for example ShapeGroup{name='g'
        // Shapes: [x, y]}; a null shapes list throws here.
        return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }
}
