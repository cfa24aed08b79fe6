/*
 * Holds one installed package's label, package name, version name and version code, and icon, each
 * set and read through its own plain accessor, with no checks on the values stored.
 */
package com.pelbetra.faceboom.massenger.model;

import android.graphics.drawable.Drawable;

/**
 * One installed package as the package manager reports it: label, package name, version and icon.
 */
public class AppInstallInfo {
    private String appname;
    private String pname;
    private String versionName;
    private int versionCode;
    /**
     * The icon is kept as a loaded Drawable, unlike AppNetworkNoInstall, which keeps only a
     * drawable resource id.
     */
    private Drawable icon;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
