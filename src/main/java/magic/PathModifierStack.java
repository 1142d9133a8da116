/*
 * Collects trim path modifiers in insertion order. applyTo hands the path to each of them through
 * a.b, starting from the last one added.
 */
package magic;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathModifierStack {
    private final List<TrimPathContent> modifiers = new ArrayList<>();

    public void addModifier(TrimPathContent modifier) {
        this.modifiers.add(modifier);
    }

    public void applyTo(Path path) {
        for (int i = this.modifiers.size() - 1; i >= 0; --i) {
            com.airbnb.lottie.utils.a.b(path, this.modifiers.get(i));
        }

    }
}
