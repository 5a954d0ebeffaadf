/*
 * Response model holding lists of offers and categories, both empty by default.
 */
package com.telmevan.model

class HomeResponseModel : ParentResponseModel() {
    var offers =ArrayList<OfferModel>()
    var categories= ArrayList<CategoryModel>()
}
