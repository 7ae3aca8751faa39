/*
 * Mutable data holder for one app entry with text fields, a version code and featured and enabled
 * flags, filled through setters and read through getters with no checks or derived values.
 */
package com.torvolix.torvolix.models;

public class AppDetails {
    /**
     * String fields stay null until set, and getters return the stored reference as is.
     */
    private String category;
    private String description;
    /**
     * Stays 0 until setVersionCode is called.
     */
    private int versionCode;
    private String imageUrl;
    private String name;
    private String title;
    private String videoId;
    /**
     * Both flags default to false, and their getters use the get prefix rather than is.
     */
    private boolean featured;
    private boolean enabled;

    public String getCategory() {
        return category;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean getFeatured() {
        return featured;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
