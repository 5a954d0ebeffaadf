/*
 * Loads and shows the home screen. It posts a home request through ConnectionHandler, parses the
 * reply with JsonParser into homeResponseModel, and then fills an auto-swiping offers pager and a
 * categories list; on failure it shows an error panel with a retry button instead. Control starts
 * in onActivityCreated, which runs initializeView to hide both panels, size the offers box and
 * send the first request, and then setListener. Pull-to-refresh and the retry button send the same
 * request again, and each successful reply replaces homeResponseModel. Quantity changes made
 * inside the offers pager re-sync every category's items with the cart through
 * updateItemsFromCart.
 */
package com.telmevan.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.adapter.AdsHomePagerAdapter
import com.telmevan.adapter.RecyclerCategoriesAdapter
import com.telmevan.adapter.RecyclerCategoriesWithProductsAdapter
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.FragmentHomeBinding
import com.telmevan.model.CategoryModel
import com.telmevan.model.HomeResponseModel
import com.telmevan.model.ItemModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.util.ScreenSizeUtils
import okhttp3.MultipartBody

class HomeFragment : Fragment() {
    /**
     * Assigned in onAttach only when the host is a MainActivity, and assigned again by a hard cast
     * in onActivityCreated. Being lateinit, any read before then throws, which is why the network
     * callbacks check isInitialized.
     */
    internal lateinit var activity: MainActivity

    lateinit var binding: FragmentHomeBinding
    private lateinit var adsHomePagerAdapter: AdsHomePagerAdapter
    /**
     * Last parsed home reply. It is null before the first response and whenever the parser returns
     * null, and it is replaced by every successful response.
     */
    var homeResponseModel: HomeResponseModel? = null
    private lateinit var recyclerCategoriesAdapter: RecyclerCategoriesAdapter
    /**
     * Assigned only in setFeaturesCategoriesWithItemsRecycler, so the pager callback checks
     * isInitialized before notifying it.
     */
    private lateinit var recyclerCategoriesWithProductsAdapter: RecyclerCategoriesWithProductsAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host is not a MainActivity the field stays unset here, and the cast in
        // onActivityCreated would then throw ClassCastException.
        if (context is MainActivity) {
            this.activity = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must come before initializeView, which reads activity. Because initializeView
        // already starts the request, listeners are attached after the request has been sent.
        activity = getActivity() as MainActivity
        initializeView()
        setListener()
    }


    override fun onResume() {
        // Reapplies the host's header and bar styling every time the fragment returns to the
        // foreground.
        activity.setDrawHeader(false, "", false, false, false, true)
        activity.setAppBarlightAndStatusBarDark(R.color.white_smoke)
        super.onResume()
    }

    private fun initializeView() {
        // Both the error panel and the content are hidden until the first response decides which
        // one to show.
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        binding.layoutContainerFragmentHome.visibility = View.GONE
        activity.setSwipeRefreshLayoutColor(binding.swipeRefreshLayoutFragmentHome)
        binding.gridviewCategoriesWithItemsFragmentHome.visibility = View.GONE
        val screenSizeUtils = ScreenSizeUtils()

        // The offers box is made full screen width and one third as tall; for example a width of
        // 900 gives a height of 300 after toInt truncation.
        val width = screenSizeUtils.getScreenResolution(activity)[0]
        binding.layoutOffersFragmentHome.layoutParams.width = width
        binding.layoutOffersFragmentHome.layoutParams.height = (width * (1.0f / 3)).toInt()
        binding.layoutOffersFragmentHome.requestLayout()
        getHomeData()
    }

    private fun setListener() {
        binding.ivCallFragmentHome.setOnClickListener {
            activity.callService()
        }
        binding.ivSearchFragmentHome.setOnClickListener {
            // The current text is passed on even when it is empty, and the field is cleared after
            // each search.
            activity.startSearch(binding.edtextSearchFragmentHome.text.toString())
            binding.edtextSearchFragmentHome.text.clear()
        }
        binding.edtextSearchFragmentHome.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                activity.startSearch(binding.edtextSearchFragmentHome.text.toString())
                binding.edtextSearchFragmentHome.text.clear()
                true
            } else {
                false
            }
        }
        binding.scrlviewFragmentHome.viewTreeObserver.addOnScrollChangedListener {
            // Pull-to-refresh is enabled only at scrollY 0, so a downward drag inside scrolled
            // content scrolls the view instead of refreshing.
            binding.swipeRefreshLayoutFragmentHome.isEnabled = binding.scrlviewFragmentHome.scrollY == 0
        }
        binding.swipeRefreshLayoutFragmentHome.setOnRefreshListener {
            // Sends the request again; the spinner is stopped by the success or failure callback.
            getHomeData()

        }

    }
    /**
     * Called only when the reply's status is "1". It reveals the content and then builds the
     * offers and the categories.
     */
    private fun setData() {
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        binding.layoutContainerFragmentHome.visibility = View.VISIBLE
        setOffersPager()
        setCategoriesRecycler()
    }
    private fun doTranslateAnimation() {
        // The offers box slides in from 700 px above and the categories block from 700 px below,
        // both over 500 ms; fillAfter keeps them at their final position.
        val translateAnimationOffers: Animation = TranslateAnimation(0f, 0f, -700f, 0f)
        translateAnimationOffers.duration = 500
        translateAnimationOffers.fillAfter = true

        val translateAnimationRvFeatures: Animation = TranslateAnimation(0f, 0f, 700f, 0f)
        translateAnimationRvFeatures.duration = 500
        translateAnimationRvFeatures.fillAfter = true

        binding.layoutOffersFragmentHome.startAnimation(translateAnimationOffers)
        binding.layoutCategoriesAndFeaturedFragmentHome.startAnimation(translateAnimationRvFeatures)
        translateAnimationRvFeatures.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    private fun setOffersPager() {
        // The pager is built only for a non-null, non-empty offers list; otherwise the whole
        // offers box is hidden.
        if (homeResponseModel?.offers != null && homeResponseModel?.offers?.size!! > 0) {
            binding.layoutOffersFragmentHome.visibility = View.VISIBLE
            binding.viewPagerFragmentHome.visibility = View.VISIBLE
            adsHomePagerAdapter = AdsHomePagerAdapter(activity,
                childFragmentManager, homeResponseModel?.offers,
                object : OnAddSubItemUnitQuantity {
                    // Runs after an item quantity changes in an offer. It re-syncs all category
                    // items with the cart, refreshes the products list if one exists, and asks the
                    // activity to refresh the cart count.
                    override fun onAddSubItemUnitQuantity(
                        itemModel: ItemModel, position: Int, isAdd: Boolean
                    ) {
                        updateItemsFromCart()
                        if (::recyclerCategoriesWithProductsAdapter.isInitialized) {
                            recyclerCategoriesWithProductsAdapter.notifyDataSetChanged()
                        }
                        activity.getCartCount()

                    }

                    override fun onDeleteCartItem(position: Int) {

                    }
                })

            binding.viewPagerFragmentHome.adapter = adsHomePagerAdapter

            binding.IndicatorFragmentHome.setViewPager(binding.viewPagerFragmentHome)
            // The indicator is bound to the pager and styled, but it stays hidden.
            binding.IndicatorFragmentHome.visibility = View.GONE
            val density = resources.displayMetrics.density

            binding.IndicatorFragmentHome.fillColor = ContextCompat.getColor(
                activity,
                R.color.colorAccent
            )
            binding.IndicatorFragmentHome.pageColor = ContextCompat.getColor(activity, R.color.white)
            binding.IndicatorFragmentHome.strokeColor = ContextCompat.getColor(
                activity,
                R.color.gray2
            )
            binding.IndicatorFragmentHome.strokeWidth = 3f
            // The radius is 5 dp converted to pixels; a density of 3 gives 15 px.
            binding.IndicatorFragmentHome.radius = 5 * density

            // pager auto start.
            binding.viewPagerFragmentHome.setAutoSwipe(
                true,
                5000,
                5000
            )
            binding.viewPagerFragmentHome.addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {// user started dragging, restart the timer.
                        // Restarts the auto-swipe timer whenever the user begins dragging.
                        binding.viewPagerFragmentHome.startTimer()
                    }
                }
            })
        } else {
            binding.layoutOffersFragmentHome.visibility = View.GONE
        }
    }

    private fun setCategoriesRecycler() {
        // Uses the same guard as the offers: a missing or empty categories list hides the
        // recycler.
        if (homeResponseModel != null && homeResponseModel?.categories != null && homeResponseModel?.categories?.size!! > 0) {
            binding.recyvlerviewCategoriesFragmentHome.visibility = View.VISIBLE
            val mLayoutManager = GridLayoutManager(
                activity, 1, GridLayoutManager.VERTICAL, false
            )
            binding.recyvlerviewCategoriesFragmentHome.layoutManager = mLayoutManager
            // Appends an extra category with id "-5", named by the blog string, whose image comes
            // from the activity's settings or is "" when none is set. It is added to the list of
            // the current reply, so each newly parsed reply gets one such entry. A null
            // parentResponseModel throws here, and the exception is caught in onSuccessConnection,
            // which shows the error panel.
            val categoryModel = CategoryModel()
            categoryModel.id = "-5"
            if (activity.parentResponseModel!!.settings != null && activity.parentResponseModel!!.settings!!.blog_photo != null) {
                categoryModel.image = activity.parentResponseModel!!.settings!!.blog_photo!!
            } else {
                categoryModel.image = ""
            }
            categoryModel.name = getString(R.string.blog)
            homeResponseModel?.categories!!.add(categoryModel)
            // The adapter is given the same list instance that now holds the appended entry.
            recyclerCategoriesAdapter = RecyclerCategoriesAdapter(
                activity,
                homeResponseModel?.categories!!,
                ScreenSizeUtils().getItemWidth(activity, 0.98, true)
            )
            binding.recyvlerviewCategoriesFragmentHome.adapter = recyclerCategoriesAdapter

        } else {
            binding.recyvlerviewCategoriesFragmentHome.visibility = View.GONE
        }
    }

    private fun setFeaturesCategoriesWithItemsRecycler() {
        if (homeResponseModel != null && homeResponseModel?.categories != null && homeResponseModel?.categories?.size!! > 0) {
            binding.gridviewCategoriesWithItemsFragmentHome.visibility = View.VISIBLE
            // Cart quantities are merged into the items before the adapter is created, so the
            // first display already reflects the cart.
            updateItemsFromCart()
            val mLayoutManager =
                GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
            binding.gridviewCategoriesWithItemsFragmentHome.layoutManager = mLayoutManager

            recyclerCategoriesWithProductsAdapter = RecyclerCategoriesWithProductsAdapter(
                activity, homeResponseModel?.categories!!, ScreenSizeUtils().getItemWidth(
                    activity, 1.0, true
                )
            )
            binding.gridviewCategoriesWithItemsFragmentHome.adapter =
                recyclerCategoriesWithProductsAdapter
        } else {
            binding.gridviewCategoriesWithItemsFragmentHome.visibility = View.GONE
        }
    }

    /**
     * Replaces each category's items with the list returned by CartUtils, skipping categories
     * whose items are null. It requires categories to be non-null, because the !! on indices
     * throws otherwise.
     */
    private fun updateItemsFromCart() {
        for (i in homeResponseModel?.categories?.indices!!) {
            if (homeResponseModel?.categories!![i].items != null) {
                homeResponseModel?.categories!![i].items =
                    CartUtils().updateItemsListWithItemsInCart(
                        homeResponseModel?.categories!![i].items!!
                    )
            }
        }
    }
    /**
     * Hides the content and shows the error panel with a looping animation and a retry button. If
     * isShowMessage is true, the given title and message are shown as is, even when null. If it is
     * false, a generic title is shown, with a no-connection body or a server-failure body chosen
     * by isNoConnection.
     */
    internal fun showError(
        isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?
    ) {
        binding.layoutContainerFragmentHome.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        // Each call replaces the retry listener; the listener sends the home request again.
        binding.layoutError.tvRetry.setOnClickListener { getHomeData() }
        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        // The animation plays once and then repeats 10 more times before it stops.
        binding.layoutError.ivErrorAnimation.repeatCount = 10
        binding.layoutError.ivErrorAnimation.playAnimation()
        if (!isShowMessage) {
            if (isNoConnection) {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_connection)
            } else {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.server_connection_failed)
            }
        } else {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        }
    }

    //end method show error in case.
    //start method to get home data.
    private fun getHomeData() {
        // The string is reused when logging failures for this request.
        val url = URL().homeUrl
        // The request body is an empty multipart builder that the activity fills with its default
        // post parameters.
        val formBody = MultipartBody.Builder()
        val body = activity.getDefaultPostParams(formBody).build()
        ConnectionHandler.getInstance()
            .startPostMethod(
                url,
                body,
                object : ConnectionCallback {

                    override fun onStartConnection() {
                        // Only the error panel is hidden, so earlier content stays visible under
                        // the spinner while a refresh is running.
                        binding.layoutError.layoutErrorCase.visibility = View.GONE
                        binding.swipeRefreshLayoutFragmentHome.isRefreshing = true
                    }
                    override fun onFailureConnection(errorMessage: String?) {
                        // The callback can arrive after the fragment has been detached; using
                        // binding or getString then would fail, so the callback does nothing in
                        // that case.
                        if (::activity.isInitialized && isAdded) {
                            binding.swipeRefreshLayoutFragmentHome.isRefreshing = false
                            // A server message is shown only when the device is connected and the
                            // message is non-empty, so the no-connection flag passed in that
                            // branch is always false. For example, a connected device with an
                            // empty message gets the generic server-failure text.
                            if (Connection.getInstance().isConnected(activity) && errorMessage != null && errorMessage != "") {
                                showError(
                                    !Connection.getInstance().isConnected(activity),
                                    true,
                                    getString(
                                        R.string.server_connection_failed
                                    ),
                                    errorMessage
                                )
                            } else
                                showError(
                                    !Connection.getInstance().isConnected(activity),
                                    false,
                                    null,
                                    null
                                )
                            // Every failure that reaches this point is logged with the URL, the
                            // message or "", and the fragment's class name.
                            activity.sendLogErrorData(
                                url,
                                errorMessage ?: "",
                                javaClass.simpleName
                            )
                        }
                    }

                    override fun onSuccessConnection(response: String?) {
                        if (::activity.isInitialized && isAdded) {
                            try {
                                binding.swipeRefreshLayoutFragmentHome.isRefreshing = false
                                // Parsing, the status check and all view building run inside the
                                // try, so any exception from them falls through to the catch
                                // below.
                                homeResponseModel = JsonParser().getHomeResponseModel(response)
                                if (homeResponseModel != null) {
                                    // The status must equal "1" exactly. Any other value shows the
                                    // server's error text as the title with an empty body, and a
                                    // missing status throws and is caught.
                                    if (homeResponseModel?.status!!.compareTo("1") == 0) {
                                        setData()
                                    } else {
                                        showError(
                                            !Connection.getInstance().isConnected(activity),
                                            true,
                                            homeResponseModel?.error,
                                            null
                                        )
                                    }
                                } else {
                                    // A reply that fails to parse shows the generic error, and the
                                    // raw response is sent to the error log.
                                    showError(
                                        !Connection.getInstance().isConnected(activity),
                                        false,
                                        null,
                                        null
                                    )
                                    activity.sendLogErrorData(
                                        url,
                                        response!!,
                                        javaClass.simpleName
                                    )
                                }

                            } catch (e: Exception) {
                                // Catches any exception from parsing or view setup, shows the
                                // generic error, and logs the exception message followed by the
                                // raw response.
                                showError(
                                    !Connection.getInstance().isConnected(activity),
                                    false,
                                    null,
                                    null
                                )
                                activity.sendLogErrorData(
                                    url,
                                    "Exception Message : " + e.message + "\n" + response!!,
                                    javaClass.simpleName
                                )
                            }
                        }
                    }
                })
    }

}
