/*
 * Data Binding adapters and View extensions let layouts load images through Glide, attach
 * RecyclerView adapters and prefetch settings, add debounced clicks, drive a waveform view, start
 * a zoom animation and show voice, playlist and effect state. The generated binding code calls
 * each adapter when its bound attribute changes. Many adapters take a nullable value and leave the
 * view unchanged on null. The adapters share no state; only the effect check reads stored billing
 * data from BillingHelper. reduceDragSensitivity is not an adapter and has to be called directly
 * on a ViewPager2.
 */
package com.selderen.voicechangermixvo.utils

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.base.baselibrary.adapter.BaseAdapter
import com.base.baselibrary.utils.getAppColor
import com.base.baselibrary.utils.onDebouncedClick
import com.base.baselibrary.utils.onDebouncedClickGlobal
import com.base.baselibrary.views.ext.loge
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selderen.voicechangermixvo.R
import com.selderen.voicechangermixvo.billing.BillingHelper
import com.selderen.voicechangermixvo.data.model.EffectVoice
import com.selderen.voicechangermixvo.data.model.MyVoiceChange
import com.selderen.voicechangermixvo.ui.views.VisualizerView
import java.io.File

@BindingAdapter(value = ["glideLoadDrawable"])
fun ImageView.glideLoadDrawable(drawable: Drawable?) {
    // Posting defers the load, so width and height for override are read after the current layout
    // pass and not at bind time, when the view may not be measured yet.
    drawable?.let { drawableNotNull ->
        post {
            Glide.with(this@glideLoadDrawable)
                .load(drawableNotNull)
                .override(width, height)
                .into(this@glideLoadDrawable)
        }
    }
}


@BindingAdapter(value = ["imgDrawable", "imgDrawableClearCache"], requireAll = false)
fun ImageView.bindImageDrawable(resourceId: Int, isClearCache: Boolean = false) {
    // With requireAll false, an unset imgDrawableClearCache arrives as false. Clearing the cache
    // skips both Glide's disk and memory caches, so the resource is decoded again on each bind.
    // The same resource id also serves as the placeholder.
    if (isClearCache) {
        Glide.with(this)
            .load(resourceId)
            .override(width, height)
            .placeholder(resourceId)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(this)
    } else {
        Glide.with(this)
            .load(resourceId)
            .override(width, height)
            .placeholder(resourceId)
            .into(this)
    }
}

@BindingAdapter(value = ["glideLoadPath"])
fun ImageView.glideLoadPath(path: String?) {
    path?.let { pathNotNull ->
        post {
            Glide.with(this@glideLoadPath)
                .load(pathNotNull)
                .override(width, height)
                .into(this@glideLoadPath)
        }
    }
}
@BindingAdapter(value = ["glideLoadUri"])
fun ImageView.glideLoadUri(uri: Uri?) {
    uri?.let { uriNotNull ->
        post {
            Glide.with(this@glideLoadUri)
                .load(uriNotNull)
                .override(width, height)
                .into(this@glideLoadUri)
        }
    }
}

@Suppress("UNCHECKED_CAST")
@BindingAdapter(value = ["rv_set_adapter"])
fun <T> RecyclerView.applyAdapter(applyAdapter: BaseAdapter<T>?) {
    applyAdapter?.let {
        adapter = it
    }
}

@BindingAdapter(value = ["rcvPrefetchItemCount"])
fun RecyclerView.setPrefetchItemCount(prefetchItemCount: Int) {
    // Prefetch is turned on for any layout manager, but the count is applied only when the manager
    // is a GridLayoutManager. With no layout manager set, nothing changes.
    layoutManager?.isItemPrefetchEnabled = true
    if (layoutManager is GridLayoutManager) {
        (layoutManager as GridLayoutManager).initialPrefetchItemCount =
            prefetchItemCount
    }

}

fun ViewPager2.reduceDragSensitivity() {
    // The ViewPager2 and RecyclerView fields are private, so reflection reads them.
    // getDeclaredField throws NoSuchFieldException if the library lacks those field names.
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop = touchSlopField.get(recyclerView) as Int
    // The pager starts a drag only after the finger moves eight times the normal slop. Each call
    // multiplies again, so two calls give 64 times.
    touchSlopField.set(recyclerView, touchSlop * 8)

}

@BindingAdapter(value = ["debounceClick"])
fun View.onDebouncedClick(listener: View.OnClickListener?) {
    listener?.let { listenerNotNull ->
        onDebouncedClick {
            listenerNotNull.onClick(this)
        }
    }
}

@BindingAdapter(value = ["debounceClickGlobal"])
fun View.onDebouncedClickGlobalBinding(listener: View.OnClickListener?) {
    listener?.let { listenerNotNull ->
        onDebouncedClickGlobal {
            listenerNotNull.onClick(this)
        }
    }
}

@BindingAdapter(value = ["clickItemEffectFixBugStop"])
fun View.onDebouncedClickItemEffectFixBugStop(listener: View.OnClickListener?) {
    listener?.let { listenerNotNull ->
        onDebouncedClickItemEffectFixBugStop{
            listenerNotNull.onClick(this@onDebouncedClickItemEffectFixBugStop)
        }
    }
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("resetWave")
fun VisualizerView.resetWave(isReset: Boolean) {
    if (isReset) {
        clear()
        invalidate()
    }
}

@BindingAdapter("addWave")
fun VisualizerView.addWave(amplitude: Float) = addAmplitude(amplitude)

@BindingAdapter("zoomInAnim")
fun View.zoomInAnim(isZoomIn: Boolean?) {
    isZoomIn?.let {
        if (isZoomIn) {
            val animZoomIn = AnimationUtils.loadAnimation(context, R.anim.zoom_in)
            startAnimation(animZoomIn)
        }
    }
}

@BindingAdapter("setVoiceChangeName")
fun TextView.setVoiceChangeName(myVoiceChange: MyVoiceChange?) {
    // The file name without its extension becomes the label, so a path "/a/voice.mp3" shows
    // "voice". A null item or path leaves the old text.
    myVoiceChange?.path?.let {
        this.text = File(it).nameWithoutExtension
    }
}

@BindingAdapter("setVoiceChangeIcon")
fun ImageView.setVoiceChangeIcon(myVoiceChange: MyVoiceChange?) {
    myVoiceChange?.effectId?.let {
        // The lookup result is passed to bindImageDrawable as a resource id. With no match, the
        // previous image stays.
        EffectUtils.findEffectIconWithTitle(it)?.let { drawable ->
            bindImageDrawable(drawable, false)
        }
    }
}
@BindingAdapter("set_duration_from_long")
fun TextView.setDurationFromLong(
    duration: Long,
) {
    loge("HVV1312 duration: $duration")
    text = Utils.getDurationSecMillis(duration)
}

@BindingAdapter("set_tint_playlist_selected")
fun ImageView.setTintSelectedMyPlaylist(isSelected: Boolean) {
    if (isSelected) {
        setColorFilter(getAppColor(R.color.color_text_my_playlist_selected))
    } else {
        setColorFilter(getAppColor(R.color.color_text_my_playlist_unselected))
    }
}

@BindingAdapter("set_gray_scale")
fun ImageView.setGrayScale(isSelected: Boolean) {
    // Saturation 0 turns the image grey. Both branches set alpha to 255, so only the filter
    // differs.
    if (isSelected) {
        val matrix = ColorMatrix()
        matrix.setSaturation(0f)
        val filter = ColorMatrixColorFilter(matrix)
        colorFilter = filter
        imageAlpha = 255 // 100% opacity
    } else {
        colorFilter = null
        imageAlpha = 255 // 100% opacity
    }
}

@BindingAdapter("checkPlayerMyPlaylist")
fun ImageView.checkPlayerMyPlaylist(isPlaying: Boolean) {
    if (isPlaying) {
        setImageResource(R.drawable.ic_pause_preview)
    } else {
        setImageResource(R.drawable.ic_play_preview)
    }
}

@BindingAdapter("effectVoice")
fun ImageView.check(effectVoice: EffectVoice) {
    // The unlocked list is a comma-separated string; trailing empty entries are dropped before
    // matching ids as text.
    val arrStringUnLocked = BillingHelper.getListUnlocked(context).split(",".toRegex())
        .dropLastWhile { it.isEmpty() }.toTypedArray()
    // A true billing status hides the view for every effect. Otherwise the id decides: below 7
    // hidden, 7 to 29 hidden only if listed as unlocked, 30 and up always shown. For example, id
    // 12 with list "12,15" is hidden and id 20 is shown. A null id throws.
    if (BillingHelper.getBillingStatus(context)) {
        visibility = View.GONE
    } else {
        effectVoice.id!!.let {
            if(it<7){
                visibility = View.GONE
            }else if(it<30){
                if(arrStringUnLocked.contains(it.toString())){
                    visibility = View.GONE
                }else{
                    visibility = View.VISIBLE
                }
            }else{
                visibility = View.VISIBLE
            }
        }
    }
}
