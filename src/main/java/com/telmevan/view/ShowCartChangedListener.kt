package com.telmevan.view

import com.telmevan.observer.OnAskUserAction

/**
 * Both answers are ignored. Only this module can create it.
 */
class ShowCartChangedListener internal constructor() : OnAskUserAction {
    override fun onPositiveAction() {

    }

    override fun onNegativeAction() {

    }
}
