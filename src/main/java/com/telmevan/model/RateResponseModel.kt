/*
 * Response carrying one rating, defaulting to an empty RateModel.
 */
package com.telmevan.model

class RateResponseModel : ParentResponseModel() {
    var rate: RateModel = RateModel()
}
