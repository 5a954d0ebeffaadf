/*
 * Response splitting orders into received, canceled and current lists, each empty by default.
 */
package com.telmevan.model

class MyOrdersResponseModel : ParentResponseModel() {
    var received: ArrayList<OrderModel> = arrayListOf()
    var canceled: ArrayList<OrderModel> = arrayListOf()
    var current: ArrayList<OrderModel> = arrayListOf()
}
