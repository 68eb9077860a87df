package com.selderen.voicechangermixvo.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Draws the recorded amplitudes as a wave of vertical bars centred on the middle line, the newest
 * at the right edge. An amplitude is a fraction of the full height, from 0 to 1.
 */
class VisualizerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val amplitudes = ArrayList<Float>()
    /**
     * Bars are 3 dp wide, for example 9 px at density 3.
     */
    private val barWidth = 3 * resources.displayMetrics.density
    private val paint = Paint().apply {
        color = Color.RED
        strokeWidth = barWidth
    }

    fun addAmplitude(amplitude: Float) {
        amplitudes.add(amplitude)
        invalidate()
    }

    fun clear() {
        amplitudes.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        // Starts half a bar in from the right, so the newest bar is not clipped. Each step leaves
        // a bar-wide gap.
        var x = width - barWidth / 2
        for (i in amplitudes.indices.reversed()) {
            // Older amplitudes left of the view are not drawn but stay in the list.
            if (x < 0) break
            // An amplitude of 1 spans the full height.
            val half = amplitudes[i] * middle
            canvas.drawLine(x, middle - half, x, middle + half, paint)
            x -= 2 * barWidth
        }
    }
}
