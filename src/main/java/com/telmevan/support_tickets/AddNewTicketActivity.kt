/*
 * A form screen for filing a support ticket. It fills the contact fields from stored user
 * preferences, builds a category spinner with a placeholder at position 0, lets the user pick one
 * image through a gallery activity, checks the inputs, and posts everything as a multipart form.
 * The spinner listener writes category_id and the gallery result writes customGalleryModels.
 * getAddNewTicket reads both, and the send button calls it only after CheckInputs passes, so
 * category_id is set by then. When the response status is "1", the screen returns RESULT_OK with
 * an "addedTicket" extra and closes. Any other outcome shows a message on the send button.
 */
package com.telmevan.support_tickets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ActivityAddNewTicketBinding
import com.telmevan.model.TicketCategoryModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.support_tickets.adapter.SpinnerTicketCategoryAdapter
import com.telmevan.support_tickets.model.TicketResponseModel
import com.telmevan.util.EmailValidator
import com.telmevan.util.Preferences
import com.zaldeRex.gallerylib.model.GalleryModel
import com.zaldeRex.gallerylib.util.GalleryConstants
import com.zaldeRex.gallerylib.view.GalleryActivity
import java.io.File
import java.io.Serializable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddNewTicketActivity : BaseActivity(R.string.customer_service, true, true, false, true, true) {
    lateinit var binding: ActivityAddNewTicketBinding
    lateinit var ticketCategoryModels: ArrayList<TicketCategoryModel>
    lateinit var spinnerTicketCategoryAdapter: SpinnerTicketCategoryAdapter
    internal var ticketResponseModel: TicketResponseModel? = null

    /**
     * Holds the gallery selection. It is passed back to the gallery so the earlier choice shows as
     * selected, replaced in onActivityResult, and emptied by the close icon. An empty list means
     * no file part is sent.
     */
    internal var customGalleryModels: ArrayList<GalleryModel>? = ArrayList()
    /**
     * Null means the placeholder or nothing is selected. Only the spinner listener assigns it.
     */
    internal var category_id: String? = null


    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_add_new_ticket) as ActivityAddNewTicketBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        binding.RelativeLayoutShowImageActivityAddNewTicket.visibility = View.GONE

        // The contact fields are filled only when a non-empty user ID is stored. Otherwise they
        // stay blank for the user to type.
        if (Preferences.getInstance().userID != null && Preferences.getInstance().userID != "") {
            binding.edtTicketEmailAddTicketActivity.setText(Preferences.getInstance().userEmail)
            binding.edtTicketMobileAddTicketActivity.setText(Preferences.getInstance().userPhone)
            binding.edtTicketNameAddTicketActivity.setText(Preferences.getInstance().userName)
        }

        initializeTicketCategorySpinner()
    }

    override fun setListener() {
        binding.btnSendActivityAddNewTicket.setOnClickListener {
            if (CheckInputs()) {
                getAddNewTicket()
            }
        }

        binding.relativeLayoutAttachImageActivityAddNewTicket.setOnClickListener {
            val intent = Intent(this, GalleryActivity::class.java)
            // The gallery is asked for at most one item, so the preview logic in onActivityResult
            // looks only at index 0.
            intent.putExtra(GalleryConstants.maxSelectionCount, 1)
            intent.putExtra(GalleryConstants.showType, GalleryConstants.galleryTypeImages)
            intent.putExtra(GalleryConstants.selected, customGalleryModels as Serializable?)
            intent.putExtra(GalleryConstants.language, Preferences.getInstance().applicationLocale)
            startActivityForResult(intent, GalleryConstants.REQUEST_CODE_ADD_ITEM_GALLERY_One_Photo)
            overridePendingTransition(R.anim.slide_from_right_to_left, R.anim.slide_in_left)
        }

        binding.ivCloseActivityAddNewTicket.setOnClickListener {
            // The list is cleared rather than set to null, so the !! here and the null check in
            // the upload loop keep working on later taps.
            customGalleryModels!!.clear()
            binding.RelativeLayoutShowImageActivityAddNewTicket.visibility = View.GONE
            binding.relativeLayoutAttachImageActivityAddNewTicket.visibility = View.VISIBLE
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so only one field shows an
     * error at a time. The email is validated up front but reported only after the name check
     * passes.
     */
    private fun CheckInputs(): Boolean {
        val isValidEmail = EmailValidator.getInstance().validate(binding.edtTicketEmailAddTicketActivity.text.toString())

        if (category_id == null) {
            showMessage(binding.spinnerCategoryActivityAddNewTicket, getString(R.string.please_choose_purpose))
            return false
        }

        if (binding.edtTicketNameAddTicketActivity.text.toString().trim().equals("")) {
            binding.edtTicketNameAddTicketActivity.error = getString(R.string.please_enter_a_valid_name)
            return false
        }

        if (!isValidEmail) {
            binding.edtTicketEmailAddTicketActivity.error = getString(R.string.please_enter_a_valid_email)
            return false
        }

        // The raw, untrimmed length is checked, so spaces count. For example, "12345678" (8
        // characters) passes, while "1234567" (7) or a 12-character value fails.
        if (binding.edtTicketMobileAddTicketActivity.text.toString().length < 8 || binding.edtTicketMobileAddTicketActivity.text.toString().length > 11) {
            binding.edtTicketMobileAddTicketActivity.error = getString(R.string.please_enter_a_valid_number)
            return false
        }

        if (binding.edMessageTitleActivityAddNewTicket.text.toString().trim().equals("")) {
            binding.edMessageTitleActivityAddNewTicket.error = getString(R.string.please_enter_your_message_title)
            return false
        }

        if (binding.edYourMessageActivityAddNewTicket.text.toString().trim().equals("")) {
            binding.edYourMessageActivityAddNewTicket.error = getString(R.string.please_enter_your_message)
            return false
        }

        return true
    }

    internal fun initializeTicketCategorySpinner() {
        ticketCategoryModels = ArrayList()

        // If the in-memory model has no settings or no categories, it is rebuilt from the cached
        // JSON kept in Preferences.
        if (parentResponseModel!!.settings == null || parentResponseModel!!.settings!!.ticket_categories == null) {
            parentResponseModel = JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel)
        }

        if (parentResponseModel!!.settings!!.ticket_categories != null && !parentResponseModel!!.settings!!.ticket_categories!!.isEmpty()) {
            ticketCategoryModels.addAll(parentResponseModel!!.settings!!.ticket_categories!!)
        }

        val choosePurpose = TicketCategoryModel()
        choosePurpose.title_ar = getString(R.string.choose_purpose)
        choosePurpose.title_en = getString(R.string.choose_purpose)

        // The placeholder goes in at index 0 after the real categories are added. This shifts
        // every category by one, so the spinner position equals the list index. For example, the
        // first real category sits at position 1.
        ticketCategoryModels.add(0, choosePurpose)

        spinnerTicketCategoryAdapter = SpinnerTicketCategoryAdapter(this, ticketCategoryModels, false)
        binding.spinnerCategoryActivityAddNewTicket.adapter = spinnerTicketCategoryAdapter
        // Selecting position 0 fires the listener with position 0, which keeps category_id null
        // until the user picks a real category.
        binding.spinnerCategoryActivityAddNewTicket.setSelection(0)

        binding.spinnerCategoryActivityAddNewTicket.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is the "choose purpose" placeholder
                if (position > 0) {
                    category_id = ticketCategoryModels.get(position).id
                } else {
                    category_id = null
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }
    }

    fun getAddNewTicket() {
        val url = URL().addNewTicket
        // Clears the previous response so a result from an earlier attempt is not read by mistake.
        ticketResponseModel = null

        val params = getDefaultPostParams(MultipartBody.Builder())
        params.addFormDataPart("name", binding.edtTicketNameAddTicketActivity.text.toString())
        params.addFormDataPart("email", binding.edtTicketEmailAddTicketActivity.text.toString())
        params.addFormDataPart("phone", binding.edtTicketMobileAddTicketActivity.text.toString())
        // CheckInputs returns false while category_id is null, so from the send button this is
        // reached only with a value.
        params.addFormDataPart("ticket_category_id", category_id!!)
        params.addFormDataPart("subject", binding.edMessageTitleActivityAddNewTicket.text.toString())
        params.addFormDataPart("body", binding.edYourMessageActivityAddNewTicket.text.toString())

        // Any exception while building a file part, such as a null sdcardPath, cancels the whole
        // send before any request is made.
        try {
            if (customGalleryModels != null && !customGalleryModels!!.isEmpty()) {
                for (i in customGalleryModels!!.indices) {
                    val file = File(customGalleryModels!![i].sdcardPath!!)
                    params.addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("*/*"), file))
                }
            }
        } catch (e: Exception) {
            showMessage(binding.root, getString(R.string.error_while_uploading_picture))
            return
        }

        ConnectionHandler.getInstance().startPostMethod(url, params.build(), object : ConnectionCallback {
            override fun onStartConnection() {
                showProgressDialog()
            }

            override fun onFailureConnection(errorMessage: String?) {
                dismissProgressDialog()
                // The server's message is shown only when the device is connected and the message
                // is non-empty. Otherwise the generic retry text is shown. The raw error is logged
                // either way.
                if (Connection.getInstance().isConnected(this@AddNewTicketActivity) && errorMessage != null && errorMessage != "")
                    showMessage(binding.btnSendActivityAddNewTicket, errorMessage)
                else
                    showMessage(binding.btnSendActivityAddNewTicket, getString(R.string.no_connection_tap_to_retry))

                sendLogErrorData(url, errorMessage ?: "", javaClass.simpleName)
            }

            override fun onSuccessConnection(response: String?) {
                try {
                    dismissProgressDialog()
                    ticketResponseModel = JsonParser().getTicketResponseModel(response)

                    if (ticketResponseModel != null) {
                        // The status is compared as the string "1". Any other value counts as a
                        // failure, and the server's error text is shown.
                        if (ticketResponseModel!!.status!!.compareTo("1") == 0) {
                            Toast.makeText(this@AddNewTicketActivity, R.string.your_ticket_added_successfully, Toast.LENGTH_SHORT).show()
                            val intent = Intent()
                            intent.putExtra("addedTicket", true)
                            setResult(Activity.RESULT_OK, intent)
                            finish_activity()
                        } else
                            showMessage(binding.btnSendActivityAddNewTicket, ticketResponseModel!!.error!!)
                    } else {
                        // A response that cannot be parsed is reported like a connection problem,
                        // and the raw body is logged.
                        showMessage(binding.btnSendActivityAddNewTicket, getString(R.string.no_connection_tap_to_retry))
                        sendLogErrorData(url, response!!, javaClass.simpleName)
                    }


                } catch (e: Exception) {
                    // Exceptions thrown in this handler, such as a null status or a null error
                    // field, end here. The log entry includes the exception message plus the raw
                    // response.
                    showMessage(binding.btnSendActivityAddNewTicket, getString(R.string.no_connection_tap_to_retry))
                    sendLogErrorData(url, "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)
                }

            }
        }
        )

    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GalleryConstants.REQUEST_CODE_ADD_ITEM_GALLERY_One_Photo && resultCode == Activity.RESULT_OK && data != null) {
            // The returned "selected" extra replaces the whole list instead of being added to it.
            customGalleryModels = data.extras!!.get("selected") as ArrayList<GalleryModel>
            if (customGalleryModels!!.size > 0) {
                if (customGalleryModels!![0].type.compareTo(GalleryConstants.galleryTypeImages) == 0) {
                    binding.relativeLayoutAttachImageActivityAddNewTicket.visibility = View.GONE
                    binding.RelativeLayoutShowImageActivityAddNewTicket.visibility = View.VISIBLE

                    Glide.with(this).load("file://" + customGalleryModels!![0].sdcardPath).into(binding.ivShowImageActivityAddNewTicket)
                }
            }
        }
    }

    override fun onBackPressed() {
        // finish_activity is called before the default back handling runs.
        finish_activity()
        super.onBackPressed()
    }
}
