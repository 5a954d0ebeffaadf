/*
 * Shows a full-screen dialog after a failed payment that lets the user retry or switch the order's
 * payment method. Once the host activity is created, the dialog reads its arguments and wires two
 * click handlers. Retry only notifies the observer and closes the dialog. Changing the method
 * posts a multipart request through ConnectionHandler and closes the dialog only when the response
 * status is "1". Errors are shown next to the pay button and logged through the host BaseActivity,
 * which every network step depends on.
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
import com.telmevan.databinding.PopupDialogPaymentFailedBinding
import com.telmevan.model.ParentResponseModel
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnChangeOrRetryPayment
import okhttp3.MultipartBody

class PopupDialogPaymentFailed : BaseDialogFragment() {
    /**
     * Set in onAttach only when the host is a BaseActivity. The later fallbacks cast getActivity()
     * instead, and that cast throws ClassCastException for any other host.
     */
    internal var activity: BaseActivity? = null
    internal lateinit var dialog: Dialog
    lateinit var binding: PopupDialogPaymentFailedBinding
    /**
     * Left unset unless setOnChangeOrRetryPaymentObserver is called. Both click paths check
     * isInitialized, so a missing observer means the dialog just closes with no callback.
     */
    lateinit var onChangeOrRetryPayment: OnChangeOrRetryPayment
    var isHideRetryPay = false
    /**
     * Holds the parsed reply of the latest change-method request. It is set back to null at the
     * start of each request, so an earlier reply is never read as the new one.
     */
    internal var updateOrderPaymentMethosResponseModel: ParentResponseModel? = null
    var orderId: String = ""
    var paymentKey: String = ""


    override fun onAttach(context : Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (activity == null) {
            activity = getActivity() as BaseActivity?
        }
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.popup_dialog_payment_failed,
            container,
            false
        )

        return binding.root
    }

    fun setOnChangeOrRetryPaymentObserver(onChangeOrRetryPayment: OnChangeOrRetryPayment) {
        this.onChangeOrRetryPayment = onChangeOrRetryPayment
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (this.activity == null) {
            this.activity = getActivity() as BaseActivity?
        }

        // activity!! throws if the fragment has no host yet. The transparent background and
        // MATCH_PARENT layout below make the dialog window cover the whole screen.
        dialog = Dialog(activity!!, R.style.FullScreenDialogTheme)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)

        dialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(true)

        return dialog
    }

    /**
     * Runs after onCreateView, so binding is already inflated when initializeViews and setListener
     * use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initializeViews()
        setListener()
    }

    fun initializeViews() {


         // The arguments bundle must carry a non-null "orderId" string, or this throws. With no
         // payment key (null) there is nothing to retry, and it reads as "".
         paymentKey = arguments!!.getString("paymentKey", "")
         orderId = arguments!!.getString("orderId")!!
        isHideRetryPay = arguments!!.getBoolean("isHideRetryPay", false)
        // INVISIBLE rather than GONE keeps the retry view's space, so the rest of the layout does
        // not move when retry is hidden.
        if (isHideRetryPay) {
            binding.txtviewRetryDialogPaymentFailed.visibility = View.INVISIBLE
        } else {
            binding.txtviewRetryDialogPaymentFailed.visibility = View.VISIBLE
        }
    }

    fun setListener() {
        binding.txtviewRetryDialogPaymentFailed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (::onChangeOrRetryPayment.isInitialized) {
                    onChangeOrRetryPayment.OnRetryPayment()
                }
                // The AllowingStateLoss variant avoids an IllegalStateException if the click lands
                // after the activity has saved its state.
                dismissAllowingStateLoss()
            }
        })

        binding.txtviewPayDeliveryDialogPaymentFailed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                changePaymentMethod()
            }
        })

    }



    fun changePaymentMethod() {
        updateOrderPaymentMethosResponseModel = null
        val urlFunction = URL().updateOrderPaymentMethodUrl


        val multipartBuilder = MultipartBody.Builder()

        // getDefaultPostParams returns the builder with the host's shared fields, and this request
        // adds only the order id and a payment_method value of "1".
        val params = activity!!.getDefaultPostParams(multipartBuilder).apply {
            addFormDataPart("order_id", orderId)
            addFormDataPart("payment_method", "1")
        }

        ConnectionHandler.getInstance()
            .startPostMethod(
                urlFunction,
                params.build(),
                object : ConnectionCallback {
                    override fun onStartConnection() {
                        // Network callbacks can arrive after the dialog is dismissed. Without this
                        // check, activity!! and getString would be used on a detached fragment.
                        if (!isAdded) return
                        activity!!.showProgressDialog()
                    }

                    override fun onFailureConnection(errorMessage: String?) {
                        if (!isAdded) return
                        activity!!.dismissProgressDialog()
                        activity!!.showMessage(
                            binding.txtviewPayDeliveryDialogPaymentFailed,
                            errorMessage ?: getString(R.string.no_connection_tap_to_retry)
                        )
                        activity!!.sendLogErrorData(
                            urlFunction,
                            errorMessage ?: "",
                            javaClass.simpleName
                        )
                    }

                    override fun onSuccessConnection(response: String?) {
                        try {
                            // This check sits inside the try, so a detached fragment simply
                            // returns without showing any message.
                            if (!isAdded) return
                            activity!!.dismissProgressDialog()
                            val jsonParser = JsonParser()
                            updateOrderPaymentMethosResponseModel = jsonParser.getParentResponseModel(response)
                            if (updateOrderPaymentMethosResponseModel != null) {
                                // compareTo returning 0 means the status string is exactly "1". A
                                // null status makes status!! throw, which the catch below turns
                                // into the generic message.
                                if (updateOrderPaymentMethosResponseModel!!.status!!.compareTo(
                                        "1"
                                    ) == 0
                                ) {
                                    Toast.makeText(activity, R.string.order_method_changed_msg, Toast.LENGTH_SHORT).show()
                                    // The observer is notified before the dismiss, while the
                                    // fragment is still added.
                                    if (::onChangeOrRetryPayment.isInitialized) {
                                        onChangeOrRetryPayment.OnChangePayment()
                                    }
                                    dismissAllowingStateLoss()
                                } else {
                                    // A null error field makes error!! throw, so that case also
                                    // ends in the catch's generic message and log.
                                    activity!!.showMessage(
                                        binding.txtviewPayDeliveryDialogPaymentFailed,
                                        updateOrderPaymentMethosResponseModel!!.error!!
                                    )

                                }
                            } else {
                                // A null result from the parser means the reply could not be read.
                                // The user sees the generic retry text, and the raw response is
                                // logged for diagnosis.
                                activity!!.showMessage(
                                    binding.txtviewPayDeliveryDialogPaymentFailed,
                                    getString(R.string.no_connection_tap_to_retry)
                                )
                                activity!!.sendLogErrorData(
                                    urlFunction,
                                    response!!,
                                    javaClass.simpleName
                                )

                            }
                        } catch (e: Exception) {
                            // Any exception thrown while handling the reply ends here. The log
                            // entry joins the exception message and the raw response, separated by
                            // a newline.
                            activity!!.showMessage(
                                binding.txtviewPayDeliveryDialogPaymentFailed,
                                getString(R.string.no_connection_tap_to_retry)
                            )
                            activity!!.sendLogErrorData(
                                urlFunction,
                                "Exception Message : " + e.message + "\n" + response!!,
                                javaClass.simpleName
                            )
                        }
                    }
                })
    }

}
