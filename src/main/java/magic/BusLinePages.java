/*
 * Holds one bus line query result: the query, its lines, names and item info lists, and a page
 * count derived from a total result count. Instances come only from create, and the getters return
 * the stored list references themselves.
 */
package magic;

import java.util.ArrayList;
import java.util.List;

public final class BusLinePages {

    private ArrayList<com.amap.api.services.busline.a> busLines = new ArrayList<com.amap.api.services.busline.a>();

    private List<String> names = new ArrayList<String>();

    private List<ItemInfo> items = new ArrayList<ItemInfo>();

    private com.amap.api.services.busline.b query;
    private int pageCount;

    private BusLinePages(com.amap.api.services.busline.b query, int total, List<ItemInfo> items, List<String> names, ArrayList<com.amap.api.services.busline.a> busLines) {
        this.query = query;
        // The page count must be computed after query is assigned, since calculatePageCount reads
        // the page size from it.
        this.pageCount = calculatePageCount(total);
        this.items = items;
        this.names = names;
        this.busLines = busLines;
    }

    private int calculatePageCount(int total) {
        int pageSize = query.g();
        // Ceiling division: for total 45 and page size 20, (45 + 19) / 20 = 3 pages. Anything
        // above 30 pages is capped at 30, and a page size of zero throws ArithmeticException.
        int pageCount = (total + pageSize - 1) / pageSize;
        if (pageCount > 30) {
            pageCount = 30;
        }
        return pageCount;
    }

    public static BusLinePages create(com.amap.api.services.busline.b query, int total, List<ItemInfo> items, List<String> names, ArrayList<com.amap.api.services.busline.a> busLines) {
        return new BusLinePages(query, total, items, names, busLines);
    }

    public final List<com.amap.api.services.busline.a> getBusLines() {
        return this.busLines;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final com.amap.api.services.busline.b getQuery() {
        return this.query;
    }

    public final List<ItemInfo> getItems() {
        return this.items;
    }

    public final List<String> getNames() {
        return this.names;
    }
}
