package com.telmevan

import com.telmevan.adapter.RecyclerTimeSlotsAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * This is a mutable reference to recyclerTimeSlotsAdapter. get reads and set writes that field on
 * the activity it was given.
 */
internal class CartCheckoutActivityGetDeliveryCost2(activity: CartCheckoutActivity) :
    MutablePropertyReference0Impl(
        activity, CartCheckoutActivity::class.java,
        "recyclerTimeSlotsAdapter",
        "getRecyclerTimeSlotsAdapter()Lcom/telmevan/adapter/RecyclerTimeSlotsAdapter;", 0
    ) {
    override fun get(): Any? {
        return (this.receiver as CartCheckoutActivity).recyclerTimeSlotsAdapter
    }

    /**
     * The cast has no null check, so a null or other type throws.
     */
    override fun set(value: Any?) {
        (this.receiver as CartCheckoutActivity).recyclerTimeSlotsAdapter = value as RecyclerTimeSlotsAdapter
    }
}
