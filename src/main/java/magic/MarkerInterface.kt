package magic

/**
 * 标记接口
 */
interface MarkerInterface : BaseMarker
