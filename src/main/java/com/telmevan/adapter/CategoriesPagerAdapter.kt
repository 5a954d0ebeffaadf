/*
 * Feeds a view pager one ProductPageFragment per category, passing the category in the arguments
 * under "CategoryModel" and using its name as the page title.
 */
package com.telmevan.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.telmevan.model.CategoryModel
import com.telmevan.view.ProductPageFragment

class CategoriesPagerAdapter(fm: FragmentManager, var categories: ArrayList<CategoryModel>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val productPageFragment = ProductPageFragment()
        val args = Bundle()
        args.putSerializable("CategoryModel", categories[position])
        productPageFragment.arguments = args
        return productPageFragment
    }

    override fun getCount(): Int {
        return if (categories.isNotEmpty()) categories.size else 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Uses the same index as getItem, so each page's title matches the page built for that
        // category.
        return categories[position].name
    }

}
