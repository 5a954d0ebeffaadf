package com.komi.slider;

import com.komi.slider.position.SliderPosition;

/**
 * Stand-in for the Slider library: how a slider behaves. primaryColor is the scrim behind the
 * screen at rest, secondaryColor the scrim once it is slid away; a slide closes the screen past
 * distanceThreshold (a fraction of its height) or velocityThreshold (pixels a second); with edge,
 * only a slide that starts at the top or bottom edge counts.
 */
public class SliderConfig {

    final int primaryColor;
    final int secondaryColor;
    final SliderPosition position;
    final float velocityThreshold;
    final float distanceThreshold;
    final boolean edge;

    private SliderConfig(Builder builder) {
        primaryColor = builder.primaryColor;
        secondaryColor = builder.secondaryColor;
        position = builder.position;
        velocityThreshold = builder.velocityThreshold;
        distanceThreshold = builder.distanceThreshold;
        edge = builder.edge;
    }

    public static class Builder {
        private int primaryColor;
        private int secondaryColor;
        private SliderPosition position = SliderPosition.VERTICAL;
        private float velocityThreshold = 5f;
        private float distanceThreshold = 0.25f;
        private boolean edge;

        public Builder primaryColor(int color) {
            primaryColor = color;
            return this;
        }

        public Builder secondaryColor(int color) {
            secondaryColor = color;
            return this;
        }

        public Builder position(SliderPosition sliderPosition) {
            position = sliderPosition;
            return this;
        }

        public Builder velocityThreshold(float threshold) {
            velocityThreshold = threshold;
            return this;
        }

        public Builder distanceThreshold(float threshold) {
            distanceThreshold = threshold;
            return this;
        }

        public Builder edge(boolean onlyFromEdge) {
            edge = onlyFromEdge;
            return this;
        }

        public SliderConfig build() {
            return new SliderConfig(this);
        }
    }
}
