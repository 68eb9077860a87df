/*
 * Checks the module's layout mapper: each of the nineteen layouts inflates to a binding class
 * named after it and its tag maps back to its id, bad or foreign tags fail or give null, and
 * binding variable ids map to names directly and through DataBindingUtil's merged mapper.
 */
package com.selderen.voicechangermixvo

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mapper = DataBinderMapperImpl()

    private fun viewTagged(tag: String?) = View(context).apply { this.tag = tag }

    @Test
    fun everyLayoutInflatesToItsOwnBinding() {
        val layouts = listOf(
            "activity_billing", "activity_dialog_unlock", "activity_main", "dialog_bottom_effect",
            "dialog_delete", "dialog_exit_preview_screen", "dialog_playlist_more", "fragment_home",
            "fragment_my_playlist", "fragment_preview_voice_change", "fragment_splash",
            "fragment_text_to_speech", "item_effect_bottom_dialog", "item_effect_home",
            "item_effect_text_to_speech", "item_effect_text_to_speech_more", "item_my_playlist",
            "layout_empty_list", "layout_loading",
        )
        for (name in layouts) {
            val layoutId = context.resources.getIdentifier(name, "layout", context.packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, null, false)
            // Camel-cases the name, e.g. "item_my_playlist" becomes "ItemMyPlaylistBindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
            // Tags take the form layout/<name>_0 and must map back to the resource's id.
            assertEquals(layoutId, mapper.getLayoutId("layout/${name}_0"))
        }
    }

    @Test
    fun knownLayoutRejectsAMissingOrWrongTag() {
        val missing = assertThrows(RuntimeException::class.java) {
            // An untagged view of a known layout must fail with exactly this message.
            mapper.getDataBinder(null, viewTagged(null), R.layout.fragment_home)
        }
        assertEquals("view must have a tag", missing.message)
        assertThrows(IllegalArgumentException::class.java) {
            // A tag for another layout fails with IllegalArgumentException instead.
            mapper.getDataBinder(null, viewTagged("layout/fragment_splash_0"), R.layout.fragment_home)
        }
        assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, arrayOf(viewTagged(null)), R.layout.fragment_home)
        }
    }

    @Test
    fun otherLayoutsAndTagsAreNotThisModules() {
        // A layout id outside this module gives null, so the merged mapper can try its next
        // mapper.
        assertNull(mapper.getDataBinder(null, viewTagged("layout/fragment_home_0"), android.R.layout.simple_list_item_1))
        // The array form is expected to give null here even with a good tag, and for an empty
        // array.
        assertNull(mapper.getDataBinder(null, arrayOf(viewTagged("layout/fragment_home_0")), R.layout.fragment_home))
        assertNull(mapper.getDataBinder(null, arrayOf(), R.layout.fragment_home))
        assertEquals(0, mapper.getLayoutId(null))
        // Only the _0 suffix is known; _1 gives 0 like a null tag.
        assertEquals(0, mapper.getLayoutId("layout/fragment_home_1"))
    }

    @Test
    fun bindingVariableNamesAndDependencies() {
        // Goes through DataBindingUtil's merged mapper, which must reach a mapper naming id 8.
        assertEquals("item", DataBindingUtil.convertBrIdToString(8))
        assertEquals("_all", mapper.convertBrIdToString(0))
        assertEquals("viewListener", mapper.convertBrIdToString(17))
        assertNull(mapper.convertBrIdToString(18))
        // List equality also checks the order: the base adapters' mapper before the base
        // library's.
        assertEquals(
            listOf(androidx.databinding.library.baseAdapters.DataBinderMapperImpl::class.java,
                com.base.baselibrary.DataBinderMapperImpl::class.java),
            mapper.collectDependencies().map { it.javaClass },
        )
    }
}
