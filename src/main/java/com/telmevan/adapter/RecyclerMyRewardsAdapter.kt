/*
 * Displays referral rewards as rows, one per ValidReferralModel. Each row shows two strings: the
 * discount percentage built from referrer_ratio, and an expiry text built from referrer_end_after
 * with the localized "expire in" and "days" words. Rows have no click handling, and the list is
 * read as supplied by the caller.
 */
package com.telmevan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telmevan.BaseActivity
import com.telmevan.R
import com.telmevan.databinding.ItemRecyclerMyRewardBinding
import com.telmevan.model.ValidReferralModel

class RecyclerMyRewardsAdapter(
    var activity: BaseActivity,
    var validReferralModels: ArrayList<ValidReferralModel>
) : RecyclerView.Adapter<RecyclerMyRewardsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemRecyclerMyRewardBinding>(
            LayoutInflater.from(activity),
            R.layout.item_recycler_my_reward,
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (validReferralModels.isNotEmpty()) validReferralModels.size else 0
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // Reads the model at adapterPosition rather than the i parameter.
        val data = validReferralModels[viewHolder.adapterPosition]
        // For referrer_ratio 15 this yields "<discount_value_> 15%", with the localized label
        // followed by a space.
        viewHolder.binding.txtviewDiscountValueItemListMyreward.text =
            activity.getString(R.string.discount_value_) + " " + data.referrer_ratio + "%"
        // For referrer_end_after 7 this builds "<expire_in> 7 <days>".
        viewHolder.binding.txtviewDiscountDateItemListMyreward.text =
            activity.getString(R.string.expire_in) + " " + data.referrer_end_after + " " + activity.getString(
                R.string.days
            )
    }

    class ViewHolder(var binding: ItemRecyclerMyRewardBinding) :
        RecyclerView.ViewHolder(binding.root)

}
