package com.telmevan.model

class LanguageModel {
    var text = ""
    var isSelected = false
}
