/*
 * Gives the Robolectric tests one shared driver for the whole app. startServer brings up the
 * ShopServer, and stopServer tears down every activity controller the driver built before it stops
 * that server. Screens are started through start, which records each controller so that current
 * and stopServer can reach it; follow and waitForNext turn the intents an activity fired into
 * started activities. Time moves only when waitUntil, pass or settle idle the paused main looper
 * in 50 ms steps, so every check on a screen runs after one of them. AppTest ties the server,
 * package signature, media info and click debounce reset to JUnit's before and after hooks.
 */
package com.telmevan

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shopserver.ShopServer
import com.telmevan.network_connection.ConnectionHandler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import java.time.Duration
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo

/**
 * Drives the app as Android and its user would, against the stand-in server on the port of the
 * base_url setting: starts screens from the intents the app sends, lets time pass on the main
 * looper while the answers come in, and reads what the screens show.
 */
object AppDriver {

    /**
     * The running server, or null between stopServer and the next startServer; tests reach it as
     * AppDriver.server!! to make the next call of a kind fail.
     */
    var server: ShopServer? = null
    /**
     * Every controller that start built, in start order; current reads the last one, and
     * stopServer drives each through pause, stop and destroy before clearing the list.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    /**
     * Starts the stand-in server where the app's base_url setting points (port 8765); with
     * -Dshop.port another port serves, for runs side by side, and the app is pointed at it.
     */
    fun startServer(): ShopServer {
        // Stopping first means a test that skipped its teardown cannot leave an old server on the
        // port or old activities alive.
        stopServer()
        // Without the system property the port is 8765, which matches the base_url setting, so the
        // base URL is left alone; toInt throws on a property that is not a number.
        val port = System.getProperty("shop.port", "8765").toInt()
        server = ShopServer.start(port)
        if (port != 8765) ConnectionHandler.getInstance().baseUrl = "http://localhost:$port/api/"
        return server!!
    }

    fun stopServer() {
        // runCatching keeps one controller that fails to pause or destroy, such as one already
        // finished, from blocking teardown of the rest and of the server.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        server?.stop()
        server = null
    }

    /** Lets time pass on the main looper until the condition holds; false on timeout. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean): Boolean {
        // The deadline is wall-clock time, separate from the looper clock that idleFor moves
        // forward by 50 ms each round.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Moving the paused main looper forward runs posted work, including answers that
            // network threads handed to the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            // The short real sleep gives OkHttp's background threads time to finish a call and
            // post its result before the next round.
            Thread.sleep(5)
        }
        // One last check after the deadline lets a condition that became true during the final
        // sleep still count.
        return condition()
    }

    /** Lets the given time pass on the main looper, in small steps so answers can come in. */
    fun pass(millis: Long) {
        // Time is spent in whole 50 ms steps, so it rounds up: pass(120) idles the looper three
        // times, 150 ms in all.
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
            left -= 50
        }
    }

    /**
     * Lets time pass until the app's calls to the server have been answered and handled, and
     * none has been open for 200 ms; a screen may load more on its own (a list's next page).
     */
    fun settle() {
        // Reflection reads the Retrofit proxy from ConnectionHandler's private apiInterface field,
        // so the field name must stay in step with that class.
        val api = ConnectionHandler::class.java.getDeclaredField("apiInterface").apply { isAccessible = true }.get(ConnectionHandler.getInstance())!!
        val handler = Proxy.getInvocationHandler(api)
        // The proxy's handler is an inner object whose this$0 field holds the enclosing Retrofit
        // instance; that instance's call factory is cast to the OkHttpClient.
        val retrofit = handler.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(handler) as Retrofit
        // The dispatcher counts the client's calls in flight, and that count is the signal that
        // the app is still waiting on the server.
        val dispatcher = (retrofit.callFactory() as OkHttpClient).dispatcher()
        // -1 means a call was seen running since the last quiet stretch began; otherwise the
        // variable holds the uptime at which the quiet began.
        var quietSince = -1L
        check(waitUntil {
            // Any running call resets the clock. A list that asks for its next page 100 ms after
            // the first answer keeps settle waiting until that call too has been quiet for 200 ms.
            if (dispatcher.runningCallsCount() > 0) quietSince = -1 else if (quietSince < 0) quietSince = SystemClock.uptimeMillis()
            // Measured on SystemClock.uptimeMillis, which idleFor moves forward under
            // Robolectric's paused looper, so four or more 50 ms steps with no call open end the
            // wait.
            quietSince >= 0 && SystemClock.uptimeMillis() - quietSince >= 200
        }) { "the calls to the server went on" }
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    fun launch(extras: Intent? = null): Activity {
        val context = RuntimeEnvironment.getApplication()
        // The intent comes from the manifest's launcher entry, so no activity is named here; the
        // !! fails the test if the manifest declares no launcher.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Only the extras of the given intent are copied, such as startFromPush's push fields; its
        // action, data and component are ignored.
        extras?.extras?.let { intent.putExtras(it) }
        return start(intent)
    }

    /**
     * Builds the activity named by the intent's explicit component through create, start, resume
     * and visible, with the intent attached, and records its controller; an intent with no
     * component fails on the !!.
     */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val context = RuntimeEnvironment.getApplication()
        val name = intent.component!!.className
        // The class is loaded by name, so the driver can build any screen the app starts; the cast
        // is unchecked, hence the suppression above.
        val cls = Class.forName(name, true, context.classLoader) as Class<Activity>
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /** Starts the screen that the activity asked for last, as Android would; null if none. */
    fun follow(activity: Activity): Activity? {
        // nextStartedActivity also removes the intent from the shadow's queue, so each started
        // intent is followed only once.
        val next = shadowOf(activity).nextStartedActivity ?: return null
        // Implicit intents, such as a dial or a view link, have no component and are not started;
        // they give null.
        return if (next.component != null) start(next) else null
    }

    /** Waits for the activity to start another screen and starts it. */
    fun waitForNext(activity: Activity, timeoutMs: Long = 15000): Activity {
        var next: Intent? = null
        // The result of the wait is not checked here; a timeout leaves next null and ends in the
        // AssertionError below, which names the activity.
        waitUntil(timeoutMs) {
            next = shadowOf(activity).nextStartedActivity
            next != null
        }
        return start(next ?: throw AssertionError("${activity.javaClass.simpleName} started no screen"))
    }

    /** Gives a finished screen's result back to the one that started it. */
    fun returnResult(from: Activity, to: Activity) {
        val shadow = shadowOf(from)
        // The result goes back with the finished activity's own starting intent as the request,
        // together with the code and data that activity set through setResult.
        shadowOf(to).receiveResult(from.intent, shadow.resultCode, shadow.resultIntent)
        // Idling runs what onActivityResult posted before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks the dialog up by its fragment tag; gives null when none is attached, and throws
     * ClassCastException if the activity is not a FragmentActivity.
     */
    fun dialog(activity: Activity, tag: String): DialogFragment? {
        val fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag)
        return fragment as DialogFragment?
    }

    fun click(view: View) {
        // isShown needs the view and all its ancestors to be visible and attached, so a click on a
        // hidden button fails the test; the message names the view by its resource entry name,
        // which throws for a view without an id.
        check(view.isShown) { "${view.resources.getResourceEntryName(view.id)} is not shown" }
        view.performClick()
        // Idling after the click runs whatever the click posted, so the caller sees its effect at
        // once; network answers still need waitUntil or settle.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts that a person sees on the view and below it, in order. */
    fun visibleTexts(view: View): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // A GONE or INVISIBLE view hides its whole subtree, so the walk stops there without
            // visiting the children.
            if (v.visibility != View.VISIBLE) return
            // Texts are trimmed and blank ones skipped; buttons and edit fields count as well,
            // because they are TextViews.
            if (v is TextView && v.text.isNotBlank()) texts.add(v.text.toString().trim())
            // Children are walked depth first in child order, which for linear layouts gives
            // reading order, for example a unit's name before its price.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }

    /**
     * Starts from the window's decor view, so the action bar is included, but DialogFragments,
     * which draw in windows of their own, are not.
     */
    fun screenTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /**
     * A guest's start that logs in through the location step's Login link; the splash then goes
     * on with the user (the address step, or the add-address popup).
     */
    fun logIn(phone: String, password: String): SplashActivity {
        // Waits for the Login link, which the splash shows on its location step to a user who is
        // not logged in.
        val splash = launch() as SplashActivity
        check(waitUntil { splash.binding.tvLoginActivitySplash.isShown })
        click(splash.binding.tvLoginActivitySplash)
        return logInFrom(splash, phone, password)
    }

    /** Fills in the login screen that the splash opened and gives its result back to the splash. */
    fun logInFrom(splash: SplashActivity, phone: String, password: String): SplashActivity {
        // The cast fails the test if the splash started anything other than the login screen.
        val login = follow(splash) as LoginActivity
        login.binding.edttextMobileLoginActivity.setText(phone)
        login.binding.edttextPasswordLoginActivity.setText(password)
        click(login.binding.tvConfirmLoginActivity)
        // The wait ends only when the login screen finishes itself; if it never does, the message
        // lists what the login screen shows.
        check(waitUntil { login.isFinishing }) { "the login did not finish: " + screenTexts(login) }
        // The splash goes on with the user only once its onActivityResult has run.
        returnResult(login, splash)
        return splash
    }

    /** The screen that came last, after a recreate the new one. */
    fun current(): Activity = controllers.last().get() as Activity

    /** Starts the app and waits until its splash has handed over to MainActivity. */
    fun launchToMain(): MainActivity {
        // The 20 s timeout covers the splash's own server calls before it starts MainActivity.
        val splash = launch()
        return waitForNext(splash, 20000) as MainActivity
    }

    /** A guest's first start: Agreed on the location step, Confirm on the map, then MainActivity. */
    fun guestMain(): MainActivity {
        val splash = launch() as SplashActivity
        // Confirm on the location step appears only after the splash has finished its own loading.
        check(waitUntil { splash.binding.btnConfirmLocationActivitySplash.isShown })
        click(splash.binding.btnConfirmLocationActivitySplash)
        // The map popup is a DialogFragment on the splash, found by this tag.
        val map = dialog(splash, "PopupDialogAddressMap") as com.telmevan.view.sub.PopupDialogAddressMap
        // Waiting for the area text means the popup has its answer in before Confirm is pressed.
        check(waitUntil { map.binding.txtviewAreaPopupAddressMap.text.isNotEmpty() })
        click(map.binding.txtviewConfirmPopupAddressMap)
        return waitForNext(splash, 20000) as MainActivity
    }
}

/**
 * A test of the app's jobs: the stand-in server runs for it, and the device plays the app's sounds.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun startApp() {
        AppDriver.startServer()
        // An installed app is signed; the Facebook helper reads its signature.
        val app = RuntimeEnvironment.getApplication()
        // The package info that Robolectric keeps for the app is given one signature, so code that
        // reads the signing certificates finds one.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(android.content.pm.Signature("cafe"))
        // Every media source reports a 100 ms duration with no preparation delay, so sounds can be
        // prepared and started without real files.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> MediaInfo(100, 0) }
        // The click debounce (a static of the SClick stand-in) outlives a test, as the JVM does.
        (hk.ids.gws.android.sclick.SClick::class.java.getDeclaredField("lastClicks").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopApp() {
        // Stopping the server also destroys this test's activities.
        AppDriver.stopServer()
        // Glide is a process-wide singleton; tearing it down keeps one test's image requests and
        // caches out of the next test.
        Glide.tearDown()
    }
}
