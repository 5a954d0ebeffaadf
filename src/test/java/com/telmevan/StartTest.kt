/*
 * Drives the app's start from the launcher, through the splash, to the main screen against the
 * test server, with one user path per test. Each test launches through AppDriver, taps the real
 * views of the splash and its popups, and polls with waitUntil. It asserts the result of each
 * wait, so a state that is never reached fails the test. Results are read back from Preferences,
 * from the server's error log, or from the activity that follows the splash, which waitForNext
 * returns.
 */
package com.telmevan

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import com.telmevan.util.Preferences
import com.telmevan.view.HomeFragment
import com.telmevan.view.sub.PopupDialogAddEditNewAddress
import com.telmevan.view.sub.PopupDialogAddressMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the launcher through the splash to the main screen. */
class StartTest : AppTest() {

    /**
     * The cast makes a launch that lands on any other activity fail with a ClassCastException.
     */
    private fun splash() = AppDriver.launch() as SplashActivity

    /**
     * Fails the test if the view is not shown when waitUntil gives up. isShown is true only when
     * every parent is visible too.
     */
    private fun waitShown(view: View) = assertTrue(AppDriver.waitUntil { view.isShown })

    @Test
    fun aGuestChoosesTheLocationOnTheMapAndReachesTheHomeTab() {
        val splash = splash()
        waitShown(splash.binding.btnConfirmLocationActivitySplash)
        // A guest's first start offers the location step, and its button carries the agreed
        // string.
        assertEquals(splash.getString(R.string.agreed), splash.binding.btnConfirmLocationActivitySplash.text)

        AppDriver.click(splash.binding.btnConfirmLocationActivitySplash)
        val map = AppDriver.dialog(splash, "PopupDialogAddressMap") as PopupDialogAddressMap
        // Waits for the map to fill in the area name before Confirm is tapped.
        assertTrue(AppDriver.waitUntil { map.binding.txtviewAreaPopupAddressMap.text.isNotEmpty() })
        AppDriver.click(map.binding.txtviewConfirmPopupAddressMap)

        // The splash must hand over to MainActivity within 20000 ms. The saved areaId must then be
        // the one the map resolved.
        val main = AppDriver.waitForNext(splash, 20000) as MainActivity
        assertEquals("1", Preferences.getInstance().areaId)
        assertTrue(AppDriver.waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible } })
        assertTrue(AppDriver.waitUntil { AppDriver.screenTexts(main).contains(main.getString(R.string.blog)) })
    }

    @Test
    fun theLoginLinkLogsInAndComesBackToTheAddressStep() {
        // logIn returns the splash it went through. The saved userID shows the server accepted
        // these credentials.
        val splash = AppDriver.logIn("01012345678", "123456")
        assertEquals("1", Preferences.getInstance().userID)
        waitShown(splash.binding.layoutAddressActivitySplash)
        // A user with saved addresses skips the map, and the address step shows their default
        // address by its title.
        assertEquals("Home", splash.binding.tvAddressActivitySplash.text.toString())
    }

    @Test
    fun aUserChoosesAnotherAddressWhichBecomesTheDefault() {
        val splash = AppDriver.logIn("01012345678", "123456")
        waitShown(splash.binding.layoutAddressActivitySplash)
        assertEquals("Home", splash.binding.tvAddressActivitySplash.text.toString())

        AppDriver.click(splash.binding.tvAddressActivitySplash)
        val list = splash.binding.recyclerViewAddressActivitySplash
        // The list binds rows asynchronously, so the test waits until the second row exists before
        // tapping it.
        assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        AppDriver.click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("Work", splash.binding.tvAddressActivitySplash.text.toString())
        // Picking a row changes the shown address at once. The confirm button must then be shown
        // before it can be tapped.
        waitShown(splash.binding.btnConfirmLocationActivitySplash)
        AppDriver.click(splash.binding.btnConfirmLocationActivitySplash)

        AppDriver.waitForNext(splash, 20000) as MainActivity
        // areaId follows the chosen address, so it changes from the first address's area to the
        // second's.
        assertEquals("2", Preferences.getInstance().areaId)
        // The server keeps the new default: a new start chooses it.
        val again = splash()
        waitShown(again.binding.layoutAddressActivitySplash)
        assertEquals("Work", again.binding.tvAddressActivitySplash.text.toString())
    }

    @Test
    fun aUserWithoutAddressMustAddOne() {
        val splash = AppDriver.logIn("01122334455", "654321")
        // A user with no address gets the add-address popup instead of the address step. It cannot
        // be cancelled and shows no close icon, so an address must be added.
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(splash, "PopupDialogAddEditNewAddress")?.view != null })
        val popup = AppDriver.dialog(splash, "PopupDialogAddEditNewAddress") as PopupDialogAddEditNewAddress
        assertFalse(popup.isCancelable)
        assertFalse(popup.binding.imgviewClosePopupAddAddress.isShown)

        val binding = popup.binding
        binding.edttextAddressTitlePopupAddAddress.setText("Home")
        binding.edttextAddressPopupAddAddress.setText("5 Nile St.")
        // Choosing a city loads its areas. The wait for more than one area entry means that city's
        // areas have arrived before an area is picked.
        binding.spinnerCityPopupAddAddress.setSelection(2)
        assertTrue(AppDriver.waitUntil { binding.spinnerAreaPopupAddAddress.count > 1 })
        binding.spinnerAreaPopupAddAddress.setSelection(1)
        AppDriver.click(binding.txtviewSavePopupAddAddress)

        AppDriver.waitForNext(splash, 20000) as MainActivity
        // The saved user JSON is parsed again to show that the new address was stored in the user
        // and also became the current area.
        val user = com.telmevan.network_connection.JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)!!.user!!
        assertEquals(listOf("Home"), user.addresses.map { it.address_title })
        assertEquals(user.addresses[0].area!!.id, Preferences.getInstance().areaId)
    }

    @Test
    fun anUpdateRequiredShowsTheUpdateStepWhoseButtonOpensTheStore() {
        // Sets the minimum app version the server reports, so the splash shows the update step
        // instead of going on.
        AppDriver.server!!.setMinAppVersion("300")
        val splash = splash()
        waitShown(splash.binding.layoutUpdate.tvUpdate)
        AppDriver.click(splash.binding.layoutUpdate.tvUpdate)
        // Robolectric records the started store intent instead of opening it, so the intent is
        // read from the shadow.
        val store = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.telmevan", store.dataString)
    }

    @Test
    fun aForcedLogoutClearsTheUserAndAsksToLogInThenGoesOn() {
        AppDriver.logIn("01012345678", "123456")
        // The test server refuses the token "ended", so the next start is treated as a forced
        // logout.
        Preferences.getInstance().saveAPIToken("ended")
        val splash = splash()
        waitShown(splash.binding.layoutError.tvRetry)
        assertEquals(splash.getString(R.string.login), splash.binding.layoutError.tvRetry.text)
        // On a forced logout the retry button reads Login. Tapping it clears the saved user before
        // the login form is used on the same splash.
        AppDriver.click(splash.binding.layoutError.tvRetry)
        assertEquals("", Preferences.getInstance().userID)
        AppDriver.logInFrom(splash, "01012345678", "123456")
        waitShown(splash.binding.btnConfirmLocationActivitySplash)
        assertEquals("Home", splash.binding.tvAddressActivitySplash.text.toString())
        assertFalse(splash.binding.layoutError.layoutErrorCase.isShown)
    }

    @Test
    fun aFailedSplashShowsTheErrorStepWhoseRetryAsksAgain() {
        // Only the next splash call fails, so the retry after the error step succeeds.
        AppDriver.server!!.failNext("splash")
        val splash = splash()
        waitShown(splash.binding.layoutError.tvRetry)
        assertEquals(splash.getString(R.string.server_connection_failed), splash.binding.layoutError.tvErrorTitleConnection.text)
        AppDriver.click(splash.binding.layoutError.tvRetry)
        waitShown(splash.binding.btnConfirmLocationActivitySplash)
        assertFalse(splash.binding.layoutError.layoutErrorCase.isShown)
    }

    @Test
    fun withoutNetworkTheSplashSaysSo() {
        // The default-network flag and the active network info are both cleared, and the server is
        // stopped, so the splash finds no connection whichever way it checks.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        AppDriver.server!!.stop()
        val splash = splash()
        waitShown(splash.binding.layoutError.tvErrorBodyConnection)
        assertEquals(splash.getString(R.string.no_connection), splash.binding.layoutError.tvErrorBodyConnection.text)
    }

    @Test
    fun theLanguageSwitchRecreatesTheSplashInTheOtherLanguage() {
        // Preferences is initialised before the first launch so that the splash uses the saved
        // English locale.
        Preferences.getInstance().InitializePreferences(RuntimeEnvironment.getApplication())
        Preferences.getInstance().SaveApplicationLocale("en")
        var splash = splash()
        waitShown(splash.binding.btnConfirmLocationActivitySplash)
        assertEquals("Agreed", splash.binding.btnConfirmLocationActivitySplash.text)
        assertEquals(View.LAYOUT_DIRECTION_LTR, splash.window.decorView.layoutDirection)

        AppDriver.click(splash.binding.tvLanguageSplashActivity)
        // The switch recreates the activity, so the new instance is fetched. Its binding is the
        // Arabic layout's class, and the layout runs right to left.
        splash = AppDriver.current() as SplashActivity
        assertTrue(splash.binding is com.telmevan.databinding.ActivitySplashBindingArImpl)
        waitShown(splash.binding.btnConfirmLocationActivitySplash)
        assertEquals("موافق", splash.binding.btnConfirmLocationActivitySplash.text)
        assertEquals(View.LAYOUT_DIRECTION_RTL, splash.window.decorView.layoutDirection)

        AppDriver.click(splash.binding.tvLanguageSplashActivity)
        splash = AppDriver.current() as SplashActivity
        waitShown(splash.binding.btnConfirmLocationActivitySplash)
        assertEquals("Agreed", splash.binding.btnConfirmLocationActivitySplash.text)
    }

    @Test
    fun theTabsOpenTheirFragmentsAndTheCartTabCountsTheCart() {
        // guestMain reaches MainActivity as a guest. The tabs are selected in order, and each must
        // make currentFragment the name listed at the same index.
        val main = AppDriver.guestMain()
        val tabs = main.binding.tabsMainActivity
        val expected = listOf("HomeFragment", "CategoriesFragment", "CartFragment", "OffersFragment", "MoreFragment")
        for (i in expected.indices) {
            tabs.getTabAt(i)!!.select()
            assertTrue(expected[i], AppDriver.waitUntil { main.currentFragment == expected[i] })
        }
        // The cart badge lives in tab 2's custom view and stays hidden while the cart is empty.
        val badge = tabs.getTabAt(2)!!.customView!!.findViewById<TextView>(R.id.txtview_tab_count)
        assertFalse(badge.isShown)

        tabs.getTabAt(3)!!.select()
        val offers = main.supportFragmentManager.findFragmentByTag("OffersFragment") as com.telmevan.view.ProductPageFragment
        val list = offers.binding.recyclerviewProductsFragmentOneCategory
        assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(0) != null })
        // Tapping plus on the first offer adds one item, which shows the badge with the count 1.
        AppDriver.click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.imgviewPlusItemRecycleProduct))
        assertTrue(badge.isShown)
        assertEquals("1", badge.text.toString())
    }

    @Test
    fun aFailedCallIsLoggedWithTheCallAndTheScreen() {
        val main = AppDriver.guestMain()
        // Only the next categories call fails. Selecting the Categories tab triggers it, and the
        // server's log entry must begin with the screen's class name followed by the call name.
        AppDriver.server!!.failNext("categories")
        main.binding.tabsMainActivity.getTabAt(1)!!.select()
        assertTrue(AppDriver.waitUntil { AppDriver.server!!.errorLog().isNotEmpty() })
        val entry = AppDriver.server!!.errorLog()[0]
        assertTrue(entry, entry.startsWith("MainActivity categories"))
    }
}
