/*
 * Keeps the fixed list of five effects, ids 0 to 4, and finds an effect's icon by its title.
 */
package com.selderen.voicechangermixvo.utils

import com.selderen.voicechangermixvo.R
import com.selderen.voicechangermixvo.data.model.EffectVoice

object EffectUtils {
    val listEffect = listOf(
        EffectVoice(0, "Normal", R.drawable.ic_effect_normal),
        EffectVoice(1, "Robot", R.drawable.ic_effect_robot),
        EffectVoice(2, "Chipmunk", R.drawable.ic_effect_chipmunk),
        EffectVoice(3, "Monster", R.drawable.ic_effect_monster),
        EffectVoice(4, "Echo", R.drawable.ic_effect_echo),
    )

    /**
     * Case-sensitive exact match; an unknown title gives null.
     */
    fun findEffectIconWithTitle(title: String): Int? = listEffect.firstOrNull { it.title == title }?.icon
}
