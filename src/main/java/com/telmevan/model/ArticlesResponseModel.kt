/*
 * Response model wrapping one ArticlesModel page, initialised empty.
 */
package com.telmevan.model

class ArticlesResponseModel : ParentResponseModel() {
    var articles = ArticlesModel()
}
