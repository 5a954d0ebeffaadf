package com.komi.slider;

/**
 * Stand-in for the Slider library (no registry serves it): the handle of an attached slider.
 */
public interface ISlider {
}
