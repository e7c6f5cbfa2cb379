package app.pellavio.com.farmer

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.pellavio.com.farmer.features.stories.views.StoriesActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import server.FarmerServer
import server.signInThroughApp
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): starts the local server stand-in, boots the app as Android does --
 * the Application `Farmer`, then the launcher `SplashScreenActivity` -- under Robolectric, follows
 * each screen the app opens, prints the view tree with its texts and saves a PNG of each screen in
 * target/start/.
 * Options: -Dstart.screen=<activity class> opens that screen (-Dstart.tag=<fragment_tag extra>);
 * -Dstart.link=<uri> opens a deep link as a VIEW intent, the way a tapped link arrives;
 * -Dstart.phone=<phone> signs that farmer in first (through the server's OTP, as the login does);
 * -Dstart.grant=<permission,...> grants those permissions, as the user would when asked;
 * -Dstart.tap=<id name,...> taps, in order, the view of each id on the screen shown or the popup over it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen
class StartApp {

    companion object {
        /** The servers are up before the app starts, so its remote settings arrive at its start. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            FarmerServer.startShared()
        }
    }

    @Test
    fun start() {
        val server = FarmerServer.startShared()
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("start.phone")?.let { server?.signInThroughApp(it) }
        System.getProperty("start.grant")?.let { shadowOf(app).grantPermissions(*it.split(",").toTypedArray()) }
        val link = System.getProperty("start.link")
        val screen = System.getProperty("start.screen") ?: "app.pellavio.com.farmer.activity.SplashScreenActivity"
        var intent = if (link != null) {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        } else {
            Intent(app, Class.forName(screen))
        }
        System.getProperty("start.tag")?.let { intent.putExtra("fragment_tag", it) }
        if (link != null) {
            val resolved = app.packageManager.resolveActivity(intent, 0)
            intent.setClassName(app, resolved?.activityInfo?.name ?: screen)
        }
        val taps = ArrayDeque(System.getProperty("start.tap")?.split(",").orEmpty())
        var hops = 0
        var shown: ActivityController<Activity>? = null
        while (hops++ < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // a singleTop screen on top takes the intent in onNewIntent, as Android hands it on
            val singleTop = app.packageManager.getActivityInfo(intent.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
            // the stories' bars run on frames: a paused Choreographer draws them as the clock moves, as
            // StoriesActivityTest does (README: unpaused, one idle runs them all out)
            if (type == StoriesActivity::class.java) ShadowChoreographer.setPaused(true)
            shown = if (singleTop && shown?.get()?.javaClass == type) shown.newIntent(intent) else Robolectric.buildActivity(type, intent).setup()
            val activity = shown.get()
            settle()
            show(activity, hops)
            val popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView
            popup?.let { println("== popup"); dump(it, 0) }
            val tap = taps.firstOrNull()?.let { app.resources.getIdentifier(it, "id", app.packageName) }
            val tapped = tap?.let { popup?.findViewById<View?>(it) ?: activity.findViewById<View?>(it) }
            if (tapped != null) {
                println("-> taps ${taps.removeFirst()}")
                tapped.performClick()
                settle()
            }
            var next = shadowOf(app).nextStartedActivity
            while (next != null && next.component == null) {
                println("-> asks ${next.action}")
                next = shadowOf(app).nextStartedActivity
            }
            intent = next ?: break
            println("-> opens ${intent.component?.className} ${intent.extras?.keySet()?.joinToString() ?: ""}")
        }
    }

    /** Lets the main looper and the app's background calls to the local server finish. */
    private fun settle() {
        val end = System.currentTimeMillis() + (System.getProperty("start.wait") ?: "4000").toLong()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun show(activity: Activity, n: Int) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        dump(root, 0)
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val dir = File("target/start").apply { mkdirs() }
            val file = File(dir, "$n-${activity.javaClass.simpleName}.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved ${file.path}")
        }
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) try {
            " #" + view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            ""
        } else ""
        val text = (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }
}
