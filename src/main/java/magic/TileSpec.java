/*
 * Declares zoom bounds and an x, y, z factory, plus a shared NO_VALUE constant.
 */
package magic;

public interface TileSpec {
    com.amap.api.maps2d.model.j NO_VALUE = new com.amap.api.maps2d.model.j(-1, -1, null);

    int getMinZoom();

    int getMaxZoom();

    com.amap.api.maps2d.model.j create(int x, int y, int z);

}
