/*
 * A page of ArticleModel entries with paging fields, all stored as strings that default to empty.
 */
package com.telmevan.model

import java.io.Serializable

class ArticlesModel : Serializable {
    var total = ""
    var per_page = ""
    var current_page = ""
    var last_page = ""
    var next_page_url = ""
    var prev_page_url = ""
    var to = ""
    var data = ArrayList<ArticleModel>()

}
