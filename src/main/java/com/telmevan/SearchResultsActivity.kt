/*
 * Puts one ProductPageFragment into frameLayoutSearchResultActivity in search mode. It carries the
 * caller's KeyWord, or an empty one when none was passed.
 */
package com.telmevan

import android.os.Bundle
import com.telmevan.databinding.ActivitySearchResultBinding
import com.telmevan.view.ProductPageFragment

/**
 * The products that match the "KeyWord" of the search, in ProductPageFragment's search mode.
 */
class SearchResultsActivity : BaseActivity(R.string.app_name, true, true, true, true) {

    lateinit var binding: ActivitySearchResultBinding

    override fun doOnCreate(savedInstanceState: Bundle?) {
        binding = putContentView(R.layout.activity_search_result) as ActivitySearchResultBinding
        initializeViews()
        setListener()
    }

    override fun initializeViews() {
        val fragment = ProductPageFragment()
        val args = Bundle()
        args.putBoolean("isSearch", true)
        args.putString("KeyWord", intent.getStringExtra("KeyWord") ?: "")
        // Arguments are set before the fragment is added, since setArguments fails once a
        // fragment's state has been saved.
        fragment.arguments = args
        replaceCurrentFragment(R.id.frameLayoutSearchResultActivity, fragment, "ProductPageFragment", false, false)
    }

    override fun setListener() {
    }
}
