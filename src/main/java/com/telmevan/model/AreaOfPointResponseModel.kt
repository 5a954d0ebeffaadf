/*
 * Response model holding one AreaModel, initialised empty rather than null.
 */
package com.telmevan.model

class AreaOfPointResponseModel : ParentResponseModel() {
    var area: AreaModel = AreaModel()
}
