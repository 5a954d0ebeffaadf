/*
 * Drives the location picker on the splash screen. It stops any running progress countdowns, then
 * reveals the city and area section with staggered slide-and-fade animations. It also fills two
 * collapsible lists, one of cities and one of areas for the chosen city. The handler keeps no
 * fields: every list, adapter and animator it builds is stored on the SplashActivity passed in,
 * and the area id saved in Preferences decides which city and area start out selected.
 * showCityAreaLayout calls initializeCityAdapter, which calls initializeAreaSpinner for a
 * preselected city and again whenever a city row is tapped, so the area adapter is rebuilt after
 * the city list is set up.
 */
package com.telmevan.splash_utils

import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.telmevan.R
import com.telmevan.SplashActivity
import com.telmevan.adapter.RecyclerAreaAdapter
import com.telmevan.adapter.RecyclerCityAdapter
import com.telmevan.databinding.ActivitySplashBinding
import com.telmevan.model.AreaModel
import com.telmevan.model.CityModel
import com.telmevan.observer.OnRecyclerSelectedItemListener
import com.telmevan.util.Preferences
import com.transitionseverywhere.TransitionManager

import java.util.ArrayList

/**
 * Holds no state of its own, so any instance works on whatever activity and binding it is given.
 */
class SplashAreaHandler {

    /**
     * Returns true only when both lists have a selected row, where a selected position of -1 means
     * nothing is chosen. The city is checked first, so with neither chosen the user sees the city
     * prompt and the area adapter is never read. Both messages are anchored on the city list view.
     */
    fun checkSelectedArea(binding: ActivitySplashBinding, splashActivity: SplashActivity): Boolean {
        if (splashActivity.recyclerCityAdapter.selectedItemPosition == -1) {
            splashActivity.showMessage(binding.recyclerViewCityActivitySplash, splashActivity.getString(R.string.please_choose_city))
            return false
        }
        if (splashActivity.recyclerAreaAdapter.selectedItemPosition == -1) {
            splashActivity.showMessage(binding.recyclerViewCityActivitySplash, splashActivity.getString(R.string.please_choose_area))
            return false
        }
        return true

    }

    /**
     * Switches the screen from the progress indicator to the location picker; the countdowns are
     * cancelled only when their flags report that they exist.
     */
    fun showCityAreaLayout(binding: ActivitySplashBinding, splashActivity: SplashActivity) {

        if (splashActivity.isCountdownfillProgressInitialized) {
            splashActivity.countdownfillProgress.cancel()
        }

        if (splashActivity.isCountdowndischargeProgressInitialized) {
            splashActivity.countdowndischargeProgress.cancel()
        }
        val progressBar = splashActivity.findViewById<CircularProgressIndicator>(R.id.progressBar_activity_splash)
        progressBar.visibility = View.INVISIBLE
        // Every visibility and text change made after this call, in the same frame, is animated by
        // the transition library instead of being applied at once.
        TransitionManager.beginDelayedTransition(binding.layoutContentSplashActivity)
        binding.txtviewChooseLocationActivitySplash.text = splashActivity.getString(R.string.choose_you_location_please)
        binding.txtviewChooseLocationActivitySplash.setTextColor(ContextCompat.getColor(splashActivity, R.color.ash_gray))
        binding.btnConfirmLocationActivitySplash.text = splashActivity.getString(R.string.confirm)
        // The container is shown while its children are hidden, so each child appears only when
        // the end listener of its animation set runs.
        binding.layoutChooseLocationActivitySplash.visibility = View.VISIBLE
        binding.txtviewChooseLocationActivitySplash.visibility = View.INVISIBLE
        binding.layoutAreaActivitySplash.visibility = View.INVISIBLE
        binding.layoutCityActivitySplash.visibility = View.INVISIBLE
        binding.layoutAddressActivitySplash.visibility = View.INVISIBLE
        binding.btnConfirmLocationActivitySplash.visibility = View.INVISIBLE
        binding.lineActivitySplash.visibility = View.INVISIBLE
        binding.layoutLoginActivitySplash.visibility = View.INVISIBLE
        // initializeCityAdapter sets the city layout back to visible, so after this call only the
        // other children stay hidden until their sets end.
        initializeCityAdapter(binding, splashActivity)
        // A false flag means the sets do not share an interpolator, so each child animation keeps
        // its own timing curve.
        val set1 = AnimationSet(false)
        val set2 = AnimationSet(false)
        val set3 = AnimationSet(false)
        val set4 = AnimationSet(false)
        val set5 = AnimationSet(false)
        val set6 = AnimationSet(false)
        // Fades from partly transparent to fully visible
        val fadeIn = AlphaAnimation(0.25f, 1.0f)
        fadeIn.duration = 3000
        fadeIn.fillAfter = true
        // Moves the title from 100 px below its laid-out position up to that position in 100 ms.
        val slide1 = TranslateAnimation(0f, 0f, 100f, 0f)
        slide1.duration = 100
        slide1.fillAfter = true
        set1.addAnimation(slide1)
        set1.addAnimation(fadeIn)
        // A repeat count of 0 plays the set once, so each end listener fires once.
        set1.repeatCount = 0
        set1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Makes the title text visible once its set has finished.
            override fun onAnimationEnd(animation: Animation) {
                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // The remaining slides start 600 px below their position and last 700, 900, 1100, 1300 and
        // 1300 ms. The rows lower on the screen therefore take longer to arrive, which gives the
        // staggered entrance.
        val slide2 = TranslateAnimation(0f, 0f, 600f, 0f)
        slide2.duration = 700
        slide2.fillAfter = true
        set2.addAnimation(fadeIn)
        set2.addAnimation(slide2)
        set2.repeatCount = 0
        set2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Shows the city block when its set ends.
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutCityActivitySplash.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        val slide3 = TranslateAnimation(0f, 0f, 600f, 0f)
        slide3.duration = 900
        slide3.fillAfter = true
        set3.addAnimation(fadeIn)
        set3.addAnimation(slide3)
        set3.repeatCount = 0
        set3.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Shows the divider line when its set ends.
            override fun onAnimationEnd(animation: Animation) {
                binding.lineActivitySplash.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        val slide4 = TranslateAnimation(0f, 0f, 600f, 0f)
        slide4.duration = 1100
        slide4.fillAfter = true
        set4.addAnimation(fadeIn)
        set4.addAnimation(slide4)
        set4.repeatCount = 0
        set4.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Shows the area block when its set ends.
            override fun onAnimationEnd(animation: Animation) {
                binding.layoutAreaActivitySplash.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        val slide5 = TranslateAnimation(0f, 0f, 600f, 0f)
        slide5.duration = 1300
        slide5.fillAfter = true
        set5.addAnimation(fadeIn)
        set5.addAnimation(slide5)
        set5.repeatCount = 0
        set5.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Reveals the confirm button when its set ends.
            override fun onAnimationEnd(animation: Animation) {
                if (Preferences.getInstance().areaId != null && Preferences.getInstance().areaId != "")
                    binding.btnConfirmLocationActivitySplash.visibility = View.VISIBLE
                else
                    binding.btnConfirmLocationActivitySplash.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // Uses the same 1300 ms as the confirm button's slide, so the login block and the button
        // arrive together.
        val slide6 = TranslateAnimation(0f, 0f, 600f, 0f)
        slide6.duration = 1300
        slide6.fillAfter = true
        set6.addAnimation(fadeIn)
        set6.addAnimation(slide6)
        set6.repeatCount = 0
        set6.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // Reveals the login block when its set ends.
            override fun onAnimationEnd(animation: Animation) {
                if (Preferences.getInstance().areaId != null && Preferences.getInstance().areaId != "")
                    binding.layoutLoginActivitySplash.visibility = View.VISIBLE
                else
                    binding.layoutLoginActivitySplash.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        // All six sets start in the same frame, so the stagger comes only from the differing slide
        // durations.
        binding.txtviewChooseLocationActivitySplash.startAnimation(set1)
        binding.layoutCityActivitySplash.startAnimation(set2)
        binding.lineActivitySplash.startAnimation(set3)
        binding.layoutAreaActivitySplash.startAnimation(set4)
        binding.btnConfirmLocationActivitySplash.startAnimation(set5)
        binding.layoutLoginActivitySplash.startAnimation(set6)
    }

    /**
     * Returns the index of the city whose area list contains the saved area id, or -1 when there
     * is no saved id, no city list or no match. For example, with cities [A(areas x, y), B(area
     * z)] and saved id "z", index 0 finds no match, then index 1 matches at j=0, so the method
     * returns 1. Cities whose areas are null are skipped. The appended "Other" city has an empty
     * area list and never matches.
     */
    fun getCityPositionOfSelectedArea(splashActivity: SplashActivity): Int {
        if (Preferences.getInstance().areaId != null && splashActivity.cityModels != null) {
            for (i in splashActivity.cityModels!!.indices) {
                if (splashActivity.cityModels != null && splashActivity.cityModels!![i].areas != null) {
                    for (j in splashActivity.cityModels!![i].areas!!.indices) {
                        if (Preferences.getInstance().areaId == splashActivity.cityModels!![i].areas!![j].id) {
                            return i
                        }
                    }
                }
                if (i == splashActivity.cityModels!!.size - 1) {
                    return -1
                }
            }
        }
        return -1
    }

    /**
     * Returns the index of the first area whose id equals the saved id, so with duplicate ids the
     * earliest one wins. It returns -1 for a null list, a null saved id or no match. For example,
     * with areas [p, q, r] and saved id "q", the method returns 1.
     */
    fun getAreaPositionOfSelectedArea(areas: ArrayList<AreaModel>?): Int {
        if (Preferences.getInstance().areaId != null && areas != null) {
            for (i in areas.indices) {

                if (Preferences.getInstance().areaId == areas[i].id) {
                    return i
                }
            }
        }
        return -1
    }


    /**
     * Rebuilds the activity's city list on every call. It copies the server cities and then
     * appends an "Other" city with id "-1" and an empty area list, which is always the last entry.
     * parentResponseModel and its cities must be non-null, or the !! operators throw.
     */
    fun initializeCityAdapter(binding: ActivitySplashBinding, splashActivity: SplashActivity) {
        splashActivity.cityModels = ArrayList<CityModel>()
        splashActivity.cityModels?.addAll(splashActivity.parentResponseModel!!.cities!!)
        val cityOtherModel = CityModel()
        cityOtherModel.id = "-1"
        cityOtherModel.name_en = splashActivity.getString(R.string.other)
        cityOtherModel.name_ar = splashActivity.getString(R.string.other)
        cityOtherModel.name = splashActivity.getString(R.string.other)
        cityOtherModel.areas = ArrayList()
        splashActivity.cityModels?.add(cityOtherModel)
        binding.tvCityActivitySplash.visibility = View.VISIBLE
        binding.layoutCityActivitySplash.visibility = View.VISIBLE
        // check if there selected area as retrieved data or not
        // if equal -1 that means no selected area from preference
        // else selected area from preference
        val cityPositionOfSelectedArea = getCityPositionOfSelectedArea(splashActivity)

        // With no saved selection, both headers show prompts and no area list is built here; the
        // area list is built only when a city row is tapped.
        if (cityPositionOfSelectedArea == -1) {
            binding.tvCityActivitySplash.text = splashActivity.getString(R.string.choose_city)
            splashActivity.findViewById<TextView>(R.id.tv_area_activity_splash).text = splashActivity.getString(R.string.choose_area)

        } else {
            // Marks exactly one city as selected and shows its name, then builds the area list for
            // that city.
            for (i in splashActivity.cityModels!!.indices) {
                if (i == cityPositionOfSelectedArea) {
                    splashActivity.cityModels!![i].setSelected(true)
                    binding.tvCityActivitySplash.text = splashActivity.cityModels!![i].name
                } else {
                    splashActivity.cityModels!![i].setSelected(false)
                }
            }
            initializeAreaSpinner(binding, splashActivity, cityPositionOfSelectedArea)
        }

        val layoutManager = LinearLayoutManager(
            splashActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // A vertical, non-reversed list.
        binding.recyclerViewCityActivitySplash.setLayoutManager(layoutManager)
        // The adapter works on the same cityModels list, so indexes reported by the listener map
        // directly onto it.
        splashActivity.recyclerCityAdapter = RecyclerCityAdapter(
            splashActivity,
            splashActivity.cityModels!!,
            object :
                OnRecyclerSelectedItemListener {
                override fun onRecyclerSelectedItemListener(position: Int) {
                    // A position of -1 is ignored, and so is any position past the end of the
                    // list.
                    if (position != -1) {
                        try {
                            if (position < splashActivity.cityModels!!.size) {
                                binding.tvCityActivitySplash.text = splashActivity.cityModels!![position].name
                                splashActivity.collapse(binding.recyclerViewCityActivitySplash)
                                // Tapping a city rebuilds the area list and replaces the area
                                // adapter stored on the activity.
                                initializeAreaSpinner(binding, splashActivity, position)
                                binding.tvAreaActivitySplash.visibility = View.VISIBLE
                                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                                binding.lineActivitySplash.visibility = View.VISIBLE
                                binding.tvCityActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.mipmap.arrow_down_black,
                                    0
                                )
                            }
                        } catch (ex: Exception) {

                        }
                    }
                }
            }
        )


        binding.recyclerViewCityActivitySplash.adapter = splashActivity.recyclerCityAdapter
        // The list starts collapsed and only appears through expand.
        binding.recyclerViewCityActivitySplash.visibility = View.GONE
        // Runs once, just before the next draw. It removes itself first so it does not fire every
        // frame. It then measures the list with UNSPECIFIED specs to get its full content height
        // even while it is GONE, and builds the animator that expand uses to grow the list from 0
        // to that height.
        binding.recyclerViewCityActivitySplash.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.recyclerViewCityActivitySplash.viewTreeObserver.removeOnPreDrawListener(this)
                binding.recyclerViewCityActivitySplash.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                splashActivity.recyclerCityAnimator =
                    splashActivity.slideAnimator(
                        binding.recyclerViewCityActivitySplash,
                        0,
                        binding.recyclerViewCityActivitySplash.measuredHeight
                    )
                // Returning true lets the pending draw go ahead.
                return true
            }
        })

        // The city header works as a toggle. When the list is hidden, the header expands it, shows
        // the prompt, hides the area header, the title and the line to make room, and switches to
        // an up arrow.
        binding.tvCityActivitySplash.setOnClickListener {
            if (binding.recyclerViewCityActivitySplash.visibility != View.VISIBLE) {
                binding.tvCityActivitySplash.text = splashActivity.getString(R.string.choose_city)
                splashActivity.expand(
                    binding.recyclerViewCityActivitySplash,
                    splashActivity.recyclerCityAnimator
                )
                // Scrolls to the last index, which is the appended "Other" city. For example, 5
                // server cities give a size of 6, so the list scrolls to index 5.
                binding.recyclerViewCityActivitySplash.scrollToPosition(splashActivity.cityModels!!.size - 1)
                binding.txtviewChooseLocationActivitySplash.visibility = View.GONE
                binding.tvAreaActivitySplash.visibility = View.GONE
                binding.lineActivitySplash.visibility = View.GONE
                binding.tvCityActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_up_black,
                    0
                )
            } else {
                // When the list is open, tapping the header collapses it and restores the selected
                // city's name from the adapter's position, or the prompt if nothing is selected.
                if (splashActivity.recyclerCityAdapter.selectedItemPosition != -1) {
                    binding.tvCityActivitySplash.text = splashActivity.cityModels!![splashActivity.recyclerCityAdapter.selectedItemPosition].name
                } else {
                    binding.tvCityActivitySplash.text = splashActivity.getString(R.string.choose_city)
                }
                splashActivity.collapse(binding.recyclerViewCityActivitySplash)
                binding.tvAreaActivitySplash.visibility = View.VISIBLE
                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                binding.lineActivitySplash.visibility = View.VISIBLE
                binding.tvCityActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.arrow_down_black,
                    0
                )
            }
        }
    }


    /**
     * Builds the area list for the city at cityPosition, which must be a valid index into
     * cityModels. Null areas on that city are replaced with an empty list stored on the city model
     * itself, so the copy below never reads null.
     */
    internal fun initializeAreaSpinner(binding: ActivitySplashBinding, splashActivity: SplashActivity, cityPosition: Int) {
        splashActivity.areaModels = ArrayList()
        if (splashActivity.cityModels!![cityPosition].areas != null
            && splashActivity.cityModels!![cityPosition]?.areas!!.isNotEmpty()
        ) {

        } else {
            splashActivity.cityModels!![cityPosition].areas = ArrayList()
        }
        // areaModels is a fresh list, so adding the "Other" row below does not change the city's
        // own area list.
        splashActivity.areaModels?.addAll(splashActivity.cityModels?.get(cityPosition)!!.areas!!)
        val areaOtherModel = AreaModel()
        // An "Other" area with id "-1" is appended for every city except the one at index 0. For
        // the appended "Other" city, the area list therefore holds only this row, unless that city
        // is the only entry and so sits at index 0, in which case the area list is empty.
        if (cityPosition != 0) {
            areaOtherModel.id = "-1"
            areaOtherModel.name_ar = splashActivity.getString(R.string.other)
            areaOtherModel.name_en = splashActivity.getString(R.string.other)
            areaOtherModel.name = splashActivity.getString(R.string.other)
            splashActivity.areaModels?.add(areaOtherModel)
        }
        // Looks for the saved id in the new list; the "Other" row matches only when the saved id
        // is "-1".
        val areaPositionOfSelectedArea = getAreaPositionOfSelectedArea(splashActivity.areaModels)

        // With no match, every selected flag is cleared and the area header shows the prompt.
        if (areaPositionOfSelectedArea == -1) {
            splashActivity.findViewById<TextView>(R.id.tv_area_activity_splash).text = splashActivity.getString(R.string.choose_area)
            for (i in splashActivity.areaModels!!.indices) {
                splashActivity.areaModels!![i].setSelected(false)
            }
        } else {
            for (i in splashActivity.areaModels!!.indices) {
                if (i == areaPositionOfSelectedArea) {
                    splashActivity.areaModels!![i].setSelected(true)
                    splashActivity.findViewById<TextView>(R.id.tv_area_activity_splash).text = splashActivity.areaModels!![i].name
                } else {
                    splashActivity.areaModels!![i].setSelected(false)
                }
            }
        }

        val layoutManager = LinearLayoutManager(
            splashActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerViewAreaActivitySplash.setLayoutManager(layoutManager)
        // Like the city adapter, this adapter works on the same list it was built from, so
        // listener positions index areaModels directly.
        splashActivity.recyclerAreaAdapter = RecyclerAreaAdapter(
            splashActivity,
            splashActivity.areaModels!!,
            object :
                OnRecyclerSelectedItemListener {
                override fun onRecyclerSelectedItemListener(position: Int) {
                    // A position of -1 is ignored, and so is any position past the end of the
                    // list.
                    if (position != -1) {
                        try {
                            if (position < splashActivity.areaModels!!.size) {
                                splashActivity.findViewById<TextView>(R.id.tv_area_activity_splash).text =
                                    splashActivity.areaModels!![position].name
                                splashActivity.collapse(binding.recyclerViewAreaActivitySplash)
                                binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                                binding.tvCityActivitySplash.visibility = View.VISIBLE
                                binding.lineActivitySplash.visibility = View.VISIBLE
                                binding.tvAreaActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.mipmap.arrow_down_black,
                                    0
                                )
                            }
                        } catch (ex: Exception) {

                        }
                    }
                }
            }
        )

        binding.recyclerViewAreaActivitySplash.adapter = splashActivity.recyclerAreaAdapter
        // Starts collapsed, like the city list.
        binding.recyclerViewAreaActivitySplash.visibility = View.GONE
        // The same one-shot measurement as for the city list, giving the full height used by the
        // area animator.
        binding.recyclerViewAreaActivitySplash.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.recyclerViewAreaActivitySplash.viewTreeObserver.removeOnPreDrawListener(this)
                binding.recyclerViewAreaActivitySplash.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                splashActivity.recyclerAreaAnimator =
                    splashActivity.slideAnimator(
                        binding.recyclerViewAreaActivitySplash,
                        0,
                        binding.recyclerViewAreaActivitySplash.measuredHeight
                    )
                // Returning true lets the pending draw go ahead.
                return true
            }
        })

        // Mirrors the city header toggle, but hides the city header instead of the area header
        // while the list is open.
        splashActivity.findViewById<TextView>(R.id.tv_area_activity_splash)
            .setOnClickListener {
                if (binding.recyclerViewAreaActivitySplash.visibility != View.VISIBLE) {
                    splashActivity.findViewById<TextView>(R.id.tv_area_activity_splash)
                        .text = splashActivity.getString(R.string.choose_area)
                    splashActivity.expand(
                        binding.recyclerViewAreaActivitySplash,
                        splashActivity.recyclerAreaAnimator
                    )
                    // Scrolls to the last row, which is the "Other" area whenever it was appended.
                    binding.recyclerViewAreaActivitySplash.scrollToPosition(splashActivity.areaModels!!.size - 1)
                    binding.txtviewChooseLocationActivitySplash.visibility = View.GONE
                    binding.tvCityActivitySplash.visibility = View.GONE
                    binding.lineActivitySplash.visibility = View.GONE
                    binding.tvAreaActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_up_black,
                        0
                    )
                } else {
                    // The selected position indexes areaModels, which holds because the adapter
                    // was built over that same list.
                    if (splashActivity.recyclerAreaAdapter.selectedItemPosition != -1) {
                        splashActivity.findViewById<TextView>(R.id.tv_area_activity_splash).text =
                            splashActivity.areaModels!![splashActivity.recyclerAreaAdapter.selectedItemPosition].name
                    } else {
                        splashActivity.findViewById<TextView>(R.id.tv_area_activity_splash)
                            .text = splashActivity.getString(R.string.choose_area)
                    }
                    splashActivity.collapse(binding.recyclerViewAreaActivitySplash)
                    binding.txtviewChooseLocationActivitySplash.visibility = View.VISIBLE
                    binding.tvCityActivitySplash.visibility = View.VISIBLE
                    binding.lineActivitySplash.visibility = View.VISIBLE
                    binding.tvAreaActivitySplash.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.arrow_down_black,
                        0
                    )
                }
            }
    }

    companion object {
        /**
         * Returns a new handler on each call; since the class keeps no fields, separate instances
         * behave the same.
         */
        fun getInstance(): SplashAreaHandler {
            return SplashAreaHandler()
        }
    }
}
