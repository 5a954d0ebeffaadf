package com.komi.slider.position;

/**
 * Stand-in for the Slider library: the direction a screen is slid away in.
 */
public enum SliderPosition {
    VERTICAL
}
