/*
 * Holds one tracked app record: an open-date string, an open-time string and a package name, plus
 * a display name and icon that MyPresenter fills in from the installed-package list on each load.
 */
package com.pelbetra.faceboom.massenger.model;

import android.graphics.drawable.Drawable;

public class AppNetworkInstall {
    private String dateOpen;
    private String timeOpen;
    private String packageName;
    private Drawable image;
    private String appName;

    public AppNetworkInstall() {
    }

    /**
     * Full form sets all five fields at once.
     */
    public AppNetworkInstall(String dateOpen, String timeOpen, String packageName, Drawable image, String appName) {
        this.dateOpen = dateOpen;
        this.timeOpen = timeOpen;
        this.packageName = packageName;
        this.image = image;
        this.appName = appName;
    }

    /**
     * Leaves image and appName null; MyPresenter uses it with "" and "0" for a package with no
     * stored record, then sets name and icon right after.
     */
    public AppNetworkInstall(String dateOpen, String timeOpen, String packageName) {
        this.dateOpen = dateOpen;
        this.timeOpen = timeOpen;
        this.packageName = packageName;
    }

    public String getDateOpen() {
        return dateOpen;
    }

    public String getTimeOpen() {
        return timeOpen;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setDateOpen(String dateOpen) {
        this.dateOpen = dateOpen;
    }

    public void setTimeOpen(String timeOpen) {
        this.timeOpen = timeOpen;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
