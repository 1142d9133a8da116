package magic;

import android.os.RemoteException;

/**
 * 地面覆盖物接口
 */
public interface GroundOverlayDelegate {

    /**
     * 删除当前的地面覆盖物
     */
    public void remove() throws RemoteException;

    /**
     * 获取唯一识别id
     */
    public String getId()  throws RemoteException;

    /**
     * 设置当前地面覆盖物的显示层级
     *
     * @param zIndex 显示层级
     */
    public void setZIndex(float zIndex) throws RemoteException;

    /**
     * 获取当前的地面覆盖物的显示层级
     *
     * @return 显示层级
     */
    public float getZIndex()  throws RemoteException;

    /**
     * 设置当前的地面覆盖物的显示或者隐藏
     *
     * @param visible true：显示,false:隐藏
     */
    public void setVisible(boolean visible)  throws RemoteException;

    /**
     * 判断当前地面覆盖物是否显示
     *
     * @return true:显示，否则不显示
     */
    public boolean isVisible()  throws RemoteException;

    /**
     * 获取当前覆盖物的绘制顺序
     */
    public int getDrawOrder()  throws RemoteException;

    /**
     * 判断两个对象是否是同一个
     */
    public boolean isSameOverlay(GroundOverlayDelegate overlay)  throws RemoteException;

    /**
     * 释放资源
     */
    public void destroy();

}
