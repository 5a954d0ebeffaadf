package com.telmevan

import com.telmevan.adapter.RecyclerAddressAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Bound to one SplashActivity; get and set reach its recyclerAddressAdapter, and set throws unless
 * given a RecyclerAddressAdapter.
 */
internal class SetListenerRecyclerAddressAdapterReference(activity: SplashActivity) : MutablePropertyReference0Impl(activity, SplashActivity::class.java, "recyclerAddressAdapter", "getRecyclerAddressAdapter()Lcom/telmevan/adapter/RecyclerAddressAdapter;", 0) {

    override fun get(): Any? {
        return (receiver as SplashActivity).recyclerAddressAdapter
    }

    override fun set(value: Any?) {
        (receiver as SplashActivity).recyclerAddressAdapter = value as RecyclerAddressAdapter
    }

}
