/*
 * Makes a ViewPager take the height of its current page instead of one fixed height. initPages
 * marks pages as unmeasured. onMeasure measures the children with unbounded height and keeps the
 * tallest as pageHeight. updateHeight runs on a page change: it files that height under the page
 * being left and applies the new page's cached height to the layout params. The three share
 * pageMeasured, pageHeights and the two positions. Until initPages has run with a positive count,
 * updateHeight does nothing and onMeasure measures the pager with an exact height of 0.
 */
package com.example.droidplugindemo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.example.droidplugindemo.StealthApplication;

import java.util.HashMap;
import java.util.LinkedHashMap;

import com.lansarix.uilibrary.DisplayUtils;

public class AutoHeightViewPager extends ViewPager {
    //当前测量的高度
    private int pageHeight = 0;
    //上次滚动停留位置
    private int lastPosition = 0;
    //当前滚动停留的位置
    private int currentPosition = 0;
    //用来存储每页实际高度
    private HashMap<Integer, Integer> pageHeights = new LinkedHashMap<>();
    //用来记录每页是否测量过
    private HashMap<Integer, Boolean> pageMeasured = new LinkedHashMap<>();

    public AutoHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public AutoHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 记录当前层的高度
     */
    private void recordCurrentHeight() {
        // Only the first height recorded for a page is kept. Later measurements of the same page
        // do not replace it.
        if (pageMeasured.get(lastPosition) == false) {
            pageMeasured.put(lastPosition, true);
            pageHeights.put(lastPosition, pageHeight);
        }
    }

    /**
     * 初始化
     * 设置没有测量
     */
    public void initPages(int pageNumber) {
        // Only positions and flags are reset. pageHeights keeps its old entries until each page is
        // recorded again, and flags for indexes at or above pageNumber stay as they were.
        pageHeight = 0;
        lastPosition = 0;
        currentPosition = 0;
        for (int i = 0; i < pageNumber; i++) {
            pageMeasured.put(i, false);
        }
    }

    /**
     * 更新样式的高度
     */
    public void updateHeight(int position) {
        // The new position is stored first, so the next onMeasure works on the page being switched
        // to.
        currentPosition = position;
        //判断是否初始化
        if (pageMeasured.size() > 0) {
            //记录每页的布局高度
            recordCurrentHeight();
            //判断需要切换的位置是否测量过
            if (pageMeasured.get(position)) {
                int height = 0;
                // This guards the unboxing. A page flagged as measured but with no stored height
                // falls back to 0.
                if (pageHeights.get(position) != null) {
                    height = pageHeights.get(position);
                    Log.e("类型===A", "height：" + height + " current: " + position);
                }
                Log.e("类型", getLayoutParams().toString());
                // The cast requires the pager's parent to use LinearLayout.LayoutParams. Params of
                // any other type throw ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
                if (layoutParams == null) {
                    Log.e("updateHeight====>", "A  height " + height);
                    // A new params object fills the parent's width and takes the cached height.
                    layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                } else {
                    Log.e("updateHeight====>", "B  height " + height + " current " + position);
                    layoutParams.height = height;
                    // When layout params exist, page 0 always gets 300dp and other pages get their
                    // cached height.
                    if (position == 0) {
                        layoutParams.height = DisplayUtils.dp2px(StealthApplication.getAppContext(), 300);

                        Log.e("updateHeight====>", "B  layoutParams.height " + layoutParams.height);
                    } else {
                        layoutParams.height = height;
                        Log.e("updateHeight====>", "B  layoutParams.height " + layoutParams.height);

                    }
                }
                //更新当前显示布局的高度
                setLayoutParams(layoutParams);
            }
            //更新滚动位置
            lastPosition = position;
        }
    }

    /**
     * For a page already recorded, the cached height is used without measuring children. Otherwise
     * each child is measured and the largest height wins: children of 400, 650 and 520 px give
     * 650. That result is left in pageHeight, and the next updateHeight files it under this page.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = 0;
        if (pageMeasured.size() > 0) {
            //判断布局是否测量过

            if (pageMeasured.get(currentPosition)) {
                //布局没有重新制作的高度
                height = pageHeights.get(currentPosition);
            } else {
                //重新计算高度
                for (int i = 0; i < getChildCount(); i++) {

                    View child = getChildAt(i); // 测量每一个布局
                    // UNSPECIFIED lets each child report its full content height instead of being
                    // limited to the pager's current height.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec
                            .UNSPECIFIED)); //全新测量一遍高度即可
                    int childHeight = child.getMeasuredHeight();
                    if (childHeight > height) {
                        height = childHeight;
                    }
                }
                Log.e("onMeasure", height + "  开始存储了   " + currentPosition);
                // The height is only held in pageHeight here. It becomes the page's cached height
                // when updateHeight next records lastPosition.
                pageHeight = height;
            }
        }

        // 最后再调用父类的onMeasure()方法，并将子View中得到的最大的高传递进去，这一行代码一定放在最后
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
