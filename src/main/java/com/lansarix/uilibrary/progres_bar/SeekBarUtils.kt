/*
 * Builds a SeekBar track from three rounded solid shapes and sets the thumb. The two progress
 * shapes are wrapped so they fill from the start edge, then stacked over the background.
 */
package com.lansarix.uilibrary.progres_bar

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity
import android.widget.SeekBar
import com.lansarix.uilibrary.SelectorFactory

fun SeekBar.setProgressDrawableAndThumb(
    backgroundColor: Int,
    secondaryProgressColor: Int,
    progressColor: Int,
    radius: Int,
    thumb: Drawable
) {
    val background = SelectorFactory.newShapeSelector()
        .setCornerRadius(radius)
        .setDefaultBgColor(backgroundColor)
        .create()

    val secondaryProgress = SelectorFactory.newShapeSelector()
        .setCornerRadius(radius)
        .setDefaultBgColor(secondaryProgressColor)
        .create()

    val progress = SelectorFactory.newShapeSelector()
        .setCornerRadius(radius)
        .setDefaultBgColor(progressColor)
        .create()

    // With scale 1 the drawn width follows the level the bar sets, so level 5000 of 10000 fills
    // half the track from the start.
    val progressScaleDrawable = ScaleDrawable(progress, Gravity.START or Gravity.FILL_VERTICAL, 1F, 1F)
    val secondaryProgressDrawable = ScaleDrawable(secondaryProgress, Gravity.START or Gravity.FILL_VERTICAL, 1F, 1F)
    val layerDrawable =
        LayerDrawable(arrayOf(background, secondaryProgressDrawable, progressScaleDrawable))

    // The bar finds its layers by these ids.
    layerDrawable.setId(0, android.R.id.background)
    layerDrawable.setId(1, android.R.id.secondaryProgress)
    layerDrawable.setId(2, android.R.id.progress)
    progressDrawable = layerDrawable
    setThumb(thumb)
}
