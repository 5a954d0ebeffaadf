/*
 * Plain Int and String values used as activity request codes, push-notification type keys, a local
 * broadcast action and login type labels. They are mutable instance properties, so each caller
 * needs its own instance to read them.
 */
package com.telmevan.util

class Constants {

    var requestCodeLoginActivity = 101
    var requestCodeSignUpActivity = 102
    var requestCodeLoginGoogleActivity = 103
    var requestCodeOrderDetailsActivity = 104
    var requestCodeMyOrdersActivity = 120
    var requestCodeCartNextActivity = 106
    var requestCodeProfileActivity = 107
    var requestCodeAddNewTicket = 108
    var requestCodeACCEPT_PAYMENT=109

    var PUSH_NOTIFICATION_TYPE_AD_PRODUCT = "1"
    var PUSH_NOTIFICATION_TYPE_AD_CATEGORY = "2"
    var PUSH_NOTIFICATION_TYPE_AD_URL = "3"
    var PUSH_NOTIFICATION_TYPE_ORDER_STATUS = "5"
    var PUSH_NOTIFICATION_TYPE_Ticket = "6"

    var LOCAL_PRODCAST_RECIEVER_GPSStatus_Changed = "GPSStatusChanged"

    var loginTypeSocial = "Social"
    var loginTypeEmail = "Email"

    companion object {

        /**
         * This companion flag is shared across the whole process, unlike the instance values
         * above.
         */
        var isMainActivityLive = false

    }

}
