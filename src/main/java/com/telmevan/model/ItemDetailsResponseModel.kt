/*
 * Response model holding one ItemModel, initialised to an empty instance.
 */
package com.telmevan.model

class ItemDetailsResponseModel : ParentResponseModel() {
    var item = ItemModel()
}
