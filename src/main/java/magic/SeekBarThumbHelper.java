/*
 * Draws one drawable repeatedly along a SeekBar track and keeps its tint and state in step with
 * the bar. loadFromAttributes reads the styled attributes and may replace the bar's own thumb. It
 * also takes the drawable that becomes thumbDrawable, then records a tint list and mode, with
 * flags saying whether each was given. Every setter that changes the drawable or its tint ends in
 * applyTint. The owning view supplies the canvas and drawable-state changes through drawTickMarks,
 * updateThumbState and jumpThumbToState.
 */
package magic;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;

public class SeekBarThumbHelper extends ProgressBarHelper {

    public Drawable thumbDrawable;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    /**
     * Set once a tint or mode is supplied, even a null one; applyTint acts only when at least one
     * flag is true.
     */
    public boolean hasTint = false;
    public boolean hasTintMode = false;
    public final SeekBar seekBar;

    public SeekBarThumbHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);
        Context context = seekBar.getContext();
        int[] at = R.styleable.i0;
        // Must be recycled after all reads; recycle is called just before the final applyTint.
        TypedArrayWrapper a = TypedArrayWrapper.obtain(context, attrs, at, defStyleAttr, 0);
        u84.z1(seekBar, seekBar.getContext(), at, attrs, a.getTypedArray(), defStyleAttr, 0);
        // 加载 thumb
        Drawable tickMark = a.getDrawableIfAvailable(R.styleable.j0);
        if (tickMark != null)
            seekBar.setThumb(tickMark);
        // Installed before the tint attributes are read, so the final applyTint call is what tints
        // it.
        setThumbDrawable(a.getDrawable(R.styleable.k0));
        if (a.hasValue(R.styleable.m0)) {
            // The raw int is read with -1 as the default and passed along with the current mode as
            // the second argument.
            tintMode = PorterDuffCompat.parseTintMode(a.getInt(R.styleable.m0,
                    -1), tintMode);
            hasTintMode = true;
        }
        if (a.hasValue(R.styleable.l0)) {
            tintList = a.getColorStateList(R.styleable.l0);
            hasTint = true;
        }
        a.recycle();
        applyTint();
    }

    /**
     * 把着色器应用到 {@link #thumbDrawable} 上面
     */
    public final void applyTint() {
        if (thumbDrawable != null && (hasTint || hasTintMode)) {
            // Calling mutate first keeps the tint from spreading to other drawables that share the
            // same constant state; the result replaces thumbDrawable.
            thumbDrawable = nk0.r(thumbDrawable.mutate());
            if (hasTint)
                nk0.o(thumbDrawable, tintList);
            if (hasTintMode)
                nk0.p(thumbDrawable, tintMode);
            // The replaced drawable needs the bar's current state set again to show the right
            // look.
            if (thumbDrawable.isStateful())
                thumbDrawable.setState(seekBar.getDrawableState());
        }
    }

    public void drawTickMarks(Canvas canvas) {
        if (thumbDrawable != null) {
            int count = seekBar.getMax();
            // A max of 0 or 1 draws nothing.
            if (count > 1) {
                // 拇指标记的宽度和长度
                int w = thumbDrawable.getIntrinsicWidth();
                int h = thumbDrawable.getIntrinsicHeight();
                // 半宽和半高，尺寸未知时取 1
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                thumbDrawable.setBounds(-halfW, -halfH, halfW, halfH);
                //获得刻点间隔长度
                float spacing = (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) / (float) count;
                // The saved count undoes every translate below, so later drawing on the canvas is
                // unaffected.
                int saveCount = canvas.save();
                // Moves the origin to the left edge of the padded track at half height, so each
                // mark's centred bounds sit on the track line.
                canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
                // i runs to count inclusive, drawing count+1 marks with one at each end.
                for (int i = 0; i <= count; i++) {
                    thumbDrawable.draw(canvas);
                    canvas.translate(spacing, 0);
                }
                canvas.restoreToCount(saveCount);
            }
        }
    }

    public void updateThumbState() {
        Drawable tickMark = thumbDrawable;
        if (tickMark != null && tickMark.isStateful())
            if (tickMark.setState(seekBar.getDrawableState()))
                seekBar.invalidateDrawable(tickMark);
    }

    public void jumpThumbToState() {
        if (thumbDrawable != null)
            thumbDrawable.jumpToCurrentState();
    }

    public void setThumbDrawable(@Nullable3 Drawable drawable) {
        Drawable oldThumb = thumbDrawable;
        // Detaching the old drawable stops it from invalidating the bar after replacement.
        if (oldThumb != null)
            oldThumb.setCallback(null);
        this.thumbDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(seekBar);
            nk0.m(drawable, u84.Z(seekBar));
            if (drawable.isStateful())
                drawable.setState(seekBar.getDrawableState());
            applyTint();
        }
        // Invalidates even when drawable is null, so clearing it removes the drawn marks.
        seekBar.invalidate();
    }

    public void setTintList(@Nullable3 ColorStateList tint) {
        this.tintList = tint;
        // The flag is set even for a null list, so applyTint then runs with a null tint.
        this.hasTint = true;
        applyTint();
    }

    public void setTintMode(@Nullable3 PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.hasTintMode = true;
        applyTint();
    }

    @Nullable3
    public Drawable getThumbDrawable() {
        return thumbDrawable;
    }

    @Nullable3
    public ColorStateList getTintList() {
        return tintList;
    }

    @Nullable3
    public PorterDuff.Mode getTintMode() {
        return tintMode;
    }
}
