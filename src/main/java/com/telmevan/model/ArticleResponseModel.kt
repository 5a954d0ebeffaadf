/*
 * Response model holding one ArticleModel, initialised to an empty instance.
 */
package com.telmevan.model

class ArticleResponseModel : ParentResponseModel() {
    var article =ArticleModel()
}
