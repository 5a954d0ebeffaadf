/*
 * Shows a two-column, paged grid of products fetched from the server for one of three modes chosen
 * by the fragment arguments: a category (optionally filtered by a brand spinner), a keyword
 * search, or offers. onActivityCreated reads the arguments and sets the request type, then loads
 * page 1 through getProductsData, which replaces items and rebuilds the adapter in setData.
 * Scrolling near the end calls getNextProductsData, which shows a loading row and then appends the
 * next page to the same list. Both loads share items, itemsResponseModel, next_page, last_page,
 * isLoading and brandId. Quantity changes in the grid are written to the cart and reported as
 * Facebook and Firebase analytics events.
 */
package com.telmevan.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.telmevan.BaseActivity
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.adapter.RecyclerProductsAdapter
import com.telmevan.adapter.SpinnerBrandAdapter
import com.telmevan.cartUtils.CartUtils
import com.telmevan.databinding.FragmentProductsBinding
import com.telmevan.model.BrandModel
import com.telmevan.model.CategoryModel
import com.telmevan.model.ItemModel
import com.telmevan.model.ItemsResponseModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.observer.OnAddSubItemUnitQuantity
import com.telmevan.util.ScreenSizeUtils
import com.telmevan.util.setOrderAlarm
import com.google.firebase.analytics.FirebaseAnalytics
import okhttp3.MultipartBody

/**
 * Expects an arguments bundle holding isOffers and isSearch flags, plus either a KeyWord string or
 * a serializable CategoryModel; requireArguments throws when no bundle was set.
 */
class ProductPageFragment() : Fragment() {
    /**
     * Assigned in onAttach only when the host is a BaseActivity; the network requests, error
     * logging and analytics all go through it, so any other host leaves it uninitialized.
     */
    internal lateinit var activity: BaseActivity

    /**
     * Last parsed response from either kind of load; getNextProductsData reads its current_page to
     * pick the next page, so a first page must have parsed before paging can start.
     */
    var itemsResponseModel: ItemsResponseModel? = null

    /**
     * Backs the adapter. Each first-page load replaces it with a new list and each later page
     * appends to it, and getNextProductsData compares its identity to spot a replaced list.
     */
    var items: ArrayList<ItemModel>? = null

    /**
     * Paging continues only while next_page < last_page, e.g. current page 2 of 3 allows one more
     * request.
     */
    var last_page = 0  //total Pages of pagination

    lateinit var binding: FragmentProductsBinding


    /**
     * True from a request's onStartConnection until its callback runs, so the scroll listener does
     * not start a second page request while one is pending.
     */
    var isLoading = false   //used to check if loading more data
    internal var isOffers = false
    internal var isSearch: Boolean = false

    internal var categoryId: String = ""

    internal var keyWord = ""

    /**
     * Sent as the "type" form field; category_id and keyword are sent in every mode and stay blank
     * when the mode does not use them.
     */
    internal var type = ""  //1:category /2:search /3: offers

    var brands = ArrayList<BrandModel>()

    /**
     * Blank means all brands, matching the id of the first spinner entry built in
     * initBrandsSpinner.
     */
    var brandId = ""
    lateinit var recyclerProductsAdapter: RecyclerProductsAdapter
    lateinit var spinnerBrandAdapter: SpinnerBrandAdapter
    internal lateinit var categoryModel: CategoryModel

    /**
     * Reset to 1 at each first-page load and then replaced by the server's current_page after a
     * successful answer.
     */
    var next_page: Int = 1 // number of current loaded Pages from server

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Binding must be set here, before onActivityCreated and every later method reach the
        // layout views through it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_products, container, false)
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is BaseActivity) {
            activity = context
        }

    }

    /**
     * Only offers mode reconfigures the activity header on each resume; the other modes leave the
     * header as it is.
     */
    override fun onResume() {
        if (isOffers) {
            activity.setDrawHeader(true, "", false, true, true, true)
        }
        super.onResume()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Offers takes priority over search, and category is the fallback: with both flags true,
        // type becomes "3" and KeyWord is never read.
        isOffers = requireArguments().getBoolean("isOffers", false)
        isSearch = requireArguments().getBoolean("isSearch", false)
        if (isOffers) {
            type = "3" // offers type
        } else if (isSearch) {
            // Search mode without a KeyWord argument throws here.
            keyWord = requireArguments().getString("KeyWord")!!
            type = "2" //search type as keyword
        } else {
            // Category mode needs a CategoryModel with a non-null id; both the cast and the !!
            // throw otherwise.
            categoryModel = requireArguments().getSerializable("CategoryModel") as CategoryModel
            categoryId = categoryModel.id!!
            type = "1" //category type as category id
            // The spinner is built before the first load; its initial selection matches the blank
            // brandId, so it adds no second request.
            initBrandsSpinner()
        }

        initializeView()
        setListener()


    }

    private fun initializeView() {

        // Both the list and the error layout stay hidden until the first answer decides which one
        // to show.
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        binding.recyclerviewProductsFragmentOneCategory.visibility = View.GONE
        activity.setSwipeRefreshLayoutColor(binding.swipeRefreshFragmentOneCategory)
        getProductsData()
    }

    private fun setListener() {
        // Pull-to-refresh reloads page 1 with the current type, keyword, category and brand,
        // replacing the whole list.
        binding.swipeRefreshFragmentOneCategory.setOnRefreshListener {
            getProductsData()
        }

        binding.recyclerviewProductsFragmentOneCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Paging trigger, e.g. 20 items, 6 children laid out, first fully visible at 9: 6
                // + 9 = 15 >= 20 - 6, so the next page loads if none is pending and pages remain.
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                val visibleItemCount = recyclerView.layoutManager!!.childCount
                val totalItemCount = recyclerView.layoutManager!!.itemCount
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                // Refresh is only enabled while the first item is fully visible, so a downward
                // pull in mid-list scrolls the grid instead of reloading.
                binding.swipeRefreshFragmentOneCategory.isEnabled = (firstVisibleItemPosition == 0)
                if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount - 6 && !isLoading && next_page < last_page)) {
                    getNextProductsData()
                }
            }
        })

    }

    /**
     * Logs a Facebook added-to-cart event valued at the main unit's discount price; removals are
     * not logged, and a missing main unit or price throws on the !!.
     */
    fun sendAddToCartToFacebook(itemModel: ItemModel, isAdd: Boolean) {
        if (!isAdd) //add = true
            return
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "Product")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, itemModel.name)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, itemModel.id)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "EGP")
        val logger: AppEventsLogger = AppEventsLogger.newLogger(activity)

        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, itemModel.main_unit!!.discount_price!!.toDouble(),
            bundle)
    }

    /**
     * isAdded is the Fragment's attached state, not the isAdd parameter; nothing is logged once
     * the fragment is detached. The item category is only filled in category mode.
     */
    fun sendAddToCarToFirebaseAnalyticsECommerce(itemModel: ItemModel, isAdd: Boolean) { //isAdd or remove
        if (!isAdded) {
            return
        }

        if (::activity.isInitialized && isAdd) {

            val itemBundle = Bundle()
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Android")
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemModel.id)
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemModel.name)
            if (!isOffers && !isSearch && ::categoryModel.isInitialized) {
                if (categoryModel.name != null) {
                    itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryModel.name)
                }
            }
            itemBundle.putString(FirebaseAnalytics.Param.CURRENCY, "EGP")
            itemBundle.putLong(FirebaseAnalytics.Param.INDEX, 1)
            if (itemModel.main_unit != null && itemModel.main_unit!!.discount_price!!.length > 0) {
                itemBundle.putDouble(FirebaseAnalytics.Param.PRICE,
                    itemModel.main_unit!!.discount_price!!.toDouble())
                itemBundle.putDouble(FirebaseAnalytics.Param.QUANTITY, itemModel.main_unit!!.quantity!!.toDouble())
            }

            val bundle = Bundle()
            // Firebase receives the single item as a nested bundle under ITEMS.
            bundle.putBundle(FirebaseAnalytics.Param.ITEMS, itemBundle)
            activity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }

    }

    /**
     * Puts an "all brands" entry with a blank id first, followed by the category's brands, so
     * spinner position 0 means no filter; a category without brands hides the filter and keeps
     * brandId blank.
     */
    fun initBrandsSpinner() {
        brandId = ""
        if (categoryModel.brands == null || categoryModel.brands!!.isEmpty()) {
            binding.layoutFilterLabelProductsFragmentOneCategory.visibility = View.GONE
            return
        }
        binding.layoutFilterLabelProductsFragmentOneCategory.visibility = View.VISIBLE

        brands = ArrayList()
        val allBrandItem = BrandModel()
        allBrandItem.id = ""
        allBrandItem.name = getString(R.string.all_brands)
        brands.add(allBrandItem)
        brands.addAll(categoryModel.brands!!)

        if (activity == null) {
            activity = getActivity() as BaseActivity
        }
        spinnerBrandAdapter = SpinnerBrandAdapter(activity, brands, true)
        binding.spinnerBrandsProductsFragmentOneCategory.adapter = spinnerBrandAdapter
        binding.spinnerBrandsProductsFragmentOneCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing a brand resets paging and reloads with the new brand_id. The spinner's
                // first call, for the brand already loaded, loads nothing again.
                if (brands[position].id == brandId) return
                // A brand with a null id throws here.
                brandId = brands[position].id!!
                getProductsData()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Position 0 carries the blank id already in brandId, so the listener's early return keeps
        // this from reloading.
        binding.spinnerBrandsProductsFragmentOneCategory.setSelection(0)
    }

    /**
     * Rebuilds the whole grid from items with a new layout manager and adapter; a null or empty
     * list shows the empty-state layout, with text chosen by mode, instead.
     */
    fun setData() {
        if (items == null || items!!.isEmpty()) {
            binding.recyclerviewProductsFragmentOneCategory.visibility = View.GONE
            binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
            binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
            binding.layoutError.ivError.visibility = View.GONE
            binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
            binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
            binding.layoutError.tvRetry.visibility = View.GONE
            binding.layoutError.ivError.setImageResource(R.mipmap.ic_launcher)
            binding.layoutError.ivErrorAnimation.setAnimation("search.json")
            binding.layoutError.ivErrorAnimation.playAnimation()

            // Same title in every mode; only the body text tells offers, search and category
            // apart.
            if (isOffers) {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.empty)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_offers)
            } else if (isSearch) {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.empty)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_search_result)
            } else {
                binding.layoutError.tvErrorTitleConnection.text = getString(R.string.empty)
                binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_products_found)
            }
            return
        }

        //update items list if items is in cart with it`s count
        items = CartUtils().updateItemsListWithItemsInCart(items!!)

        binding.recyclerviewProductsFragmentOneCategory.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        // Two columns: a data row takes one span and a progress row takes both, so the loading row
        // added by loadMore spans the full width.
        val manager: GridLayoutManager = GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (recyclerProductsAdapter.getItemViewType(position)) {
                    recyclerProductsAdapter.ItemViewData -> 1
                    recyclerProductsAdapter.ItemViewProgress -> 2
                    else -> -1
                }
            }
        }
        binding.recyclerviewProductsFragmentOneCategory.layoutManager = manager

        // Each quantity change in the grid updates the stored cart, refreshes the cart count when
        // the host is MainActivity, logs both analytics events and calls setOrderAlarm with the
        // activity.
        recyclerProductsAdapter =
            RecyclerProductsAdapter(activity, items!!, ScreenSizeUtils().getItemWidth(activity, 1.95, true), false,
                object :
                    OnAddSubItemUnitQuantity {
                    override fun onAddSubItemUnitQuantity(itemModel: ItemModel, position: Int, isAdd: Boolean) {
                        CartUtils().UpdateCartItem(itemModel)
                        if (activity is MainActivity) {
                            (activity as MainActivity).getCartCount()
                        }
                        sendAddToCarToFirebaseAnalyticsECommerce(itemModel, isAdd)
                        sendAddToCartToFacebook(itemModel, isAdd)
                        setOrderAlarm(activity)

                    }

                    override fun onDeleteCartItem(position: Int) {

                    }
                })
        binding.recyclerviewProductsFragmentOneCategory.adapter = recyclerProductsAdapter
    }

    /**
     * Replaces the list with the error layout and a retry that reloads page 1. Text priority: the
     * given title and message when isShowMessage is true, otherwise a no-connection or a
     * server-failure text chosen by isNoConnection.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {

        binding.recyclerviewProductsFragmentOneCategory.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE
        binding.layoutError.tvRetry.setOnClickListener { v: View? -> getProductsData() }

        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.playAnimation()

        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else if (isNoConnection) {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection.text = getString(R.string.no_connection)
        } else {
            binding.layoutError.tvErrorTitleConnection.text = getString(R.string.error)
            binding.layoutError.tvErrorBodyConnection.text = getString(R.string.server_connection_failed)
        }
    }


    //used to get All products Data of selected category
    private fun getProductsData() {
        // A first-page load always restarts at page 1, so refresh, retry and brand changes all
        // discard earlier pages.
        next_page = 1
        val url = URL().productsInCategoryUrl
        // Starts from the activity's default form parts and then adds the five query fields;
        // getNextProductsData sends the same fields with a higher page.
        val multipartBody: MultipartBody.Builder = activity.getDefaultPostParams(MultipartBody.Builder())
        multipartBody.addFormDataPart("type", type)
        multipartBody.addFormDataPart("keyword", keyWord)
        multipartBody.addFormDataPart("category_id", categoryId)
        multipartBody.addFormDataPart("page", next_page.toString() + "")
        multipartBody.addFormDataPart("brand_id", brandId)
        ConnectionHandler.getInstance().startPostMethod(url,
            multipartBody.build(), object : ConnectionCallback {
                override fun onStartConnection() {

                    binding.layoutError.layoutErrorCase.visibility = View.GONE

                    // The refresh spinner doubles as the loading indicator for first-page loads.
                    binding.swipeRefreshFragmentOneCategory.isRefreshing = true
                    isLoading = true
                }

                override fun onFailureConnection(errorMessage: String?) {
                    isLoading = false
                    // isLoading is cleared first, so paging is unblocked even when the fragment
                    // has left its activity and the view is not touched.
                    if (!this@ProductPageFragment::activity.isInitialized || !isAdded) {
                        return
                    }
                    binding.swipeRefreshFragmentOneCategory.isRefreshing = false
                    // The server's message is shown only when the device is online and the message
                    // is non-blank; online with a blank message falls to the generic
                    // server-failure text.
                    if (Connection.getInstance().isConnected(activity) && errorMessage != null && errorMessage != "") {
                        showError(!Connection.getInstance().isConnected(activity),
                            true,
                            getString(R.string.server_connection_failed),
                            errorMessage)
                    } else {
                        showError(!Connection.getInstance().isConnected(activity), false, null, null)
                    }
                    activity.sendLogErrorData(url, errorMessage ?: "", javaClass.simpleName)
                }

                override fun onSuccessConnection(response: String?) {
                    isLoading = false
                    if (!this@ProductPageFragment::activity.isInitialized || !isAdded) {
                        return
                    }

                    try {

                        binding.swipeRefreshFragmentOneCategory.isRefreshing = false
                        itemsResponseModel = JsonParser().getItemsResponseModel(response)
                        if (itemsResponseModel != null) {
                            // Status "1" marks success; any other status shows the server's error
                            // string as the title with no body.
                            if (itemsResponseModel?.status == "1") {
                                // Assigning a new list makes any pending next-page answer fail its
                                // identity check and be dropped.
                                items = itemsResponseModel?.items!!.data
                                setData()
                                sendViewedContentToFacebook()
                                sendProductsViewToFirebaseAnalyticsECommerce(itemsResponseModel?.items!!.data!!)
                                // Paging state is taken from the answer after setData, e.g. page 1
                                // of 3 lets the scroll listener request page 2.
                                next_page = itemsResponseModel!!.items!!.current_page
                                last_page = itemsResponseModel!!.items!!.last_page

                            } else {
                                showError(!Connection.getInstance().isConnected(activity),
                                    true,
                                    itemsResponseModel?.error,
                                    null)
                            }
                        } else {
                            // Unparseable answers are logged together with the raw response.
                            showError(!Connection.getInstance().isConnected(activity), false, null, null)
                            activity.sendLogErrorData(url, response!!, javaClass.simpleName)
                        }

                    } catch (e: Exception) {
                        showError(!Connection.getInstance().isConnected(activity), false, null, null)
                        activity.sendLogErrorData(url,
                            "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)
                    }
                }
            })
    }


    /**
     * True appends a placeholder ItemModel with holderType "loadMore" at the end; false removes
     * the last element, which must be that placeholder for the list to stay correct.
     */
    fun loadMore(isAdd: Boolean) {
        if (isAdd) {
            val item = ItemModel()
            item.holderType = "loadMore"
            items!!.add(item)

            recyclerProductsAdapter.notifyItemInserted(items!!.size - 1)

        } else {
            items!!.removeAt(items!!.size - 1)
            recyclerProductsAdapter.notifyItemRemoved(items!!.size)
        }
    }

    //used to get next page(s) products after scroll down
    private fun getNextProductsData() {
        // Next page is the last answer's current_page plus one, e.g. 2 gives a request for page 3.
        next_page = itemsResponseModel!!.items!!.current_page + 1
        val url = URL().productsInCategoryUrl
        val multipartBody: MultipartBody.Builder = activity.getDefaultPostParams(MultipartBody.Builder())
        multipartBody.addFormDataPart("type", type)
        multipartBody.addFormDataPart("keyword", keyWord)
        multipartBody.addFormDataPart("category_id", categoryId)
        multipartBody.addFormDataPart("page", next_page.toString() + "")
        multipartBody.addFormDataPart("brand_id", brandId)
        // The list this page belongs to. A first page loaded meanwhile (another brand, a refresh)
        // replaces it, and this page's answer is then dropped.
        val list = items
        ConnectionHandler.getInstance().startPostMethod(url,
            multipartBody.build(), object : ConnectionCallback {
                override fun onStartConnection() {

                    binding.layoutError.layoutErrorCase.visibility = View.GONE

                    binding.swipeRefreshFragmentOneCategory.isRefreshing = true
                    isLoading = true
                    // The placeholder row goes into items as the request starts and is removed
                    // again in either callback.
                    loadMore(true)
                }

                override fun onFailureConnection(errorMessage: String?) {
                    // Unlike a first-page failure, a later page failing keeps the loaded list on
                    // screen and reports by Toast.
                    if (list !== items) return
                    isLoading = false
                    loadMore(false)

                    if (!this@ProductPageFragment::activity.isInitialized || !isAdded) {
                        return
                    }
                    binding.swipeRefreshFragmentOneCategory.isRefreshing = false
                    if (Connection.getInstance().isConnected(activity) && errorMessage != null && errorMessage != "") {
                        Toast.makeText(activity, getString(R.string.server_connection_failed) + errorMessage, Toast.LENGTH_LONG)
                            .show()

                    } else {
                        Toast.makeText(activity, getString(R.string.server_connection_failed) + errorMessage, Toast.LENGTH_LONG)
                            .show()
                    }
                    activity.sendLogErrorData(url, errorMessage ?: "", javaClass.simpleName)
                }

                override fun onSuccessConnection(response: String?) {
                    if (list !== items) return
                    isLoading = false
                    if (!this@ProductPageFragment::activity.isInitialized || !isAdded) {
                        return
                    }
                    try {
                        binding.swipeRefreshFragmentOneCategory.isRefreshing = false
                        // The placeholder is removed before parsing, so appended items follow the
                        // last real product.
                        loadMore(false)
                        itemsResponseModel = JsonParser().getItemsResponseModel(response)
                        if (itemsResponseModel != null) {
                            if (itemsResponseModel?.status == "1") {
                                next_page = itemsResponseModel!!.items!!.current_page
                                last_page = itemsResponseModel!!.items!!.last_page

                                // New items get cart quantities applied and are appended to the
                                // current list; notifyDataSetChanged redraws the whole grid rather
                                // than only the inserted range.
                                if (this@ProductPageFragment::recyclerProductsAdapter.isInitialized) {
                                    items!!.addAll(CartUtils().updateItemsListWithItemsInCart(itemsResponseModel?.items!!.data!!))
                                    recyclerProductsAdapter.notifyDataSetChanged()

                                    sendViewedContentToFacebook()
                                    sendProductsViewToFirebaseAnalyticsECommerce(itemsResponseModel?.items!!.data!!)
                                }

                            } else {
                                // A status other than "1" shows the server's error by Toast and
                                // leaves the paging state as it was.
                                Toast.makeText(activity, itemsResponseModel?.error, Toast.LENGTH_LONG).show()

                            }
                        } else {
                            Toast.makeText(activity, getString(R.string.server_connection_failed), Toast.LENGTH_LONG).show()
                            activity.sendLogErrorData(url, response!!, javaClass.simpleName)
                        }

                    } catch (e: Exception) {
                        Toast.makeText(activity, getString(R.string.server_connection_failed), Toast.LENGTH_LONG).show()
                        activity.sendLogErrorData(url,
                            "Exception Message : " + e.message + "\n" + response!!, javaClass.simpleName)
                    }
                }
            })
    }

    /**
     * Logs a Facebook "view item list" event with categoryId as the content id, which is blank in
     * search and offers modes.
     */
    fun sendViewedContentToFacebook() {
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "view item list")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, categoryId)
        val logger: AppEventsLogger = AppEventsLogger.newLogger(activity)

        logger.logEvent("view item list", bundle)

    }

    /**
     * Builds one bundle per product and logs them in one event. Search uses a
     * "view_search_results" event; offers and category use VIEW_ITEM_LIST, told apart by the
     * ITEM_LIST label.
     */
    fun sendProductsViewToFirebaseAnalyticsECommerce(itemModels: ArrayList<ItemModel>) {
        if (!isAdded) {
            return
        }
        if (::activity.isInitialized) {

            val bundleItems: ArrayList<Bundle> = ArrayList()
            for (model in itemModels) {
                val itemBundle = Bundle()
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, "Android")
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, model.id)
                itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, model.name)
                if (!isOffers && !isSearch && ::categoryModel.isInitialized) {
                    if (categoryModel.name != null) {
                        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categoryModel.name)
                    }
                }

                // A product without a main unit or with an empty discount price is logged without
                // a price.
                if (model.main_unit != null && model.main_unit!!.discount_price!!.length > 0) {
                    itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, model.main_unit!!.discount_price!!.toDouble())
                }
                itemBundle.putString(FirebaseAnalytics.Param.CURRENCY, "EGP")
                bundleItems.add(itemBundle)
            }

            val bundle = Bundle()
            bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, bundleItems)
            if (isSearch) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST, "Search Results")
                activity.firebaseAnalytics.logEvent("view_search_results", bundle)
            } else if (isOffers) {
                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST, "Offers")
                activity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
            } else {
                bundle.putString(FirebaseAnalytics.Param.ITEM_LIST, "Categories")
                activity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
            }

        }
    }

}
