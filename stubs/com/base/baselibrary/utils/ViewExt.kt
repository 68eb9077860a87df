// Stand-in for the maker's base library (not served by any registry): a view's colour lookup and
// debounced click listeners.
package com.base.baselibrary.utils

import android.os.SystemClock
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

private const val CLICK_WINDOW_MS = 500L

/** Lets a click through when the window since the last click it let through has passed. */
private class ClickWindow {
    private var lastClick = -CLICK_WINDOW_MS

    fun pass(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < CLICK_WINDOW_MS) return false
        lastClick = now
        return true
    }
}

private val globalWindow = ClickWindow()

fun View.getAppColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** Runs action on a click, dropping a second click on this view within the window. */
fun View.onDebouncedClick(action: () -> Unit) {
    val window = ClickWindow()
    setOnClickListener { if (window.pass()) action() }
}

/** Runs action on a click, dropping any click on any view within the window of the last one. */
fun View.onDebouncedClickGlobal(action: () -> Unit) {
    setOnClickListener { if (globalWindow.pass()) action() }
}
