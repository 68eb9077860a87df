/*
 * Exercises the app's view binding helpers under Robolectric, one behaviour per test: Glide loads,
 * list settings, pager slop, debounced clicks, the wave view, animation, recording rows, tints,
 * grey scale and the effect lock. Views needing a size go into a lazily started MainActivity at 48
 * px square, Glide loads are awaited by polling until the view's request completes, and click
 * windows are crossed by moving the main looper's clock.
 */
package com.selderen.voicechangermixvo.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.base.baselibrary.adapter.BaseAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import com.selderen.voicechangermixvo.MainActivity
import com.selderen.voicechangermixvo.R
import com.selderen.voicechangermixvo.billing.BillingHelper
import com.selderen.voicechangermixvo.data.model.EffectVoice
import com.selderen.voicechangermixvo.data.model.MyVoiceChange
import com.selderen.voicechangermixvo.ui.views.VisualizerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.math.abs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BindingAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Drops Glide's singleton after each test so requests, caches and threads from one test do not
     * reach the next.
     */
    @After
    fun tearDown() = Glide.tearDown()

    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /** A view shown in the activity, 48 px square, as the app's views are when adapters run. */
    private fun <V : View> shown(view: V): V {
        // The 48 px size matches the bitmap assertRobotBlue draws into and gives Glide a non-zero
        // size to load for.
        activity.setContentView(view, ViewGroup.LayoutParams(48, 48))
        // Runs the pending layout pass so the view has its size before a load starts.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun imageView() = shown(ImageView(activity))

    /** Runs posted work and waits until Glide's request on the view has completed. */
    private fun awaitGlide(view: ImageView) {
        // Glide decodes off the main thread, so the loop mixes looper idling with real sleeps and
        // gives up after ten seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Glide keeps the view's current request under this tag; it is null until a load
            // starts.
            val request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?
            if (request?.isComplete == true) return
            assertTrue("Glide did not finish: $request", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
        }
    }

    /** The robot effect's icon is a blue disc; decoding may move a channel by a step or two. */
    private fun assertRobotBlue(drawable: Drawable) {
        val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, 48, 48)
        drawable.draw(Canvas(bitmap))
        val pixel = bitmap.getPixel(24, 24)
        // Sum of the three channel differences, so a pixel off by 2 in each channel scores 6 and
        // passes, while one off by 7 fails.
        val distance = abs(Color.red(pixel) - 0x15) + abs(Color.green(pixel) - 0x65) + abs(Color.blue(pixel) - 0xC0)
        assertTrue("centre pixel ${Integer.toHexString(pixel)}", Color.alpha(pixel) == 255 && distance <= 6)
    }

    @Test
    fun glideLoadsAResourceAPathAUriAndADrawable() {
        // Copies the icon's raw bytes to a file, so path and Uri loads read the same image as the
        // resource loads.
        val file = File(context.cacheDir, "robot.png")
        context.resources.openRawResource(R.drawable.ic_effect_robot).use { input -> file.outputStream().use { input.copyTo(it) } }
        // Five routes to one image: resource id, resource id with the flag set, file path, file
        // Uri and a ready Drawable.
        val loads = listOf<(ImageView) -> Unit>(
            { it.bindImageDrawable(R.drawable.ic_effect_robot) },
            { it.bindImageDrawable(R.drawable.ic_effect_robot, true) },
            { it.glideLoadPath(file.path) },
            { it.glideLoadUri(Uri.fromFile(file)) },
            { it.glideLoadDrawable(context.getDrawable(R.drawable.ic_effect_robot)) },
        )
        for (load in loads) {
            val view = imageView()
            load(view)
            awaitGlide(view)
            assertRobotBlue(view.drawable)
        }
    }

    @Test
    fun nullImagesLeaveTheViewAndImageResourceSetsIt() {
        val view = imageView()
        // Null inputs are expected to leave the view untouched.
        view.glideLoadPath(null)
        view.glideLoadUri(null)
        view.glideLoadDrawable(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(view.drawable)
        // Checked without waiting on Glide, so this must set the image at once.
        setImageResource(view, R.drawable.ic_effect_robot)
        assertRobotBlue(view.drawable)
    }

    @Test
    fun listAdapterAndPrefetch() {
        val recycler = RecyclerView(context)
        val adapter = object : BaseAdapter<String>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 0
        }
        recycler.applyAdapter(adapter)
        // A null adapter is expected to be ignored, keeping the earlier one.
        recycler.applyAdapter<String>(null)
        assertEquals(adapter, recycler.adapter)

        val grid = GridLayoutManager(context, 3).apply { isItemPrefetchEnabled = false }
        recycler.layoutManager = grid
        recycler.setPrefetchItemCount(9)
        assertTrue(grid.isItemPrefetchEnabled)
        assertEquals(9, grid.initialPrefetchItemCount)

        val linear = LinearLayoutManager(context).apply { isItemPrefetchEnabled = false }
        recycler.layoutManager = linear
        recycler.setPrefetchItemCount(9)
        assertTrue(linear.isItemPrefetchEnabled)
        // On a linear manager the 9 is expected not to apply; prefetch is on but the count is 2.
        assertEquals(2, linear.initialPrefetchItemCount)
    }

    @Test
    fun pagerDragNeedsEightTimesTheTouchSlop() {
        val pager = ViewPager2(context)
        val recycler = ViewPager2::class.java.getDeclaredField("mRecyclerView").apply { isAccessible = true }.get(pager)
        val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop").apply { isAccessible = true }
        val before = touchSlop.get(recycler) as Int
        pager.reduceDragSensitivity()
        // The slop must grow eightfold, e.g. 8 px to 64 px.
        assertEquals(before * 8, touchSlop.get(recycler))
    }

    /**
     * Moves the paused main looper and its clock 600 ms on, past the 500 ms click windows, with no
     * real wait.
     */
    private fun afterWindow() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun debouncedClickDropsASecondClickOnTheSameView() {
        var clicks = 0
        val (first, second) = List(2) { View(context).apply { onDebouncedClick { clicks++ } } }
        first.performClick()
        first.performClick()
        second.performClick()
        // The repeat tap on the first view is dropped, but the second view has its own window, so
        // two clicks count.
        assertEquals(2, clicks)
        afterWindow()
        first.performClick()
        assertEquals(3, clicks)
        // A null action is expected to leave no listener.
        val unset = View(context).apply { onDebouncedClick(null) }
        assertFalse(unset.hasOnClickListeners())
    }

    @Test
    fun globalAndEffectClicksShareOneWindowAcrossViews() {
        // Each binder is expected to keep one window shared by every view it is bound to.
        val binds = listOf<View.(View.OnClickListener) -> Unit>(
            { onDebouncedClickGlobalBinding(it) },
            { onDebouncedClickItemEffectFixBugStop(it) },
        )
        for (bind in binds) {
            // The second binder's first click follows the first binder's last with no clock move,
            // so this also requires the two binders to keep separate windows.
            var clicks = 0
            val (first, second) = List(2) { View(context).apply { bind { clicks++ } } }
            first.performClick()
            second.performClick()
            assertEquals(1, clicks)
            afterWindow()
            second.performClick()
            assertEquals(2, clicks)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun waveIsDrawnUntilReset() {
        val visualizer = shown(VisualizerView(activity))
        fun centreRight(): Int {
            val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
            visualizer.draw(Canvas(bitmap))
            // At density 1 a bar is 3 px wide and the newest is centred at x 46.5, covering column
            // 46; amplitude 0.5 of half height 24 draws rows 12 to 36.
            return bitmap.getPixel(46, 24)
        }
        visualizer.addWave(0.5f)
        assertEquals(Color.RED, centreRight())
        // False is expected to keep the wave; only true clears it to transparent.
        visualizer.resetWave(false)
        assertEquals(Color.RED, centreRight())
        visualizer.resetWave(true)
        assertEquals(Color.TRANSPARENT, centreRight())
    }

    @Test
    fun zoomStartsOnlyOnTrue() {
        val view = View(context)
        view.zoomInAnim(null)
        view.zoomInAnim(false)
        assertNull(view.animation)
        view.zoomInAnim(true)
        assertTrue(view.animation is ScaleAnimation)
    }

    @Test
    fun recordingRow() {
        val name = TextView(context)
        // The name is the file name without its extension; a null path keeps the previous text.
        name.setVoiceChangeName(MyVoiceChange("/a/b/take1.m4a", "Robot"))
        assertEquals("take1", name.text.toString())
        name.setVoiceChangeName(MyVoiceChange(null, "Robot"))
        assertEquals("take1", name.text.toString())

        val icon = imageView()
        icon.setVoiceChangeIcon(MyVoiceChange("/a/take1.m4a", "Robot"))
        awaitGlide(icon)
        assertRobotBlue(icon.drawable)
        val noMatch = imageView()
        // Titles match exactly, so "robot" finds no icon and the view stays empty, checked at
        // once.
        noMatch.setVoiceChangeIcon(MyVoiceChange("/a/take1.m4a", "robot"))
        assertNull(noMatch.drawable)

        // 65 999 ms truncates to 65 s, so 01:05, not a rounded 01:06.
        name.setDurationFromLong(65_999)
        assertEquals("01:05", name.text.toString())

        val player = ImageView(context)
        player.checkPlayerMyPlaylist(true)
        // createdFromResId tells which resource the drawable came from: pause while playing, play
        // when not.
        assertEquals(R.drawable.ic_pause_preview, shadowOf(player.drawable).createdFromResId)
        player.checkPlayerMyPlaylist(false)
        assertEquals(R.drawable.ic_play_preview, shadowOf(player.drawable).createdFromResId)

        player.setTintSelectedMyPlaylist(true)
        // Tints use SRC_ATOP with the selected or unselected colour; filter equality compares
        // colour and mode.
        assertEquals(PorterDuffColorFilter(context.getColor(R.color.color_text_my_playlist_selected), PorterDuff.Mode.SRC_ATOP), player.colorFilter)
        player.setTintSelectedMyPlaylist(false)
        assertEquals(PorterDuffColorFilter(context.getColor(R.color.color_text_my_playlist_unselected), PorterDuff.Mode.SRC_ATOP), player.colorFilter)
    }

    @Test
    fun grayScaleOnAndOff() {
        val view = ImageView(context)
        // Grey scale is a saturation-0 colour matrix; image alpha stays full both on and off, and
        // off removes the filter.
        view.setGrayScale(true)
        val matrix = ColorMatrix().also { (view.colorFilter as ColorMatrixColorFilter).getColorMatrix(it) }
        assertTrue(ColorMatrix().apply { setSaturation(0f) } == matrix)
        assertEquals(255, view.imageAlpha)
        view.setGrayScale(false)
        assertNull(view.colorFilter)
        assertEquals(255, view.imageAlpha)
    }

    @Test
    fun effectLock() {
        val prefs = context.getSharedPreferences(BillingHelper.PREFS_NAME, 0)
        val lock = ImageView(context)
        fun lockShown(id: Int) = lock.apply { check(EffectVoice(id, "Effect", R.drawable.ic_effect_robot)) }.visibility == View.VISIBLE
        // With nothing unlocked the test expects 6 open and 12 and 30 locked.
        assertFalse(lockShown(6))
        assertTrue(lockShown(12))
        assertTrue(lockShown(30))
        // Ids are matched whole: "120" does not unlock 12.
        prefs.edit().putString(BillingHelper.KEY_LIST_UNLOCKED, "1,120,").commit()
        assertTrue(lockShown(12))
        prefs.edit().putString(BillingHelper.KEY_LIST_UNLOCKED, "1,12,30,").commit()
        assertFalse(lockShown(12))
        // 12 in the list opens it, yet 30 stays locked though listed; only the full purchase opens
        // it.
        assertTrue(lockShown(30))
        prefs.edit().putBoolean(BillingHelper.KEY_PURCHASED, true).commit()
        assertFalse(lockShown(30))
    }
}
