/*
 * Runs the app's main screen: a five-tab bar whose selection swaps fragments in one container, a
 * cart count badge read from stored cart JSON, and a cart next button that scales in and out while
 * that badge is hidden and restored. Startup registers the tab listener, adds the tabs, acts on
 * any push-notification or deep-link extras on the launching intent, and 500 ms later may offer an
 * order rating. Each fragment is put in with a tag string that the back-press path maps back to a
 * tab index, so the tags and the tab order must stay in step. The cart badge is refreshed on
 * resume, after the tabs are built and whenever the next button finishes hiding.
 */
package com.telmevan

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.telmevan.databinding.ActivityMainBinding
import com.telmevan.model.CategoryModel
import com.telmevan.model.ItemModel
import com.telmevan.model.RateModel
import com.telmevan.network_connection.JsonParser
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.observer.OnAskUserAction
import com.telmevan.observer.OnRateOrder
import com.telmevan.support_tickets.TicketDetailsActivity
import com.telmevan.util.Constants
import com.telmevan.util.Preferences
import com.telmevan.view.CartFragment
import com.telmevan.view.CategoriesFragment
import com.telmevan.view.HomeFragment
import com.telmevan.view.MoreFragment
import com.telmevan.view.ProductPageFragment
import com.telmevan.view.sub.PopupDialogAskUserAction
import com.telmevan.view.sub.PopupDialogProductDetails
import com.telmevan.view.sub.PopupDialogRateOrder
import com.telmevan.widget.EqualWidthHeightTextView
import com.google.android.material.tabs.TabLayout
import java.io.Serializable

/**
 * Hosts the tab bar and the single fragment container frameLayout_main_Activity; tab indexes are
 * fixed as 0 Home, 1 Categories, 2 Cart, 3 Offers, 4 More, and several methods below address tabs
 * by these numbers.
 */
class MainActivity : BaseActivity(R.string.app_name, true, true, true, true, true) {
    /**
     * Set once in doOnCreate; because it is lateinit, any method that touches views before then
     * throws.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * True only during the 2000 ms after a first back press on the last back-stack entry; a second
     * press inside that window closes the activity.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * The layout is bound before anything else because every later step reads its views through
     * binding.
     */
    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_main) as ActivityMainBinding

        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        // The next button starts GONE so that the show animation's visibility check passes on its
        // first use.
        binding.imgviewNextCartMainActivity.visibility = View.GONE
        setupTabsTitleFragments()

        // Handles launch extras before the rating popup is posted, so any notification dialog
        // appears first and the rating dialog follows 500 ms later.
        showPopupFromNotification()

        // ==================== Show Rate Order Popup
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                // Posted on the main looper with a 500 ms delay, so it runs after this create pass
                // has returned; it shows nothing unless the user data holds an order to rate.
                showRateOrderPopup()
            }
        }, 500)
    }

    /**
     * Plays only when the button is GONE, so a call while it is already visible does nothing.
     */
    fun startButtonCartNextAnimationShow() {
        if (binding.imgviewNextCartMainActivity.visibility == View.GONE) {
            // Scales from 0 to full size in both axes, pivoting on the view's centre.
            val scaleAnimation = ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 200
            // fillAfter keeps the last frame drawn until the animation is cleared at its end.
            scaleAnimation.fillAfter = true
            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Tab 2 is Cart; its count badge is hidden while the next button is shown, and
                    // the hide path brings it back through getCartCount.
                    val tabCart = binding.tabsMainActivity.getTabAt(2)
                    val tabCartCustomView = tabCart!!.customView
                    tabCartCustomView!!.findViewById<TextView>(R.id.txtview_tab_count).visibility =
                        View.INVISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Visibility changes only here, at the end, so a second call made during the
                    // 200 ms still sees GONE and starts another animation; clearing the animation
                    // lets the real visibility take over from the fillAfter frame.
                    binding.imgviewNextCartMainActivity.visibility = View.VISIBLE
                    binding.imgviewNextCartMainActivity.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            binding.imgviewNextCartMainActivity.startAnimation(scaleAnimation)
        }
    }

    /**
     * Mirror of the show path: plays only when the button is VISIBLE and scales it from full size
     * down to 0 about its centre.
     */
    fun startButtonCartNextAnimationHide() {
        if (binding.imgviewNextCartMainActivity.visibility == View.VISIBLE) {
            val scaleAnimation = ScaleAnimation(
                1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            scaleAnimation.duration = 200
            scaleAnimation.fillAfter = true
            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    binding.imgviewNextCartMainActivity.visibility = View.GONE
                    binding.imgviewNextCartMainActivity.clearAnimation()
                    // Restores the cart badge that the show animation hid, with the count as it
                    // stands now.
                    getCartCount()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            binding.imgviewNextCartMainActivity.startAnimation(scaleAnimation)
        }
    }

    //setup Tab Host
    private fun setupTabsTitleFragments() {
        // The listener is registered before any tab is added because adding the Home tab with
        // setSelected true fires onTabSelected at once, which is what loads HomeFragment into the
        // empty container.
        binding.tabsMainActivity.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Each position puts in a new fragment under a tag and adds it to the back stack;
                // only Home is put in without the transition animation.
                when (position) {
                    0 -> {
                        startButtonCartNextAnimationHide()
                        replaceCurrentFragment(
                            R.id.frameLayout_main_Activity,
                            HomeFragment(),
                            "HomeFragment",
                            isAddToStack = true,
                            isAddAnimation = false
                        )
                    }
                    1 -> {
                        startButtonCartNextAnimationHide()
                        replaceCurrentFragment(
                            R.id.frameLayout_main_Activity,
                            CategoriesFragment(),
                            "CategoriesFragment",
                            isAddToStack = true,
                            isAddAnimation = true
                        )
                    }
                    // Cart is the only tab that leaves the next button as it is; every other tab
                    // hides it.
                    2 -> {
                        replaceCurrentFragment(
                            R.id.frameLayout_main_Activity,
                            CartFragment(),
                            "CartFragment",
                            isAddToStack = true,
                            isAddAnimation = true
                        )
                    }
                    3 -> {
                        startButtonCartNextAnimationHide()
                        val productPageFragment = ProductPageFragment()
                        val bundle = Bundle()
                        // Offers reuses ProductPageFragment with isOffers set, under the tag
                        // OffersFragment that currentFragment maps back to tab 3.
                        bundle.putSerializable("isOffers", true)
                        productPageFragment.arguments = bundle
                        this@MainActivity.replaceCurrentFragment(
                            R.id.frameLayout_main_Activity,
                            productPageFragment,
                            "OffersFragment",
                            true,
                            true
                        )
                    }
                    4 -> {
                        startButtonCartNextAnimationHide()
                        replaceCurrentFragment(
                            R.id.frameLayout_main_Activity,
                            MoreFragment(),
                            "MoreFragment",
                            isAddToStack = true,
                            isAddAnimation = true
                        )
                    }
                }
                // Runs after the switch for every position, so only the newly selected tab shows
                // its title.
                showSelectedTabText(position)
            }

            // No work is needed when a tab loses selection; the title is hidden by
            // showSelectedTabText for the new one.
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Tapping the current tab again does nothing, so no second copy of its fragment is
            // pushed.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        //--------------------------------------------------------Tab Home
        var tabHome = LayoutInflater.from(this@MainActivity).inflate(R.layout.custom_tab, null)
        // Each tab uses the custom_tab layout with an image, a title and a count view; the count
        // stays hidden until getCartCount fills the Cart one.
        var tabImage = tabHome.findViewById<ImageView>(R.id.imgview_tabImage)
        var tabTitle = tabHome.findViewById<TextView>(R.id.txtview_tab_title)
        var tabCount = tabHome.findViewById<EqualWidthHeightTextView>(R.id.txtview_tab_count)
        tabCount.visibility = View.INVISIBLE

        tabImage?.setImageResource(R.drawable.tab_home_selector)
        tabTitle.setText(R.string.home)
        // Added at index 0 with setSelected true, which triggers the listener above; the other
        // tabs are added unselected.
        binding.tabsMainActivity.addTab(
            binding.tabsMainActivity.newTab().setCustomView(tabHome).setText(""),
            0,
            true
        )

        //--------------------------------------------------------Tab categories
        tabHome = LayoutInflater.from(this@MainActivity).inflate(R.layout.custom_tab, null)
        // The same local variables are reused for each tab's freshly inflated view; every addTab
        // call keeps its own view, so reuse does not affect earlier tabs.
        tabImage = tabHome.findViewById(R.id.imgview_tabImage)
        tabTitle = tabHome.findViewById(R.id.txtview_tab_title)
        tabCount = tabHome.findViewById(R.id.txtview_tab_count)
        tabCount.visibility = View.INVISIBLE
        if (tabImage != null) {
            tabImage.setImageResource(R.drawable.tab_categories_selector)
        }
        tabTitle.setText(R.string.categories)
        binding.tabsMainActivity.addTab(
            binding.tabsMainActivity.newTab().setCustomView(tabHome).setText(""),
            1,
            false
        )

        //--------------------------------------------------------Tab Cart
        tabHome = LayoutInflater.from(this@MainActivity).inflate(R.layout.custom_tab, null)
        tabImage = tabHome.findViewById(R.id.imgview_tabImage)
        tabTitle = tabHome.findViewById(R.id.txtview_tab_title)
        tabCount = tabHome.findViewById(R.id.txtview_tab_count)
        tabCount.visibility = View.INVISIBLE
        // This tab's count view is the one getCartCount and the show animation work on through
        // getTabAt(2).
        tabImage.setImageResource(R.drawable.tab_cart_selector)
        tabTitle.setText(R.string.cart)
        binding.tabsMainActivity.addTab(
            binding.tabsMainActivity.newTab().setCustomView(tabHome).setText(""),
            2,
            false
        )

        //--------------------------------------------------------Tab Offers
        tabHome = LayoutInflater.from(this@MainActivity).inflate(R.layout.custom_tab, null)
        tabImage = tabHome.findViewById(R.id.imgview_tabImage)
        tabTitle = tabHome.findViewById(R.id.txtview_tab_title)
        tabCount = tabHome.findViewById(R.id.txtview_tab_count)
        tabCount.visibility = View.INVISIBLE
        tabImage.setImageResource(R.drawable.tab_offers_selector)
        tabTitle.setText(R.string.offers)
        binding.tabsMainActivity.addTab(
            binding.tabsMainActivity.newTab().setCustomView(tabHome).setText(""),
            3,
            false
        )

        //--------------------------------------------------------Tab More
        tabHome = LayoutInflater.from(this@MainActivity).inflate(R.layout.custom_tab, null)
        tabImage = tabHome.findViewById(R.id.imgview_tabImage)
        tabTitle = tabHome.findViewById(R.id.txtview_tab_title)
        tabCount = tabHome.findViewById(R.id.txtview_tab_count)
        tabCount.visibility = View.INVISIBLE
        tabImage.setImageResource(R.drawable.tab_more_selector)
        tabTitle.text = getString(R.string.more)
        binding.tabsMainActivity.addTab(
            binding.tabsMainActivity.newTab().setCustomView(tabHome).setText(""),
            4,
            false
        )
        // Fills the Cart badge now that tab 2 exists; calling it before the tabs are added would
        // fail on getTabAt(2) and be caught inside getCartCount.
        getCartCount()
    }

    //    Update Selected Tab
    val currentFragment: String?
        get() {
            // Reads the top back-stack entry, so it needs at least one entry; with none,
            // getBackStackEntryAt throws.
            val getCurrentStackEntry =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
            val currentFragmentTag = getCurrentStackEntry.name
            // Matches the entry name against the same tag strings used in onTabSelected and
            // selects that tab, e.g. CartFragment selects tab 2; a null or unknown name selects
            // nothing and is returned as it is. TabLayout runs onTabSelected when the chosen tab
            // was not already selected.
            if (currentFragmentTag != null) {
                when (currentFragmentTag) {
                    "HomeFragment" -> {
                        binding.tabsMainActivity.getTabAt(0)!!.select()
                    }
                    "CategoriesFragment" -> {
                        binding.tabsMainActivity.getTabAt(1)!!.select()
                    }
                    "CartFragment" -> {
                        binding.tabsMainActivity.getTabAt(2)!!.select()
                    }
                    "OffersFragment" -> {
                        binding.tabsMainActivity.getTabAt(3)!!.select()
                    }
                    "MoreFragment" -> {
                        binding.tabsMainActivity.getTabAt(4)!!.select()
                    }
                }
            }
            return currentFragmentTag
        }


    fun showSelectedTabText(selectedTabIndex: Int) {
        // The range 0..4 is fixed to the five tabs; null tabs, custom views or title views are
        // skipped rather than failing.
        for (i in 0..4) {
            if (i == selectedTabIndex) {
                val tab = binding.tabsMainActivity.getTabAt(i)
                if (tab != null) {
                    val customView = tab.customView
                    if (customView != null) {
                        val textView = customView.findViewById<TextView>(R.id.txtview_tab_title)
                        if (textView != null) {
                            textView.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                val tab = binding.tabsMainActivity.getTabAt(i)
                if (tab != null) {
                    val customView = tab.customView
                    if (customView != null) {
                        val textView = customView.findViewById<TextView>(R.id.txtview_tab_title)
                        if (textView != null) {
                            textView.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Throws on a position outside the five tabs, since getTabAt then returns null and is forced
     * with !!.
     */
    fun selectTabIndex(position: Int) {
        val mainCategoryTap = binding.tabsMainActivity.getTabAt(position)
        mainCategoryTap!!.select()
    }

    /**
     * Reads the cart from Preferences afresh on each call; any parse failure or missing tab view
     * is caught below and leaves the badge as it was.
     */
    fun getCartCount() {
        try {
            val cartModels = JsonParser().getCartModels(Preferences.getInstance().cartItems)
            if (cartModels != null && cartModels.size > 0) {
                // Counts of 100 or more show +99, so 150 items gives +99; 1 to 99 take the last
                // branch and show the number, so 42 items gives 42.
                if (cartModels.size >= 100) {
                    binding.tabsMainActivity.getTabAt(2)!!.customView!!
                        .findViewById<TextView>(R.id.txtview_tab_count)
                        .text = "+99"
                    binding.tabsMainActivity.getTabAt(2)!!.customView!!
                        .findViewById<TextView>(R.id.txtview_tab_count).visibility = View.VISIBLE
                    val view = binding.tabsMainActivity.getTabAt(2)?.customView?.findViewById<View>(
                        R.id.txtview_tab_count
                    )
                    showTextCountWithAnimation(view!!)
                } else if (cartModels.size < 0) {
                    binding.tabsMainActivity.getTabAt(2)!!.customView!!
                        .findViewById<TextView>(R.id.txtview_tab_count).visibility = View.INVISIBLE
                } else {
                    binding.tabsMainActivity.getTabAt(2)!!.customView!!
                        .findViewById<TextView>(R.id.txtview_tab_count).text =
                        cartModels.size.toString()
                    binding.tabsMainActivity.getTabAt(2)!!.customView!!
                        .findViewById<TextView>(R.id.txtview_tab_count).visibility = View.VISIBLE
                    val view = binding.tabsMainActivity.getTabAt(2)?.customView?.findViewById<View>(
                        R.id.txtview_tab_count
                    )
                    showTextCountWithAnimation(view!!)
                }
            } else {
                // A null or empty cart list hides the badge.
                binding.tabsMainActivity.getTabAt(2)!!.customView!!
                    .findViewById<TextView>(R.id.txtview_tab_count).visibility = View.INVISIBLE
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Used for the Cart badge each time a count is shown; the view is made visible before the
     * animation is attached.
     */
    internal fun showTextCountWithAnimation(view: View) {
        view.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.scaletextview)
        // The animation is attached rather than started with startAnimation, so it plays from the
        // view's next draw.
        view.animation = animation
    }

    /**
     * Left empty; the tab listener is set up in setupTabsTitleFragments instead.
     */
    override fun setListener() {}

    override fun onBackPressed() {
        // With one back-stack entry left, back needs two presses within 2000 ms to close; the
        // first press only shows a toast and sets the flag.
        if (supportFragmentManager.backStackEntryCount == 1) {
            if (doubleBackToExitPressedOnce) {
                finish_activity()
                return
            }
            doubleBackToExitPressedOnce = true
            Toast.makeText(
                this@MainActivity,
                getString(R.string.press_again_to_exit),
                Toast.LENGTH_SHORT
            ).show()
            // Handler() binds to this thread's looper, the main one here, and clears the flag
            // after 2000 ms so that a later single press starts over.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        } else {
            // Pops to the previous entry, then reads currentFragment only for its side effect of
            // selecting the tab that matches the new top tag.
            super.onBackPressed()
            currentFragment
        }
    }

    fun showRateOrderPopup() {

        // Every link from the response model down to order_to_rate is checked for null, and an
        // empty string also shows nothing.
        if (parentResponseModel != null && parentResponseModel!!.user != null && parentResponseModel!!.user!!
                .order_to_rate != null && parentResponseModel!!.user!!.order_to_rate!!.length > 0
        ) {

            val popupDialogRateOrder = PopupDialogRateOrder()
            popupDialogRateOrder.setOnRateOrderObserver(object : OnRateOrder {
                override fun onRateOrder(rateModel: RateModel) {}
            })
            val bundle = Bundle()
            // The order id is passed under orderId, together with the rate-your-last-order title
            // string.
            bundle.putSerializable(
                "orderId",
                parentResponseModel!!.user!!.order_to_rate as Serializable?
            )
            bundle.putSerializable(
                "title",
                getString(R.string.rate_your_last_order_) as Serializable
            )
            popupDialogRateOrder.arguments = bundle
            // Made not cancelable, so back press and outside touches do not dismiss it.
            popupDialogRateOrder.setCancelable(false)
            popupDialogRateOrder.show(supportFragmentManager, "popupDialogRateOrder")
        }
    }

    /**
     * Acts only when the launching intent has extras; the from extra picks between the
     * push-notification path and the deep-link path, and any other value does nothing.
     */
    fun showPopupFromNotification() {
        if (intent != null && intent.getExtras() != null) {
            val from = intent.getStringExtra("from")

            //=================================================PushNotification Open application
            // A plain message's dialog was shown on the splash, so only the types acted on here show one.
            if (from != null && from.compareTo("PushNotification") == 0 && intent.getStringExtra("notificationType") in listOf(
                    Constants().PUSH_NOTIFICATION_TYPE_AD_PRODUCT, Constants().PUSH_NOTIFICATION_TYPE_AD_CATEGORY,
                    Constants().PUSH_NOTIFICATION_TYPE_ORDER_STATUS, Constants().PUSH_NOTIFICATION_TYPE_Ticket)
            ) {
                // Title and body come from the intent extras; the title is later passed with !! to
                // the analytics call, so a missing title throws there.
                val pushNotificationTitle = intent.getExtras()!!.getString("NotificationTitle")
                val pushNotificationBody = intent.getExtras()!!.getString("NotificationBody")

                val popupDialogAskUserAction = PopupDialogAskUserAction()
                popupDialogAskUserAction.setOnAskUserActionObserver(object : OnAskUserAction {
                    override fun onPositiveAction() {
                        //Open popup
                        val notificationType = intent.getStringExtra("notificationType")
                        val typeID = intent.getStringExtra("typeID")
                        // compareTo equal to 0 is plain string equality here; notificationType is
                        // non-null at this point because the outer check matched it against the
                        // list.
                        if (notificationType!!.compareTo(Constants().PUSH_NOTIFICATION_TYPE_AD_PRODUCT) == 0) {//Ad Product
                            val popupDialogProductDetails = PopupDialogProductDetails()
                            val bundle1 = Bundle()
                            // For an ad product, typeID is handed to the details dialog as
                            // item_id.
                            bundle1.putString("item_id", typeID)
                            popupDialogProductDetails.setOnAddSubItemUnitQuantityObserver(object :
                                OnAddSubItemUnitQuantity {
                                override fun onAddSubItemUnitQuantity(
                                    itemModel: ItemModel,
                                    position: Int,
                                    isAdd: Boolean
                                ) {
                                }

                                override fun onDeleteCartItem(position: Int) {}
                            })
                            popupDialogProductDetails.arguments = bundle1
                            popupDialogProductDetails.show(
                                supportFragmentManager,
                                "PopupDialogProductDetails"
                            )
                        } else if (notificationType.compareTo(Constants().PUSH_NOTIFICATION_TYPE_AD_CATEGORY) == 0) {//Ad Category
                            // For an ad category, typeID is forced with !!, so a missing typeID
                            // extra throws.
                            openSelectedCategory(typeID!!)
                        } else if (notificationType.compareTo(Constants().PUSH_NOTIFICATION_TYPE_ORDER_STATUS) == 0) {
                            val intent1 = Intent(
                                this@MainActivity,
                                OrderDetailsActivity::class.java
                            )
                            // Adds order_id to this activity's own intent, then copies all of its
                            // extras, the notification ones included, into intent1, so the new
                            // screen gets the id along with them.
                            intent.putExtra("order_id", typeID)
                            if (intent != null && intent.getExtras() != null) {
                                intent1.putExtras(intent.getExtras()!!)
                            }
                            startActivity(intent1)
                            overridePendingTransition(
                                R.anim.slide_from_right_to_left,
                                R.anim.slide_in_left
                            )
                        } else if (notificationType.compareTo(Constants().PUSH_NOTIFICATION_TYPE_Ticket) == 0) {
                            val intent1 = Intent(
                                this@MainActivity,
                                TicketDetailsActivity::class.java
                            )
                            // Same pattern as the order case, with the id added as ticket_id
                            // before the extras are copied.
                            intent.putExtra("ticket_id", typeID)
                            if (intent != null && intent.getExtras() != null) {
                                intent1.putExtras(intent.getExtras()!!)
                            }
                            startActivity(intent1)
                            overridePendingTransition(
                                R.anim.slide_from_right_to_left,
                                R.anim.slide_in_left
                            )
                        }
                    }

                    // The bundle below hides the negative button, so only the positive action is
                    // offered.
                    override fun onNegativeAction() {}
                })

                // Only the OK button is shown; the cancel text is still passed under
                // negativeButtonText.
                val bundle = Bundle()
                bundle.putString("title", pushNotificationTitle)
                bundle.putString("body", pushNotificationBody)
                bundle.putString("negativeButtonText", getString(R.string.cancel))
                bundle.putString("positiveButtonText", getString(R.string.ok))
                bundle.putBoolean("isShowTitle", true)
                bundle.putBoolean("isShowNegativeButton", false)
                bundle.putBoolean("isShowPositiveButton", true)
                popupDialogAskUserAction.arguments = bundle

                popupDialogAskUserAction.show(supportFragmentManager, "PopupDialogAskUserAction")
                // Runs right after show, before any button is pressed, with the notification
                // title.
                sendPushNotificationAnalyticToFacebook(pushNotificationTitle!!)
            } else if (from != null && from.compareTo("DeepLink") == 0) {
                //=================================================DeepLink Open application

                val notificationType = intent.getStringExtra("notificationType")
                // Deep links act at once with no confirm dialog and handle only the product and
                // category types; any other type does nothing, and a missing type throws at the !!
                // below.
                val typeID = intent.getStringExtra("typeID")
                if (notificationType!!.compareTo(Constants().PUSH_NOTIFICATION_TYPE_AD_PRODUCT) == 0) {//Ad Product
                    val popupDialogProductDetails = PopupDialogProductDetails()
                    val bundle1 = Bundle()
                    bundle1.putString("item_id", typeID)
                    popupDialogProductDetails.setOnAddSubItemUnitQuantityObserver(object :
                        OnAddSubItemUnitQuantity {
                        override fun onAddSubItemUnitQuantity(
                            itemModel: ItemModel,
                            position: Int,
                            isAdd: Boolean
                        ) {
                        }

                        override fun onDeleteCartItem(position: Int) {}
                    })
                    popupDialogProductDetails.arguments = bundle1
                    popupDialogProductDetails.show(
                        supportFragmentManager,
                        "PopupDialogProductDetails"
                    )
                } else if (notificationType.compareTo(Constants().PUSH_NOTIFICATION_TYPE_AD_CATEGORY) == 0) {//Ad Category
                    openSelectedCategory(typeID!!)
                }
            }
        }
    }

    /**
     * Builds a CategoriesFragment that carries only the category id and replaces the current
     * fragment under the CategoriesFragment tag.
     */
    fun openSelectedCategory(typeID: String) {
        val categoriesFragment = CategoriesFragment()
        val bundle = Bundle()
        bundle.putBoolean("isOpenSelectedCategory", true)
        // Only the id field of the CategoryModel is set before it is passed, along with
        // isOpenSelectedCategory set to true.
        val categoryModel = CategoryModel()
        categoryModel.id = typeID
        bundle.putSerializable("CategoryModel", categoryModel)
        categoriesFragment.arguments = bundle
        replaceCurrentFragment(
            R.id.frameLayout_main_Activity,
            categoriesFragment,
            "CategoriesFragment",
            true,
            true
        )
        // Selects tab 1 so that the bar matches the Categories fragment just put in.
        selectTabIndex(1)
    }

    override fun onResume() {
        // Set before super.onResume and cleared in onDestroy, so it stays true from the first
        // resume until this activity is destroyed, including while paused.
        Constants.isMainActivityLive = true
        super.onResume()
        // Refreshes the badge on every return to this screen, picking up cart changes stored while
        // it was away.
        getCartCount()
    }

    override fun onDestroy() {
        // Cleared before the base class tears down, ending the span that onResume started.
        Constants.isMainActivityLive = false
        super.onDestroy()
    }
}
