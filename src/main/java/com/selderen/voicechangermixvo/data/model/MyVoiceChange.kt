package com.selderen.voicechangermixvo.data.model

/** A saved recording: its file, and the title of the effect it was made with. */
data class MyVoiceChange(val path: String?, val effectId: String?)
