/*
 * Shows a paged list of blog articles fetched from the server, with pull-to-refresh, endless
 * scrolling and a shared error or empty-state panel. getData requests page 1 and rebuilds the list
 * through setArticlesRecycler. The scroll listener calls getNextData, which asks for page + 1 and
 * appends the result to articles. Both requests share page, total and isLoading: isLoading is true
 * from a request's start until its success or failure, and blocks more next-page loads meanwhile,
 * while total caps them. Every failure, and every reply whose status is not "1", goes to
 * showError, which hides the list and offers a retry that starts again from page 1.
 */
package com.telmevan

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.adapter.RecyclerArticlesAdapter
import com.telmevan.databinding.ActivityBlogBinding
import com.telmevan.model.ArticleModel
import com.telmevan.model.ArticlesResponseModel
import com.telmevan.network_connection.Connection
import com.telmevan.network_connection.ConnectionCallback
import com.telmevan.network_connection.ConnectionHandler
import com.telmevan.network_connection.JsonParser
import com.telmevan.network_connection.URL
import com.telmevan.util.ScreenSizeUtils

class BlogActivity : BaseActivity(R.string.blog, true, true, false, false, true) {
    /**
     * Holds the most recently parsed reply from either request. It is overwritten on each success,
     * including replies whose status is not "1".
     */
    var articlesResponseModel: ArticlesResponseModel? = null
    /**
     * Last page number the server reported as current_page. It is 0 before the first success and
     * is reset to 0 by each getData call so that call requests page 1. A failed request leaves it
     * unchanged, so the next attempt asks for the same page again.
     */
    var page = 0
    /**
     * Server's total article count; the scroll listener stops loading pages once articles.size
     * reaches it. Example: with total 25 and, say, 10 articles per page, loading stops after the
     * third page, when size becomes 25.
     */
    var total = 0
    /**
     * True from onStartConnection until either request succeeds or fails. The scroll listener
     * checks it so that a second next-page request is not sent while one is still running.
     */
    var isLoading = false
    /**
     * Assigned only by a successful getData, which replaces it on refresh, and appended to by
     * getNextData. Because it is lateinit, reading it before the first success throws.
     */
    internal lateinit var articles: ArrayList<ArticleModel>

    /**
     * A new adapter is built by each non-empty setArticlesRecycler, whereas getNextData only
     * notifies the existing one.
     */
    private lateinit var recyclerArticlesAdapter: RecyclerArticlesAdapter
    lateinit var binding: ActivityBlogBinding

    /**
     * binding must be assigned before initializeViews and setListener, since both reach views
     * through it. The first load starts here without any user action.
     */
    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_blog) as ActivityBlogBinding

        initializeViews()
        setListener()
    }

    /**
     * The only setup here is the first page request; the recycler itself is configured later, when
     * data arrives.
     */
    override fun initializeViews() {
        getData()
    }

    /**
     * Both pull-to-refresh and retry go through getData, which discards the loaded pages and
     * starts again from page 1.
     */
    override fun setListener() {
        binding.swipeRefreshLayoutBlogActivity.setOnRefreshListener { getData() }

        binding.recyvlerviewBlogActivity.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager: GridLayoutManager =
                    recyclerView.layoutManager as GridLayoutManager
                // This returns -1 when no item is fully visible, which also disables
                // pull-to-refresh below.
                val pastVisibleItems =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                // Pull-to-refresh only while the list is scrolled to the top
                binding.swipeRefreshLayoutBlogActivity.isEnabled = pastVisibleItems == 0

                // Load the next page once the end of the list is reached
                if (pastVisibleItems + recyclerView.layoutManager!!.childCount >= recyclerView.layoutManager!!.itemCount) {
                    // Example: first fully visible position 8, 3 attached children and 10 items
                    // give 11 >= 10. A request is then sent only if none is running and fewer than
                    // total articles are loaded, such as 10 of 25.
                    if (!isLoading && articles.size < total) {
                        getNextData()
                    }
                }
            }
        })
    }

    /**
     * With articles present, installs a one-column vertical grid and a new adapter over articles.
     * With an empty first page, it shows an empty-state panel instead. The error panel needs no
     * hiding in the first case because onStartConnection already hid it.
     */
    private fun setArticlesRecycler() {

        if (articles.size > 0) {
            binding.recyvlerviewBlogActivity.visibility = View.VISIBLE

            val gridLayoutManager =
                GridLayoutManager(this, 1, RecyclerView.VERTICAL, false)

            binding.recyvlerviewBlogActivity.layoutManager = gridLayoutManager

            recyclerArticlesAdapter = RecyclerArticlesAdapter(
                this,
                articles,
                ScreenSizeUtils().getItemWidth(this, .98, true)
            )

            binding.recyvlerviewBlogActivity.adapter = recyclerArticlesAdapter
        } else {
            // Empty result: the error panel is reused with the search animation and the empty and
            // no_blogs_found texts. Retry stays hidden because the request itself succeeded.
            binding.recyvlerviewBlogActivity.visibility = View.GONE
            binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
            binding.layoutError.layoutErrorCase.visibility =
                View.VISIBLE
            binding.layoutError.tvErrorTitleConnection.visibility =
                View.VISIBLE
            binding.layoutError.ivError.visibility = View.GONE
            binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
            binding.layoutError.tvErrorBodyConnection.visibility =
                View.VISIBLE
            binding.layoutError.tvRetry.visibility = View.GONE

            // ivError receives an image but stays hidden; only the animation is shown.
            binding.layoutError.ivError.setImageResource(R.mipmap.ic_launcher)
            binding.layoutError.ivErrorAnimation.setAnimation("search.json")
            binding.layoutError.ivErrorAnimation.playAnimation()
            binding.layoutError.tvErrorTitleConnection.text =
                getString(R.string.empty)
            binding.layoutError.tvErrorBodyConnection.text =
                getString(R.string.no_blogs_found)
        }
    }

    /**
     * With isShowMessage the given title and message are shown as they are, either of which may be
     * null. Otherwise fixed texts are shown: no connection when offline, else server connection
     * failed. The list is hidden in every case, including after a failed next page.
     */
    internal fun showError(
        isNoConnection: Boolean,
        isShowMessage: Boolean,
        title: String?,
        message: String?
    ) {
        binding.recyvlerviewBlogActivity.visibility = View.GONE
        binding.layoutError.layoutErrorCase.visibility = View.VISIBLE
        binding.layoutError.tvErrorTitleConnection.visibility = View.VISIBLE
        binding.layoutError.ivError.visibility = View.GONE
        binding.layoutError.ivErrorAnimation.visibility = View.VISIBLE
        binding.layoutError.tvErrorBodyConnection.visibility = View.VISIBLE
        binding.layoutError.tvRetry.visibility = View.VISIBLE

        // Retry reloads from page 1 through getData, even when the failure came from getNextData.
        // The click listener is replaced on each call.
        binding.layoutError.tvRetry.setOnClickListener {
            getData()
        }
        // The no_connection animation is used for every error kind, including messages sent by the
        // server.
        binding.layoutError.ivErrorAnimation.setAnimation("no_connection.json")
        binding.layoutError.ivErrorAnimation.repeatCount = 10
        binding.layoutError.ivErrorAnimation.playAnimation()

        if (isShowMessage) {
            binding.layoutError.tvErrorTitleConnection.text = title
            binding.layoutError.tvErrorBodyConnection.text = message
        } else {
            if (isNoConnection) {
                binding.layoutError.tvErrorTitleConnection.text =
                    getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text =
                    getString(R.string.no_connection)

            } else {
                binding.layoutError.tvErrorTitleConnection.text =
                    getString(R.string.error)
                binding.layoutError.tvErrorBodyConnection.text =
                    getString(R.string.server_connection_failed)
            }
        }
    }

    /**
     * Loads the first page and replaces articles. It serves the initial load, pull-to-refresh and
     * retry.
     */
    private fun getData() {
        val urlFunction = URL().articlesUrl
        val params = getDefaultGetParams(HashMap())
        // Resetting page makes the request ask for page 1 whatever was loaded before. page is set
        // again only from the server's reply.
        page = 0
        params["page"] = page + 1

        ConnectionHandler.instance.startGetMethod(
            urlFunction,
            params,
            object : ConnectionCallback {
                // Hides any earlier error panel and sets isLoading so that the scroll listener
                // cannot start a next page while this request runs.
                override fun onStartConnection() {
                    binding.layoutError.layoutErrorCase.visibility =
                        View.GONE
                    binding.swipeRefreshLayoutBlogActivity.isRefreshing = true
                    isLoading = true
                }

                override fun onFailureConnection(errorMessage: String?) {
                    binding.swipeRefreshLayoutBlogActivity.isRefreshing = false
                    isLoading = false
                    // A non-empty server message while online is shown under the server-failure
                    // title. A null or empty message, or being offline, falls back to the fixed
                    // texts chosen by connectivity. Example: offline with a message of "timeout"
                    // still shows the no-connection text.
                    if (Connection.instance
                            .isConnected(this@BlogActivity) && errorMessage != null && errorMessage != ""
                    ) {
                        showError(
                            !Connection.instance.isConnected(this@BlogActivity),
                            true,
                            getString(R.string.server_connection_failed),
                            errorMessage
                        )
                    } else {
                        showError(
                            !Connection.instance.isConnected(this@BlogActivity),
                            false,
                            null,
                            null
                        )
                    }
                    // Here the failure is logged in both branches, with a null message sent as an
                    // empty string.
                    sendLogErrorData(
                        urlFunction,
                        errorMessage ?: "",
                        javaClass.simpleName
                    )
                }

                override fun onSuccessConnection(response: String?) {
                    try {
                        isLoading = false
                        binding.swipeRefreshLayoutBlogActivity.isRefreshing =
                            false
                        articlesResponseModel =
                            JsonParser().getArticlesResponseModel(response)
                        if (articlesResponseModel != null) {
                            // status is compared as a string, so only exactly "1" counts as
                            // success. Any other value shows the reply's error field as the title,
                            // with no body.
                            if (articlesResponseModel?.status!!.compareTo("1") == 0) {

                                // If articles, data, current_page or total is missing, the !!
                                // operator throws into the catch below, which shows the generic
                                // error.
                                articles = articlesResponseModel!!.articles!!.data!!
                                // page and total are taken from the reply, not from the request,
                                // so they follow what the server actually returned.
                                page =
                                    articlesResponseModel!!.articles!!.current_page!!.toInt()
                                total =
                                    articlesResponseModel!!.articles!!.total!!.toInt()
                                setArticlesRecycler()
                            } else {
                                showError(
                                    !Connection.instance.isConnected(this@BlogActivity),
                                    true,
                                    articlesResponseModel?.error,
                                    null
                                )
                            }
                        } else {
                            // A reply that does not parse into a model shows the generic error and
                            // logs the raw response.
                            showError(
                                !Connection.instance.isConnected(this@BlogActivity),
                                false,
                                null,
                                null
                            )
                            sendLogErrorData(
                                urlFunction,
                                response!!,
                                javaClass.simpleName
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception from parsing or from building the list ends up here. The
                        // log carries the exception message followed by the raw response.
                        showError(
                            !Connection.instance.isConnected(this@BlogActivity),
                            false,
                            null,
                            null
                        )

                        sendLogErrorData(
                            urlFunction,
                            "Exception Message : ${e.message}\n${response!!}",
                            javaClass.simpleName
                        )
                    }

                }
            })
    }

    /**
     * Requests the page after the last one received and appends it to articles. Only the scroll
     * listener calls it, after checking isLoading and total.
     */
    private fun getNextData() {
        val urlFunction = URL().articlesUrl
        val params = getDefaultGetParams(HashMap())
        // Example: after page 2 was received, page is 2 and this asks for page 3. Unlike getData,
        // it does not reset page.
        params["page"] = page + 1

        ConnectionHandler.instance.startGetMethod(
            urlFunction,
            params,
            object : ConnectionCallback {
                override fun onStartConnection() {
                    binding.layoutError.layoutErrorCase.visibility =
                        View.GONE
                    // The refresh spinner also shows while a next page is loading.
                    binding.swipeRefreshLayoutBlogActivity.isRefreshing = true
                    isLoading = true

                }

                override fun onFailureConnection(errorMessage: String?) {
                    binding.swipeRefreshLayoutBlogActivity.isRefreshing = false
                    isLoading = false
                    // The error text is chosen the same way as in getData, but here only the
                    // fallback branch sends a log.
                    if (Connection.instance
                            .isConnected(this@BlogActivity) && errorMessage != null && errorMessage != ""
                    ) {
                        showError(
                            !Connection.instance.isConnected(this@BlogActivity),
                            true,
                            getString(R.string.server_connection_failed),
                            errorMessage
                        )
                    } else {
                        showError(
                            !Connection.instance.isConnected(this@BlogActivity),
                            false,
                            null,
                            null
                        )
                        sendLogErrorData(
                            urlFunction,
                            errorMessage ?: "",
                            javaClass.simpleName
                        )
                    }
                }

                override fun onSuccessConnection(response: String?) {
                    try {
                        isLoading = false
                        binding.swipeRefreshLayoutBlogActivity.isRefreshing =
                            false

                        articlesResponseModel =
                            JsonParser().getArticlesResponseModel(response)

                        if (articlesResponseModel != null) {
                            if (articlesResponseModel?.status!!.compareTo("1") == 0) {
                                // Appends rather than replaces, then only notifies the current
                                // adapter, so the adapter and layout manager set up by
                                // setArticlesRecycler stay in place.
                                articles.addAll(articlesResponseModel!!.articles!!.data!!)
                                page =
                                    articlesResponseModel!!.articles!!.current_page!!.toInt()
                                total =
                                    articlesResponseModel!!.articles!!.total!!.toInt()

                                recyclerArticlesAdapter.notifyDataSetChanged()

                            } else {
                                // A status other than "1" hides the whole list, already loaded
                                // pages included, and shows the reply's error field as the title.
                                showError(
                                    !Connection.instance.isConnected(this@BlogActivity),
                                    true,
                                    articlesResponseModel?.error,
                                    null
                                )
                            }
                        } else {
                            showError(
                                !Connection.instance.isConnected(this@BlogActivity),
                                false,
                                null,
                                null
                            )
                            sendLogErrorData(
                                urlFunction,
                                response!!,
                                javaClass.simpleName
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions are handled and logged the same way as in getData.
                        showError(
                            !Connection.instance.isConnected(this@BlogActivity),
                            false,
                            null,
                            null
                        )
                        sendLogErrorData(
                            urlFunction,
                            "Exception Message : ${e.message}\n${response!!}",
                            javaClass.simpleName
                        )
                    }

                }
            })
    }
}
