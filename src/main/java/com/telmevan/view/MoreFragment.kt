/*
 * Builds the More tab inside MainActivity. Its parts are a header that greets a guest or shows the
 * signed-in user's name, wallet balance and referral code, a set of menu rows, and a language
 * picker that expands and collapses. onActivityCreated runs checkLogin and
 * initializeLanguageSpinner first, then setListener wires the row clicks. checkLogin re-parses the
 * stored parent response into mainActivity, and the later handlers read that shared object through
 * non-null assertions. The login, profile and orders screens report back through onActivityResult,
 * which rebuilds the header, prompts for an address or swaps in the categories fragment.
 */
package com.telmevan.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telmevan.AboutTelmevanActivity
import com.telmevan.BaseActivity
import com.telmevan.LoginActivity
import com.telmevan.MainActivity
import com.telmevan.MyOrdersActivity
import com.telmevan.ProfileActivity
import com.telmevan.R
import com.telmevan.SplashActivity
import com.telmevan.adapter.RecyclerLanguageAdapter
import com.telmevan.databinding.FragmentMoreBinding
import com.telmevan.model.AddressModel
import com.telmevan.model.LanguageModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.observer.OnAddEditNewAddress
import com.telmevan.observer.OnAskUserAction
import com.telmevan.observer.OnRecyclerSelectedItemListener
import com.telmevan.observer.OnUpdateReferralCode
import com.telmevan.support_tickets.AddNewTicketActivity
import com.telmevan.support_tickets.CustomerServiceActivity
import com.telmevan.util.Constants
import com.telmevan.util.LocaleHelper
import com.telmevan.util.MathUtils
import com.telmevan.util.Preferences
import com.telmevan.view.sub.PopupDialogAddEditNewAddress
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogChooseAddress
import com.telmevan.view.sub.PopupDialogUpdateReferralCode

/**
 * Works only inside MainActivity. Every method reads mainActivity, and the host is cast to
 * MainActivity in both onAttach and onActivityCreated.
 */
class MoreFragment : Fragment() {
    /**
     * onActivityCreated sets this field before any view work runs. onAttach also sets it, but only
     * when the context is a BaseActivity.
     */
    lateinit var mainActivity: MainActivity
    lateinit var binding: FragmentMoreBinding
    /**
     * Holds two entries: index 0 saves the locale "en" and index 1 saves "ar". The adapter, the
     * selection callback and the collapse branch all index into this list by position.
     */
    lateinit var langArrayList: ArrayList<LanguageModel>
    /**
     * Raw labels from the language string array. Only indices 0 and 1 are read.
     */
    lateinit var langStrings: Array<String>
    lateinit var recyclerLanguageAdapter: RecyclerLanguageAdapter
    /**
     * Assigned in the one-time pre-draw listener from the list's measured height. The language
     * label click passes it to mainActivity.expand, so that click depends on a frame having been
     * drawn first.
     */
    lateinit var recyclerLanguageAnimator: ValueAnimator


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses data binding with attachToRoot set to false, because the fragment machinery
        // attaches the returned root to the container itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_more, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity)
            mainActivity = context as MainActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reassigns the field from activity so it is set even when onAttach skipped it.
        mainActivity = activity as MainActivity
        // This order matters. checkLogin inside initializeView fills
        // mainActivity.parentResponseModel, which the click handlers in setListener later read
        // with non-null assertions.
        initializeView()
        setListener()
    }


    fun initializeView() {
        checkLogin()
        initializeLanguageSpinner()
    }


    /**
     * Rebuilds the header and menu visibility from what Preferences holds. It runs again after
     * login, after a profile change and after a referral code update. It first replaces
     * mainActivity.parentResponseModel with a fresh parse of the stored JSON, so any change made
     * only in memory is lost unless it was saved first.
     */
    fun checkLogin() {
        mainActivity.parentResponseModel =
            (JsonParser().getParentResponseModel(Preferences.getInstance().parentResponseModel))
        mainActivity.setDrawHeader(false, "", false, false, false, false)
        // A user counts as logged in when userID is non-null and non-empty. Every click handler in
        // setListener repeats this same test.
        if (Preferences.getInstance().userID != null && Preferences.getInstance().userID!!.length > 0) {
            //LOGGED;
            binding.tvLoginMoreFragment.visibility = View.GONE
            binding.tvLogoutMoreFragment.visibility = View.VISIBLE
            binding.tvWalletMoreFragment.visibility = View.VISIBLE
            //set wallet value
            var strText =
                getString(R.string.wallet_) + " " + MathUtils().getDecimalFormat(mainActivity.parentResponseModel!!.user!!.balance!!.toDouble()) + " "
            strText += getString(R.string.l_e)
            binding.tvWalletMoreFragment.text = strText


            // The referral area appears only when can_refere equals the string "1". Any other
            // value takes the plain header branch below.
            if (mainActivity.parentResponseModel!!.user != null && mainActivity.parentResponseModel!!.user!!.can_refere == "1") {
                binding.layoutUserAndReferalMoreFragment.setBackgroundResource(R.drawable.bg_work_green)
                binding.layoutReferalMoreFragment.visibility = View.VISIBLE


                binding.tvUserNameMoreFragment.text =
                    (Preferences.getInstance().userName)
                binding.tvUserNameMoreFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.profile_white_icon, 0, 0, 0
                )
                binding.tvUserNameMoreFragment.setTextColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.white
                    )
                )
                binding.tvUserReferalCodeMoreFragment.visibility = View.VISIBLE

                val userModel = mainActivity.parentResponseModel!!.user!!
                // Once a code_slug is set, the label shows it instead of the generated code and
                // the change link is hidden. This means the code can be changed only while
                // code_slug is empty. INVISIBLE keeps the link's space in the layout.
                if (userModel.code_slug != null && userModel.code_slug!!.isNotEmpty()) {
                    strText = getString(R.string.referral_code) + "\n" + userModel.code_slug
                    binding.tvChangeReferalCodeMoreFragment.visibility = View.INVISIBLE
                } else {
                    strText = getString(R.string.referral_code) + "\n" + userModel.code
                    binding.tvChangeReferalCodeMoreFragment.visibility = View.VISIBLE
                }

                // Only the caption shrinks to 70% size. The span runs from index 0 to the
                // caption's length, so the newline and the code keep full size. For example, a
                // 13-character caption scales indices 0 to 12; the newline sits at 13 and a
                // 6-character code at 14 to 19, unscaled.
                val spannable = SpannableString(strText)
                spannable.setSpan(
                    RelativeSizeSpan(.7f),
                    0,
                    getString(R.string.referral_code).length,
                    0
                )

                binding.tvUserReferalCodeMoreFragment.text = spannable
            } else {
                // This branch is for a logged-in user who cannot refer. The name and icon match
                // the referrer branch, but the background differs and the referral area is hidden.
                binding.layoutUserAndReferalMoreFragment.setBackgroundResource(R.drawable.bg_not_login_green)
                binding.tvUserNameMoreFragment.text =
                    (Preferences.getInstance().userName)

                binding.tvUserNameMoreFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.profile_white_icon, 0, 0, 0
                )
                binding.tvUserNameMoreFragment.setTextColor(
                    ContextCompat.getColor(
                        mainActivity,
                        R.color.white
                    )
                )
                // INVISIBLE rather than GONE, so the referral area keeps its space in the layout.
                binding.layoutReferalMoreFragment.visibility = View.INVISIBLE
            }
            // These rows are shown to every signed-in user, whichever referral branch ran above.
            binding.tvPeviousOrdersMoreFragment.visibility = View.VISIBLE
            binding.viewLinePreviousafterPreviousOrdersMoreFragment.visibility = View.VISIBLE
            binding.tvCustomerServiceMoreFragment.visibility = View.VISIBLE
            binding.viewLineAfterShareMoreFragment.visibility = View.VISIBLE


        } else {
            //still not LOGGED;
            binding.layoutUserAndReferalMoreFragment.setBackgroundResource(R.drawable.bg_not_login_green)
            binding.tvUserNameMoreFragment.text = (getString(R.string.hi_guest))

            // Passing 0 for all four drawables removes the profile icon that the signed-in
            // branches set.
            binding.tvUserNameMoreFragment.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
            binding.tvUserNameMoreFragment.setTextColor(
                ContextCompat.getColor(
                    mainActivity,
                    R.color.white
                )
            )

            binding.tvLoginMoreFragment.visibility = View.VISIBLE
            binding.tvLogoutMoreFragment.visibility = View.GONE
            binding.tvWalletMoreFragment.visibility = View.GONE
            binding.tvPeviousOrdersMoreFragment.visibility = View.GONE
            binding.viewLinePreviousafterPreviousOrdersMoreFragment.visibility = View.GONE

            // Customer service stays visible for guests too. Its click opens the new-ticket screen
            // instead of the ticket list.
            binding.tvCustomerServiceMoreFragment.visibility = View.VISIBLE
            binding.viewLineAfterShareMoreFragment.visibility = View.VISIBLE
            binding.layoutReferalMoreFragment.visibility = View.INVISIBLE


        }


    }


    /**
     * Wires every row's click. The handlers test userID again at click time instead of trusting
     * the visibility that checkLogin last set.
     */
    fun setListener() {
        binding.tvUserNameMoreFragment.setOnClickListener {
            if (Preferences.getInstance().userID != null && Preferences.getInstance().userID!!.length > 0) {
                //LOGGED;
                val intent = Intent(mainActivity, ProfileActivity::class.java)
                // Started for a result so onActivityResult can read the IsOpenHome extra from the
                // profile screen. Each call builds a new Constants instance to get the request
                // code.
                startActivityForResult(intent, Constants().requestCodeProfileActivity)
                // Applied right after the start call so the new screen slides in. The same
                // animation pair is used for every navigation in this fragment.
                mainActivity.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )

            } else {
                //still not LOGGED;
                val intent = Intent(mainActivity, LoginActivity::class.java)
                startActivityForResult(intent, Constants().requestCodeLoginActivity)
                mainActivity.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )
            }
        }


        // The login row also covers the logged-in case by offering logout. It then behaves like
        // the logout row, even though checkLogin normally hides it for signed-in users.
        binding.tvLoginMoreFragment.setOnClickListener {
            if (Preferences.getInstance().userID != null && Preferences.getInstance().userID!!.length > 0) {
                //LOGGED;
                Logout()

            } else {
                //still not login;
                val intent = Intent(mainActivity, LoginActivity::class.java)
                startActivityForResult(intent, Constants().requestCodeLoginActivity)
                mainActivity.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )

            }
        }


        binding.tvLogoutMoreFragment.setOnClickListener {
            if (Preferences.getInstance().userID != null && Preferences.getInstance().userID!!.length > 0) {
                //LOGGED
                Logout()
            } else {
                //still not login;
                val intent = Intent(mainActivity, LoginActivity::class.java)
                startActivityForResult(intent, Constants().requestCodeLoginActivity)
                mainActivity.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )

            }
        }


        //userReferalnCode===================
        binding.tvUserReferalCodeMoreFragment.setOnClickListener {
            //Copy Code to clipboard
            val clipboard =
                mainActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the code that the label shows: a non-empty code_slug, else code.
            val userModel = mainActivity.parentResponseModel!!.user!!
            val clip =
                ClipData.newPlainText("text label", if (userModel.code_slug.isNullOrEmpty()) userModel.code else userModel.code_slug)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(
                mainActivity,
                getString(R.string.code_copied),
                Toast.LENGTH_SHORT
            ).show()
        }
        //=================================


        //Previous Orders===================
        binding.tvPeviousOrdersMoreFragment.setOnClickListener {
            // Guests get no action here. checkLogin also hides this row for them.
            if (Preferences.getInstance().userID != null && Preferences.getInstance().userID!!.length > 0) {
                //LOGGED;
                val intent = Intent(mainActivity, MyOrdersActivity::class.java)
                startActivityForResult(intent, Constants().requestCodeMyOrdersActivity)
                mainActivity.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )

            }
        }
        //=================================


        //about =======================================
        binding.tvAboutMoreFragment.setOnClickListener {
            val intent = Intent(mainActivity, AboutTelmevanActivity::class.java)
            // Started with plain startActivity, so no result comes back to onActivityResult.
            startActivity(intent)
            mainActivity.overridePendingTransition(
                R.anim.slide_from_right_to_left,
                R.anim.slide_in_left
            )
        }
        //=============================================


        //Share Application ================================
        binding.tvShareMoreFragment.setOnClickListener {
            // Logs the analytics event first, then hands off to the activity's share routine.
            sendShareClickedToFacebook()
            mainActivity.ShareApplication()
        }
        //==================================================


        //Customer Service================================================
        binding.tvCustomerServiceMoreFragment.setOnClickListener {
            if (Preferences.getInstance().userID != null && Preferences.getInstance().userID!!.length > 0) {
                //LOGGED;
                val intent = Intent(mainActivity, CustomerServiceActivity::class.java)
                startActivity(intent)
                mainActivity.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )
            } else {
                //not LOGGED;
                val intent = Intent(mainActivity, AddNewTicketActivity::class.java)
                startActivity(intent)
                mainActivity.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )
            }
        }

        //=============================================================


        //Change User Referral Code=====================================================================
        binding.tvChangeReferalCodeMoreFragment.setOnClickListener {

            // The dialog receives the generated code under the key "referralCode", not code_slug.
            // The link that opens it is visible only while code_slug is empty.
            val popupDialogUpdateReferralCode =
                PopupDialogUpdateReferralCode()
            val bundle = Bundle()
            bundle.putString(
                "referralCode",
                mainActivity.parentResponseModel!!.user!!.code
            )

            //set Argument to popup dialog
            popupDialogUpdateReferralCode.arguments = bundle

            popupDialogUpdateReferralCode.setOnUpdateReferralCodeObserver(object :
                OnUpdateReferralCode {
                // The callback sets code_slug in memory, writes the whole parent response back to
                // Preferences as JSON, then reruns checkLogin. The save must come before
                // checkLogin, because checkLogin re-parses from Preferences and would otherwise
                // drop the new code_slug.
                override fun onUpdateReferralCode(referralCode: String) {

                    //1- set new referral code to user model
                    mainActivity.parentResponseModel!!.user!!.code_slug =
                        referralCode

                    //2- save user information to shared preferences
                    Preferences.getInstance().saveParentResponseModel(
                        JsonParser().ConvertParentResponseModelToJson(
                            mainActivity.parentResponseModel!!
                        )!!
                    )


                    //3- update user information
                    checkLogin()

                }

            })
            // Shown through the fragment's own manager. The logout and address dialogs use the
            // activity's supportFragmentManager instead.
            popupDialogUpdateReferralCode.show(
                fragmentManager!!,
                "PopupDialogUpdateReferralCode"
            )

        }
    }


    /**
     * Builds the two-item language list and marks the current locale as selected. It then sets up
     * a RecyclerView that opens and closes by animation; its open height is captured once, before
     * the first draw.
     */
    internal fun initializeLanguageSpinner() {


        langArrayList = ArrayList()
        langStrings = resources.getStringArray(R.array.language)
        // Reads exactly indices 0 and 1, so the string array must hold at least two labels.
        for (i in 0..1) {
            val languageModel = LanguageModel()
            languageModel.isSelected = false
            languageModel.text = langStrings[i]
            langArrayList.add(languageModel)
        }
        // Only an exact "ar" selects index 1. A null locale or any other value, such as "en" or
        // "fr", selects index 0.
        if (Preferences.getInstance().applicationLocale != null && Preferences.getInstance().applicationLocale == "ar") {
            binding.tvLanguageMoreFragment.text = langArrayList[1].text
            langArrayList[1].isSelected = true
        } else {
            binding.tvLanguageMoreFragment.text = langArrayList[0].text
            langArrayList[0].isSelected = true
        }

        val mLayoutManager = LinearLayoutManager(mainActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewLanguageMoreFragment.layoutManager = mLayoutManager
        val onRecyclerSelectedItemListener = object : OnRecyclerSelectedItemListener {

            // Picking position 0 or 1 saves "en" or "ar", applies it through LocaleHelper and
            // recreates the activity, which rebuilds this fragment in the new language. Any other
            // position only updates the label and collapses the list.
            override fun onRecyclerSelectedItemListener(position: Int) {
                binding.tvLanguageMoreFragment.text = langArrayList[position].text
                mainActivity.collapse(binding.recyclerViewLanguageMoreFragment)
                if (position == 0) {
                    Preferences.getInstance().SaveApplicationLocale("en")
                    LocaleHelper.updateLocale(mainActivity)
                    mainActivity.recreate()

                } else if (position == 1) {
                    Preferences.getInstance().SaveApplicationLocale("ar")
                    LocaleHelper.updateLocale(mainActivity)
                    mainActivity.recreate()
                }

            }
        }

        recyclerLanguageAdapter =
            RecyclerLanguageAdapter(
                mainActivity,
                langArrayList,
                onRecyclerSelectedItemListener
            )
        binding.recyclerViewLanguageMoreFragment.adapter = recyclerLanguageAdapter


        binding.tvLanguageMoreFragment.setOnClickListener {

            // The list's own visibility is the open or closed flag. There is no separate state
            // field.
            if (binding.recyclerViewLanguageMoreFragment.visibility != View.VISIBLE) {

                // While the list is open the label shows a prompt. On close it goes back to the
                // text of the adapter's selected item.
                binding.tvLanguageMoreFragment.text = getString(R.string.select_language)
                mainActivity.expand(
                    binding.recyclerViewLanguageMoreFragment,
                    recyclerLanguageAnimator
                )
                // Scrolls to the last item, which is index 1 with two entries.
                binding.recyclerViewLanguageMoreFragment.scrollToPosition(langArrayList.size - 1)

                // After a 150 ms delay, scrolls the outer scroll view to its bottom so the newly
                // opened list is brought into view.
                Handler().postDelayed({
                    //scroll more fragment to the bottom
                    binding.scrllviewMoreFragment.fullScroll(View.FOCUS_DOWN)
                }, 150)
            } else {
                // selectedItemPosition comes from the adapter and indexes straight into
                // langArrayList.
                binding.tvLanguageMoreFragment.text =
                    langArrayList[recyclerLanguageAdapter.selectedItemPosition].text
                mainActivity.collapse(binding.recyclerViewLanguageMoreFragment)
            }
        }
        //first time to close language list recycler
        binding.recyclerViewLanguageMoreFragment.visibility = View.GONE
        // The observer belongs to the whole view tree, so it fires before the next frame even
        // though the list is GONE. It removes itself on its first call, so the measurement and
        // animator creation happen only once.
        binding.recyclerViewLanguageMoreFragment.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.recyclerViewLanguageMoreFragment.viewTreeObserver.removeOnPreDrawListener(this)

                // UNSPECIFIED in both directions lets the list report its full natural height with
                // no parent limit. That height becomes the end value of a slide animation that
                // starts at 0.
                val widthSpec =
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                val heightSpec =
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                binding.recyclerViewLanguageMoreFragment.measure(widthSpec, heightSpec)
                recyclerLanguageAnimator = mainActivity.slideAnimator(
                    binding.recyclerViewLanguageMoreFragment,
                    0,
                    binding.recyclerViewLanguageMoreFragment.measuredHeight
                )
                // Returning true lets the current frame go ahead and draw.
                return true
            }
        })


    }


    /**
     * Logs a custom event through the SDK's AppEventsLogger. The same text serves as both the
     * event name and the content-type parameter.
     */
    fun sendShareClickedToFacebook() {
        val eventParams = Bundle()
        eventParams.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
            "Share app clicked"
        )

        AppEventsLogger.newLogger(mainActivity).logEvent("Share app clicked", eventParams)
    }


    //ask the user to confirm logout
    fun Logout() {

        // Nothing changes until the user confirms. The actual logout runs only in
        // onPositiveAction.
        val popupDialogAskUserAction =
            PopupDialogAskUserAction()
        popupDialogAskUserAction.setOnAskUserActionObserver(object : OnAskUserAction {
            // Clears the stored user data, shows a toast, starts the splash screen and then
            // finishes the main activity through its finish_activity method.
            override fun onPositiveAction() {
                //1- clear user data
                Preferences.getInstance().clearUserData()

                Toast.makeText(
                    mainActivity,
                    R.string.logout_successfully_completed,
                    Toast.LENGTH_LONG
                ).show()

                //start Splash Activity
                val intent = Intent(mainActivity, SplashActivity::class.java)
                startActivity(intent)
                mainActivity.overridePendingTransition(
                    R.anim.slide_from_right_to_left,
                    R.anim.slide_in_left
                )
                mainActivity.finish_activity()

            }

            // Cancelling leaves the session and the screen as they are.
            override fun onNegativeAction() {

            }

        })

        //set arguments to dialog
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.logout))
        bundle.putString(
            "body",
            getString(R.string.are_you_sure_that_you_want_to_logout_)
        )
        bundle.putString("negativeButtonText", getString(R.string.cancel))
        bundle.putString("positiveButtonText", getString(R.string.logout))
        // The title is turned off, so the dialog shows only the body text and both buttons.
        bundle.putBoolean("isShowTitle", false)
        bundle.putBoolean("isShowNegativeButton", true)
        bundle.putBoolean("isShowPositiveButton", true)

        //set Argument to popup dialog
        popupDialogAskUserAction.arguments = bundle
        popupDialogAskUserAction.show(
            mainActivity.supportFragmentManager,
            "PopupDialogAskUserAction"
        )

    }


    /**
     * Only RESULT_OK results with non-null data are handled. A cancelled or data-less return
     * leaves the screen unchanged.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == Constants().requestCodeLoginActivity && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                val isRegistered = data.getBooleanExtra(
                    "isRegistered", false
                )

                // isRegistered is true after any good login or registration, which triggers the
                // address prompt. Backing out of the login screen just returns.
                if (isRegistered) {
                    // checkLogin runs first so parentResponseModel holds the newly stored user
                    // before its addresses are read below.
                    checkLogin()
                    //open address dialog
                    if (!Preferences.getInstance().userID.isNullOrBlank()) {
                        // More than one saved address opens the chooser. A null list, zero or one
                        // address opens the add-address dialog. For example, two addresses open
                        // the chooser and one opens the add dialog.
                        if (mainActivity.parentResponseModel!!.user!!.addresses != null && mainActivity.parentResponseModel!!.user!!.addresses!!.size > 1) {
                            showChooseAddress()

                        } else {
                            showAddNewAddress()
                        }
                    }
                }

            }
        } else if (requestCode == Constants().requestCodeProfileActivity && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                val isOpenHome = data.getBooleanExtra(
                    "IsOpenHome", false
                )

                if (isOpenHome) {

                    // IsOpenHome hides the cart button, replaces the current fragment with
                    // CategoriesFragment in the main frame and selects tab index 1.
                    mainActivity.startButtonCartNextAnimationHide()
                    mainActivity.replaceCurrentFragment(
                        R.id.frameLayout_main_Activity,
                        CategoriesFragment(),
                        "CategoriesFragment",
                        true,
                        false
                    )
                    mainActivity.selectTabIndex(1)
                    mainActivity.currentFragment

                } else {
                    // Without IsOpenHome the profile screen may have changed stored user data, so
                    // the header is rebuilt.
                    checkLogin()
                }

            }
        } else if (requestCode == Constants().requestCodeMyOrdersActivity && resultCode == Activity.RESULT_OK) {
            if (data != null) {

                val isOpenHome = data.getBooleanExtra(
                    "IsOpenHome", false
                )

                // Unlike the profile branch, coming back from orders without IsOpenHome does not
                // rerun checkLogin.
                if (isOpenHome) {
                    mainActivity.startButtonCartNextAnimationHide()
                    mainActivity.replaceCurrentFragment(
                        R.id.frameLayout_main_Activity,
                        CategoriesFragment(),
                        "CategoriesFragment",
                        true,
                        false
                    )
                    mainActivity.selectTabIndex(1)
                    mainActivity.currentFragment
                }
            }
        }
    }


    /**
     * The dialog cannot be cancelled, so the user must complete it. The callback ignores position
     * and the flags; it only stores the address's area id through saveAreaId.
     */
    fun showAddNewAddress() {

        val popupDialogAddEditNewAddress =
            PopupDialogAddEditNewAddress()

        popupDialogAddEditNewAddress.setOnAddEditNewAddressObserver(object : OnAddEditNewAddress {
            override fun onAddEditNewAddress(
                addressModel: AddressModel,
                position: Int,
                isEdit: Boolean,
                isDefault: Boolean,
                alreadyDefault: Boolean
            ) {

                // area and its id are both asserted non-null before the id is saved.
                Preferences.getInstance().saveAreaId(
                    addressModel.area!!.id!!
                )
            }
        })
        popupDialogAddEditNewAddress.isCancelable = false
        popupDialogAddEditNewAddress.show(
            mainActivity.supportFragmentManager,
            "PopupDialogAddEditNewAddress"
        )
    }


    /**
     * Same callback contract as showAddNewAddress, but with the chooser dialog, for users who
     * already have more than one address. The selected address's area id becomes the stored area.
     */
    fun showChooseAddress() {

        val popupDialogChooseAddress =
            PopupDialogChooseAddress()

        popupDialogChooseAddress.setOnAddEditNewAddressObserver(object : OnAddEditNewAddress {
            override fun onAddEditNewAddress(
                addressModel: AddressModel,
                position: Int,
                isEdit: Boolean,
                isDefault: Boolean,
                alreadyDefault: Boolean
            ) {

                Preferences.getInstance().saveAreaId(
                    addressModel.area!!.id!!
                )
            }
        })
        // Not cancelable, so the user cannot dismiss the chooser without picking an address.
        popupDialogChooseAddress.isCancelable = false
        popupDialogChooseAddress.show(
            mainActivity.supportFragmentManager,
            "PopupDialogChooseAddress"
        )
    }


}
