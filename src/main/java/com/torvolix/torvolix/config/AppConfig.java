/*
 * Static configuration: four seven-element position arrays and three feed address strings for the
 * video list, app links and ads settings.
 */
package com.torvolix.torvolix.config;

/**
 * Define the configuration of the application
 * such as video urls
 */
public class AppConfig {
    public static final Integer[] positionsPrimary = new Integer[] {
            2, 8, 14, 20, 26, 30, 36
    };
    public static final Integer[] positionsSecondary = new Integer[] {
            4, 16, 22, 30, 28, 33, 39
    };
    public static final Integer[] positionsTertiary = new Integer[] {
            2, 8, 14, 20, 26, 30, 36
    };
    public static final Integer[] positionsBackup = new Integer[] {
            4, 16, 22, 30, 28, 33, 39
    };
    /**
     * These addresses are non-final statics, so any code can reassign them at run time.
     */
    public static String videoListUrl="http://www.media.example/feeds/videos.json";
    public static String appLinkUrl="http://www.media.example/feeds/applinks.json";
    public static String adsConfigUrl="http://www.media.example/feeds/ads.json";
}
