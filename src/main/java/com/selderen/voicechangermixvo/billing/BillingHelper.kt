package com.selderen.voicechangermixvo.billing

import android.content.Context

/**
 * Reads the purchase state that the app keeps in its shared preferences: whether the full version
 * is bought, and the comma-separated ids of effects unlocked one by one.
 */
object BillingHelper {
    const val PREFS_NAME = "billing"
    const val KEY_PURCHASED = "purchased"
    const val KEY_LIST_UNLOCKED = "list_unlocked"

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing file or key reads as not bought.
     */
    fun getBillingStatus(context: Context): Boolean = prefs(context).getBoolean(KEY_PURCHASED, false)

    /**
     * Never null: a missing list reads as empty, so nothing is unlocked.
     */
    fun getListUnlocked(context: Context): String = prefs(context).getString(KEY_LIST_UNLOCKED, "") ?: ""
}
