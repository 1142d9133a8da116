/*
 * Exposes the size, position, scale, pivot and rotation of a view, with names matching
 * android.view.View accessors, so imaging code can move and transform it; setScale, addScale and
 * getScale have no View counterpart.
 */
package com.example.droidplugindemo.page.imaging.core;

public interface IMGViewPortrait {

    int getWidth();

    int getHeight();

    float getX();

    float getY();

    void setX(float x);

    void setY(float y);

    void setScale(float scale);

    void addScale(float scale);

    float getScaleX();

    void setScaleX(float scaleX);

    float getScaleY();

    void setScaleY(float scaleY);

    float getScale();

    float getPivotX();

    float getPivotY();

    float getRotation();

    void setRotation(float rotation);
}
