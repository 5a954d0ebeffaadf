/*
 * Callback reporting the position of the selected item in a recycler list.
 */
package com.telmevan.observer

interface OnRecyclerSelectedItemListener {
    fun onRecyclerSelectedItemListener(position: Int)
}
