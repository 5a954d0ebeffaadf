/*
 * Exercises customer service end to end against the test server: the ticket list, the new-ticket
 * form and its checks, the gallery and camera for attachments, a ticket's replies, and the image
 * viewer. photos() registers SupportMediaStore as the MediaStore provider, so the gallery lists
 * files copied into the app's DCIM folder; it must run before the gallery opens. Helper methods
 * log in one of two users or go on as a guest, then open the More tab's customer service entry.
 * AppDriver.follow picks up each started activity, and returnResult hands results back to the
 * caller.
 */
package com.telmevan

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import android.text.format.DateFormat
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telmevan.model.TicketCategoryModel
import com.telmevan.support_tickets.AddNewTicketActivity
import com.telmevan.support_tickets.CustomerServiceActivity
import com.telmevan.support_tickets.TicketDetailsActivity
import com.telmevan.util.Preferences
import com.telmevan.util.Time
import com.telmevan.view.MoreFragment
import com.telmevan.view.sub.PopupDialogAddEditNewAddress
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.zaldeRex.gallerylib.view.CustomCameraActivity
import com.zaldeRex.gallerylib.view.GalleryActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The device's photos: every file in the app's DCIM folder, the first one the oldest; one whose name
 * starts with 0 lies in the storage's root, in no album. The last list of them is kept in [last].
 */
class SupportMediaStore : ContentProvider() {
    /**
     * Keeps the cursor of the latest image query so that a test can check the gallery closed it.
     */
    companion object { var last: Cursor? = null }
    override fun onCreate() = true
    /**
     * Rows are built only for the external images URI; any other URI gets an empty cursor with the
     * requested columns. Files are sorted by name and numbered from 0, so DATE_MODIFIED is 100 +
     * index and _ID is index + 1. With 1.png and 2.png, 2.png gets date 101 and is the newer one.
     * A name starting with 0 sorts first and gets a null album name.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val cursor = MatrixCursor(projection)
        // listFiles returns null when there is no DCIM folder, so a query only works after
        // photos() has created it.
        if (uri == Media.EXTERNAL_CONTENT_URI) File(context!!.filesDir, "DCIM").listFiles()!!.sorted().forEachIndexed { i, file ->
            val row = mapOf(Media.DATA to file.path, Media.DATE_MODIFIED to "${100 + i}", Media.BUCKET_ID to "1",
                Media.BUCKET_DISPLAY_NAME to (if (file.name.startsWith("0")) null else "Camera"), Media._ID to "${i + 1}")
            // Each row's values follow the projection's column order, and a column missing from
            // the map gets null. The !! requires a projection.
            cursor.addRow(projection!!.map { row[it] })
        }
        if (uri == Media.EXTERNAL_CONTENT_URI) last = cursor
        return cursor
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Customer service: tickets, replies, attachments and the gallery. */
class SupportTest : AppTest() {

    /**
     * Read on each use through the getter because Robolectric makes a fresh application for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The four permissions the gallery asks for together. The permission test relies on this order
     * to match the request and the grant results.
     */
    private val all = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA, RECORD_AUDIO)

    @Before
    fun english() {
        Preferences.getInstance().InitializePreferences(app)
        Preferences.getInstance().SaveApplicationLocale("en")
    }

    /**
     * Logs in the user who has saved addresses, confirms the default one on the address step and
     * returns the main screen.
     */
    private fun sara(): MainActivity {
        val splash = AppDriver.logIn("01012345678", "123456")
        assertTrue(AppDriver.waitUntil { splash.binding.layoutAddressActivitySplash.isShown })
        AppDriver.click(splash.binding.btnConfirmLocationActivitySplash)
        return AppDriver.waitForNext(splash, 20000) as MainActivity
    }

    /**
     * Logs in the user who has no address. That user must complete the add-address popup before
     * the main screen opens, and the area is set only after the chosen city's areas have arrived.
     */
    private fun omar(): MainActivity {
        val splash = AppDriver.logIn("01122334455", "654321")
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(splash, "PopupDialogAddEditNewAddress")?.view != null })
        val popup = (AppDriver.dialog(splash, "PopupDialogAddEditNewAddress") as PopupDialogAddEditNewAddress).binding
        popup.edttextAddressTitlePopupAddAddress.setText("Home")
        popup.edttextAddressPopupAddAddress.setText("5 Nile St.")
        popup.spinnerCityPopupAddAddress.setSelection(2)
        assertTrue(AppDriver.waitUntil { popup.spinnerAreaPopupAddAddress.count > 1 })
        popup.spinnerAreaPopupAddAddress.setSelection(1)
        AppDriver.click(popup.txtviewSavePopupAddAddress)
        return AppDriver.waitForNext(splash, 20000) as MainActivity
    }

    /** Taps Customer service on the More tab and starts the screen it asks for. */
    private fun customerService(main: MainActivity): Activity {
        main.binding.tabsMainActivity.getTabAt(4)!!.select()
        assertTrue(AppDriver.waitUntil { main.currentFragment == "MoreFragment" })
        val more = main.supportFragmentManager.findFragmentByTag("MoreFragment") as MoreFragment
        AppDriver.click(more.binding.tvCustomerServiceMoreFragment)
        // follow returns the activity the tap started. A logged-in user gets the ticket list and a
        // guest gets the new-ticket form, as the casts in tickets and guestNewTicket require.
        return AppDriver.follow(main)!!
    }

    private fun tickets(main: MainActivity = sara()) = customerService(main) as CustomerServiceActivity

    private fun guestNewTicket() = customerService(AppDriver.guestMain()) as AddNewTicketActivity

    /**
     * Waits until both the adapter count and the laid-out child count equal count, so getChildAt
     * returns a view for every position.
     */
    private fun rows(list: AbsListView, count: Int): List<View> {
        assertTrue(AppDriver.waitUntil { list.adapter?.count == count && list.childCount == count })
        return (0 until count).map { list.getChildAt(it) }
    }

    private fun texts(view: View) = AppDriver.visibleTexts(view)

    /**
     * Formats epoch seconds as the device's short date, the way the rows display dates.
     */
    private fun date(seconds: Long) = DateFormat.getDateFormat(app).format(seconds * 1000)

    /**
     * row is a position in the two-row list: 0 is the newer, closed ticket, and 1 is the older,
     * answered one with an admin reply and a photo.
     */
    private fun details(list: CustomerServiceActivity, row: Int): TicketDetailsActivity {
        AppDriver.pass(600)
        AppDriver.click(rows(list.binding.listviewActivitySupport, 2)[row])
        val details = AppDriver.follow(list) as TicketDetailsActivity
        assertTrue(AppDriver.waitUntil { details.binding.layoutContainerTicketActivity.isShown })
        return details
    }

    /** A finger's pull down the view, from y = from to y = to. */
    private fun pull(view: View, from: Float = 5f, to: Float = 600f) {
        // All events share one down time. Ten MOVE steps 20 ms apart split the distance evenly;
        // from 5 to 600, each step adds 59.5 px. UP follows at 220 ms.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Long) {
            // x is the view's horizontal middle, and the last argument is the meta state.
            val event = MotionEvent.obtain(down, down + at, action, view.width / 2f, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, from, 0)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, i * 20L)
        send(MotionEvent.ACTION_UP, to, 220)
        AppDriver.pass(300)
        // Robolectric draws no frames, so the frame that ends the spinner's animation is played here.
        if (view is SwipeRefreshLayout) {
            // The spinner's circle view is found by its class's simple name. View.onAnimationEnd
            // is protected, so it is made accessible and invoked by reflection.
            val circle = (0 until view.childCount).map { view.getChildAt(it) }.first { it.javaClass.simpleName == "CircleImageView" }
            View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(circle)
        }
        AppDriver.pass(200)
    }

    /** The body of the message popup, which is then closed. */
    private fun message(activity: BaseActivity): String {
        // Waits until the message popup has a view. Tapping its positive button closes it, so a
        // later call can find the next message.
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(activity, "PopupDialogAskUserAction")?.view != null })
        val popup = AppDriver.dialog(activity, "PopupDialogAskUserAction") as PopupDialogAskUserAction
        val text = popup.binding.txtviewBodyPopupDialogSure.text.toString()
        AppDriver.click(popup.binding.txtviewPositivePopupDialogSure)
        return text
    }

    /** Two photos on the device (the second the newer) and the media store that lists them. */
    private fun photos(vararg granted: String = all): List<File> {
        // Grants only the given permissions, which by default are all four.
        shadowOf(app).grantPermissions(*granted)
        val dir = File(app.filesDir, "DCIM").apply { mkdirs() }
        // The same picture file is copied to 1.png and 2.png, overwriting copies left by an
        // earlier call.
        val photos = listOf("1.png", "2.png").map { File("stubs/server/shopserver/photo.png").copyTo(File(dir, it), true) }
        // One extra byte makes the second file differ from the first, so a byte comparison can
        // tell which photo reached the server.
        photos[1].appendBytes(byteArrayOf(1))
        // Registers SupportMediaStore under the MediaStore authority so that the gallery's queries
        // reach it.
        Robolectric.setupContentProvider(SupportMediaStore::class.java, MediaStore.AUTHORITY)
        return photos
    }

    private fun gallery(add: AddNewTicketActivity): GalleryActivity {
        AppDriver.click(add.binding.relativeLayoutAttachImageActivityAddNewTicket)
        return AppDriver.follow(add) as GalleryActivity
    }

    private fun tapCell(gallery: GalleryActivity, position: Int) {
        val grid = gallery.binding.rcGallery
        // Waits for the grid to bind the cell at that position before tapping it.
        assertTrue(AppDriver.waitUntil { grid.findViewHolderForAdapterPosition(position) != null })
        AppDriver.click(grid.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun theTicketsListShowsEachTicketWithItsStateAndDate() {
        val list = tickets()
        // The logged-in user has two tickets, listed newest first.
        val rows = rows(list.binding.listviewActivitySupport, 2)
        assertTrue(texts(rows[0]).containsAll(listOf("Card payment", "Closed", date(1700100000), "Can I pay with my saved card?")))
        assertTrue(texts(rows[1]).containsAll(listOf("A missing bag", "Answered", date(1700000000))))
        // A closed ticket's state is drawn in dark gray, and an answered ticket's state in the
        // primary color.
        val state = { row: View -> row.findViewById<TextView>(R.id.tvticketStatus_item_list_support).currentTextColor }
        assertEquals(ContextCompat.getColor(list, R.color.gray_dark), state(rows[0]))
        assertEquals(ContextCompat.getColor(list, R.color.colorPrimary), state(rows[1]))
        // Only a ticket with an attachment has a left compound drawable on its body text.
        val attached = { row: View -> row.findViewById<TextView>(R.id.tvBody_item_list_support).compoundDrawables[0] }
        assertNull(attached(rows[0]))
        assertTrue(attached(rows[1]) != null)
        assertTrue(list.binding.ivAddTicketActivitySupport.isShown)
    }

    @Test
    fun aFailedRefreshShowsTheErrorWhoseRetryBringsBackTheListAndTheAddButton() {
        val list = tickets()
        rows(list.binding.listviewActivitySupport, 2)
        // The pull's reload fails. The error step then hides both the list and the add button
        // until Retry reloads the list.
        AppDriver.server!!.failNext("tickets")
        pull(list.binding.swipelayoutActivitySupport)
        val error = list.binding.layoutError
        assertTrue(AppDriver.waitUntil { error.tvRetry.isShown })
        assertEquals(list.getString(R.string.server_connection_failed), error.tvErrorTitleConnection.text.toString())
        assertFalse(list.binding.listviewActivitySupport.isShown)
        assertFalse(list.binding.ivAddTicketActivitySupport.isShown)

        AppDriver.click(error.tvRetry)
        rows(list.binding.listviewActivitySupport, 2)
        assertTrue(AppDriver.waitUntil { list.binding.listviewActivitySupport.isShown })
        assertFalse(error.layoutErrorCase.isShown)
        assertTrue(list.binding.ivAddTicketActivitySupport.isShown)
    }

    @Test
    fun withoutTicketsTheListSaysSoAndARefusedLoadShowsTheServersMessage() {
        // The user who had to add an address has no tickets. The list shows the empty step, which
        // has no retry button but keeps the add button.
        val list = tickets(omar())
        val error = list.binding.layoutError
        assertTrue(AppDriver.waitUntil { error.layoutErrorCase.isShown })
        assertEquals(list.getString(R.string.empty), error.tvErrorTitleConnection.text.toString())
        assertEquals(list.getString(R.string.you_didnt_add_any_support_ticket_yet), error.tvErrorBodyConnection.text.toString())
        assertFalse(error.tvRetry.isShown)
        assertTrue(list.binding.ivAddTicketActivitySupport.isShown)

        // With the refused token the reload fails, and the error shows the server's own message
        // along with a retry.
        Preferences.getInstance().saveAPIToken("ended")
        pull(list.binding.swipelayoutActivitySupport)
        assertTrue(AppDriver.waitUntil { error.tvRetry.isShown })
        assertEquals("Please log in again", error.tvErrorTitleConnection.text.toString())
    }

    @Test
    fun aNewTicketWithAPhotoReachesTheServerAndTheListShowsIt() {
        // photos()[0] is 1.png, the older file. Newest first, it sits in grid cell 1, which is the
        // cell tapped below.
        val photo = photos()[0]
        val list = tickets()
        rows(list.binding.listviewActivitySupport, 2)
        AppDriver.click(list.binding.ivAddTicketActivitySupport)
        val add = AppDriver.follow(list) as AddNewTicketActivity
        val form = add.binding
        // The form starts filled in from the logged-in user's name, email and mobile.
        assertEquals("Sara Hassan", form.edtTicketNameAddTicketActivity.text.toString())
        assertEquals("sara@example.com", form.edtTicketEmailAddTicketActivity.text.toString())
        assertEquals("01012345678", form.edtTicketMobileAddTicketActivity.text.toString())
        val spinner = form.spinnerCategoryActivityAddNewTicket
        // Position 0 holds the prompt and the three server categories follow, so selection 3 is
        // the third category, which is sent with the id "3".
        assertEquals(listOf(add.getString(R.string.choose_purpose), "A problem with an order", "Payment", "Suggestion"),
            (0 until spinner.count).map { (spinner.adapter.getItem(it) as TicketCategoryModel).title_en })
        spinner.setSelection(3)
        form.edMessageTitleActivityAddNewTicket.setText("Delivery hours")
        form.edYourMessageActivityAddNewTicket.setText("Please deliver after 6 pm.")
        val gallery = gallery(add)
        tapCell(gallery, 1)
        AppDriver.click(gallery.binding.btnGalleryOk)
        // The gallery's result is handed back to the form, after which the attached photo's
        // preview is shown.
        AppDriver.returnResult(gallery, add)
        assertTrue(form.RelativeLayoutShowImageActivityAddNewTicket.isShown)

        AppDriver.click(form.btnSendActivityAddNewTicket)
        // A successful send finishes the form with a toast. Its result goes to the list, which
        // then holds three tickets with the new one first.
        assertTrue(AppDriver.waitUntil { add.isFinishing })
        assertEquals(add.getString(R.string.your_ticket_added_successfully), ShadowToast.getTextOfLatestToast())
        AppDriver.returnResult(add, list)
        val row = rows(list.binding.listviewActivitySupport, 3)[0]
        assertTrue(texts(row).containsAll(listOf("Delivery hours", "New", "Please deliver after 6 pm.")))
        val ticket = list.ticketModels[0]
        assertEquals("3", ticket.ticket_category_id)
        // The uploaded file is fetched from the URL the server saved, and it must match the chosen
        // photo byte for byte.
        assertArrayEquals(photo.readBytes(), java.net.URL(ticket.file).readBytes())
    }

    @Test
    fun theNewTicketFormChecksEachFieldInTurnAndAFailedSendCanBeSentAgain() {
        // As a guest the form starts empty, so every check can be triggered in turn.
        val add = guestNewTicket()
        val form = add.binding
        assertEquals("", form.edtTicketNameAddTicketActivity.text.toString())
        // Each send stops at the first field that fails, so the fields are fixed one at a time in
        // this order: purpose, name, email, phone, title, message.
        val send = { AppDriver.click(form.btnSendActivityAddNewTicket) }
        send()
        assertEquals(add.getString(R.string.please_choose_purpose), message(add))
        form.spinnerCategoryActivityAddNewTicket.setSelection(1)
        AppDriver.pass(100)
        send()
        assertEquals(add.getString(R.string.please_enter_a_valid_name), form.edtTicketNameAddTicketActivity.error.toString())
        form.edtTicketNameAddTicketActivity.setText("Ali")
        form.edtTicketEmailAddTicketActivity.setText("ali@")
        send()
        assertEquals(add.getString(R.string.please_enter_a_valid_email), form.edtTicketEmailAddTicketActivity.error.toString())
        form.edtTicketEmailAddTicketActivity.setText("ali@example.com")
        val phone = form.edtTicketMobileAddTicketActivity
        // Both 7 and 12 digits are refused, and 8 digits pass on to the title check. The previous
        // error is cleared each time so the assertion sees a fresh one.
        for (number in listOf("1234567", "123456789012")) {
            phone.setText(number)
            phone.error = null
            send()
            assertEquals(number, add.getString(R.string.please_enter_a_valid_number), phone.error?.toString())
        }
        phone.setText("12345678")
        send()
        assertEquals(add.getString(R.string.please_enter_your_message_title), form.edMessageTitleActivityAddNewTicket.error.toString())
        form.edMessageTitleActivityAddNewTicket.setText("Hours")
        // A message of only spaces counts as empty.
        form.edYourMessageActivityAddNewTicket.setText("   ")
        send()
        assertEquals(add.getString(R.string.please_enter_your_message), form.edYourMessageActivityAddNewTicket.error.toString())
        form.edYourMessageActivityAddNewTicket.setText("When do you open?")

        // The failed send shows the HTTP error in a popup and keeps the form open. The second send
        // succeeds and finishes the form with RESULT_OK and addedTicket set to true.
        AppDriver.server!!.failNext("tickets/store")
        send()
        assertTrue(message(add).startsWith("HTTP 500"))
        assertFalse(add.isFinishing)
        send()
        assertTrue(AppDriver.waitUntil { add.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        assertTrue(shadowOf(add).resultIntent.getBooleanExtra("addedTicket", false))
    }

    @Test
    fun theGalleryListsTheDevicesPhotosNewestFirstAndHandsBackTheChosenOne() {
        // older is 1.png, with date 100, and newer is 2.png, with date 101, so newest first puts
        // newer at position 0.
        val (older, newer) = photos()
        val add = guestNewTicket()
        val gallery = gallery(add)
        val screen = gallery.binding
        assertTrue(AppDriver.waitUntil { gallery.recyclerGalleryAdapter.itemCount == 2 })
        assertEquals(listOf(newer.path, older.path), gallery.recyclerGalleryAdapter.allItems.map { it.sdcardPath })
        // The gallery must have closed the media cursor after reading it.
        assertTrue(SupportMediaStore.last!!.isClosed)
        assertEquals(gallery.getString(R.string.all), screen.tvFoldersDropDown.text.toString())
        assertTrue(screen.btnCameraphotoapost.isShown)
        assertFalse(screen.btnCameravideopost.isShown)
        // The video button and OK stay hidden until a photo is picked.
        assertFalse(screen.btnGalleryOk.isShown)

        // A second tap on the same cell unselects it and hides OK again. Cell 0 is then picked,
        // followed by cell 1, and only the older photo at cell 1 comes back, so each new pick
        // replaces the earlier one.
        tapCell(gallery, 0)
        assertTrue(screen.btnGalleryOk.isShown)
        tapCell(gallery, 0)
        assertFalse(screen.btnGalleryOk.isShown)
        tapCell(gallery, 0)
        tapCell(gallery, 1)
        AppDriver.click(screen.btnGalleryOk)
        assertTrue(gallery.isFinishing)
        AppDriver.returnResult(gallery, add)
        assertEquals(listOf(older.path), add.customGalleryModels!!.map { it.sdcardPath })
        assertTrue(add.binding.RelativeLayoutShowImageActivityAddNewTicket.isShown)
        assertFalse(add.binding.relativeLayoutAttachImageActivityAddNewTicket.isShown)

        // The close icon drops the attachment and brings back the attach area.
        AppDriver.click(add.binding.ivCloseActivityAddNewTicket)
        assertTrue(add.customGalleryModels!!.isEmpty())
        assertTrue(add.binding.relativeLayoutAttachImageActivityAddNewTicket.isShown)
    }

    @Test
    fun aPhotoInNoAlbumIsListedWithTheOthers() {
        // 0.png sorts first in the store and so gets the oldest date, which lists it last at
        // position 2. Its null album name still lets it be listed.
        val root = photos()[0].copyTo(File(app.filesDir, "DCIM/0.png"))
        val gallery = gallery(guestNewTicket())
        assertTrue(AppDriver.waitUntil { gallery.recyclerGalleryAdapter.itemCount == 3 })
        assertEquals(root.path, gallery.recyclerGalleryAdapter.allItems[2].sdcardPath)
    }

    @Test
    fun withAnyPermissionDeniedTheGalleryAsksForAllFourAndListsOnceAllAreGranted() {
        // Only the camera is granted, so the gallery asks for all four permissions together and
        // lists nothing.
        photos(CAMERA)
        val gallery = gallery(guestNewTicket())
        AppDriver.pass(300)
        val asked = shadowOf(gallery).lastRequestedPermission
        assertEquals(all.toList(), asked.requestedPermissions.toList())
        assertEquals(0, gallery.recyclerGalleryAdapter.itemCount)

        // A result that contains any denial still lists nothing, even though it reports three
        // grants.
        gallery.onRequestPermissionsResult(asked.requestCode, all, intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_GRANTED))
        AppDriver.pass(300)
        assertEquals(0, gallery.recyclerGalleryAdapter.itemCount)

        // The permissions are granted on the app before the all-granted result is delivered, and
        // then both photos are listed.
        shadowOf(app).grantPermissions(*all)
        gallery.onRequestPermissionsResult(asked.requestCode, all, IntArray(4) { PERMISSION_GRANTED })
        assertTrue(AppDriver.waitUntil { gallery.recyclerGalleryAdapter.itemCount == 2 })
        assertTrue(gallery.binding.rcGallery.isShown)
    }

    @Test
    fun theCameraAppsPhotoIsSavedAndGivenToTheMediaScanner() {
        photos()
        val gallery = gallery(guestNewTicket())
        // Each call taps the camera button and follows to the camera screen, which asks the system
        // camera for a photo.
        val camera = { ->
            AppDriver.click(gallery.binding.btnCameraphotoapost)
            AppDriver.follow(gallery) as CustomCameraActivity
        }
        val first = camera()
        val ask = shadowOf(first).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ask.intent.action)
        // The camera's answer carries an 8 by 8 bitmap in the data extra. The screen saves it to a
        // non-empty file, finishes, returns the file as ImageFile, and the gallery passes its path
        // to the media scanner.
        shadowOf(first).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        assertTrue(first.isFinishing)
        val file = shadowOf(first).resultIntent.getSerializableExtra("ImageFile") as File
        assertTrue(file.length() > 0)
        AppDriver.returnResult(first, gallery)
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.toString()))

        val second = camera()
        // An OK answer without the data extra finishes with RESULT_CANCELED and a toast about an
        // empty file.
        shadowOf(second).receiveResult(shadowOf(second).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertTrue(second.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(second).resultCode)
        assertEquals(second.getString(R.string.error_while_capture_the_photo_or_video_empty_file), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTicketFromTheListShowsItsRepliesAndAReplySentReachesTheServer() {
        val list = tickets()
        val details = details(list, 1)
        val screen = details.binding
        assertTrue(AppDriver.screenTexts(details).containsAll(listOf("A missing bag", "The bag of oranges was not in my order.")))
        val replies = screen.listViewActivityGetTicketDetails
        // A reply row shows its sender, its text and its date.
        assertEquals(listOf(details.getString(R.string.admin), "We are sorry, it comes with your next order.", date(1700003600)), texts(rows(replies, 1)[0]))

        val input = screen.edTypeAMessageActivityGetTicketDetails
        // Send stays disabled while the input is empty or holds only spaces.
        assertFalse(screen.submitBtnActivityGetTicketDetails.isEnabled)
        input.setText("   ")
        assertFalse(screen.submitBtnActivityGetTicketDetails.isEnabled)
        input.setText("Thank you")
        // One frame after the tap, before the answer comes in: the new reply is being sent.
        screen.submitBtnActivityGetTicketDetails.performClick()
        val decor = details.window.decorView
        // Measuring and laying out the decor view by hand makes the list create the row for the
        // new reply, so the row can be read before the server answers.
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(decor.height, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, decor.width, decor.height)
        assertEquals("", input.text.toString())
        val row = replies.getChildAt(1)
        assertEquals(listOf(details.getString(R.string.me), "Thank you", details.getString(R.string.uploading)), texts(row))
        assertTrue(row.findViewById<View>(R.id.progressUploading_item_list_ticket_details).isShown)
        // After the answer arrives, the row shows the date the server gave the reply, formatted by
        // Time.
        val sent = Time().getDateOrTimeToday(app, details.ticketModel.replies[1].date)
        assertTrue(AppDriver.waitUntil { texts(replies.getChildAt(1)) == listOf(details.getString(R.string.me), "Thank you", sent) })

        // Opening the ticket again loads it from the server, which now lists the sent reply after
        // the admin's.
        val again = details(list, 1)
        assertEquals(listOf("We are sorry, it comes with your next order.", "Thank you"),
            rows(again.binding.listViewActivityGetTicketDetails, 2).map { texts(it)[1] })
    }

    @Test
    fun aReplyThatFailedToSendOffersATapThatSendsItAgain() {
        // Row 0 is the closed ticket, which has no replies, so the failed reply becomes the only
        // row.
        val details = details(tickets(), 0)
        val replies = details.binding.listViewActivityGetTicketDetails
        AppDriver.server!!.failNext("tickets/addReply")
        details.binding.edTypeAMessageActivityGetTicketDetails.setText("Any news?")
        AppDriver.click(details.binding.submitBtnActivityGetTicketDetails)
        val failed = details.getString(R.string.uploading_fail_tap_to_try_again)
        // A failed reply stays in the list with the tap-to-retry text and no progress bar.
        assertTrue(AppDriver.waitUntil { replies.childCount == 1 && texts(replies.getChildAt(0)).contains(failed) })
        val row = replies.getChildAt(0)
        assertFalse(row.findViewById<View>(R.id.progressUploading_item_list_ticket_details).isShown)

        AppDriver.pass(600)
        // Tapping the failed row's time text sends the reply again.
        AppDriver.click(row.findViewById(R.id.tvTime_item_list_ticket_details))
        assertTrue(AppDriver.waitUntil { !texts(replies.getChildAt(0)).contains(failed) && !texts(replies.getChildAt(0)).contains(details.getString(R.string.uploading)) })
        // The retry counts as done once the reply's code starts with R.
        assertTrue(AppDriver.waitUntil { details.listRepliesTicketAdapter.replayTicketModels[0].code!!.startsWith("R") })
    }

    @Test
    fun aPushForATicketOpensItsDetailsWhoseFailedLoadCanBeRetried() {
        AppDriver.logIn("01012345678", "123456")
        // The push extras name the ticket by typeID. The main screen shows the notification body
        // in a popup, and its positive button opens that ticket.
        val push = Intent().putExtra("from", "PushNotification").putExtra("notificationType", "6").putExtra("typeID", "1")
            .putExtra("NotificationTitle", "Customer service").putExtra("NotificationBody", "Your ticket was answered")
        val splash = AppDriver.launch(push) as SplashActivity
        assertTrue(AppDriver.waitUntil { splash.binding.btnConfirmLocationActivitySplash.isShown })
        AppDriver.click(splash.binding.btnConfirmLocationActivitySplash)
        val main = AppDriver.waitForNext(splash, 20000) as MainActivity
        assertTrue(AppDriver.waitUntil { AppDriver.dialog(main, "PopupDialogAskUserAction")?.view != null })
        val popup = AppDriver.dialog(main, "PopupDialogAskUserAction") as PopupDialogAskUserAction
        assertEquals("Your ticket was answered", popup.binding.txtviewBodyPopupDialogSure.text.toString())
        // Only the first load of the ticket fails, so the details show the error step until Retry
        // loads the ticket.
        AppDriver.server!!.failNext("ticket")
        AppDriver.click(popup.binding.txtviewPositivePopupDialogSure)
        val details = AppDriver.follow(main) as TicketDetailsActivity
        val error = details.binding.layoutError
        assertTrue(AppDriver.waitUntil { error.tvRetry.isShown })
        assertFalse(details.binding.layoutContainerTicketActivity.isShown)
        AppDriver.click(error.tvRetry)
        assertTrue(AppDriver.waitUntil { details.binding.layoutContainerTicketActivity.isShown })
        assertFalse(error.layoutErrorCase.isShown)
        assertTrue(AppDriver.screenTexts(details).contains("A missing bag"))
    }

    @Test
    fun theTicketsPhotoOpensInTheViewerAndASwipeFromTheEdgeClosesIt() {
        val details = details(tickets(), 1)
        val photo = details.binding.ivShowImageAdminActivityGetTicketDetails
        assertTrue(photo.isShown)
        AppDriver.click(photo)
        val viewer = AppDriver.follow(details) as ImagesViewerActivity
        // The viewer receives exactly one image, the ticket's file URL.
        assertEquals(listOf(details.ticketModel.file), viewer.images)
        val progress = viewer.binding.viewpagerimageEnhance.findViewById<View>(R.id.prgrsbar_individualimageview)
        // Waits for the picture's progress bar to be hidden before swiping.
        assertTrue(AppDriver.waitUntil { !progress.isShown })

        val decor = viewer.window.decorView
        // Pulls the decor view down from y = 2, its top edge, to 60% of its height, which must
        // finish the viewer.
        pull(decor, 2f, decor.height * 0.6f)
        assertTrue(AppDriver.waitUntil { viewer.isFinishing })
    }
}
