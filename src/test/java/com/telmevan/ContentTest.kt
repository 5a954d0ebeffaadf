/*
 * Robolectric tests that drive the app's screens through AppDriver and check what a user would
 * see: the blog and its articles, the about text, calls and sharing, push notifications, deep
 * links and screen recording. Each test opens a path (the last home tile, a More tab entry, a
 * tapped notification or a browsable link), waits with AppDriver.waitUntil for the asynchronous
 * loads, then asserts on views, Robolectric shadows and the server object's private shop state.
 * The @Before hook fixes the locale first, so every asserted text is English. Push and link tests
 * share the splash-to-main walk in toMain. Failures are injected with failNext and checked both on
 * screen and in the server's error log.
 */
package com.telmevan

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.smartlook.sdk.smartlook.Smartlook
import com.telmevan.fcm.PushNotificationService
import com.telmevan.support_tickets.TicketDetailsActivity
import com.telmevan.util.Preferences
import com.telmevan.view.CategoriesFragment
import com.telmevan.view.HomeFragment
import com.telmevan.view.MoreFragment
import com.telmevan.view.sub.PopupDialogAddressMap
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The blog, about, calls and shares, pushes, deep links and the screens' analytics. */
class ContentTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric has set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Titles in the order the blog list shows them; tests index this by adapter position, so
     * titles[1] is the article at row 1.
     */
    private val titles = listOf("How to pick a ripe mango", "Keeping vegetables fresh longer", "A quick breakfast with honey and yogurt")

    /**
     * Runs before every test, so no test depends on the device's locale.
     */
    @Before
    fun english() {
        // The preferences need the application before the locale can be saved on the next line.
        Preferences.getInstance().InitializePreferences(app)
        Preferences.getInstance().SaveApplicationLocale("en")
    }

    /**
     * Reads a private field through reflection; getDeclaredField only finds fields declared on cls
     * itself, not inherited ones, and a null receiver reads a static field.
     */
    private fun field(cls: Class<*>, of: Any?, name: String): Any = cls.getDeclaredField(name).also { it.isAccessible = true }.get(of)

    /** What the stand-in shop holds under the name. */
    private fun shop(name: String): Any = field(AppDriver.server!!.javaClass, AppDriver.server, "shop").let { field(it.javaClass, it, name) }

    /**
     * RecyclerView only binds holders for positions that are laid out, so the scroll comes first;
     * the lookup stays null until a layout pass has run for position i.
     */
    private fun row(list: RecyclerView, i: Int): View? {
        list.scrollToPosition(i)
        return list.findViewHolderForAdapterPosition(i)?.itemView
    }

    /**
     * waitUntil only reports success, so the row is looked up again once it exists.
     */
    private fun waitRow(list: RecyclerView, i: Int): View {
        assertTrue(AppDriver.waitUntil { row(list, i) != null })
        return row(list, i)!!
    }

    /**
     * Waits for the fragment to be resumed, not just added, so its binding is inflated; the
     * reified cast throws if the tag names a fragment of another type.
     */
    private inline fun <reified T> fragment(main: MainActivity, tag: String): T {
        assertTrue(AppDriver.waitUntil { main.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true })
        return main.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /**
     * Tab indexes used here are 0 for home, 1 for categories and 4 for More, as the tests below
     * assert.
     */
    private fun tab(main: MainActivity, i: Int) = main.binding.tabsMainActivity.getTabAt(i)!!.select()

    /**
     * With no main screen given, a guest main screen is opened; passing one reuses a logged-in
     * session.
     */
    private fun blog(main: MainActivity = AppDriver.guestMain()): BlogActivity {
        // The home grid of category tiles, whose last tile is the blog entry.
        val tiles = fragment<HomeFragment>(main, "HomeFragment").binding.recyvlerviewCategoriesFragmentHome
        assertTrue(AppDriver.waitUntil { tiles.adapter != null })
        // The blog tile is the last item, so its position is itemCount - 1.
        val tile = waitRow(tiles, tiles.adapter!!.itemCount - 1)
        // Fails early if another tile has taken the last place.
        assertEquals(listOf("Blog"), AppDriver.visibleTexts(tile))
        AppDriver.click(tile)
        return AppDriver.follow(main) as BlogActivity
    }

    /** The splash's own way on: Agreed and the map's point for a guest, Confirm of the address for a user. */
    private fun toMain(splash: SplashActivity): MainActivity {
        // The confirm button is the splash's way on for both guests and users; the map dialog
        // afterwards only appears for a guest.
        val confirm = splash.binding.btnConfirmLocationActivitySplash
        assertTrue(AppDriver.waitUntil { confirm.isShown })
        AppDriver.click(confirm)
        (AppDriver.dialog(splash, "PopupDialogAddressMap") as PopupDialogAddressMap?)?.let { map ->
            assertTrue(AppDriver.waitUntil { map.binding.txtviewAreaPopupAddressMap.text.isNotEmpty() })
            AppDriver.click(map.binding.txtviewConfirmPopupAddressMap)
        }
        // The long timeout covers the splash's own loading before it starts the main screen.
        return AppDriver.waitForNext(splash, 20000) as MainActivity
    }

    /** A pull down the list; the spinner's end (a frame, which Robolectric does not draw) tells the screen. */
    private fun pull(view: SwipeRefreshLayout) {
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; all events
        // share one x so the gesture is purely vertical.
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 10f)
        // Twenty moves of 40 px take the finger from 10 to 810, far enough past the layout's pull
        // threshold to trigger a refresh.
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, 10f + i * 40)
        touch(MotionEvent.ACTION_UP, 810f)
        // A refreshing spinner proves the gesture itself was recognised before the listener is
        // invoked by hand.
        assertTrue(view.isRefreshing)
        (field(SwipeRefreshLayout::class.java, view, "mListener") as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Both conditions are needed: the retry button alone does not show which error title the
     * screen chose.
     */
    private fun errorShown(layout: com.telmevan.databinding.LayoutErrorBinding, title: String) =
        assertTrue(AppDriver.waitUntil { layout.tvRetry.isShown && layout.tvErrorTitleConnection.text.toString() == title })

    @Test
    fun theBlogTileOpensTheArticlesPageByPageAndAPullReloadsThem() {
        (shop("rules") as JsonObject).addProperty("per_page", 2)
        // The shop now pages articles two at a time, so a list of three needs a second page.
        val blog = blog()
        val list = blog.binding.recyvlerviewBlogActivity
        // The two articles of page 1 show the end of the list, so page 2 follows.
        assertTrue(AppDriver.waitUntil { list.adapter?.itemCount == 3 })
        // Every row is checked, including the one that came from page 2.
        for (i in 0..2) assertEquals(listOf(titles[i]), AppDriver.visibleTexts(waitRow(list, i)))
        // The pull only starts a refresh when the list is at its top.
        list.scrollToPosition(0)
        AppDriver.pass(200)
        // The current adapter is kept so the reload can be told apart by identity, since the item
        // count stays 3 either way.
        val adapter = list.adapter
        pull(blog.binding.swipeRefreshLayoutBlogActivity)
        // !== proves a new adapter replaced the old one, not just a re-bind.
        assertTrue(AppDriver.waitUntil { list.adapter !== adapter && list.adapter!!.itemCount == 3 })
        // The spinner stops once the reloaded data is shown.
        assertFalse(blog.binding.swipeRefreshLayoutBlogActivity.isRefreshing)
    }

    @Test
    fun anArticleShowsItsTitlePhotoAndBody() {
        val blog = blog()
        // Gives the list time to load and lay out before the row is tapped.
        AppDriver.pass(600)
        AppDriver.click(waitRow(blog.binding.recyvlerviewBlogActivity, 1))
        val article = AppDriver.follow(blog) as BlogDetailsActivity
        assertTrue(AppDriver.waitUntil { article.binding.scrlViewBlogDetailsActivity.isShown })
        assertEquals(titles[1], article.binding.tvtitleBlogDetailsActivity.text.toString())
        assertTrue(article.binding.tvBodyBlogDetailsActivity.text.startsWith("Keep tomatoes out of the fridge"))
        // The photo counts as loaded only when the drawable no longer comes from the no_media
        // placeholder resource.
        assertTrue(AppDriver.waitUntil { article.binding.imgviewBlogDetailsActivity.drawable?.let { shadowOf(it).createdFromResId != R.mipmap.no_media } == true })
    }

    @Test
    fun failedBlogAndArticleLoadsAreLoggedAndRetried() {
        // Only the next articles request fails, so the retry below succeeds.
        AppDriver.server!!.failNext("articles")
        val blog = blog()
        val error = blog.binding.layoutError
        errorShown(error, blog.getString(R.string.server_connection_failed))
        // The error body shows the HTTP status line of the failed response.
        assertEquals("HTTP 500 Internal Server Error", error.tvErrorBodyConnection.text.toString())
        assertFalse(blog.binding.recyvlerviewBlogActivity.isShown)
        // The error log entry begins with the screen's class name and then the request path.
        assertTrue(AppDriver.waitUntil { AppDriver.server!!.errorLog().any { it.startsWith("BlogActivity articles") } })
        AppDriver.click(error.tvRetry)
        // After the retry the list is back and the whole error layout is hidden, not only its
        // button.
        assertTrue(AppDriver.waitUntil { blog.binding.recyvlerviewBlogActivity.isShown && !error.layoutErrorCase.isShown })

        // The first row's article is fetched at articles/1, so this failure hits the details
        // screen and not the list.
        AppDriver.server!!.failNext("articles/1")
        AppDriver.pass(600)
        AppDriver.click(waitRow(blog.binding.recyvlerviewBlogActivity, 0))
        val article = AppDriver.follow(blog) as BlogDetailsActivity
        errorShown(article.binding.layoutError, blog.getString(R.string.server_connection_failed))
        assertTrue(AppDriver.waitUntil { AppDriver.server!!.errorLog().any { it.startsWith("BlogDetailsActivity articles/1") } })
        AppDriver.click(article.binding.layoutError.tvRetry)
        // The retried details show the article of row 0, so its title is titles[0].
        assertTrue(AppDriver.waitUntil { article.binding.tvtitleBlogDetailsActivity.text.toString() == titles[0] })
        assertFalse(article.binding.layoutError.layoutErrorCase.isShown)
    }

    @Test
    fun aboutShowsTheShopsAboutText() {
        val main = AppDriver.guestMain()
        // Tab 4 is More, where the About entry lives.
        tab(main, 4)
        AppDriver.click(fragment<MoreFragment>(main, "MoreFragment").binding.tvAboutMoreFragment)
        val about = AppDriver.follow(main) as AboutTelmevanActivity
        // The action bar title comes from the about_telmevan string, while the body below comes
        // from the shop.
        assertEquals(about.getString(R.string.about_telmevan), about.baseBinding.tvTitleActionBar.text.toString())
        assertEquals("About us\n\nFresh fruit, vegetables, dairy and pantry goods, delivered to your door the same day or at the time you choose.",
            about.binding.tvaboutActivityAbout.text.toString().trim())
    }

    @Test
    fun theCallIconsDialTheShopOnceCallsAreAllowedAndMoreSharesTheApp() {
        val main = AppDriver.guestMain()
        tab(main, 1)
        // On the categories tab the call icon sits in the shared action bar.
        assertTrue(AppDriver.waitUntil { main.baseBinding.ivCallActionBar.isShown })
        AppDriver.click(main.baseBinding.ivCallActionBar)
        // The click asks for CALL_PHONE before dialling, since it is not granted yet.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        // Robolectric records the permission request as a started activity; reading it here also
        // removes it, so the next read sees only what comes after.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).nextStartedActivity.action)
        // Refused: nothing is dialled.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denied result starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)

        // The grant is also recorded on the application, so a permission check after the callback
        // passes.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val dial = shadowOf(main).nextStartedActivity
        // ACTION_DIAL with a tel: URI opens the dialler with the shop's number.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0225550100", dial.dataString)

        tab(main, 0)
        val home = fragment<HomeFragment>(main, "HomeFragment").binding
        // The home screen's own call icon uses the permission granted above, so it dials with no
        // new request.
        assertTrue(AppDriver.waitUntil { home.ivCallFragmentHome.isShown })
        AppDriver.click(home.ivCallFragmentHome)
        assertEquals("tel:0225550100", shadowOf(main).nextStartedActivity.dataString)

        tab(main, 4)
        AppDriver.click(fragment<MoreFragment>(main, "MoreFragment").binding.tvShareMoreFragment)
        // Sharing goes through a chooser that wraps the send intent.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The wrapped send intent is read with the older untyped getParcelableExtra, hence the
        // suppression.
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the app's store link on its own line.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\nhttp://play.google.com/store/apps/details?id=com.telmevan"))
    }

    /**
     * A message to the messaging service, its text in the data or, as Firebase hands it in, in the
     * notification part; the tap's intent of the notification it posts.
     */
    private fun push(type: String, id: String, title: String = "News", body: String = "Fresh mangoes are in", inNotification: Boolean = false): Intent {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears earlier notifications so single() sees only this message's one; it throws if none
        // or more than one is posted.
        manager.cancelAll()
        // Keys with this prefix go to the message's notification part instead of its data.
        val text = if (inNotification) "gcm.n." else ""
        val message = Bundle().apply {
            putString("type", type); putString("type_id", id); putString(text + "title", title); putString(text + "body", body)
            if (inNotification) putString("gcm.n.e", "1")
        }
        // A fresh service instance takes each message, as the system would create one.
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals(title, shadowOf(shown).contentTitle)
        assertEquals(body, shadowOf(shown).contentText)
        // The PendingIntent's saved intent is what tapping the notification would start.
        return shadowOf(shown.contentIntent).savedIntent
    }

    /** Opens the app from the tap and confirms the push's dialog on the main screen. */
    private fun openPush(tap: Intent): MainActivity {
        // The tap starts the splash, which must be walked through before the main screen shows the
        // push's dialog.
        val main = toMain(AppDriver.start(tap) as SplashActivity)
        val dialog = AppDriver.dialog(main, "PopupDialogAskUserAction") as PopupDialogAskUserAction
        // Only the positive button leads on to the push's target.
        AppDriver.click(dialog.binding.txtviewPositivePopupDialogSure)
        return main
    }

    @Test
    fun aPushTokenReachesTheServerAndAnOrderPushOpensTheOrder() {
        // Robolectric's device has no ANDROID_ID: the app is given the one a device would have.
        (app as MyApplication).deviceId = "device-1"
        // A guest's token is sent under the device id, since no user is logged in yet.
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("token-0")
        // The shop maps device ids to their latest tokens.
        assertTrue(AppDriver.waitUntil { (shop("deviceTokens") as Map<*, *>)["device-1"] == "token-0" })
        // After login a new token is stored both locally and on the user's record.
        AppDriver.logIn("01012345678", "123456")
        Robolectric.buildService(PushNotificationService::class.java).create().get().onNewToken("token-1")
        assertEquals("token-1", Preferences.getInstance().userToken)
        // The first user in the shop is the one logged in above.
        @Suppress("UNCHECKED_CAST") val sara = (shop("users") as List<JsonObject>)[0]
        assertTrue(AppDriver.waitUntil { sara.get("device_token")?.asString == "token-1" })

        // Type 5 with id 7 leads to OrderDetailsActivity with order_id 7, as asserted below.
        val tap = push("5", "7", "Your order", "It is on its way")
        // A tap always opens the splash first, not the target screen.
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        val main = toMain(AppDriver.start(tap) as SplashActivity)
        val dialog = AppDriver.dialog(main, "PopupDialogAskUserAction") as PopupDialogAskUserAction
        // The dialog's first two visible texts are the push's title and body.
        assertEquals(listOf("Your order", "It is on its way"), AppDriver.visibleTexts(dialog.requireView()).take(2))
        AppDriver.click(dialog.binding.txtviewPositivePopupDialogSure)
        // The order screen is started only after OK on the dialog.
        val order = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, order.component!!.className)
        assertEquals("7", order.getStringExtra("order_id"))
    }

    @Test
    fun eachPushTypeOpensItsScreenAndAPlainMessageShowsOnce() {
        // Type 1 with id 4 opens the product dialog for item 4.
        var main = openPush(push("1", "4"))
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(main, "PopupDialogProductDetails")?.view != null })
        val product = AppDriver.dialog(main, "PopupDialogProductDetails") as PopupDialogProductDetails
        assertTrue(AppDriver.waitUntil { product.binding.txtviewNamePopupProductDetails.text.toString() == "Mangoes" })

        // Type 2 with id 3, sent in the notification part, opens the Dairy page of the categories
        // tab.
        main = openPush(push("2", "3", "Weekend offers", "Up to 20% off fruit", inNotification = true))
        val pager = fragment<CategoriesFragment>(main, "CategoriesFragment").binding.viewPagerFragmentCategories
        assertTrue(AppDriver.waitUntil { pager.adapter?.getPageTitle(pager.currentItem) == "Dairy" })
        // The categories tab is also selected, not just its pager moved.
        assertEquals(1, main.binding.tabsMainActivity.selectedTabPosition)

        // Type 6 with id 9 opens the ticket details with ticket_id 9.
        main = openPush(push("6", "9"))
        val ticket = shadowOf(main).nextStartedActivity
        assertEquals(TicketDetailsActivity::class.java.name, ticket.component!!.className)
        assertEquals("9", ticket.getStringExtra("ticket_id"))

        // Type 0 has no target, so its dialog shows on the splash itself, before the main screen.
        val splash = AppDriver.start(push("0", "")) as SplashActivity
        val once = AppDriver.dialog(splash, "PopupDialogAskUserAction") as PopupDialogAskUserAction
        assertEquals(listOf("News", "Fresh mangoes are in"), AppDriver.visibleTexts(once.requireView()).take(2))
        AppDriver.click(once.binding.txtviewPositivePopupDialogSure)
        main = toMain(splash)
        // Gives the main screen time to show anything it would; the dialog must not come back.
        AppDriver.pass(1000)
        assertNull(AppDriver.dialog(main, "PopupDialogAskUserAction"))
    }

    private fun openLink(url: String): MainActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest must route browsable links to BrowsActivity and to nothing else.
        val handlers = app.packageManager.queryIntentActivities(link, 0)
        assertEquals(listOf(BrowsActivity::class.java.name), handlers.map { it.activityInfo.name })
        // The link is sent explicitly to that activity, as the system would after resolving it.
        val brows = AppDriver.start(link.setClassName(app, handlers[0].activityInfo.name))
        // BrowsActivity only hands the link on and finishes at once.
        assertTrue(brows.isFinishing)
        // The activity it started is the splash, walked through like any other start.
        return toMain(AppDriver.follow(brows) as SplashActivity)
    }

    @Test
    fun anItemLinkOpensTheAppOnTheItem() {
        // An item link's last path segment is the item id, so 4 opens the Mangoes dialog.
        val main = openLink("https://localhost/en/item/mangoes/4")
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(main, "PopupDialogProductDetails")?.view != null })
        val product = AppDriver.dialog(main, "PopupDialogProductDetails") as PopupDialogProductDetails
        assertTrue(AppDriver.waitUntil { product.binding.txtviewNamePopupProductDetails.text.toString() == "Mangoes" })
    }

    @Test
    fun aCategoryLinkOpensItsTabAndAnyOtherLinkTheHomeTab() {
        // A category link's last segment, 2, selects the Vegetables page.
        var main = openLink("https://localhost/en/category/vegetables/2")
        val pager = fragment<CategoriesFragment>(main, "CategoriesFragment").binding.viewPagerFragmentCategories
        assertTrue(AppDriver.waitUntil { pager.adapter?.getPageTitle(pager.currentItem) == "Vegetables" })

        // A path that names neither an item nor a category lands on the home tab with no dialog.
        main = openLink("https://localhost/en/offers")
        assertTrue(AppDriver.waitUntil { main.currentFragment == "HomeFragment" })
        assertNull(AppDriver.dialog(main, "PopupDialogProductDetails"))
    }

    @Test
    fun everyScreenRecordsWhileItIsShownAndKeepsWorkingForAUser() {
        // A logged-in user, so the screens run with a session rather than as a guest.
        AppDriver.logIn("01012345678", "123456")
        val main = toMain(AppDriver.launch() as SplashActivity)
        // Recording starts with the main screen.
        assertTrue(Smartlook.isRecording())
        val blog = blog(main)
        assertTrue(AppDriver.waitUntil { blog.binding.recyvlerviewBlogActivity.adapter?.itemCount == 3 })
        // Opening another screen keeps the recording going.
        assertTrue(Smartlook.isRecording())
        // Back, in Android's order: the blog pauses, the main screen resumes, then the blog goes.
        val android = InstrumentationRegistry.getInstrumentation()
        // finish() alone does not run the lifecycle here, so the back steps are driven by hand
        // below.
        blog.finish()
        android.callActivityOnPause(blog)
        android.callActivityOnResume(main)
        android.callActivityOnStop(blog)
        android.callActivityOnDestroy(blog)
        // The blog's stop and destroy must not end the recording the main screen still needs.
        assertTrue(Smartlook.isRecording())
        AppDriver.pass(500)
        // The main screen still works after the blog is gone: its home tiles are shown again.
        assertTrue(AppDriver.screenTexts(main).contains("Blog"))
    }
}
