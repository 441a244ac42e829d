/*
 * Pairs a drawable with a title for one menu row; both are fixed at construction and only read
 * afterwards, so a row that needs a different icon or title needs a new item.
 */
package com.calmelin.fitness.models;

import android.graphics.drawable.Drawable;

/**
 * A PowerMenu row with an icon and a title, shown by IconMenuAdapter.
 */
public class IconPowerMenuItem {

    private Drawable icon;
    private String title;

    public IconPowerMenuItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
