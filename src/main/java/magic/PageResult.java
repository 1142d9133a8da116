/*
 * Holds one page of paged results: the item list with its kind, source, total count and page size.
 * The page count is derived once, in the constructor, and is not updated when the public fields
 * change later.
 */
package magic;

import java.util.ArrayList;

public final class PageResult {
    public int totalCount;
    public int pageSize;
    public int pageCount;
    public Paging.Kind kind;
    public Paging.Source mSource;
    public ArrayList<PageItem> mList;

    public PageResult(Paging.Kind kind, int totalCount, Paging.Source source, int pageSize, ArrayList<PageItem> list) {
        this.kind = kind;
        this.totalCount = totalCount;
        this.pageSize = pageSize;
        // This must come after pageSize is set, because countPages divides by this.pageSize; a
        // pageSize of zero throws ArithmeticException.
        this. pageCount = this.countPages(totalCount);
        this.mList = list;
        this.mSource = source;
    }

    public static PageResult create(Paging.Kind type, int totalCount, Paging.Source source,
                                    int pageSize, ArrayList<PageItem> list) {

        return new PageResult(type, totalCount, source, pageSize, list);
    }

    public final int countPages(int totalCount) {

        // This is ceiling division, so 25 items at size 10 give (25+9)/10 = 3 pages, and 0 items
        // give 0 pages.
        return (totalCount + this.pageSize - 1) / this.pageSize;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final Paging.Source getSource() {
        return this.mSource;
    }

    public final ArrayList<PageItem> getItems() {
        return this.mList;
    }

    public final Paging.Kind getKind() {
        return this.kind;
    }
}
