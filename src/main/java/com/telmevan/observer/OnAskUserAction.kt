/*
 * Callback pair reporting whether the user took the positive or negative action.
 */
package com.telmevan.observer

interface OnAskUserAction {
    fun onPositiveAction()

    fun onNegativeAction()
}
