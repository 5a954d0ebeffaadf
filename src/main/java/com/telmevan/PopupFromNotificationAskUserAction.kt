package com.telmevan

import com.telmevan.observer.OnAskUserAction

/**
 * Both callbacks are empty, so either answer leaves all state unchanged.
 */
class PopupFromNotificationAskUserAction internal constructor() : OnAskUserAction {

    override fun onPositiveAction() {

    }

    override fun onNegativeAction() {

    }
}
