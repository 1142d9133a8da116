package magic;

public interface BusLineSearcher {
    /**
     * 返回公交/地铁线路查询对象。
     *
     * @return 公交/地铁线路查询对象。
     */
    com.amap.api.services.busline.e getQuery();

    /**
     * 设置需要查询公交/地铁线路信息。
     *
     * @param query 公交/地铁线路查询对象。
     */
    void setQuery(com.amap.api.services.busline.e query);

    /**
     * Takes a builder rather than a finished query object; setQuery takes the built form.
     */
    void setQueryBuilder(com.amap.api.services.busline.f.a builder);

    /**
     * 清除缓存。
     */
    void clearCache();

    /**
     * 同步查询公交/地铁线路。
     *
     * @return 公交/地铁线路查询结果。
     * @throws SearchException 错误信息。
     */
    BusLineResultPlanner searchBusLine() throws SearchException;

}
