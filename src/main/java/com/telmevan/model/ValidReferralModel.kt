/*
 * Serializable holder for a referral's id, referrer_end_after and referrer_ratio, each a nullable
 * String starting empty.
 */
package com.telmevan.model

import java.io.Serializable

class ValidReferralModel : Serializable {
    var id: String? = ""
    var referrer_end_after: String? = ""
    var referrer_ratio: String? = ""
}
