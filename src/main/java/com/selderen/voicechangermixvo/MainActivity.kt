/*
 * Shows activity_main as the activity's content, inflated through DataBindingUtil so the root view
 * carries its ActivityMainBindingImpl binding.
 */
package com.selderen.voicechangermixvo

import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selderen.voicechangermixvo.databinding.ActivityMainBindingImpl

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityMainBindingImpl>(this, R.layout.activity_main)
    }
}
