/*
 * Wraps one overlay object held in delegate and forwards each getter and setter to it. Geometry,
 * image and transparency calls reach it through GroundOverlayController, and id, z-index,
 * visibility and removal calls through GroundOverlayDelegate. Every forwarding method has the same
 * shape: with no delegate, getters return a fixed default (0f, false, null or an empty string) and
 * setters return without effect. A RemoteException from the delegate is passed to a1.l with the
 * tag "GroundOverlay" and a method name, then rethrown wrapped in RemoteCallException. equals and
 * hashCode defer to the delegate, so wrappers compare as their delegates do.
 */
package magic;

import android.os.RemoteException;

import com.amap.api.mapcore2d.a1;
import com.amap.api.mapcore2d.b;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

/**
 * GroundOverlay 的包装类，将各项操作转发给底层覆盖物对象，并把 RemoteException 转换为运行时异常。
 */
public final class GroundOverlayWrapper {

    /**
     * Only the constructor assigns this, and it may be null, which every method below handles. Its
     * type must be assignable to both GroundOverlayController and GroundOverlayDelegate for the
     * local assignments below to compile.
     */
    private b delegate;

    /**
     * Stores the argument as given, without a null check; a null delegate makes every call on the
     * wrapper return its default instead of failing.
     */
    public GroundOverlayWrapper(b delegate) {
        this.delegate = delegate;
    }

    public float getBearing() {
        try {
            // Reading the field once into a local makes the null check and the call use the same
            // reference.
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return 0f;
            } else {
                return overlay.getBearing();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "getBearing");
            // Since these methods declare no throws clause, RemoteCallException must be unchecked,
            // so callers are not forced to handle the remote failure.
            throw new RemoteCallException(e);
        }
    }

    public LatLngBounds getBounds() {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                // With no delegate the bounds come back as null, so callers must null-check the
                // result.
                return null;
            } else {
                return overlay.getBounds();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "getBounds");
            throw new RemoteCallException(e);
        }
    }

    public float getHeight() {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return 0f;
            } else {
                return overlay.getHeight();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "getHeight");
            throw new RemoteCallException(e);
        }
    }

    /**
     * 获取GroundOverlay的唯一标示。
     * 返回String类型。
     */
    public String getId() {
        // With no delegate the id is an empty string, not null, so it can be compared or printed
        // without a null check.
        try {
            GroundOverlayDelegate overlay = delegate;
            if (overlay == null) {
                return "";
            } else {
                return overlay.getId();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "getId");
            throw new RemoteCallException(e);
        }
    }

    public LatLng getPosition() {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return null;
            } else {
                return overlay.getPosition();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "getPosition");
            throw new RemoteCallException(e);
        }
    }

    /**
     * Two wrappers are equal when both delegates are null or when delegate.equals says they match;
     * any object that is not a GroundOverlayWrapper, null included, gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof GroundOverlayWrapper) {
            b otherDelegate = ((GroundOverlayWrapper) other).delegate;
            return delegate == null ? otherDelegate == null : delegate.equals(otherDelegate);
        } else {
            return false;
        }
    }

    /**
     * 返回GroundOverlay透明度。
     */
    public float getTransparency() {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return 0f;
            } else {
                return overlay.getTransparency();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "getTransparency");
            throw new RemoteCallException(e);
        }
    }

    public float getWidth() {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return 0f;
            } else {
                return overlay.getWidth();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "getWidth");
            throw new RemoteCallException(e);
        }
    }

    /**
     * 返回GroundOverlay的Z轴值。
     * 返回float类型, 在Z轴上的索引值。
     */
    public float getZIndex() {
        try {
            GroundOverlayDelegate overlay = delegate;
            if (overlay == null) {
                return 0f;
            } else {
                return overlay.getZIndex();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "getZIndex");
            throw new RemoteCallException(e);
        }
    }

    /**
     * Returns 0 for a null delegate and otherwise the delegate's hash. This stays consistent with
     * equals as long as the delegate's own equals and hashCode agree.
     */
    @Override
    public int hashCode() {
        return this.delegate == null ? 0 : this.delegate.hashCode();
    }

    public boolean isVisible() {
        try {
            GroundOverlayDelegate overlay = delegate;
            if (overlay == null) {
                // A wrapper without a delegate reports itself as hidden.
                return false;
            } else {
                return overlay.isVisible();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "isVisible");
            throw new RemoteCallException(e);
        }
    }

    /**
     * 删除GroundOverlay，从地图上清除GroundOverlay。
     */
    public void remove() {
        // With a null delegate, removal returns quietly instead of throwing.
        try {
            GroundOverlayDelegate overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.remove();
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "remove");
            throw new RemoteCallException(e);
        }
    }

    public void setBearing(float bearing) {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setBearing(bearing);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setBearing");
            throw new RemoteCallException(e);
        }
    }

    /**
     * Forwards the single width value to the one-argument setDimensions, and a failure is reported
     * to a1.l under the name "setDimensions".
     */
    public void setWidth(float width) {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setDimensions(width);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setDimensions");
            throw new RemoteCallException(e);
        }
    }

    /**
     * Passes both floats unchanged, in the same order, to the two-argument setDimensions.
     */
    public void setDimensions(float anchorU, float anchorV) {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setDimensions(anchorU, anchorV);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setDimensions");
            throw new RemoteCallException(e);
        }
    }

    public void setImage(BitmapDescriptor image) {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setImage(image);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setImage");
            throw new RemoteCallException(e);
        }
    }

    /**
     * The position object is handed over as is; the wrapper keeps no state of its own beyond the
     * delegate.
     */
    public void setPosition(LatLng position) {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setPosition(position);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setPosition");
            throw new RemoteCallException(e);
        }
    }

    /**
     * Forwards to the delegate's setBounds; nothing here checks that bounds is non-null.
     */
    public void setPositionFromBounds(LatLngBounds bounds) {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setBounds(bounds);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setPositionFromBounds");
            throw new RemoteCallException(e);
        }
    }

    /**
     * 给GroundOverlay设置透明度。
     */
    public void setTransparency(float transparency) {
        try {
            GroundOverlayController overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setTransparency(transparency);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setTransparency");
            throw new RemoteCallException(e);
        }
    }

    public void setVisible(boolean visible) {
        try {
            GroundOverlayDelegate overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setVisible(visible);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setVisible");
            throw new RemoteCallException(e);
        }
    }

    /**
     * 赋值 GroundOverlay 的Z轴值。
     */
    public void setZIndex(float zIndex) {
        // As with the other setters, a null delegate drops the value, so a later getZIndex on this
        // wrapper returns 0f rather than zIndex.
        try {
            GroundOverlayDelegate overlay = delegate;
            if (overlay == null) {
                return;
            } else {
                overlay.setZIndex(zIndex);
            }
        } catch (RemoteException e) {
            a1.l(e, "GroundOverlay", "setZIndex");
            throw new RemoteCallException(e);
        }
    }

}
