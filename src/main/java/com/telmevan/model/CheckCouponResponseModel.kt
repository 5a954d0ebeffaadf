/*
 * Response model holding a CouponModel and its list of gift items.
 */
package com.telmevan.model

class CheckCouponResponseModel : ParentResponseModel() {
    var coupon: CouponModel = CouponModel()
    var gift_items: ArrayList<ItemModel> = ArrayList()

}
