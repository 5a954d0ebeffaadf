/*
 * Shows one offer as a tappable image and, on tap, acts according to the offer's type.
 * onActivityCreated reads the OfferModel from the fragment arguments and loads its image with
 * Glide, using the no_media image both while loading and on error. A type of "1" opens the offer
 * link in a browser, and "2" opens CategoriesFragment for the offer's category and switches the
 * host tab. A type of "3" shows a product details dialog for the offer's item. Any observer set
 * through setOnAddSubItemUnitQuantityObserver before the tap is handed on to that dialog.
 */
package com.telmevan.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.databinding.FragmentAdPageBinding
import com.telmevan.model.CategoryModel
import com.telmevan.model.OfferModel
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.view.sub.PopupDialogProductDetails

import hk.ids.gws.android.sclick.SClick

class AdPageFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it is ready when onActivityCreated reads it.
     */
    lateinit var binding: FragmentAdPageBinding
    internal lateinit var offerModel: OfferModel
    /**
     * This observer is optional and stays unset unless a caller supplies it.
     */
    lateinit var onAddSubItemUnitQuantity: OnAddSubItemUnitQuantity

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment itself attaches the returned root view to the
        // container.
        binding = DataBindingUtil.inflate(layoutInflater,
                                          R.layout.fragment_ad_page,
                                          container,
                                          false)
        return binding.getRoot()
    }

    /**
     * Must be called before a type "3" tap for the dialog to receive the observer.
     */
    fun setOnAddSubItemUnitQuantityObserver(onAddSubItemUnitQuantity: OnAddSubItemUnitQuantity) {
        this.onAddSubItemUnitQuantity = onAddSubItemUnitQuantity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The arguments must hold a serializable OfferModel under "OfferModel", otherwise this
        // line throws.
        offerModel = arguments!!.getSerializable("OfferModel") as OfferModel
        Glide.with(activity!!)
            .load(offerModel.image)
            .apply(RequestOptions.placeholderOf(R.mipmap.no_media).error(R.mipmap.no_media))
            .into(binding
                      .imgviewImageItem)

        binding.imgviewImageItem.setOnClickListener(View.OnClickListener {
            // The click is handled only when SClick.check returns true for this key.
            if (SClick.check("sclick:button-click")) {
                // compareTo == 0 is plain string equality, and a null type throws here. Any type
                // other than "1", "2" or "3" does nothing.
                if (offerModel.type!!.compareTo("1") == 0) {
                    val browseIntent = Intent(Intent.ACTION_VIEW,
                                              Uri.parse(offerModel.link))
                    startActivity(browseIntent)
                } else if (offerModel.type!!.compareTo("2") == 0) {
                    val categoriesFragment = CategoriesFragment()
                    val args = Bundle()
                    args.putBoolean("isOpenSelectedCategory",
                                    true)
                    // The CategoryModel sent to CategoriesFragment carries only the category id.
                    val categoryModel = CategoryModel()
                    categoryModel.id = offerModel.category_id
                    args.putSerializable("CategoryModel",
                                         categoryModel)
                    categoriesFragment.arguments = args
                    (activity as MainActivity).replaceCurrentFragment(R.id.frameLayout_main_Activity,
                                                                      categoriesFragment,
                                                                      "CategoriesFragment",
                                                                      true,
                                                                      true)
                    (activity as MainActivity).selectTabIndex(1)
                } else if (offerModel.type!!.compareTo("3") == 0) {
                    val popupDialogProductDetails = PopupDialogProductDetails()
                    val args = Bundle()
                    args.putString("item_id",
                                   offerModel.item_id)
                    // The isInitialized check avoids an exception when no observer was set, and
                    // the dialog is still shown without one.
                    if (::onAddSubItemUnitQuantity.isInitialized) {
                        popupDialogProductDetails.setOnAddSubItemUnitQuantityObserver(onAddSubItemUnitQuantity)
                    }
                    popupDialogProductDetails.arguments = args
                    popupDialogProductDetails.show(fragmentManager!!,
                                                   "PopupDialogProductDetails")
                }
            }
        })
    }


}
