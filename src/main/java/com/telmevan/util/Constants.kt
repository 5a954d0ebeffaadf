package com.telmevan.util

/**
 * Every value except isMainActivityLive is an instance property, so it needs a Constants()
 * instance; isMainActivityLive is shared process-wide through the companion.
 */
class Constants {

    var RequestCodeLoginActivity = 101
    var RequestCodeSignUpActivity = 102
    var RequestCodeLoginGoogleActivity = 103
    var RequestCodeOrderDetailsActivity = 104
    var RequestCodeMyOrdersActivity = 120
    var RequestCodeCartNextActivity = 106
    var RequestCodeProfileActivity = 107
    var RequestCodeAddNewTicket = 108
    var RequestCodeACCEPT_PAYMENT=109

    var PUSH_NOTIFICATION_TYPE_AD_PRODUCT = "1"
    var PUSH_NOTIFICATION_TYPE_AD_CATEGORY = "2"
    var PUSH_NOTIFICATION_TYPE_AD_URL = "3"
    var PUSH_NOTIFICATION_TYPE_ORDER_STATUS = "5"
    var PUSH_NOTIFICATION_TYPE_Ticket = "6"

    var LOCAL_PRODCAST_RECIEVER_GPSStatus_Changed = "GPSStatusChanged"

    var loginTypeSocial = "Social"
    var loginTypeEmail = "Email"

    companion object {

        var isMainActivityLive = false

    }

}
