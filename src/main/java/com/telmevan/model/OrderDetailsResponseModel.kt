/*
 * Response carrying a single order, defaulting to an empty OrderModel.
 */
package com.telmevan.model

class OrderDetailsResponseModel : ParentResponseModel() {
    var order: OrderModel = OrderModel()
}
