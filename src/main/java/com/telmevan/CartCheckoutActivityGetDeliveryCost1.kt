package com.telmevan

import com.telmevan.adapter.RecyclerDaySlotsAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * This is a mutable reference to recyclerDateSlotsAdapter. get reads and set writes that field on
 * the activity it was given.
 */
internal class CartCheckoutActivityGetDeliveryCost1(activity: CartCheckoutActivity) :
    MutablePropertyReference0Impl(
        activity, CartCheckoutActivity::class.java,
        "recyclerDateSlotsAdapter",
        "getRecyclerDateSlotsAdapter()Lcom/telmevan/adapter/RecyclerDaySlotsAdapter;", 0
    ) {
    override fun get(): Any? {
        return (this.receiver as CartCheckoutActivity).recyclerDateSlotsAdapter
    }

    /**
     * The cast has no null check, so a null or other type throws.
     */
    override fun set(value: Any?) {
        (this.receiver as CartCheckoutActivity).recyclerDateSlotsAdapter = value as RecyclerDaySlotsAdapter
    }
}
