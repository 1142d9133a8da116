/*
 * Collects objects into one list, either one at a time or by spreading arrays, collections,
 * iterables or iterators into it, then copies them out with toArray.
 */
package magic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ObjectListBuilder {

    public final ArrayList<Object> items;

    public ObjectListBuilder(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public void addAll(Object spread) {
        // Null adds nothing. Collection is tested before Iterable because every Collection is
        // Iterable, and addAll copies it in one step. A primitive array such as int[] is not an
        // Object[] and throws UnsupportedOperationException.
        if (spread == null) {
            return;
        }
        else if (spread instanceof Object[]) {
            Object[] spread1 = (Object[]) spread;
            if (spread1.length > 0) {
                // Growing the capacity once avoids repeated resizes for a large array. An empty
                // array is skipped.
                items.ensureCapacity(this.items.size() + spread1.length);
                Collections.addAll(items, spread1);
            }
        }
        else if (spread instanceof Collection<?>) {
            items.addAll((Collection<?>) spread);
        }
        else if (spread instanceof Iterable<?>) {
            for (Object o : ((Iterable<?>) spread)) {
                items.add(o);
            }
        }
        else if (spread instanceof Iterator<?>) {
            Iterator<?> spread2 = (Iterator<?>) spread;
            while (spread2.hasNext()) {
                this.items.add(spread2.next());
            }
        }
        else {
            throw new UnsupportedOperationException("Don't know how to spread " + spread.getClass());
        }
    }

    public void add(Object item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public Object[] toArray(Object[] array) {
        return items.toArray(array);
    }
}
