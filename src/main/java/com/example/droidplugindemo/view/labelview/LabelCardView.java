/*
 * Draws a text label over a CardView by handing all label state and painting to a PathTextRenderer
 * built from the same attributes and style. Each label setter passes this view along with the new
 * value, and each getter reads the value back from the renderer.
 */
package com.example.droidplugindemo.view.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import magic.PathTextRenderer;

public class LabelCardView extends CardView {
    /**
     * Holds every label property; it is public, so callers can also reach it directly.
     */
    public PathTextRenderer drawer;
    public LabelCardView(Context context) {
        this(context, null, 0);
    }

    public LabelCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built from the card's own attrs and defStyleAttr, so label attributes can sit in the
        // same XML element as the card.
        drawer = new PathTextRenderer(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after the card's own drawing, so the label is painted on top; the measured size
        // gives the renderer its bounds.
        drawer.draw(canvas, getMeasuredWidth(), getMeasuredHeight());
    }


    public void setLabelText(String text) {
        drawer.setText(this, text);
    }

    public String getLabelText() {
        return drawer.getText();
    }

    public int getLabelOrientation() {
        return drawer.getPosition();
    }

    public void setLabelOrientation(int orientation) {
        drawer.setPosition(this, orientation);
    }

    public void setLabelBackgroundColor(int color) {
        drawer.setBackgroundColor(this, color);
    }

    public int getLabelBackgroundColor() {
        return drawer.getBackgroundColor();
    }
    
    public void setLabelBackgroundAlpha(int alpha) {
        drawer.setAlpha(this, alpha);
    }
    
    /**
     * The label distance is stored as the renderer's width, and getLabelDistance reads that same
     * width back.
     */
    public void setLabelDistance(int distance) {
        drawer.setWidth(this, distance);
    }
    
    public int getLabelDistance() {
        return drawer.getWidth();
    }
    
    public void setLabelHeight(int height) {
        drawer.setHeight(this, height);
    }

    public int getLabelHeight() {
        return drawer.getHeight();
    }

    public void setLabelTextColor(int color) {
        drawer.setTextColor(this, color);
    }

    public int getLabelTextColor() {
        return drawer.getTextColor();
    }

    public void setLabelTextStyle(int textStyle) {
        drawer.setTypefaceStyle(this, textStyle);
    }

    public int getLabelTextStyle() {
        return drawer.getTypefaceStyle();
    }

    public void setLabelTextSize(int textSize) {
        drawer.setTextSize(this, textSize);
    }

    public int getLabelTextSize() {
        return drawer.getTextSize();
    }

    public void setLabelVisual(boolean visual) {
        drawer.setVisible(this, visual);
    }

    public boolean isLabelVisual() {
        return drawer.isVisible();
    }
}
