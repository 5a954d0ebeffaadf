/*
 * Shows a full-width dialog where the user types an area name and posts it to the server as a
 * suggestion. The host BaseActivity is stored in onAttach, or fetched later if that did not
 * happen, and it supplies the default post parameters, the progress dialog, messages and error
 * logging. Once the activity is created, the listeners are wired: confirm runs checkInputs and
 * then addSuggestedArea. Its callback either shows a toast and dismisses, or keeps the dialog open
 * and shows an error message.
 */
package com.telmevan.view.sub

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.PopupSuggetsAreaBinding
import com.telmevan.model.ParentResponseModel
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import okhttp3.MultipartBody

class PopupDialogSuggestArea : BaseDialogFragment() {


    lateinit var binding: PopupSuggetsAreaBinding
    internal var activity: BaseActivity? = null
    internal lateinit var dialog: Dialog
    /**
     * Holds the last parsed server reply; addSuggestedArea resets it to null before each request.
     */
    internal var suggestAreaResponseModel: ParentResponseModel? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)


        if (context is BaseActivity) {
            this.activity = context     //  To Store the context of Main Class ...
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Falls back to the host activity if onAttach did not store one; the nullable cast throws
        // if the host is a different type.
        if (activity == null)
            activity = getActivity() as BaseActivity?



        binding = DataBindingUtil.inflate(layoutInflater, R.layout.popup_suggets_area, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    /**
     * The dialog is full screen by theme, with a transparent background, full width and wrapped
     * height, centred, and it closes on an outside touch.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {


        if (activity == null)
            activity = getActivity() as BaseActivity?

        dialog = Dialog(activity!!, R.style.FullScreenDialogTheme)

        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        // Resize mode lets the keyboard shrink the window instead of covering the input field.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        dialog.window!!.setGravity(Gravity.CENTER)

        dialog.setCanceledOnTouchOutside(true)

        return dialog

    }

    /**
     * Listeners are attached here because binding was already inflated in onCreateView, so its
     * lateinit value is set.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initializeViews()
        setListener()
    }


    fun initializeViews() {


    }

    /**
     * Rejects empty or whitespace-only input and puts the error on the field; for example "  "
     * trims to "", so no request is sent.
     */
    fun checkInputs(): Boolean {
        if (binding.edttextCodePopupSuggestArea.text.toString().trim().isEmpty()) {
            binding.edttextCodePopupSuggestArea.error = getString(R.string.invalid_area_name)

            return false
        }

        return true
    }

    fun setListener() {

        binding.tvCancelPopupSuggestArea.setOnClickListener {
            dismissAllowingStateLoss()
        }


        binding.layoutConfirmPopupSuggestArea.setOnClickListener {
            if (checkInputs())
                addSuggestedArea()

        }

    }

  /**
   * The name is sent untrimmed: "  Park " passes the trimmed check and is posted with its spaces.
   */
  fun addSuggestedArea() {
        suggestAreaResponseModel = null
        val urlFunction = URL().addSuggestedAreaUrl
        val builder = MultipartBody.Builder()
        val params = activity!!.getDefaultPostParams(builder).apply {
            addFormDataPart("name", binding.edttextCodePopupSuggestArea.text.toString())
        }
        ConnectionHandler.instance.startPostMethod(urlFunction, params.build(), object : ConnectionCallback {
            override fun onStartConnection() {
                activity!!.showProgressDialog()
            }

            // Returns early if the fragment has been detached, so it never touches a view that is
            // gone.
            override fun onFailureConnection(errorMessage: String?) {
                if (activity == null || !isAdded)
                    return
                activity!!.dismissProgressDialog()
                activity!!.showMessage(binding.layoutConfirmPopupSuggestArea, errorMessage ?: getString(R.string.no_connection_tap_to_retry))
                activity!!.sendLogErrorData(urlFunction, errorMessage ?: "", javaClass.simpleName)
            }

            override fun onSuccessConnection(response: String?) {
                if (activity == null || !isAdded)
                    return
                try {
                    activity!!.dismissProgressDialog()
                    suggestAreaResponseModel = (JsonParser().getParentResponseModel(response))
                    if (suggestAreaResponseModel != null) {

                      // Status "1" shows a toast and closes the dialog, and any other status shows
                      // the server's error text. A null status or error throws and falls into the
                      // catch below.
                      if(suggestAreaResponseModel!!.status!! =="1"){
                          Toast.makeText(activity,
                              getString(R.string.we_apologize_for_the_lack_of_service_in_this_area),Toast.LENGTH_LONG).show()

                          dismissAllowingStateLoss()
                      }else {
                          activity!!.showMessage(binding.layoutConfirmPopupSuggestArea, suggestAreaResponseModel!!.error!!)
                      }
                    } else {
                        activity!!.showMessage(binding.layoutConfirmPopupSuggestArea, getString(R.string.no_connection_tap_to_retry))
                        // A reply that parsed to null is logged in raw form along with the request
                        // URL.
                        activity!!.sendLogErrorData(urlFunction, response!!, javaClass.simpleName)
                    }
                } catch (e: Exception) {
                    // Any exception raised while handling the reply shows the retry message and
                    // logs the exception text followed by the raw response.
                    activity!!.showMessage(binding.layoutConfirmPopupSuggestArea, getString(R.string.no_connection_tap_to_retry))
                    activity!!.sendLogErrorData(urlFunction, "Exception Message : "+e.message+"\n"+response!!, javaClass.simpleName)
                }
            }
        })
    }
}
