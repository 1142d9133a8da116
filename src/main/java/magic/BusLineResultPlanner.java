package magic;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds bus-line results: the query, items, points, keywords and a page count derived from a total
 * count.
 */
public final class BusLineResultPlanner {
    private int pageCount;

    private com.amap.api.services.busline.e query;

    private List<ItemInfo> points = new ArrayList<ItemInfo>();

    private List<String> keywords = new ArrayList<String>();

    private ArrayList<com.amap.api.services.busline.d> busLineItems = new ArrayList<com.amap.api.services.busline.d>();

    // Number of pages for the given item count, capped at 30
    private int calculatePageCount(int count) {
        int pageSize = this.query.f();
        // Ceiling division by the query's page size. Example: 45 with size 20 gives (45+19)/20 =
        // 3. A count of 0 gives 0; a page size of 0 throws ArithmeticException.
        int countPage = ((count + pageSize) - 1) / pageSize;
        // At most 30 pages, however large the count.
        if (countPage > 30) {
            return 30;
        }
        return countPage;
    }

    public static BusLineResultPlanner create(com.amap.api.services.busline.e c, int i, List<ItemInfo> list1,
            List<String> list2, ArrayList<com.amap.api.services.busline.d> list3) {
        return new BusLineResultPlanner(c, i, list1, list2, list3);
    }

    private BusLineResultPlanner(com.amap.api.services.busline.e c, int i, List<ItemInfo> list1, List<String> list2,
            ArrayList<com.amap.api.services.busline.d> busLineItems) {
        this.query = c;
        // query must be set first because calculatePageCount reads its page size.
        this.pageCount = calculatePageCount(i);
        // The lists are stored as passed and returned by the getters, replacing the initial empty
        // lists.
        this.points = list1;
        this.keywords = list2;
        this.busLineItems = busLineItems;
    }

    /**
     * the getter of property busLineItems
     *
     * @return busLineItems busLineItems's getter
     */
    public final List<com.amap.api.services.busline.d> getBusLineItems() {
        return this.busLineItems;
    }

    /**
     * the getter of property pageCount
     *
     * @return pageCount pageCount's getter
     */
    public final int getPageCount() {
        return this.pageCount;
    }

    /**
     * the getter of property query
     *
     * @return query query's getter
     */
    public final com.amap.api.services.busline.e getQuery() {
        return this.query;
    }

    /**
     * the getter of property points
     *
     * @return points points's getter
     */
    public final List<ItemInfo> getPoints() {
        return this.points;
    }

    /**
     * the getter of property keywords
     *
     * @return keywords keywords's getter
     */
    public final List<String> getKeywords() {
        return this.keywords;
    }
}
