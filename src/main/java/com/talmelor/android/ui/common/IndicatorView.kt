/*
 * Draws a horizontal row of dots, one per item, with the selected dot in white and the rest in
 * translucent white; dot size and spacing are fixed in dp when the view is built.
 */
package com.talmelor.android.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.talmelor.android.R

import androidx.core.content.ContextCompat

import app.util.dpToPx

class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    var numberOfItems: Int = 0
        set(itemSize) {
            field = itemSize
            // Width depends on the count, so the view must be measured again, not just redrawn.
            requestLayout()
        }

    var currentSelectedItem = 0
        set(value) {
            field = value
            // Size does not change, so a redraw is enough.
            invalidate()
        }

    private val selectedPaint: Paint
    private val unselectedPaint: Paint

    private val dotSize: Float
    private val unselectedDotSize: Float
    private val dotSpacing: Float

    init {

        selectedPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            isAntiAlias = true
        }

        unselectedPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white_30)
            isAntiAlias = true
        }

        dotSize = dpToPx(context, 8.0f)
        unselectedDotSize = dpToPx(context, 8.0f)
        // computed but not used
        dpToPx(context, 8.0f)
        dpToPx(context, 6.0f)
        dpToPx(context, 4.0f)
        dotSpacing = dpToPx(context, 8.0f)

        // Gives the layout preview something to draw.
        if (isInEditMode) {
            numberOfItems = 3
            currentSelectedItem = 1
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        var x = 0f
        canvas?.apply {
            for (i in 0 until numberOfItems) {
                // A selection outside 0 until numberOfItems leaves every dot unselected.
                if (i == currentSelectedItem) {
                    drawCircle(x + dotSize / 2, dotSize / 2, dotSize / 2, selectedPaint)
                } else {
                    drawCircle(x + dotSize / 2, dotSize / 2, unselectedDotSize / 2, unselectedPaint)
                }
                // Each dot starts one diameter plus one gap after the previous, so with 8 dp for
                // both, dots start at 0, 16 and 32 dp.
                x += dotSize + dotSpacing
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's constraints are ignored, so three items give 2*8 + 3*8 = 40 dp wide by 8 dp
        // tall.
        setMeasuredDimension(((numberOfItems - 1) * dotSpacing + numberOfItems * dotSize).toInt(), dotSize.toInt())
    }


}
