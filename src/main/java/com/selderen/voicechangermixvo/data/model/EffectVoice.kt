/*
 * An effect choice: nullable id, display title and drawable icon resource.
 */
package com.selderen.voicechangermixvo.data.model

import androidx.annotation.DrawableRes

data class EffectVoice(val id: Int?, val title: String, @DrawableRes val icon: Int)
