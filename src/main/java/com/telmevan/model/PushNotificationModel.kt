package com.telmevan.model

import java.io.Serializable

/**
 * The data of a push: type is one of Constants' PUSH_NOTIFICATION_TYPE_* and type_id the product,
 * category, order or ticket it is about.
 */
class PushNotificationModel : Serializable {
    var title: String? = null
    var body: String? = null
    var type: String? = ""
    var type_id: String? = ""
}
