/*
 * Holds the values for one row of the account screen: a title, an optional Intent, icon and link
 * strings, two drawable resource ids and a new flag, each written and read through plain accessors
 * with no checks or conversion.
 */
package com.calmelin.fitness.models;

import android.content.Intent;

/**
 * Model class for My Account screen
 */
public class AccountRow {

    private String title;

    private Intent intent;

    /**
     * Package-private, like link and isNew, so other classes in this package can read or assign it
     * directly, bypassing the setter.
     */
    String icon;

    String link;

    /**
     * Zero until set, since int fields default to 0; the same holds for drawableIconRight.
     */
    private int drawableIcon;

    private int drawableIconRight;

    boolean isNew;

    public void setDrawableIcon(int drawableIcon) {
        this.drawableIcon = drawableIcon;
    }

    public void setDrawableIconRight(int drawableIconRight) {
        this.drawableIconRight = drawableIconRight;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public int getDrawableIconRight() {
        return drawableIconRight;
    }

    public String getTitle() {
        return title;
    }

    public Intent getIntent() {
        return intent;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public boolean isNew() {
        return isNew;
    }

    public AccountRow() {

    }

    /**
     * Fills only the title and the two drawable ids; intent, icon and link stay null and isNew
     * stays false until their setters run.
     */
    public AccountRow(String title, int drawableIcon,int drawableIconRight) {
        this.title = title;
        this.drawableIcon = drawableIcon;
        this.drawableIconRight = drawableIconRight;
    }


}
