/*
 * Fetches the category list with a POST request and shows each category as a tab of a view pager,
 * or shows an error panel in its place. onCreateView inflates the binding, and onAttach and
 * onActivityCreated store the host activity. onActivityCreated also reads the arguments and then
 * starts the first load through initializeView. The request callbacks either fill categories and
 * call setData, which builds the pager, or call showError. Pull-to-refresh and the retry label
 * both run getCategoriesData again.
 */
package com.telmevan.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.telmevan.BaseActivity
import com.telmevan.MainActivity
import com.telmevan.R
import com.telmevan.adapter.CategoriesPagerAdapter
import com.telmevan.databinding.FragmentCategoriesBinding
import com.telmevan.model.CategoriesResponseModel
import com.telmevan.model.CategoryModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL

import kotlin.properties.Delegates

import okhttp3.MultipartBody

class CategoriesFragment : Fragment() {

    var categories: ArrayList<CategoryModel>? = null
    lateinit var binding: FragmentCategoriesBinding
    lateinit var baseActivity: BaseActivity
    var categoriesResponseModel: CategoriesResponseModel? = null
    var isOpenSelectedCategory: Boolean = false
    /**
     * Reading this delegate before it is set throws IllegalStateException. It is set only when
     * arguments exist, and setupViewPager reads it only when isOpenSelectedCategory is true, which
     * also comes only from the arguments.
     */
    var categoryModel: CategoryModel by Delegates.notNull()
    lateinit var categoriesPagerAdapter: CategoriesPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_categories, container, false)!!
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            this.baseActivity = context as MainActivity
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.baseActivity = activity as MainActivity
        if (arguments != null) {
            isOpenSelectedCategory = arguments!!.getBoolean("isOpenSelectedCategory", false)
            // The cast is non-nullable, so any arguments bundle passed to this fragment must hold
            // a CategoryModel under this key.
            categoryModel = arguments!!.get("CategoryModel") as CategoryModel
        }
        initializeView()
        setListener()
    }

    override fun onResume() {
        // This runs on every resume, so the activity header is set again for this screen each time
        // the fragment returns to the foreground.
        baseActivity.setDrawHeader(true, "", false, true, true, true)
        super.onResume()

    }


    fun initializeView() {
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        // Both the content and the error panel start hidden, so only the refresh spinner shows
        // until the first response decides which one to reveal.
        binding.layoutContainerCategoriesFragment.visibility = View.GONE
        baseActivity.setSwipeRefreshLayoutColor(binding.swipeRefreshCategoriesFragment)
        getCategoriesData()

    }

    fun setListener() {
        binding.swipeRefreshCategoriesFragment.setOnRefreshListener {
            getCategoriesData()
        }
    }

    fun setData() {

        // Pull-to-refresh is switched off once categories load. After that, a new load can only
        // come from the retry label inside the error panel.
        binding.swipeRefreshCategoriesFragment.isEnabled = false
        binding.layoutError.layoutErrorCase.visibility = View.GONE
        binding.layoutContainerCategoriesFragment.visibility = View.VISIBLE
        setupViewPager()
    }

    private fun setupViewPager() {
        categoriesPagerAdapter = CategoriesPagerAdapter(childFragmentManager, this.categories!!)
        binding.viewPagerFragmentCategories.adapter = categoriesPagerAdapter
        binding.tabsCategoriesFragment.setupWithViewPager(binding.viewPagerFragmentCategories)
        // ViewPager treats limits below 1 as 1, so the pages next to the current one are still
        // created.
        binding.viewPagerFragmentCategories.offscreenPageLimit = 0
        // The pager falls back to the first tab when no category was requested or none of the ids
        // match.
        var categoryClicked = 0
        if (isOpenSelectedCategory) {
            // Open the tab of the category passed in the arguments
            for (i in 0 until this.categories!!.size) {
                // The requested category opens at its position in the list. Example: if
                // categoryModel.id is 7 and the list ids are 3, 7, 9, then categoryClicked becomes
                // 1.
                if (categoryModel.id!!.compareTo(this.categories!![i].id!!) == 0) {
                    categoryClicked = i
                    break
                }
            }
        }
                binding.viewPagerFragmentCategories.currentItem = categoryClicked

    }

    /**
     * A custom message wins over the connection check. When isShowMessage is true, title and
     * message are shown as given, even if they are null. Otherwise the body text tells a lost
     * connection apart from a server failure.
     */
    internal fun showError(isNoConnection: Boolean, isShowMessage: Boolean, title: String?, message: String?) {
        binding.layoutContainerCategoriesFragment.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE


        // The retry listener is replaced on every call, so a click starts exactly one new request.
        binding.layoutError.tvRetry.setOnClickListener { getCategoriesData() }
        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.repeatCount = 10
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

    private fun getCategoriesData() {
        val urlFunction = URL().categoriesUrl
        val builder = MultipartBody.Builder()

        val multipartBody = baseActivity.getDefaultPostParams(builder)

        ConnectionHandler.instance.startPostMethod(urlFunction, multipartBody.build(), object : ConnectionCallback {
            override fun onStartConnection() {
                binding.layoutError.layoutErrorCase.visibility = View.GONE
                binding.swipeRefreshCategoriesFragment.isRefreshing = true
            }

            override fun onFailureConnection(errorMessage: String?) {
                // Callbacks can arrive after the fragment is detached. This check stops them from
                // touching views or resources at that point.
                if (baseActivity == null || !isAdded) {
                    return
                }
                binding.swipeRefreshCategoriesFragment.isRefreshing = false
                // The server's text is shown only when the device is online and the message is not
                // empty. A null or empty message falls through to the generic texts.
                if (Connection.instance
                        .isConnected(baseActivity) && errorMessage != null && errorMessage != "") {
                    showError(!Connection.instance.isConnected(baseActivity), true, getString(R.string.server_connection_failed), errorMessage)
                } else {
                    showError(!Connection.instance.isConnected(baseActivity), false, null, null)
                }
                // Every failure is logged, and a null message is sent as an empty string.
                baseActivity.sendLogErrorData(urlFunction, errorMessage ?: "", this.javaClass.simpleName)
            }

            override fun onSuccessConnection(responseBody: String?) {
                if (baseActivity == null || !isAdded) {
                    return
                }
                try {
                    binding.swipeRefreshCategoriesFragment.isRefreshing = false

                    categoriesResponseModel = JsonParser().getCategoriesResponseModel(responseBody)
                    if (categoriesResponseModel != null) {
                        // Only a status of "1" counts as success. A null status makes equals
                        // return false, so it takes the error branch and shows the model's error
                        // text.
                        if (categoriesResponseModel?.status.equals("1")) {
                            categories = categoriesResponseModel?.categories
                            // setData runs inside this try block. A null category list, which
                            // makes setupViewPager throw, ends up in the catch below and shows the
                            // generic error panel.
                            setData()
                        } else {
                            showError(!Connection.instance
                                .isConnected(baseActivity), true, categoriesResponseModel?.error, null)
                        }
                    } else {
                        showError(!Connection.instance.isConnected(baseActivity), false, null, null)
                        // When parsing gives no model, the raw response body is logged for the
                        // request URL.
                        baseActivity.sendLogErrorData(urlFunction, responseBody!!, this.javaClass.simpleName)

                    }


                } catch (e: Exception) {
                    showError(!Connection.instance.isConnected(baseActivity), false, null, null)
                    // The log entry joins the exception message and the raw body on separate
                    // lines.
                    baseActivity.sendLogErrorData(urlFunction, "Exception Message : " + e.message + "\n" + responseBody!!, this.javaClass.simpleName)
                }
            }

        })

    }


}
