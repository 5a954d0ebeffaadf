/*
 * Hosts the map inside a TouchableWrapper so touch-down and touch-up on the map reach a
 * TouchAction; onCreateView builds that wrapper, so setOnTouchAction must come after it.
 */
package com.telmevan.mapUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.SupportMapFragment

class TouchableSupportMapFragment : SupportMapFragment() {

    var mContentView: View? = null
    lateinit var mTouchView: TouchableWrapper

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {

        mContentView = super.onCreateView(inflater, parent, savedInstanceState)
        mTouchView = TouchableWrapper(activity!!)
        mTouchView.addView(mContentView)

        return mTouchView
    }

    override fun getView(): View? {
        return mContentView
    }

    fun setOnTouchAction(touchAction: TouchableWrapper.TouchAction) {
        mTouchView.setOnTouchAction(touchAction)
    }

    object Holder {
        val INSTANCE = TouchableSupportMapFragment()
    }

    companion object {
        /**
         * Lazily returns the one fragment held by Holder, so every caller gets the same object.
         */
        val instance: TouchableSupportMapFragment by lazy {
            Holder.INSTANCE
        }
    }


}
