/*
 * Converts between dp and pixels with the system display density and sizes flex-box items from
 * fixed per-position factors.
 */
package com.selderen.voicechangermixvo.utils

import android.content.res.Resources

object DimensionUtils {
    fun dpToPx(dp: Float): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        return dp * displayMetrics.density
    }

    fun pxToDp(px: Float): Float {
        val displayMetrics = Resources.getSystem().displayMetrics
        return px / displayMetrics.density
    }

    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * Width is height times a fixed factor per index, truncated; index 7 with height 100 gives
     * 219. Any index outside 0 to 8 throws.
     */
    fun getWidthFlexBoxItem(index: Int, height: Int): Int {
        return (height * when (index) {
            0 -> 0.985
            1 -> 0.49
            2 -> 1.08
            3 -> 1.075
            4 -> 1.08
            5 -> 0.450
            6 -> 0.907
            7 -> 2.19
            8 -> 1.1
            else -> throw ArrayIndexOutOfBoundsException(index)
        }).toInt()
    }
    /**
     * Height is a base of 220, 240 or 100 per index, scaled by screen width over 336. Index 0 at
     * width 1080 gives 707.
     */
    fun getHeightFlexBoxItem(widthScreen:Int,index: Int): Int {
        val num = when (index) {
            0 -> 220
            1 -> 220
            5 -> 240
            6 -> 240
            else -> 100
        } * widthScreen
        val den = 336f
        return (num / den).toInt()
    }
}
