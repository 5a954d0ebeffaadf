package com.telmevan.view

import com.telmevan.MainActivity

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to CartFragment.activity, used for lateinit initialization checks.
internal class SendAddToCartGoogleActivityProperty(fragment: CartFragment) : MutablePropertyReference0Impl(fragment, CartFragment::class.java, "activity", "getActivity()Lcom/telmevan/MainActivity;", 0) {
    /**
     * The receiver is the CartFragment given to the constructor.
     */
    override fun get(): Any? {
        return (receiver as CartFragment).activity
    }

    /**
     * The value must be a MainActivity. Null or another type makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as CartFragment).activity = value as MainActivity
    }
}
