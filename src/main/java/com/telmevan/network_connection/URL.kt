/*
 * Holds the relative endpoint paths the app's network calls use, one String property per endpoint,
 * built anew for each URL instance. Each literal passes through replace, which swaps spaces for
 * %20. None of these literals contains a space, so each property equals its literal; for example,
 * "update-profile" stays "update-profile".
 */
package com.telmevan.network_connection

class URL {
    val splashUrl = "splash".replace(" ","%20")
    val logErrorUrl = "log_errors".replace(" ","%20")
    val homeUrl = "home".replace(" ","%20")
    val loginUrl = "login".replace(" ","%20")
    val registerUrl = "register".replace(" ","%20")
    val updateProfileUrl = "update-profile".replace(" ","%20")
    val resetPasswordUrl = "reset-password".replace(" ","%20")
    /**
     * Combined endpoint; addresses and delivery days also have separate paths in the next two
     * fields.
     */
    val myAddressesAndDeliveryTimesUrl = "addresses_delivery_days".replace(" ","%20")
    val addressesUrl = "addresses".replace(" ","%20")
    val deliveryDaysUrl = "delivery_days".replace(" ","%20")
    /**
     * Two-segment paths such as address/store keep their slash, since replace changes only spaces.
     */
    val addAddressUrl = "address/store".replace(" ","%20")
    val productsInCategoryUrl = "products".replace(" ","%20")
    val productDetailsUrl = "product".replace(" ","%20")
    val orderDetailsUrl = "orders/details".replace(" ","%20")
    /**
     * The four ticket paths follow: tickets, tickets/store, ticket and tickets/addReply.
     */
    val ticketList = "tickets".replace(" ","%20")
    val addNewTicket = "tickets/store".replace(" ","%20")
    val ticketDetials = "ticket".replace(" ","%20")
    val replayTicket = "tickets/addReply".replace(" ","%20")
    val myOrdersUrl = "orders".replace(" ","%20")
    val myOrdersGroupedUrl = "grouped_orders".replace(" ","%20")
    val checkCartUrl = "carts/check".replace(" ","%20")
    val updatePushTokenUrl = "update_push_token".replace(" ","%20")
    val checkCouponUrl = "coupon/check".replace(" ","%20")
    val updateOrderPaymentMethodUrl = "order/update_payment_method".replace(" ","%20")
    val addToCartUrl = "carts/add".replace(" ","%20")
    val editAddressUrl = "address/update".replace(" ","%20")
    val addSuggestedAreaUrl = "add_suggested_area".replace(" ","%20")
    val removeAddressUrl = "address/delete".replace(" ","%20")
    val addOrderUrl = "order/store".replace(" ","%20")
    val categoriesUrl = "categories".replace(" ","%20")
    val updateReferralCode = "update_referral_code".replace(" ","%20")
    val areaOfPointUrl = "get_area_of_point".replace(" ","%20")
    val rateOrderUrl = "order/rate".replace(" ","%20")
    val cancelOrderUrl = "order/cancel".replace(" ","%20")
    val articlesUrl = "articles".replace(" ","%20")
}
