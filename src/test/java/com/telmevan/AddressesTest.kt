/*
 * Robolectric tests for the address book reached from the profile, for the choice of default
 * address after logging in, and for two splash area helpers called directly. addressBook logs in,
 * confirms the splash address, and walks More and profile to open the list. The list starts with
 * two addresses, and the first is the default. rows renders every adapter row to a string and
 * waits until the count matches, so it also serves as a wait after an add, edit or delete.
 * Preferences.areaId follows the default address's area and is checked after each change.
 */
package com.telmevan

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telmevan.databinding.ItemListMyAddressBinding
import com.telmevan.splash_utils.SplashAreaHandler
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAddEditNewAddress
import com.telmevan.view.sub.PopupDialogAddressMap
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogChooseAddress
import com.telmevan.view.sub.PopupDialogSuggestArea
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The address book, the default address, and the splash's area parts that nothing calls. */
class AddressesTest : AppTest() {

    @Before
    fun english() {
        // Preferences is bound to the application and set to English before each test so getString
        // results match the expected texts.
        Preferences.getInstance().InitializePreferences(RuntimeEnvironment.getApplication())
        Preferences.getInstance().SaveApplicationLocale("en")
    }

    /**
     * Allows up to 20 seconds for main to appear, then uses tab 4, the user name in More, and the
     * profile's address-book link; each step waits for the next screen.
     */
    private fun addressBook(): MyAddressesActivity {
        val splash = AppDriver.logIn("01012345678", "123456")
        assertTrue(AppDriver.waitUntil { splash.binding.layoutAddressActivitySplash.isShown && splash.binding.btnConfirmLocationActivitySplash.isShown })
        AppDriver.click(splash.binding.btnConfirmLocationActivitySplash)
        val main = AppDriver.waitForNext(splash, 20000) as MainActivity
        main.binding.tabsMainActivity.getTabAt(4)!!.select()
        assertTrue(AppDriver.waitUntil { main.supportFragmentManager.findFragmentByTag("MoreFragment")?.isVisible == true })
        AppDriver.click(main.findViewById(R.id.tvUserNameMoreFragment))
        val profile = AppDriver.follow(main) as ProfileActivity
        assertTrue(AppDriver.waitUntil { profile.binding.tvAddressBookProfileActivity.isShown })
        AppDriver.click(profile.binding.tvAddressBookProfileActivity)
        return AppDriver.follow(profile) as MyAddressesActivity
    }

    /** The rows of the list: title, city, area, and D when marked default, X when deletable. */
    private fun rows(book: MyAddressesActivity, count: Int): List<String> {
        val list = book.binding.listviewAddressesMyAddressesActivity
        // The adapter count must equal count before any row is built, so a wrong count fails after
        // the wait instead of returning a short list.
        assertTrue(AppDriver.waitUntil { list.isShown && list.adapter?.count == count })
        return (0 until count).map {
            // getView builds a fresh row with no convertView, and its binding gives the texts and
            // icons; for example a default row with no delete icon yields "Home Cairo Nasr City
            // D".
            val row = DataBindingUtil.getBinding<ItemListMyAddressBinding>(list.adapter.getView(it, null, list))!!
            listOf(row.ivAddressTitleItemListMyAddress, row.tvCityItemListMyAddress, row.tvAreaItemListMyAddress).joinToString(" ") { v -> v.text } +
                (if (row.ivDefaultItemListMyAddress.visibility == View.VISIBLE) " D" else "") +
                (if (row.ivDeleteItemListMyAddress.visibility == View.VISIBLE) " X" else "")
        }
    }

    /**
     * Unlike rows, this returns the laid-out child's binding, read from its tag, so clicks reach
     * the real list; i must be below the number of laid-out children.
     */
    private fun row(book: MyAddressesActivity, i: Int): ItemListMyAddressBinding {
        val list = book.binding.listviewAddressesMyAddressesActivity
        assertTrue(AppDriver.waitUntil { list.childCount > i })
        return list.getChildAt(i).tag as ItemListMyAddressBinding
    }

    private inline fun <reified T : DialogFragment> popup(activity: FragmentActivity): T {
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(activity, T::class.java.simpleName)?.view != null })
        return AppDriver.dialog(activity, T::class.java.simpleName) as T
    }

    /**
     * Unlike the nullable version in AccountTest, this fails the test if no message popup appears.
     */
    private fun message(activity: FragmentActivity): String {
        val popup = popup<PopupDialogAskUserAction>(activity)
        val body = popup.binding.txtviewBodyPopupDialogSure.text.toString()
        AppDriver.click(popup.binding.txtviewPositivePopupDialogSure)
        return body
    }

    /**
     * Starts a new instance from the same intent, so the list is fetched again and shows what the
     * server kept.
     */
    private fun reopen(book: MyAddressesActivity): MyAddressesActivity =
        AppDriver.start(book.intent) as MyAddressesActivity

    @Test
    fun anAddressIsAddedWithItsPointOnTheMap() {
        val book = addressBook()
        assertEquals(listOf("Home Cairo Nasr City D", "Work Cairo Heliopolis X"), rows(book, 2))
        AppDriver.click(book.binding.ivAddNewAddressMyAddressesActivity)
        val add = popup<PopupDialogAddEditNewAddress>(book).binding
        // The add popup is pre-filled with the user's phone.
        assertEquals("01012345678", add.edttextPhonePopupAddAddress.text.toString())
        add.edttextAddressTitlePopupAddAddress.setText("Gym")
        AppDriver.click(add.txtviewLocationPopupAddAddress)
        // The map popup sits in the add popup's child fragment manager. Confirming it once its
        // area text is filled sets the coordinates to four decimals, fills the street, and selects
        // city and area position 1.
        val map = popup<PopupDialogAddEditNewAddress>(book).childFragmentManager.findFragmentByTag("PopupDialogAddressMap") as PopupDialogAddressMap
        assertTrue(AppDriver.waitUntil { map.binding.txtviewAreaPopupAddressMap.text.isNotEmpty() })
        AppDriver.click(map.binding.txtviewConfirmPopupAddressMap)
        assertEquals("30.0500, 31.3400", add.txtviewLocationPopupAddAddress.text.toString())
        assertEquals("Nasr City", add.edttextAddressPopupAddAddress.text.toString())
        assertTrue(AppDriver.waitUntil { add.spinnerAreaPopupAddAddress.selectedItemPosition == 1 })
        assertEquals(1, add.spinnerCityPopupAddAddress.selectedItemPosition)
        AppDriver.click(add.txtviewSavePopupAddAddress)

        // The saved address is appended last and becomes the default. The old default loses D and
        // gains X, areaId becomes 1, and a reopened list shows the same three rows.
        assertEquals(listOf("Home Cairo Nasr City X", "Work Cairo Heliopolis X", "Gym Cairo Nasr City D"), rows(book, 3))
        assertEquals("1", Preferences.getInstance().areaId)
        assertEquals(rows(book, 3), rows(reopen(book), 3))
    }

    @Test
    fun anAddressIsEditedIntoTheDefaultAndTheOldDefaultDeleted() {
        val book = addressBook()
        rows(book, 2)
        // Row 1 opens for editing with its own title, area spinner position 2, and the default box
        // unchecked.
        AppDriver.click(row(book, 1).ivEditItemListMyAddress)
        val edit = popup<PopupDialogAddEditNewAddress>(book).binding
        assertEquals("Work", edit.edttextAddressTitlePopupAddAddress.text.toString())
        assertTrue(AppDriver.waitUntil { edit.spinnerAreaPopupAddAddress.selectedItemPosition == 2 })
        assertFalse(edit.checkboxDefaultPopupAddAddress.isChecked)
        edit.edttextAddressTitlePopupAddAddress.setText("Office")
        // Checking default moves D to this row and sets areaId to 2, and the former default
        // becomes deletable.
        edit.checkboxDefaultPopupAddAddress.isChecked = true
        AppDriver.click(edit.txtviewSavePopupAddAddress)
        assertTrue(AppDriver.waitUntil { rows(book, 2)[1] == "Office Cairo Heliopolis D" })
        assertEquals("Home Cairo Nasr City X", rows(book, 2)[0])
        assertEquals("2", Preferences.getInstance().areaId)

        AppDriver.pass(600)
        // The delete asks for confirmation; confirming removes the row both here and after a
        // reload.
        AppDriver.click(row(book, 0).ivDeleteItemListMyAddress)
        assertEquals(book.getString(R.string.are_you_sure_you_want_to_delete_this_address_), message(book))
        assertEquals(listOf("Office Cairo Heliopolis D"), rows(book, 1))
        assertEquals(listOf("Office Cairo Heliopolis D"), rows(reopen(book), 1))
    }

    @Test
    fun theAddressBookShowsItsErrorsAndTheChecksOfThePopup() {
        // The first list load fails, so only retry is shown and the add button stays hidden until
        // the retry loads both rows.
        AppDriver.server!!.failNext("addresses")
        val book = addressBook()
        assertTrue(AppDriver.waitUntil { book.binding.layoutError.tvRetry.isShown })
        assertFalse(book.binding.ivAddNewAddressMyAddressesActivity.isShown)
        AppDriver.click(book.binding.layoutError.tvRetry)
        rows(book, 2)

        // The forced delete failure is still confirmed first; the HTTP error then appears as a
        // second message, and both rows remain.
        AppDriver.server!!.failNext("address/delete")
        AppDriver.click(row(book, 1).ivDeleteItemListMyAddress)
        assertEquals(book.getString(R.string.are_you_sure_you_want_to_delete_this_address_), message(book))
        assertEquals("HTTP 500 Internal Server Error", message(book))
        assertEquals(2, rows(book, 2).size)

        AppDriver.click(book.binding.ivAddNewAddressMyAddressesActivity)
        val add = popup<PopupDialogAddEditNewAddress>(book).binding
        // Checks run as title, then city, then area: an empty title gets a field error, while a
        // missing city and a missing area each get a message popup; city 2 gives the area spinner
        // 3 entries before the area check.
        AppDriver.click(add.txtviewSavePopupAddAddress)
        assertEquals(book.getString(R.string.please_enter_a_valid_name), add.edttextAddressTitlePopupAddAddress.error?.toString())
        add.edttextAddressTitlePopupAddAddress.setText("Gym")
        add.edttextAddressPopupAddAddress.setText("1 Road 9")
        AppDriver.click(add.txtviewSavePopupAddAddress)
        assertEquals(book.getString(R.string.please_choose_city), message(book))
        add.spinnerCityPopupAddAddress.setSelection(2)
        assertTrue(AppDriver.waitUntil { add.spinnerAreaPopupAddAddress.count == 3 })
        AppDriver.click(add.txtviewSavePopupAddAddress)
        assertEquals(book.getString(R.string.please_choose_area), message(book))
    }

    @Test
    fun aUserWithTwoAddressesChoosesTheDefaultAfterLoggingInFromMore() {
        // Same login from More as in AccountTest. Here the choose-address popup has its close
        // button hidden. Picking row 1 and confirming closes it and sets areaId to 2, and a
        // relaunched splash shows that address's title.
        val main = AppDriver.guestMain()
        main.binding.tabsMainActivity.getTabAt(4)!!.select()
        assertTrue(AppDriver.waitUntil { main.supportFragmentManager.findFragmentByTag("MoreFragment")?.isVisible == true })
        AppDriver.click(main.findViewById(R.id.tvLoginMoreFragment))
        val login = AppDriver.follow(main) as LoginActivity
        login.binding.edttextMobileLoginActivity.setText("01012345678")
        login.binding.edttextPasswordLoginActivity.setText("123456")
        AppDriver.click(login.binding.tvConfirmLoginActivity)
        assertTrue(AppDriver.waitUntil { login.isFinishing })
        AppDriver.returnResult(login, main)
        val choose = popup<PopupDialogChooseAddress>(main)
        assertFalse(choose.binding.imgviewClosePopupChooseAddress.isShown)
        val list = choose.binding.recyclerviewAddressesPopupChooseAddress
        assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(1) != null })
        AppDriver.click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        AppDriver.click(choose.binding.txtviewConfirmPopupChooseAddress)
        assertTrue(AppDriver.waitUntil { !choose.isAdded })
        assertEquals("2", Preferences.getInstance().areaId)
        val splash = AppDriver.launch() as SplashActivity
        assertTrue(AppDriver.waitUntil { splash.binding.layoutAddressActivitySplash.isShown })
        assertEquals("Work", splash.binding.tvAddressActivitySplash.text.toString())
    }

    @Test
    fun theSplashsSuggestAreaPopupSendsTheName() {
        // showPopupSuggestArea is called directly. An empty name gets a field error, and a forced
        // failure shows the HTTP error while the popup stays. A retry closes it with an apology
        // toast.
        val splash = AppDriver.launch() as SplashActivity
        assertTrue(AppDriver.waitUntil { splash.binding.btnConfirmLocationActivitySplash.isShown })
        splash.showPopupSuggestArea()
        val popup = popup<PopupDialogSuggestArea>(splash)
        AppDriver.click(popup.binding.layoutConfirmPopupSuggestArea)
        assertEquals(splash.getString(R.string.invalid_area_name), popup.binding.edttextCodePopupSuggestArea.error?.toString())
        popup.binding.edttextCodePopupSuggestArea.setText("New Cairo")
        AppDriver.server!!.failNext("add_suggested_area")
        AppDriver.click(popup.binding.layoutConfirmPopupSuggestArea)
        assertEquals("HTTP 500 Internal Server Error", message(splash))
        AppDriver.click(popup.binding.layoutConfirmPopupSuggestArea)
        assertTrue(AppDriver.waitUntil { !popup.isAdded })
        assertEquals(splash.getString(R.string.we_apologize_for_the_lack_of_service_in_this_area), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSplashsCityAndAreaPickerChoosesAnArea() {
        val splash = AppDriver.launch() as SplashActivity
        val b = splash.binding
        assertTrue(AppDriver.waitUntil { b.btnConfirmLocationActivitySplash.isShown })
        val handler = SplashAreaHandler.getInstance()
        // 3500 ms lets both the city and area layouts appear; with nothing chosen,
        // checkSelectedArea returns false and asks for a city.
        handler.showCityAreaLayout(b, splash)
        AppDriver.pass(3500)
        assertTrue(b.layoutCityActivitySplash.isShown && b.layoutAreaActivitySplash.isShown)
        assertEquals("Choose city", b.tvCityActivitySplash.text.toString())
        assertFalse(handler.checkSelectedArea(b, splash))
        assertEquals(splash.getString(R.string.please_choose_city), message(splash))

        // Opens a list through its header and waits for row i. It reads the first visible text of
        // every row, taps row i, and lets 600 ms pass; it returns the names seen before the tap.
        fun pick(header: TextView, list: androidx.recyclerview.widget.RecyclerView, i: Int): List<String> {
            AppDriver.click(header)
            assertTrue(AppDriver.waitUntil { list.isShown && list.findViewHolderForAdapterPosition(i) != null })
            val names = (0 until list.adapter!!.itemCount).map { AppDriver.visibleTexts(list.findViewHolderForAdapterPosition(it)!!.itemView)[0] }
            AppDriver.click(list.findViewHolderForAdapterPosition(i)!!.itemView)
            AppDriver.pass(600)
            return names
        }
        // Choosing Giza at index 1 still fails the check with the area prompt; Dokki at index 0 in
        // Giza's area list then passes it.
        assertEquals(listOf("Cairo", "Giza", "Other"), pick(b.tvCityActivitySplash, b.recyclerViewCityActivitySplash, 1))
        assertEquals("Giza", b.tvCityActivitySplash.text.toString())
        assertFalse(handler.checkSelectedArea(b, splash))
        assertEquals(splash.getString(R.string.please_choose_area), message(splash))
        assertEquals(listOf("Dokki", "Sheikh Zayed", "Other"), pick(b.tvAreaActivitySplash, b.recyclerViewAreaActivitySplash, 0))
        assertEquals("Dokki", b.tvAreaActivitySplash.text.toString())
        assertTrue(handler.checkSelectedArea(b, splash))

        // With area 2 saved, initializing the city adapter preselects Cairo and Heliopolis, passes
        // the check, and leaves the city list gone.
        Preferences.getInstance().saveAreaId("2")
        handler.initializeCityAdapter(b, splash)
        assertEquals(listOf("Cairo", "Heliopolis"), listOf(b.tvCityActivitySplash.text.toString(), b.tvAreaActivitySplash.text.toString()))
        assertTrue(handler.checkSelectedArea(b, splash))
        assertEquals(View.GONE, b.recyclerViewCityActivitySplash.visibility)
    }
}
