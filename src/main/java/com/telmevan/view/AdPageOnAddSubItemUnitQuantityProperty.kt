package com.telmevan.view

import com.telmevan.observer.OnAddSubItemUnitQuantity

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound reference to AdPageFragment.onAddSubItemUnitQuantity, used for lateinit initialization checks.
internal class AdPageOnAddSubItemUnitQuantityProperty(fragment: AdPageFragment) : MutablePropertyReference0Impl(fragment, AdPageFragment::class.java, "onAddSubItemUnitQuantity", "getOnAddSubItemUnitQuantity()Lcom/telmevan/observer/OnAddSubItemUnitQuantity;", 0) {
    /**
     * The receiver is the AdPageFragment given to the constructor. Reading before the field is set
     * throws.
     */
    override fun get(): Any? {
        return (receiver as AdPageFragment).onAddSubItemUnitQuantity
    }

    /**
     * The value must be an OnAddSubItemUnitQuantity, or the cast throws.
     */
    override fun set(value: Any?) {
        (receiver as AdPageFragment).onAddSubItemUnitQuantity = value as OnAddSubItemUnitQuantity
    }
}
