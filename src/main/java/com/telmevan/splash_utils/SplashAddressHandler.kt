/*
 * Runs the splash screen's address step, working only through the SplashActivity and binding
 * passed in, so the handler keeps no state of its own. showAddressLayout stops any running
 * countdowns, hides the other splash panels, fills the address list and animates the prompt,
 * address row and confirm button into view. initializeAddressesSpinner copies the user's addresses
 * into the activity, marks the default one, and wires a list that expands and collapses under the
 * address row, with its expand animator built from a one-time measurement. showAddNewAddress opens
 * a blocking dialog whose result is appended to the user's addresses, saved as JSON and handed on
 * to ThirdSplashHandler.
 */
package com.telmevan.splash_utils

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telmevan.R
import com.telmevan.SplashActivity
import com.telmevan.adapter.RecyclerAddressAdapter
import com.telmevan.databinding.ActivitySplashBinding
import com.telmevan.observer.OnAddEditNewAddress
import com.telmevan.observer.OnRecyclerSelectedItemListener
import com.telmevan.view.sub.PopupDialogAddEditNewAddress
import com.telmevan.model.AddressModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.util.Preferences
import com.transitionseverywhere.TransitionManager

class SplashAddressHandler {
    companion object {
        /**
         * Each call returns a new, stateless handler rather than a shared instance.
         */
        fun getInstance(): SplashAddressHandler {
            return SplashAddressHandler()
        }
    }

    fun showAddressLayout(binding: ActivitySplashBinding, splashActivity: SplashActivity){
        // Both countdowns are cancelled only if they were ever created, so the address step takes
        // over from whichever one was running.
        if (splashActivity.isCountdownfillProgressInitialized)
            splashActivity.countdownfillProgress.cancel()
        if (splashActivity.isCountdowndischargeProgressInitialized)
            splashActivity.countdowndischargeProgress.cancel()
        binding.progressBarActivitySplash.visibility = View.INVISIBLE
        // Layout changes made after this call, such as the visibility changes below, are animated
        // within the splash content layout.
        TransitionManager.beginDelayedTransition(splashActivity.findViewById<RelativeLayout>(R.id.layout_content_splashActivity))
        binding.txtviewChooseLocationActivitySplash.text = splashActivity.getString(R.string.choose_your_address_please)
        binding.txtviewChooseLocationActivitySplash.setTextColor(
            ContextCompat.getColor(splashActivity,R.color.ash_gray))
        binding.btnConfirmLocationActivitySplash.text = splashActivity.getString(R.string.confirm)
        binding.layoutChooseLocationActivitySplash.visibility = View.VISIBLE
        // The animated views are made INVISIBLE rather than GONE so they keep their space; a
        // parent still draws a child with a running animation, and each listener below sets its
        // view VISIBLE once its animation set ends.
        binding.txtviewChooseLocationActivitySplash.visibility = View.INVISIBLE
        binding.layoutAreaActivitySplash.visibility = View.INVISIBLE
        binding.layoutCityActivitySplash.visibility = View.INVISIBLE
        binding.layoutAddressActivitySplash.visibility = View.INVISIBLE
        binding.btnConfirmLocationActivitySplash.visibility = View.INVISIBLE
        binding.lineActivitySplash.visibility = View.INVISIBLE
        binding.layoutLoginActivitySplash.visibility = View.INVISIBLE

        // The list is filled before the animations start, so the address row already shows the
        // default title when it slides in.
        initializeAddressesSpinner(binding,splashActivity)
        val chooseLocationAnim = AnimationSet(false)
        val addressLayoutAnim = AnimationSet(false)
        val confirmAnim = AnimationSet(false)
        // One fade, from 0.25 to full alpha over 2500 ms, is shared by all three sets, and
        // fillAfter keeps the final frame after it ends.
        val fadeInAnimation = AlphaAnimation(0.25f, 1f)
        fadeInAnimation.duration = 2500
        fadeInAnimation.fillAfter = true

        //--------------------------------------------------------------------------------------------
        val chooseLocationSlide = TranslateAnimation(0f,0f , 100f, 0f)
        // The prompt starts 100 px below its place and slides up in 100 ms.
        chooseLocationSlide.duration = 100
        chooseLocationSlide.fillAfter = true

        // AnimationSet(false) lets each child keep its own interpolator; the set ends only when
        // its longest child, the 2500 ms fade, ends.
        chooseLocationAnim.addAnimation(chooseLocationSlide)
        chooseLocationAnim.addAnimation(fadeInAnimation)
        chooseLocationAnim.repeatCount = 0
        chooseLocationAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationStart(animation: Animation) {
            }
        })

        //--------------------------------------------------------------------------------------------
        val addressLayoutSlide = TranslateAnimation(0f,0f , 600f, 0f)
        // The address row rises from 600 px below over 700 ms.
        addressLayoutSlide.duration = 700
        addressLayoutSlide.fillAfter = true

        addressLayoutAnim.addAnimation(fadeInAnimation)
        addressLayoutAnim.addAnimation(addressLayoutSlide)
        addressLayoutAnim.repeatCount = 0
        addressLayoutAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutAddressActivitySplash.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationStart(animation: Animation) {
            }
        })

        //--------------------------------------------------------------------------------------------
        val confirmSlide = TranslateAnimation(0f,0f , 600f, 0f)
        // The button travels the same 600 px but over 1300 ms, so it arrives after the address
        // row.
        confirmSlide.duration = 1300
        confirmSlide.fillAfter = true

        confirmAnim.addAnimation(fadeInAnimation)
        confirmAnim.addAnimation(confirmSlide)
        confirmAnim.repeatCount = 0
        confirmAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.btnConfirmLocationActivitySplash.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
            override fun onAnimationStart(animation: Animation) {
            }
        })

        // All three start together and are staggered only by their slide lengths of 100, 700 and
        // 1300 ms.
        binding.btnConfirmLocationActivitySplash.startAnimation(confirmAnim)
        binding.txtviewChooseLocationActivitySplash.startAnimation(chooseLocationAnim)
        binding.layoutAddressActivitySplash.startAnimation(addressLayoutAnim)
    }

    fun initializeAddressesSpinner(binding: ActivitySplashBinding,splashActivity: SplashActivity) {
        // A fresh list replaces any earlier one; addAll copies references, so the isSelected flags
        // set below also change the objects inside parentResponseModel. Each !! throws if the
        // response, user or address list is null.
        splashActivity.addressModels =  ArrayList()
        splashActivity.addressModels?.addAll(splashActivity.parentResponseModel!!.user!!.addresses!!)
        for (i in splashActivity.addressModels!!.indices) {
            // A default address is marked by the string "1". If several carry it, all are selected
            // and the last one's title is shown; if none does, the row text is left unchanged.
            if (splashActivity.addressModels!![i].default_user_address != null && splashActivity.addressModels!![i].default_user_address!!.compareTo("1") == 0) {
                splashActivity.addressModels!![i].isSelected = true
                binding.tvAddressActivitySplash.text = splashActivity.addressModels!![i].address_title
            } else
                splashActivity.addressModels!![i].isSelected = false
        }
        val layoutManager = LinearLayoutManager(splashActivity, RecyclerView.VERTICAL, false)
        binding.recyclerViewAddressActivitySplash.layoutManager = layoutManager
        // The bounds check ignores -1 and stale positions, for example 5 when only 3 addresses
        // remain; a valid pick shows its title, folds the list and restores the prompt and down
        // arrow.
        splashActivity.recyclerAddressAdapter = RecyclerAddressAdapter(splashActivity, splashActivity.addressModels!!, object : OnRecyclerSelectedItemListener {
            override fun onRecyclerSelectedItemListener(position: Int) {
                if (position != -1 && position < splashActivity.addressModels!!.size){
                    binding.tvAddressActivitySplash.text = splashActivity.addressModels!![position].address_title
                    splashActivity.collapse(binding.recyclerViewAddressActivitySplash)
                    binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                    binding.tvAddressActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_black, 0)
                }
            }
        })
        binding.recyclerViewAddressActivitySplash.adapter = splashActivity.recyclerAddressAdapter
        // The list starts hidden, and it is opened only by tapping the address row.
        binding.recyclerViewAddressActivitySplash.visibility = View.GONE
        // Measure the list once to build its expand animation
        binding.recyclerViewAddressActivitySplash.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so the measurement and the animator are built
                // on the first draw only.
                binding.recyclerViewAddressActivitySplash.viewTreeObserver.removeOnPreDrawListener(this)
                val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                // Unspecified specs let the list take its full natural height, for example 3 rows
                // of 60 px give 180 px, which becomes the end value of the slide animator that
                // starts at 0.
                binding.recyclerViewAddressActivitySplash.measure(widthSpec, heightSpec)
                splashActivity.recyclerAddressAnimator = splashActivity.slideAnimator(binding.recyclerViewAddressActivitySplash, 0, binding.recyclerViewAddressActivitySplash.measuredHeight)
                // Returning true lets the current draw go ahead.
                return true
            }
        })
        splashActivity.findViewById<TextView>(R.id.tv_address_activity_splash).setOnClickListener {
            // A tap toggles the list: when it is not visible it expands and the row text asks the
            // user to choose; otherwise it folds back.
            if (binding.recyclerViewAddressActivitySplash.visibility != View.VISIBLE) {
                binding.tvAddressActivitySplash.text = splashActivity.getString(R.string.choose_address)
                splashActivity.expand(binding.recyclerViewAddressActivitySplash,splashActivity.recyclerAddressAnimator)
                // Scrolls to the last address, so an empty list would ask for position -1.
                binding.recyclerViewAddressActivitySplash.scrollToPosition(splashActivity.addressModels!!.size - 1)
                binding.txtviewChooseLocationActivitySplash.visibility = View.GONE
                binding.tvAddressActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.arrow_up_black, 0)
            } else {
                // On collapse the row goes back to the title at the adapter's selected position,
                // which must be a valid index into addressModels.
                splashActivity.findViewById<TextView>(R.id.tv_address_activity_splash).text = splashActivity.addressModels!![splashActivity.recyclerAddressAdapter.selectedItemPosition].address_title
                splashActivity.collapse(binding.recyclerViewAddressActivitySplash)
                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                binding.tvAddressActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_black, 0)
            }
        }
    }

    fun showAddNewAddress(binding: ActivitySplashBinding, splashActivity: SplashActivity) {
        // The countdowns are stopped here as well, so no timer runs while the dialog is open.
        if (splashActivity.isCountdownfillProgressInitialized)
            splashActivity.countdownfillProgress.cancel()
        if (splashActivity.isCountdowndischargeProgressInitialized)
            splashActivity.countdowndischargeProgress.cancel()
        val mDialog = PopupDialogAddEditNewAddress()
        mDialog.setOnAddEditNewAddressObserver(object: OnAddEditNewAddress {
            override fun onAddEditNewAddress(addressModel: AddressModel, position: Int, isEdit: Boolean, isDefault: Boolean, alreadyDefault: Boolean) {
                // The new address's area id is saved first; this throws if the address has no area
                // or the area has no id.
                Preferences.getInstance().saveAreaId(addressModel.area!!.id!!)
                // A null list is replaced with a new one; an empty list is replaced too, which
                // does not change the outcome.
                if (splashActivity.parentResponseModel!!.user!!.addresses == null || splashActivity.parentResponseModel!!.user!!.addresses!!.isEmpty())
                    splashActivity.parentResponseModel!!.user!!.addresses = ArrayList()
                splashActivity.parentResponseModel!!.user!!.addresses!!.add(addressModel)
                // The whole response, now including the new address, is stored as JSON in
                // Preferences.
                Preferences.getInstance().saveParentResponseModel(JsonParser().ConvertParentResponseModelToJson(splashActivity.parentResponseModel!!)!!)
                // Once the address is stored, the splash flow moves on to its finishing layout.
                ThirdSplashHandler.getInstance().showLayoutFinish(binding,splashActivity)
            }
        })
        // The dialog cannot be dismissed by back or by tapping outside, so the flow continues only
        // through its callback.
        mDialog.isCancelable = false
        mDialog.show(splashActivity.supportFragmentManager, "PopupDialogAddEditNewAddress")
    }
}
