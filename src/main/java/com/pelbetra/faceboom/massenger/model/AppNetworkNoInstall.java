package com.pelbetra.faceboom.massenger.model;

/**
 * One site shown as not installed: its display name and a drawable resource id for its icon.
 */
public class AppNetworkNoInstall {
    private String name;
    private int image;

    public AppNetworkNoInstall(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
