/*
 * Accepts only MarkerItem entities whose SLF4J marker contains FILTER_MARKER, and reports each
 * entity's own timestamp, supplying the filter and time lookup that ConfigurableContainer calls.
 */
package magic;

import org.slf4j.Marker;

/**
 * 查找标点事件容器过滤器
 */

public class MarkerEventFilter extends ConfigurableContainer<MarkerItem> {
    @Override
    @DefaultType(DefaultStartable.class)
    public void append(Startable<MarkerItem> startable) {
        super.append(startable);
    }

    @Override
    public boolean accept(MarkerItem entity) {
        final Marker marker = entity.getMarker();
        // An entity with no marker is rejected here, before contains would be called on null.
        if (marker ==null)
            return false;
        return marker.contains(MarkerConstants.FILTER_MARKER);
    }

    @Override
    public long getTimestamp(MarkerItem entity) {
        return entity.getTimeStamp();
    }

}
