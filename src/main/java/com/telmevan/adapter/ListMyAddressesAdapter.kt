/*
 * Shows a list of saved addresses, one row each, and handles editing and deleting them. Each row
 * shows the address title, the city name looked up in the activity's shared city list, the area,
 * the apartment code and the address, plus a marker on the default address. Editing opens an
 * add/edit dialog. Its callback replaces the row and may move the default flag. Deleting refuses
 * the default address, asks for confirmation, then posts a removal request. After either change
 * succeeds, the list is assigned to the activity's user addresses and the whole parent response
 * model is saved as JSON in preferences.
 */
package com.telmevan.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemListMyAddressBinding
import com.telmevan.model.AddressModel
import com.telmevan.model.CityModel
import com.telmevan.model.ParentResponseModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddEditNewAddress
import com.telmevan.observer.OnAskUserAction
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAddEditNewAddress
import com.telmevan.view.sub.PopupDialogAskUserAction
import hk.ids.gws.android.sclick.SClick
import okhttp3.MultipartBody

class ListMyAddressesAdapter  : BaseAdapter{

    /**
     * Supplies the shared parentResponseModel (cities and user), the fragment manager for dialogs,
     * snackbar-style messages, progress dialogs and default POST parameters.
     */
    lateinit var     activity : BaseActivity
    /**
     * The constructor stores the caller's list itself, not a copy, so the replacements and
     * removals below also change the caller's list.
     */
    var addressModels       : ArrayList<AddressModel> = ArrayList()

    lateinit var onAddEditNewAddress: OnAddEditNewAddress

    var inflater : LayoutInflater?=null

    /**
     * Holds the parsed reply of the latest removal request; it is reset to null before each
     * request.
     */
    var deleteAddressResponseModel : ParentResponseModel?=null

    constructor(activity: BaseActivity, addressModels: ArrayList<AddressModel>,onAddEditNewAddress: OnAddEditNewAddress) {
        this.activity = activity
        this.onAddEditNewAddress = onAddEditNewAddress
        this.addressModels = addressModels
    }

    /**
     * Gives the same result as size, including 0 for an empty list.
     */
    override fun getCount(): Int {
        return if (addressModels.isNotEmpty()) {
            addressModels.size
        } else {
            0
        }
    }

    override fun getItem(position: Int): Any {
        return addressModels[position]
    }

    /**
     * The position doubles as the id, so ids shift after a row is removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Reuses the binding kept in the view's tag when a recycled view is passed in; otherwise it
     * inflates a new row without a parent and binds it.
     */
    override fun getView(position: Int, view: View?, parent: ViewGroup?): View {

        var mView = view
        var binding: ItemListMyAddressBinding?

        if (mView == null) {
            mView = LayoutInflater.from(activity).inflate(R.layout.item_list_my_address, null)

            binding = DataBindingUtil.bind(mView)
            mView.tag = binding

        } else {

            binding = mView.tag as ItemListMyAddressBinding

        }

        val addressModel = addressModels[position]
        // Null fields are set to an empty string so a recycled row never keeps the previous row's
        // text.
        if (addressModel.address_title != null){
            binding!!.ivAddressTitleItemListMyAddress.text = addressModel.address_title
        }else{
            binding!!.ivAddressTitleItemListMyAddress.text = ""

        }
        // Both area and its city_id must be non-null or this line throws. getCity runs twice here,
        // and each call is a linear scan of the cities list.
        if (getCity(addressModel.area!!.city_id!!).name != null) {
            binding.tvCityItemListMyAddress.text = getCity(addressModel.area!!.city_id!!).name
        } else {
            binding.tvCityItemListMyAddress.text = ""
        }
        if (addressModel.area!!.name != null) {
            binding.tvAreaItemListMyAddress.text = addressModel.area!!.name
        } else {
            binding.tvAreaItemListMyAddress.text = ""
        }
        if (addressModel.apartment_code != null) {
            binding.tvAppartmentNumberItemListMyAddress.text = addressModel.apartment_code
        } else {
            binding.tvAppartmentNumberItemListMyAddress.text = ""
        }

        binding.tvAddressItemListMyAddress.text = addressModel.address
        // A row counts as default only when default_user_address equals "1". Such a row shows the
        // marker and hides the delete icon; "0", null or any other value shows the delete icon
        // instead.
        if (addressModel.default_user_address != null &&
            addressModel.default_user_address!!.compareTo("1")==0){

            binding.ivDefaultItemListMyAddress.visibility=View.VISIBLE
            binding.ivDeleteItemListMyAddress.visibility=View.GONE
        }else{
            binding.ivDefaultItemListMyAddress.visibility=View.GONE
            binding.ivDeleteItemListMyAddress.visibility=View.VISIBLE
        }

        // The position is captured when the row is bound. Both icons pass the same key to
        // SClick.check and act only when it returns true.
        binding.ivDeleteItemListMyAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view:View) {
                if (SClick.check("sclick:button-click")) {
                    deleteAddress(view, position)
                }
            }
        })

        binding.ivEditItemListMyAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (SClick.check("sclick:button-click")) {
                    editAddress(position)
                }
            }
        })
        return binding.root
    }

    // Finds the city with the given id, or an empty CityModel when none matches
    internal fun getCity(cityId: String): CityModel {
        if (activity.parentResponseModel!!.cities != null) {
            for (x in 0 until activity.parentResponseModel!!.cities!!.size) {
                if (cityId == activity.parentResponseModel!!.cities!![x].id) {
                    return activity.parentResponseModel!!.cities!![x]
                }
            }
        }
        return CityModel()
    }
    /**
     * Marks exactly one address as default, e.g. size 3 and position 1 gives "0","1","0"; a
     * position outside the list leaves every flag "0".
     */
    fun setDefaultPosition(position: Int) {
        for (x in 0 until addressModels.size) {
            if (x == position) {
                addressModels[x].default_user_address="1"
            } else {
                addressModels[x].default_user_address="0"
            }
        }
    }

    /**
     * Clears the default flag on every address.
     */
    fun makeNoDefaultAddress(){
        for (x in 0 until addressModels.size) {
            addressModels[x].default_user_address="0"

        }
    }

    fun deleteAddress(view:View , position: Int) {
        // The delete icon is already hidden for the default row; this check also refuses the
        // delete if the method is reached for it.
        if (addressModels[position].default_user_address != null &&
            addressModels[position].default_user_address!!.compareTo("1")==0){

            activity.showMessage(view,activity.getString(R.string.you_can_not_delete_the_main_address))

        }else{
            val askUserAction = PopupDialogAskUserAction()
            // Only the positive button sends the removal request; the negative button does
            // nothing.
            askUserAction.setOnAskUserActionObserver(object : OnAskUserAction {
                override fun onPositiveAction() {

                    deleteAddressData(view, position)

                }

                override fun onNegativeAction() {

                }

            })
            // These argument keys set the confirmation dialog's title, body and button labels and
            // which of them are shown.
            val bundle = Bundle()
            bundle.putString("title", activity.getString(R.string.deleting_address))
            bundle.putString("body", activity.getString(R.string.are_you_sure_you_want_to_delete_this_address_))
            bundle.putString("negativeButtonText", activity.getString(R.string.cancel))
            bundle.putString("positiveButtonText", activity.getString(R.string.delete))
            bundle.putBoolean("isShowTitle", true)
            bundle.putBoolean("isShowNegativeButton", true)
            bundle.putBoolean("isShowPositiveButton", true)
            askUserAction.arguments = bundle
            askUserAction.show(activity.supportFragmentManager, "PopupDialogAskUserAction")

        }

    }

    fun editAddress(position: Int){
        val addEditNewAddress = PopupDialogAddEditNewAddress()

        // The callback's own position parameter shadows the captured one, so the row replaced is
        // whichever position the dialog reports back.
        addEditNewAddress.setOnAddEditNewAddressObserver(object : OnAddEditNewAddress {

            override fun onAddEditNewAddress(addressModel: AddressModel, position: Int, isEdit: Boolean, isDefault: Boolean, alreadyDefault: Boolean) {

                addressModels.set(position,addressModel)
                // When the edited address becomes default, its area id is saved and the flags are
                // moved before the save below, so the stored JSON reflects the new default.
                if (isDefault==true) {
                    Preferences.getInstance().saveAreaId(addressModel.area!!.id!!)
                    setDefaultPosition(position)
                }
                notifyDataSetChanged()
                // Points the user's address list at this adapter's list, then serializes and saves
                // the whole parent model; an unset user or a null JSON result throws.
                activity.parentResponseModel!!.user!!.addresses=addressModels
                Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(activity.parentResponseModel!!)!!)

            }

        })
        val bundle = Bundle()
        bundle.putBoolean("isEdit", true)
        bundle.putInt("position", position)
        // Passes the current model and its position so the dialog can edit it and report the same
        // position back.
        bundle.putSerializable("AddressModel", addressModels[position])
        addEditNewAddress.arguments = bundle
        addEditNewAddress.isCancelable=true
        addEditNewAddress.show(activity.supportFragmentManager, "PopupDialogAddEditNewAddress")

    }

    fun deleteAddressData(view:View, position: Int) {

        // Starts with the shared default POST parameters and adds address_id, which must be
        // non-null.
        deleteAddressResponseModel=null
        val functionUrl = URL().removeAddressUrl
        val configurationMultipartBody = MultipartBody.Builder()

        val params = activity.getDefaultPostParams(configurationMultipartBody)
        params.addFormDataPart("address_id", addressModels[position].id!!)
        ConnectionHandler.getInstance().startPostMethod(functionUrl, params.build(),
            object : ConnectionCallback {

                override fun onStartConnection() {

                    activity.showProgressDialog()
                }

                override fun onFailureConnection(errorMessage: String?) {
                    activity.dismissProgressDialog()
                    // The server's message is shown only when the device is connected and the
                    // message is non-empty; otherwise a generic failure text is shown. Every
                    // failure is logged, with "" for a null message.
                    if (Connection.getInstance().isConnected(activity) && errorMessage!=null && errorMessage!="") {
                        activity.showMessage(view,errorMessage)
                    } else {
                        activity.showMessage(view,activity.getString(R.string.server_connection_failed))
                    }
                    activity.sendLogErrorData(functionUrl, errorMessage ?: "", this.javaClass.simpleName!!)
                }

                override fun onSuccessConnection(result: String?) {
                    try {
                        // The progress dialog is dismissed first, so it closes even when parsing
                        // throws.
                        activity.dismissProgressDialog()
                        deleteAddressResponseModel= JsonParser().getParentResponseModel(result)


                        if (deleteAddressResponseModel!=null){

                            // A null status or error throws inside the try. The catch turns that
                            // into the generic failure message and a log entry containing the raw
                            // result.
                            if (deleteAddressResponseModel?.status!!.compareTo("1")==0){


                                // Removes the row, refreshes the list and saves the model in the
                                // same way as an edit does.
                                addressModels.removeAt(position)
                                notifyDataSetChanged()
                                activity.parentResponseModel!!.user!!.addresses=addressModels
                                Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(activity.parentResponseModel!!)!!)

                            }else{
                                activity.showMessage(view,deleteAddressResponseModel!!.error!!)
                            }
                        }else{

                            // A reply that parses to null is treated as a connection failure, and
                            // the raw result text is logged.
                            activity.showMessage(view,activity.getString(R.string.server_connection_failed))
                            activity.sendLogErrorData(functionUrl, result!!, this.javaClass.simpleName)
                        }


                    } catch (e: Exception) {

                        activity.showMessage(view,activity.getString(R.string.server_connection_failed))
                        activity.sendLogErrorData(functionUrl, "Exception Message : " + e.message + "\n" + result!!, this.javaClass.simpleName)
                    }

                }
            })

    }


}
