package com.telmevan.view

import com.telmevan.MainActivity

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to CartFragment.activity, used for lateinit initialization checks.
internal class GetCheckCartDataFailureActivityProperty(fragment: CartFragment) : MutablePropertyReference0Impl(fragment, CartFragment::class.java, "activity", "getActivity()Lcom/telmevan/MainActivity;", 0) {
    /**
     * Reads CartFragment.activity from the fragment this reference was built with.
     */
    override fun get(): Any? {
        return (receiver as CartFragment).activity
    }

    /**
     * Only a MainActivity can be stored. Any other value makes the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as CartFragment).activity = value as MainActivity
    }
}
