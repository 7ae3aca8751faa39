/*
 * Mutable data holder for an app's title, description, image address and package name, with one
 * plain getter and setter per field and no validation.
 */
package com.torvolix.torvolix.models;

public class AppInfo {

    private String title;
    private String description;
    private String imageUrl;
    /**
     * Null until setPackageName is called; nothing here checks the value's format.
     */
    private String packageName;

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
