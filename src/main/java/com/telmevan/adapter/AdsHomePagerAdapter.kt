/*
 * Feeds a view pager one AdPageFragment per offer, each built fresh with its offer in the
 * arguments under "OfferModel" and wired to the quantity observer given to the constructor.
 */
package com.telmevan.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.telmevan.BaseActivity
import com.telmevan.model.OfferModel
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.view.AdPageFragment

class AdsHomePagerAdapter(internal var activity: BaseActivity, fm: FragmentManager, offerModels: ArrayList<OfferModel>?, internal var onAddSubItemUnitQuantity: OnAddSubItemUnitQuantity) : FragmentPagerAdapter(fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {

    /**
     * The offer list passed to the constructor is asserted non-null here, so passing null throws
     * when the adapter is created.
     */
    internal var offerModels: ArrayList<OfferModel> = offerModels!!

    override fun getItem(position: Int): Fragment {
        val adPageFragment = AdPageFragment()
        adPageFragment.setOnAddSubItemUnitQuantityObserver(onAddSubItemUnitQuantity)
        val args = Bundle()
        args.putSerializable("OfferModel", offerModels[position])
        adPageFragment.arguments = args
        return adPageFragment
    }

    override fun getCount(): Int {
        // Both branches give the list size, so an empty list yields zero pages.
        return if (offerModels.isNotEmpty()) offerModels.size else 0
    }

}
