/*
 * Reads and writes a view's size and margins through one cached MarginLayoutParams. Each setter
 * changes the cached params and then hands them back with setLayoutParams so the view re-lays
 * itself out. The getters read the cached object, so they show values set here.
 */
package magic;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ViewMarginHelper {

    private final View view;
    private final ViewGroup.MarginLayoutParams layoutParams;

    public ViewMarginHelper(View view){
        this.view = view;
        // The view must already have MarginLayoutParams: null leaves this field null and later
        // calls throw, and any other type throws ClassCastException here.
        layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // For a LinearLayout child, gravity is changed to START in place; no setLayoutParams call
        // follows here.
        if (layoutParams instanceof LinearLayout.LayoutParams){
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
        }
    }

    /**
     * Can return MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather than a pixel size.
     */
    public int getHeight(){
        return layoutParams.height;
    }

    public int getBottomMargin(){
        return layoutParams.bottomMargin;
    }

    public int getLeftMargin(){
        return layoutParams.leftMargin;
    }

    public int getRightMargin(){
        return layoutParams.rightMargin;
    }

    public int getTopMargin(){
        return layoutParams.topMargin;
    }

    public int getWidth(){
        return layoutParams.width;
    }

    /**
     * Rounds to the nearest pixel: 12.5f becomes 13, 12.4f becomes 12.
     */
    public void setHeight(float height) {
        layoutParams.height = Math.round(height);
        view.setLayoutParams(layoutParams);
    }

    public void setBottomMargin(int bottomMargin){
        layoutParams.bottomMargin = bottomMargin;
        view.setLayoutParams(layoutParams);
    }

    public void setLeftMargin(int leftMargin){
        layoutParams.leftMargin = leftMargin;
        view.setLayoutParams(layoutParams);
    }

    public void setRightMargin(int rightMargin){
        layoutParams.rightMargin = rightMargin;
        view.setLayoutParams(layoutParams);
    }

    public void setTopMargin(int topMargin){
        layoutParams.topMargin = topMargin;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same rounding as setHeight; negative values such as -1f round to -1, which is MATCH_PARENT.
     */
    public void setWidth(float width){
        layoutParams.width = Math.round(width);
        view.setLayoutParams(layoutParams);
    }
}
