/*
 * Starts MainActivity under Robolectric and checks that the content root is activity_main's tagged
 * view and carries an ActivityMainBindingImpl.
 */
package com.selderen.voicechangermixvo

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.selderen.voicechangermixvo.databinding.ActivityMainBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsActivityMainBoundByItsBinding() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The layout's root is the first child of the platform content frame.
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // setRootTag in NoVariableBinding stores the binding on this root, which is where
        // getBinding reads it.
        assertEquals("layout/activity_main_0", root.tag)
        assertEquals(ActivityMainBindingImpl::class.java, DataBindingUtil.getBinding<ViewDataBinding>(root)!!.javaClass)
    }
}
