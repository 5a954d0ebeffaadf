/*
 * Response model carrying a list of CategoryModel entries, empty by default.
 */
package com.telmevan.model

class CategoriesResponseModel : ParentResponseModel() {
    var categories = ArrayList<CategoryModel>()
}
