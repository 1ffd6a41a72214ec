package com.utils;

/**
 * A card for one of the maker's own apps, shown in the ad rows of the status lists.
 */
public class LocalAdEntity {

    private String name;
    private String url;
    private int image;

    public LocalAdEntity(String name, String url, int image) {
        this.name = name;
        this.url = url;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getImage() {
        return image;
    }
}
