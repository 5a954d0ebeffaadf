/*
 * Single callback receiving the position of media whose selection was toggled.
 */
package com.zaldeRex.gallerylib.observer

/**
 * Told when the user selects or unselects the media at a position.
 */
interface OnItemSelectedListener {
    fun onItemSelectedListener(position: Int)
}
