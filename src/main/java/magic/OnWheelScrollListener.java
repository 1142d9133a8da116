package magic;

import com.example.droidplugindemo.view.picker.wheel.WheelView;

/** Told when a WheelView's current item changes. */
public interface OnWheelScrollListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
