/*
 * Runs the catalogue end to end through AppDriver. Each test starts as a guest at MainActivity,
 * usually in English, and checks the home tab, the category and offers lists, search, the product
 * popup, the cart and the cart reminder against the server's answers. Helpers wait for a fragment
 * or list to be shown before reading it, then settle the network so the list holds every page the
 * app asked for. The cart is read back from Preferences as itemId/unitIdxqty strings, such as
 * 2/201x1.0. The tab badge gives the number of cart lines, and every MediaPlayer the app creates
 * is collected so the add and delete sounds can be checked.
 */
package com.telmevan

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmevan.adapter.RecyclerProductsAdapter
import com.telmevan.cartUtils.CartUtils
import com.telmevan.fcm.DeviceBootReceiver
import com.telmevan.model.ItemModel
import com.telmevan.model.ItemUnitModel
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.util.Preferences
import com.telmevan.view.AdPageFragment
import com.telmevan.view.CategoriesFragment
import com.telmevan.view.HomeFragment
import com.telmevan.view.ProductPageFragment
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogProductDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer

/** Browsing the catalogue and filling the cart from the lists. */
class CatalogueTest : AppTest() {

    /**
     * Read on each use, since Robolectric builds a new application for every test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shadows of every MediaPlayer the app creates during the test, in creation order; the tests
     * look at the last one.
     */
    private val sounds = ArrayList<ShadowMediaPlayer>()

    @Before
    fun listenToSounds() {
        // Set up here so that english(), cart() and the reboot test can use Preferences before any
        // screen has started.
        Preferences.getInstance().InitializePreferences(app)
        // The listener runs for each new MediaPlayer and keeps its shadow.
        ShadowMediaPlayer.setCreateListener { _, shadow -> sounds.add(shadow) }
    }

    /**
     * Saved before launch so the app starts in English; tests that skip this see the texts of the
     * default locale.
     */
    private fun english() = Preferences.getInstance().SaveApplicationLocale("en")

    private fun main(): MainActivity {
        english()
        return AppDriver.guestMain()
    }

    /**
     * On a timeout, fails the test under the given label rather than with a bare false; the wait
     * is the default 15 s.
     */
    private fun wait(what: String, condition: () -> Boolean) = assertTrue(what, AppDriver.waitUntil(condition = condition))

    private fun home(main: MainActivity): HomeFragment {
        // Waiting for a non-empty category list means the home data has come in before the test
        // reads it.
        val home = main.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        wait("home") { (home.binding.recyvlerviewCategoriesFragmentHome.adapter?.itemCount ?: 0) > 0 }
        return home
    }

    private fun page(fragment: CategoriesFragment): ProductPageFragment {
        // Only a resumed ProductPageFragment counts, so a page that has been created but is not
        // current in the child manager is skipped.
        wait("category page") { fragment.childFragmentManager.fragments.any { it is ProductPageFragment && it.isResumed } }
        return fragment.childFragmentManager.fragments.first { it is ProductPageFragment && it.isResumed } as ProductPageFragment
    }

    /** The products a list shows once its loads have come in. */
    private fun products(page: ProductPageFragment): List<String> {
        val list = page.binding.recyclerviewProductsFragmentOneCategory
        // A shown list with an adapter means the first answer has been handled; settle then waits
        // out any follow-up page load.
        wait("products") { list.isShown && list.adapter != null }
        AppDriver.settle()
        return names(page)
    }

    /**
     * Reads the adapter's model list directly, so it includes rows that are not laid out on
     * screen.
     */
    private fun names(page: ProductPageFragment) =
        (page.binding.recyclerviewProductsFragmentOneCategory.adapter as RecyclerProductsAdapter).itemModels.map { it.name }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first makes the list bind a view holder for the position, since rows off
        // screen have none.
        list.scrollToPosition(position)
        wait("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(row: View, id: Int) = AppDriver.click(row.findViewById(id))

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The cart is the third tab (index 2); the count text in its custom view shows the number of
     * cart lines.
     */
    private fun badge(main: MainActivity) = main.binding.tabsMainActivity.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.txtview_tab_count)

    private fun categoriesTab(main: MainActivity): CategoriesFragment {
        // Tab 1 holds the categories; the wait ends once its fragment is resumed.
        main.binding.tabsMainActivity.getTabAt(1)!!.select()
        wait("categories tab") { main.supportFragmentManager.findFragmentByTag("CategoriesFragment")?.isResumed == true }
        return main.supportFragmentManager.findFragmentByTag("CategoriesFragment") as CategoriesFragment
    }

    private fun popup(manager: FragmentManager): PopupDialogProductDetails {
        // The popup counts as open only once its container view is shown, not when the fragment
        // has merely been added.
        wait("product popup") { (manager.findFragmentByTag("PopupDialogProductDetails") as PopupDialogProductDetails?)?.binding?.layoutContainerPopupProductDetails?.isShown == true }
        return manager.findFragmentByTag("PopupDialogProductDetails") as PopupDialogProductDetails
    }

    private fun message(activity: MainActivity): String {
        // Reads the body of the message dialog, then taps its positive button so that the dialog
        // closes and a following one can appear.
        val ask = AppDriver.dialog(activity, "PopupDialogAskUserAction") as PopupDialogAskUserAction
        val body = ask.binding.txtviewBodyPopupDialogSure.text.toString()
        AppDriver.click(ask.binding.txtviewPositivePopupDialogSure)
        return body
    }

    private fun searchResults(activity: android.app.Activity): ProductPageFragment {
        // A search starts SearchResultsActivity, whose list is a ProductPageFragment found by this
        // tag.
        val search = AppDriver.waitForNext(activity) as SearchResultsActivity
        return search.supportFragmentManager.findFragmentByTag("ProductPageFragment") as ProductPageFragment
    }

    /** The Fruits page of the categories tab, in English or in the app's default Arabic. */
    private fun fruits(inEnglish: Boolean = true): Pair<MainActivity, RecyclerView> {
        // Without english(), Preferences keeps the default locale.
        if (inEnglish) english()
        val main = AppDriver.guestMain()
        val fruits = page(categoriesTab(main))
        // The first category's products are loaded and settled before the list is handed back.
        products(fruits)
        return main to fruits.binding.recyclerviewProductsFragmentOneCategory
    }

    /**
     * Decodes the cart JSON saved in Preferences; orEmpty gives an empty list when nothing
     * decodes, and each line reads itemId/unitIdxqty.
     */
    private fun cart() = com.telmevan.network_connection.JsonParser().getCartModels(Preferences.getInstance().cartItems).orEmpty()
        .map { it.item_id + "/" + it.unit_id + "x" + it.qty }

    @Test
    fun theHomeTabShowsSwipingOffersTheCategoriesWithTheBlogAndTheCallIcon() {
        val main = main()
        val home = home(main)
        val pager = home.binding.viewPagerFragmentHome
        // Three offer banners, starting on the first.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        // The pager moves on every 5 s by itself: after 5.1 s it shows banner 1, and 10.1 s later,
        // two steps on, it has wrapped from 2 back to 0.
        AppDriver.pass(5100)
        assertEquals(1, pager.currentItem)
        AppDriver.pass(10100)
        assertEquals(0, pager.currentItem)
        val tiles = home.binding.recyvlerviewCategoriesFragmentHome
        // The fifth tile, after the four categories, is the blog.
        assertEquals(listOf("Fruits", "Vegetables", "Dairy", "Bakery and Pantry", "Blog"),
            (0 until tiles.adapter!!.itemCount).map { text(row(tiles, it), R.id.txtviewNameItemRecycleCategory) })

        // The first tap asks for the call permission; once granted, the call goes on.
        AppDriver.click(home.binding.ivCallFragmentHome)
        // The shadow records the permission request that the tap made.
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        // The request itself is an activity start with the request-permissions action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The shadow does not answer the request, so the grant is delivered by calling the result
        // callback with the recorded request code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Once the permission is granted, the tap's call goes on as a dial intent, which leaves
        // the number for the user to place.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0225550100", dial.dataString)
    }

    @Test
    fun pullToRefreshReloadsTheHomeTabAndItsTilesOpenTheBlogOrACategory() {
        val main = main()
        val home = home(main)
        // Only the next home request fails, so the retry below succeeds.
        AppDriver.server!!.failNext("home")
        // Triggers the refresh as a finished pull would.
        pull(home.binding.swipeRefreshLayoutFragmentHome)
        wait("error") { home.binding.layoutError.tvRetry.isShown }
        assertEquals(main.getString(R.string.server_connection_failed), home.binding.layoutError.tvErrorTitleConnection.text.toString())
        // Retry loads the home data again and shows the content in place of the error.
        AppDriver.click(home.binding.layoutError.tvRetry)
        wait("home again") { home.binding.layoutContainerFragmentHome.isShown }
        val tiles = home.binding.recyvlerviewCategoriesFragmentHome
        assertEquals(5, tiles.adapter!!.itemCount)

        // Tile 4 is the blog, which opens as an activity of its own.
        AppDriver.click(row(tiles, 4))
        assertEquals(BlogActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        AppDriver.pass(600)
        // Tile 2 (Dairy) starts no activity: it switches to the categories tab and selects that
        // category's tab.
        AppDriver.click(row(tiles, 2))
        val categories = main.supportFragmentManager.findFragmentByTag("CategoriesFragment") as CategoriesFragment
        assertEquals(listOf("Full Cream Milk", "White Cheese", "Yogurt"), products(page(categories)))
        assertEquals(1, main.binding.tabsMainActivity.selectedTabPosition)
        assertEquals(2, categories.binding.tabsCategoriesFragment.selectedTabPosition)
    }

    /** The end of a pull: the layout's spinner animation (which Robolectric does not draw) then tells its listener. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Reflection reads the private field because the layout offers no getter for its listener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun offerBannersOpenTheirLinkTheirCategoryOrTheirProduct() {
        val main = main()
        val home = home(main)
        val pager = home.binding.viewPagerFragmentHome
        fun banner(position: Int): View {
            // Setting currentItem makes the pager create that banner's page fragment.
            pager.currentItem = position
            AppDriver.pass(600)
            // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so the
            // banner fragment is found by its position.
            return (home.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:$position") as AdPageFragment).binding.imgviewImageItem
        }
        // Banner 0 carries a link, which opens as a view intent.
        AppDriver.click(banner(0))
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.example.com/", link.dataString)

        // Banner 2 opens a product popup in the home fragment's child manager.
        AppDriver.click(banner(2))
        val popup = popup(home.childFragmentManager)
        assertEquals("Mangoes", popup.binding.txtviewNamePopupProductDetails.text.toString())
        // Plus in the popup adds to the cart at once, as the badge shows.
        AppDriver.click(popup.binding.imgviewPlusPopupProductDetails)
        assertEquals("1", badge(main).text.toString())
        AppDriver.click(popup.binding.imgviewClosePopupProductDetails)

        // Banner 1 points at a category, so the app switches to the categories tab on that
        // category.
        AppDriver.click(banner(1))
        wait("categories") { main.supportFragmentManager.findFragmentByTag("CategoriesFragment")?.isResumed == true }
        assertEquals(1, main.binding.tabsMainActivity.selectedTabPosition)
        val categories = main.supportFragmentManager.findFragmentByTag("CategoriesFragment") as CategoriesFragment
        assertEquals("Red Apples", products(page(categories))[0])
        val tabs = categories.binding.tabsCategoriesFragment
        assertEquals("Fruits", tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
    }

    /**
     * The qualifiers fix the screen size, because how many rows fit decides whether the list
     * reaches its end and loads more.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theCategoriesTabHasATabPerCategoryABrandFilterAndLoadsTheNextPage() {
        val main = main()
        val categories = categoriesTab(main)
        val fruits = page(categories)
        val tabs = categories.binding.tabsCategoriesFragment
        // The tab titles are the four categories, without the blog.
        assertEquals(listOf("Fruits", "Vegetables", "Dairy", "Bakery and Pantry"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Ten products a page: the end of the list is in view, and the second page follows.
        val list = fruits.binding.recyclerviewProductsFragmentOneCategory
        products(fruits)
        // Page one holds ten products, so a count of eleven means the second page, holding one
        // product, has been added.
        wait("next page") { names(fruits).size == 11 }
        assertEquals("Peaches", text(row(list, 10), R.id.txtviewNameItemRecycleProduct))
        // Puts the eleventh product, Peaches, in the cart, so its quantity can be checked after
        // the list reloads.
        tap(row(list, 10), R.id.imgviewPlusItemRecycleProduct)

        val brands = fruits.binding.spinnerBrandsProductsFragmentOneCategory
        assertTrue(brands.isShown)
        // Index 0 of the spinner is the all-brands entry; the rest are BrandModels from the
        // server.
        assertEquals(listOf("All brands", "Farm Fresh", "Nile Valley"), (0 until brands.count).map { (brands.getItemAtPosition(it) as com.telmevan.model.BrandModel).name })
        // Choosing a brand reloads the list from page one with only that brand's products.
        brands.setSelection(1)
        wait("brand") { names(fruits) == listOf("Red Apples", "Mangoes", "Strawberries", "Pears", "Kiwi") }
        // Going back to all brands reloads both pages, hence the wait for eleven again.
        brands.setSelection(0)
        wait("all brands") { names(fruits).size == 11 }
        // The second page, loaded again, shows what the cart holds.
        assertEquals("0.5", text(row(list, 10), R.id.txtviewQuantityItemRecycleProduct))

        tabs.getTabAt(2)!!.select()
        // page() gives the resumed page, which is a new fragment once the Dairy tab is selected.
        wait("dairy") { page(categories) != fruits }
        assertEquals(listOf("Full Cream Milk", "White Cheese", "Yogurt"), products(page(categories)))
    }

    /**
     * Holds the server's answers as they reach the main thread (ConnectionHandler's handler), for
     * the test to let in one by one; the returned function lets them through again.
     */
    private fun holdAnswers(held: MutableList<Runnable>): () -> Unit {
        // ConnectionHandler posts each answer to the main thread through its private mainHandler,
        // so a replacement handler is swapped into that field.
        val field = ConnectionHandler::class.java.getDeclaredField("mainHandler").apply { isAccessible = true }
        val handler = field.get(ConnectionHandler.getInstance())
        field.set(ConnectionHandler.getInstance(), object : Handler(Looper.getMainLooper()) {
            // post and postDelayed both go through sendMessageAtTime, so each answer's Runnable is
            // held here rather than queued.
            override fun sendMessageAtTime(msg: Message, uptimeMillis: Long) = held.add(msg.callback)
        })
        // The original handler is kept so the release can put it back; answers still held when it
        // runs are never delivered.
        return { field.set(ConnectionHandler.getInstance(), handler) }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aBrandChosenWhileTheNextPageLoadsListsThatBrandOnly() {
        val fruits = page(categoriesTab(main()))
        products(fruits)
        val held = ArrayList<Runnable>()
        val release = holdAnswers(held)
        // The finally puts the handler back even if a wait fails, so the rest of the test's
        // answers reach the main thread.
        try {
            // The refresh asks for page one of all brands again.
            pull(fruits.binding.swipeRefreshFragmentOneCategory)
            // Running the first page's answer makes the list ask for page two, whose answer is
            // held as the second entry.
            wait("first page") { held.size == 1 }
            held[0].run()
            wait("next page asked") { held.size == 2 }
            // The brand is chosen while the answer for page two of all brands is still held.
            fruits.binding.spinnerBrandsProductsFragmentOneCategory.setSelection(1)
            wait("brand asked") { held.size == 3 }
            // The brand's first page comes in before the next page of all brands.
            held[2].run()
            // Page two of all brands arrives last; the assertion below shows that it is not added
            // to the brand's list.
            held[1].run()
        } finally {
            release()
        }
        assertEquals(listOf("Red Apples", "Mangoes", "Strawberries", "Pears", "Kiwi"), names(fruits))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun theOffersTabListsTheDiscountedProducts() {
        val main = main()
        // Tab 3 is the offers tab, a ProductPageFragment found by the OffersFragment tag.
        main.binding.tabsMainActivity.getTabAt(3)!!.select()
        wait("offers") { main.supportFragmentManager.findFragmentByTag("OffersFragment")?.isResumed == true }
        val offers = main.supportFragmentManager.findFragmentByTag("OffersFragment") as ProductPageFragment
        assertEquals(listOf("Red Apples", "Mangoes", "Peaches", "Tomatoes", "White Cheese", "Olive Oil"), products(offers))
        // The offers list shows no filter label.
        assertFalse(offers.binding.layoutFilterLabelProductsFragmentOneCategory.isShown)
        val list = offers.binding.recyclerviewProductsFragmentOneCategory
        val apples = row(list, 0)
        // An offer row shows the discounted price with the currency and the former price without
        // it.
        assertEquals("34.00 EGP", text(apples, R.id.txtviewDiscountPriceItemRecycleProduct))
        assertEquals("40.00", text(apples, R.id.txtviewPriceItemRecycleProduct))
        // The photo fills its card inside the card's padding.
        val card = apples.findViewById<View>(R.id.layoutContainerItemRecycleProduct)
        // The photo's width equals the card's content width: a 300 px card with 12 px padding on
        // each side needs a 276 px photo.
        assertEquals(card.width - card.paddingStart - card.paddingEnd, apples.findViewById<View>(R.id.imgviewImageItemRecycleProduct).width)
    }

    @Test
    fun searchFromTheHeaderAndFromTheHomeBoxListsTheMatchingProducts() {
        val main = main()
        val home = home(main)
        home.binding.edtextSearchFragmentHome.setText("milk")
        AppDriver.click(home.binding.ivSearchFragmentHome)
        // The home search box is cleared once the search starts.
        assertEquals("", home.binding.edtextSearchFragmentHome.text.toString())
        assertEquals(listOf("Full Cream Milk"), products(searchResults(main)))

        categoriesTab(main)
        main.baseBinding.edtextSearchActionBar.setText("an")
        AppDriver.click(main.baseBinding.ivSearchActionBar)
        // The keyword "an" matches inside names, which gives Bananas, Oranges and Mangoes.
        assertEquals(listOf("Bananas", "Oranges", "Mangoes"), products(searchResults(main)))
    }

    @Test
    fun anEmptyKeywordSearchesNothingAndNoMatchSaysSo() {
        val main = main()
        val home = home(main)
        // With the box empty, neither the icon nor the keyboard's search action starts a search,
        // on the home tab or in the action bar.
        AppDriver.click(home.binding.ivSearchFragmentHome)
        home.binding.edtextSearchFragmentHome.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        categoriesTab(main)
        AppDriver.click(main.baseBinding.ivSearchActionBar)
        main.baseBinding.edtextSearchActionBar.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // Time passes so that a late start would show up before the check.
        AppDriver.pass(500)
        // nextStartedActivity is null only if no search or other screen was started.
        assertNull(shadowOf(main).nextStartedActivity)

        // A keyword with no match still opens the results screen, which shows the no-result text
        // and no retry.
        main.baseBinding.edtextSearchActionBar.setText("durian")
        AppDriver.click(main.baseBinding.ivSearchActionBar)
        val none = searchResults(main)
        wait("empty") { none.binding.layoutError.tvErrorBodyConnection.isShown }
        assertEquals(main.getString(R.string.no_search_result), none.binding.layoutError.tvErrorBodyConnection.text.toString())
        assertFalse(none.binding.layoutError.tvRetry.isShown)
    }

    @Test
    fun theProductPopupShowsTheUnitsAndAddsTheChosenUnitToTheCart() {
        val (main, list) = fruits()
        // Tapping a product's photo opens its details popup.
        AppDriver.click(row(list, 0).findViewById(R.id.imgviewImageItemRecycleProduct))
        val popup = popup(main.supportFragmentManager)
        val b = popup.binding
        assertEquals("Red Apples", b.txtviewNamePopupProductDetails.text.toString())
        assertEquals("Crisp red apples, picked this week.", b.txtviewDetailsPopupProductDetails.text.toString().trim())
        // Each unit's radio button shows its name and then its price.
        assertEquals(listOf("Kilo", "34.00 EGP", "Box of 5 kilos", "160.00 EGP"), AppDriver.visibleTexts(b.radioGroupUnitsPopupProductDetails))
        // The kilo steps by 0.5, so one plus gives 0.5, and 0.5 × 34.00 = 17.00.
        AppDriver.click(b.imgviewPlusPopupProductDetails)
        assertEquals("0.5", b.txtviewQuantityPopupProductDetails.text.toString())
        assertEquals("17.00 EGP", b.txtviewTotalpricePopupProductDetails.text.toString())
        // Switching to the box unit shows that unit's own quantity, which starts at 0.
        AppDriver.click(b.radioGroupUnitsPopupProductDetails.getChildAt(1).findViewById(R.id.radiobuttonUnitRadioButtonItemUnit))
        assertEquals("0.0", b.txtviewQuantityPopupProductDetails.text.toString())
        AppDriver.click(b.imgviewPlusPopupProductDetails)
        AppDriver.click(b.imgviewPlusPopupProductDetails)
        // Two steps of 1 on the box give 2 × 160.00 = 320.00.
        assertEquals("320.00 EGP", b.txtviewTotalpricePopupProductDetails.text.toString())
        assertEquals(listOf("1/102x2.0", "1/101x0.5"), cart())
        // The badge counts cart lines, not quantities: one line per unit of the same item.
        assertEquals("2", badge(main).text.toString())
        // The list row shows the quantity of the box, the unit chosen last.
        assertEquals("2.0", text(row(list, 0), R.id.txtviewQuantityItemRecycleProduct))
        // Back to 0 on the kilo, the list's own save leaves no line for it.
        AppDriver.click(b.radioGroupUnitsPopupProductDetails.getChildAt(0).findViewById(R.id.radiobuttonUnitRadioButtonItemUnit))
        // Minus on the kilo brings it to 0, which removes its cart line.
        AppDriver.click(b.imgviewMinusPopupProductDetails)
        assertEquals(listOf("1/102x2.0"), cart())
        assertEquals("1", badge(main).text.toString())
        AppDriver.click(b.imgviewClosePopupProductDetails)
    }

    /** A guest's start from a push for the product, up to the push's message on the main screen. */
    private fun startFromPush(itemId: String): MainActivity {
        // The extras a push carries: type 1 with a product id, plus the title and body that are
        // shown as a message.
        val push = Intent().putExtra("from", "PushNotification").putExtra("notificationType", "1").putExtra("typeID", itemId)
            .putExtra("NotificationTitle", "Honey").putExtra("NotificationBody", "Fresh honey is in")
        english()
        val splash = AppDriver.launch(push) as SplashActivity
        wait("location") { splash.binding.btnConfirmLocationActivitySplash.isShown }
        AppDriver.click(splash.binding.btnConfirmLocationActivitySplash)
        val map = AppDriver.dialog(splash, "PopupDialogAddressMap") as com.telmevan.view.sub.PopupDialogAddressMap
        wait("area") { map.binding.txtviewAreaPopupAddressMap.text.isNotEmpty() }
        AppDriver.click(map.binding.txtviewConfirmPopupAddressMap)
        // The push start goes through the same location and map steps as a guest's start before
        // MainActivity opens.
        val main = AppDriver.waitForNext(splash, 20000) as MainActivity
        // The push's body appears in a message dialog once that dialog's view exists.
        wait("message") { AppDriver.dialog(main, "PopupDialogAskUserAction")?.view != null }
        return main
    }

    @Test
    fun aPushForAProductOpensItsPopupAfterTheMessage() {
        // Product 20 exists on the server.
        val main = startFromPush("20")
        assertEquals("Fresh honey is in", message(main))
        val popup = popup(main.supportFragmentManager)
        assertEquals("Bee Honey", popup.binding.txtviewNamePopupProductDetails.text.toString())
        assertEquals(listOf("Jar of 500 g", "120.00 EGP"), AppDriver.visibleTexts(popup.binding.radioGroupUnitsPopupProductDetails))
        AppDriver.click(popup.binding.imgviewPlusPopupProductDetails)
        // A jar is added 1.0 at a time.
        assertEquals(listOf("20/2001x1.0"), cart())
        assertEquals("1", badge(main).text.toString())
    }

    @Test
    fun aMissingProductAndAFailedListSaySoAndTheListRetries() {
        // Product 999 is not on the server, so after the push message a second message reports it
        // missing and the popup closes.
        val main = startFromPush("999")
        // Closes the push's own message first.
        message(main)
        wait("no product") { AppDriver.dialog(main, "PopupDialogAskUserAction")?.view != null }
        assertEquals("Product not found", message(main))
        wait("the popup closed") { AppDriver.dialog(main, "PopupDialogProductDetails") == null }

        // The next products request fails, so the offers list shows its error first.
        AppDriver.server!!.failNext("products")
        main.binding.tabsMainActivity.getTabAt(3)!!.select()
        wait("offers") { main.supportFragmentManager.findFragmentByTag("OffersFragment")?.isResumed == true }
        val offers = main.supportFragmentManager.findFragmentByTag("OffersFragment") as ProductPageFragment
        val error = offers.binding.layoutError
        wait("error") { error.tvRetry.isShown }
        assertEquals(main.getString(R.string.server_connection_failed), error.tvErrorTitleConnection.text.toString())
        // Retry loads the six offers and hides the error layout.
        AppDriver.click(error.tvRetry)
        assertEquals(6, products(offers).size)
        assertFalse(error.layoutErrorCase.isShown)
    }

    @Test
    fun plusMinusAndTheUnitSpinnerFillTheCartWithSounds() {
        val (main, list) = fruits()
        // One plus on row 1 adds a kilo of that product, 1.0.
        tap(row(list, 1), R.id.imgviewPlusItemRecycleProduct)
        tap(row(list, 1), R.id.imgviewImageItemRecycleProduct)
        assertEquals("1.0", text(row(list, 1), R.id.txtviewQuantityItemRecycleProduct))
        assertEquals("Kilo", text(row(list, 1), R.id.txtviewUnitItemRecycleProduct))
        assertEquals(listOf("2/201x1.0"), cart())
        assertEquals("1", badge(main).text.toString())
        // Each add plays R.raw.add on a new MediaPlayer, which by now has started or already
        // finished.
        assertEquals(R.raw.add, sounds.last().sourceResId)
        assertTrue(sounds.last().state in setOf(ShadowMediaPlayer.State.STARTED, ShadowMediaPlayer.State.PLAYBACK_COMPLETED))

        // Row 0 has two units, so its row shows a unit spinner.
        val spinner = row(list, 0).findViewById<android.widget.Spinner>(R.id.spinnerUnitItemRecycleProduct)
        assertTrue(spinner.isShown)
        // Choosing the box shows its price of 160.00.
        spinner.setSelection(1)
        AppDriver.pass(100)
        assertEquals("160.00 EGP", text(row(list, 0), R.id.txtviewDiscountPriceItemRecycleProduct))
        tap(row(list, 0), R.id.imgviewPlusItemRecycleProduct)
        // Plus now adds the box, the unit chosen in the spinner.
        assertEquals(listOf("1/102x1.0", "2/201x1.0"), cart())
        assertEquals("2", badge(main).text.toString())

        // The minus taps take row 1 down to 0, which drops its cart line and plays the delete
        // sound.
        tap(row(list, 1), R.id.imgviewMinusItemRecycleProduct)
        tap(row(list, 1), R.id.imgviewMinusItemRecycleProduct)
        assertEquals(R.raw.delete, sounds.last().sourceResId)
        assertEquals("0.0", text(row(list, 1), R.id.txtviewQuantityItemRecycleProduct))
        assertEquals(listOf("1/102x1.0"), cart())
        assertEquals("1", badge(main).text.toString())
        tap(row(list, 0), R.id.imgviewMinusItemRecycleProduct)
        // With no cart lines left, the badge is hidden rather than showing 0.
        assertEquals(View.INVISIBLE, badge(main).visibility)
    }

    @Test
    fun theStockLimitsWhatTheListsAdd() {
        // Runs in the default locale, so the messages are compared through string resources.
        val (main, list) = fruits(inEnglish = false)
        // Three pluses on row 5 reach 3.0, its limit.
        repeat(3) { tap(row(list, 5), R.id.imgviewPlusItemRecycleProduct) }
        assertEquals("3.0", text(row(list, 5), R.id.txtviewQuantityItemRecycleProduct))
        // The count of sounds so far shows later that a refused add plays none.
        val played = sounds.size
        tap(row(list, 5), R.id.imgviewPlusItemRecycleProduct)
        // A fourth plus is refused with a message, and the cart stays at 3.0.
        assertEquals(main.getString(R.string.sorry_you_cant_add_more), message(main))
        assertEquals(listOf("6/601x3.0"), cart())
        assertEquals(played, sounds.size)

        val melon = row(list, 6)
        // Row 6 is out of stock: its label shows and plus is disabled.
        assertTrue(melon.findViewById<View>(R.id.txtviewOutOfStockItemRecycleProduct).isShown)
        assertFalse(melon.findViewById<View>(R.id.imgviewPlusItemRecycleProduct).isEnabled)
        // performClick runs the listener even on a disabled view, and the listener answers with
        // the not-available message.
        tap(melon, R.id.imgviewPlusItemRecycleProduct)
        assertEquals(main.getString(R.string.sorry_product_not_available_now), message(main))
        // Minus on a product that is not in the cart leaves the cart as it was.
        tap(row(list, 6), R.id.imgviewMinusItemRecycleProduct)
        assertEquals(listOf("6/601x3.0"), cart())
    }

    @Test
    fun aCartChangeArmsTheReminderWhoseNotificationOpensTheApp() {
        val (main, list) = fruits(inEnglish = false)
        val alarms = shadowOf(main.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // No reminder is armed before the cart changes.
        assertTrue(alarms.scheduledAlarms.isEmpty())
        tap(row(list, 1), R.id.imgviewPlusItemRecycleProduct)
        // One plus arms the reminder 15 minutes of elapsed realtime ahead, within 2 s.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        assertEquals(android.os.SystemClock.elapsedRealtime() + 15 * 60 * 1000.0, alarm.triggerAtTime.toDouble(), 2000.0)
        // Arming also enables the boot receiver, so the reminder can be armed again after a
        // reboot.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, DeviceBootReceiver::class.java)))

        // Firing the alarm posts the reminder notification.
        alarms.fireAlarm(alarm)
        AppDriver.pass(100)
        val reminder = notifications().single()
        assertEquals(main.getString(R.string.complete_your_order), reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(main.getString(R.string.your_cart_is_waiting_for_you), reminder.extras.getString(Notification.EXTRA_TEXT))
        // Its content intent starts the app again.
        reminder.contentIntent.send()
        AppDriver.pass(100)
        // The start is recorded on the application, so it is read from the application's shadow
        // and started by hand, landing on the splash.
        val splash = AppDriver.start(shadowOf(app).nextStartedActivity) as SplashActivity
        wait("splash") { splash.binding.btnConfirmLocationActivitySplash.isShown }
    }

    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun afterARebootTheReminderIsArmedAgainInTheAppsLanguageAndNotForAnEmptyCart() {
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // Sends the boot broadcast to the receivers and gives the alarm they armed, or null.
        fun boot(): ShadowAlarmManager.ScheduledAlarm? {
            app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            AppDriver.pass(100)
            return alarms.peekNextScheduledAlarm()
        }
        // What the app left before the reboot: a cart, and the boot receiver enabled by its alarm.
        val unit = ItemUnitModel().apply { id = "201"; price = "25.00"; quantity = "1.0" }
        // CartUtils saves one line for item 2 straight into Preferences, without any screen.
        CartUtils().UpdateCartItem(ItemModel().apply { id = "2"; main_unit = unit; main_unit_id = "201"; item_units = arrayListOf(unit) })
        // The receiver is enabled by hand, as the app's own alarm would have enabled it.
        app.packageManager.setComponentEnabledSetting(ComponentName(app, DeviceBootReceiver::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

        // The boot arms the reminder again; no locale was saved, so its title is checked in the
        // default language's text.
        alarms.fireAlarm(boot()!!)
        AppDriver.pass(100)
        assertEquals("أكمل طلبك", notifications().single().extras.getString(Notification.EXTRA_TITLE))

        // With the cart emptied, a later boot still arms an alarm, but firing it adds no
        // notification, so the count stays at one.
        Preferences.getInstance().saveCartItems("")
        alarms.fireAlarm(boot()!!)
        AppDriver.pass(100)
        assertEquals(1, notifications().size)
    }
}
