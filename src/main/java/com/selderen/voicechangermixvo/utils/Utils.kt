package com.selderen.voicechangermixvo.utils

import android.os.SystemClock
import android.view.View
import java.util.Locale

object Utils {
    /** Milliseconds as "mm:ss", e.g. 65000 gives "01:05". */
    fun getDurationSecMillis(millis: Long): String {
        // Truncates, so 65999 ms also gives "01:05".
        val seconds = millis / 1000
        // Minutes are not capped at 59: 3600000 gives "60:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}

private const val ITEM_EFFECT_CLICK_WINDOW_MS = 500L
/**
 * Starts one window in the past so the first click always passes.
 */
private var lastItemEffectClick = -ITEM_EFFECT_CLICK_WINDOW_MS

/**
 * Click on an effect item: one window is shared by all effect items, so a second tap on any of
 * them while the previous effect is still starting or stopping is dropped.
 */
fun View.onDebouncedClickItemEffectFixBugStop(action: () -> Unit) {
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastItemEffectClick >= ITEM_EFFECT_CLICK_WINDOW_MS) {
            lastItemEffectClick = now
            action()
        }
    }
}
