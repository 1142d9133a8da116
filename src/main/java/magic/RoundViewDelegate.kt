/*
 * Routes a view's rounded-corner drawing, layout and corner radius to a GeneralRoundViewPolicy,
 * built once during construction from the view, its attributes, the styleable array, the corner
 * index and the initial stroke color and width. The drawBack, drawFront, onLayout and
 * setCornerRadius calls pass straight through to that policy, and onLayout drops the changed flag.
 */
package magic

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

public class RoundViewDelegate constructor(
    view: View,
    context: Context,
    attributeSet: AttributeSet?,
    attrs: IntArray,
    attrIndex: Int,
    strokeColor: Int,
    strokeWidth: Int
) : RoundCornerView {
    private lateinit var generalRoundViewPolicy: RoundViewPolicy
    private var strokeColor : Int
    private var strokeWidth : Int

    /**
     * The stroke fields are assigned before initPolicy because the policy is built from their
     * current values; in the reverse order it would receive 0 for both.
     */
    init {
        this.strokeColor = strokeColor
        this.strokeWidth = strokeWidth
        initPolicy(view,context,attributeSet,attrs,attrIndex)
    }

    public fun drawFront(canvas: Canvas?) {
        generalRoundViewPolicy.drawFront(canvas)
    }

    public fun drawBack(canvas: Canvas?){
        generalRoundViewPolicy.drawBack(canvas)
    }


    public fun getStrokeColor(): Int {
        return strokeColor
    }

    public fun getStrokeWidth(): Int {
        return strokeWidth
    }

    fun initPolicy(
        view: View,
        context: Context,
        attrs: AttributeSet?,
        style_able: IntArray,
        index_of_corner: Int
    ) {
        generalRoundViewPolicy = GeneralRoundViewPolicy(
           view,context, attrs,style_able,index_of_corner,
            strokeColor,strokeWidth)
    }

    /**
     * The setters only change the values the getters return; the policy keeps the color and width
     * passed in at construction.
     */
    public fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    public fun setStrokeWidth(strokeWidth: Int) {
        this.strokeWidth = strokeWidth
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
       generalRoundViewPolicy.onLayout(left,top,right,bottom)
    }

    public override fun setCornerRadius(cornerRadius: Float) {
        generalRoundViewPolicy.setCornerRadius(cornerRadius)
    }
}
