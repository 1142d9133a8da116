/*
 * Text view whose text is drawn rotated by an angle in degrees, either read from the XML styleable
 * or set later. Its height is always made equal to its measured width.
 */
package com.example.droidplugindemo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.droidplugindemo.R;

public class LeanTextView extends AppCompatTextView {

    /**
     * Rotation angle in degrees, as passed to Canvas.rotate around the view's center.
     */
    private int degrees;

    public int getmDegrees() {
        return degrees;
    }

    public void setmDegrees(int mDegrees) {
        this.degrees = mDegrees;
        // invalidate schedules a redraw so the new angle is shown. The size is not measured again.
        invalidate();
    }

    public LeanTextView(Context context) {
        // This constructor reads no attributes and does not center the text, so degrees stays 0.
        super(context, null);
    }

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        setGravity(Gravity.CENTER);
        //获得字体倾斜度数
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.hp);
        // Index 0 of the styleable holds the angle, which defaults to 0 when absent.
        degrees = ta.getInt(0, 0);
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // save, paired with the restore below, keeps the translation and rotation from carrying
        // over to later drawing on the same canvas.
        canvas.save();

        // 转换坐标系
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        //字体转的度数
        canvas.rotate(degrees, getWidth() / 2f, getHeight() / 2f);

        // 调用父类的方法画出字体
        super.onDraw(canvas);

        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The height is set to the measured width: a view measured 200 px wide is also made 200 px
        // tall.
        int size = getMeasuredWidth();
        setMeasuredDimension(getMeasuredWidth(), size);
    }

}
