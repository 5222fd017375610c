/*
 * Keeps one GradientDrawable for a view and re-applies fill colour and stroke to it each time one
 * of them is set.
 */
package com.norbelia.total.view.round;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Background of a round view: fill colour and stroke, drawn as the view's background. */
public class RoundViewDelegate {
    private final View view;
    /**
     * Shared by every apply call, so the same drawable is set on the view again after each change.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        apply();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        apply();
    }

    /**
     * All three values are applied together, so a value never set stays 0. For example, setting
     * only the colour gives a stroke of width 0.
     */
    private void apply() {
        background.setColor(backgroundColor);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
