/*
 * Declares a bus-line query handle: the query object is set and read back, a listener is
 * registered, getResult returns BusLinePages or throws SearchException, and cancel is offered.
 */
package magic;

public abstract interface BusLineQueryHandler
{
  public abstract void cancel();
  
  public abstract com.amap.api.services.busline.b getBusLine();
  
  public abstract BusLinePages getResult()
    throws SearchException;
  
  public abstract void setBusLine(com.amap.api.services.busline.b busLine);
  
  public abstract void setSearchListener(com.amap.api.services.busline.c.a listener);
}
