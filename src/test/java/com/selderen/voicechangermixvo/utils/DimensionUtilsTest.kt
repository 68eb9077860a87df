/*
 * Checks the dp and pixel conversions, the screen width and the flex-box item sizes on a fixed 360
 * dp xxhdpi screen.
 */
package com.selderen.voicechangermixvo.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * xxhdpi is density 3: 10 dp is 30 px and 360 dp is 1080 px.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-xxhdpi")
class DimensionUtilsTest {
    @Test
    fun dpPxAndScreenWidth() {
        assertEquals(30f, DimensionUtils.dpToPx(10f), 0f)
        assertEquals(10f, DimensionUtils.pxToDp(30f), 0f)
        assertEquals(1080, DimensionUtils.getScreenWidth())
    }

    @Test
    fun flexBoxItemSizes() {
        assertEquals(98, DimensionUtils.getWidthFlexBoxItem(0, 100))
        assertEquals(219, DimensionUtils.getWidthFlexBoxItem(7, 100))
        // Index 9 and -1 fall outside the size table and throw rather than being clamped.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { DimensionUtils.getWidthFlexBoxItem(9, 100) }
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { DimensionUtils.getWidthFlexBoxItem(-1, 100) }
        assertEquals(707, DimensionUtils.getHeightFlexBoxItem(1080, 0))
        assertEquals(771, DimensionUtils.getHeightFlexBoxItem(1080, 6))
        assertEquals(321, DimensionUtils.getHeightFlexBoxItem(1080, 2))
    }
}
