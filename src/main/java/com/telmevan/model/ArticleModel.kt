package com.telmevan.model

import java.io.Serializable

/**
 * body is HTML.
 */
class ArticleModel : Serializable {
    var id: String? = ""
    var title: String? = ""
    var photo: String? = ""
    var body: String? = ""
}
