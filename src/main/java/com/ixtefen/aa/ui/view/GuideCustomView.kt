/*
 * Draws a background-colored overlay with a rounded window cut through it. The background is
 * painted first, then onDraw erases a rounded rectangle with a CLEAR paint so whatever lies behind
 * the view shows through the hole.
 */
package com.ixtefen.aa.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixtefen.aa.R
import app.async.ImageUtils

class GuideCustomView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        // The software layer gives the view its own bitmap, so the CLEAR paint erases only this
        // view's pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setBackgroundColor(resources.getColor(R.color.guide_background))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Clears a rounded rectangle out of the background so the content beneath shows through
        val paint = Paint()
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        paint.isAntiAlias = true

        // The hole spans the full height and is inset by dpToPx(8f) at left and right; the same
        // value is used as the corner radius below.
        val rectF = RectF(
            ImageUtils.dpToPx(8f).toFloat(), 0f, (width - ImageUtils.dpToPx(8f)).toFloat(),
            height.toFloat()
        )

        canvas?.drawRoundRect(
            rectF, ImageUtils.dpToPx(8f).toFloat(),
            ImageUtils.dpToPx(8f).toFloat(),
            paint
        )
    }
}
