/*
 * Gathers the app's endpoint and link strings as public static fields: category feeds, a live TV
 * embed, website and social links, a mail address, program pages and a video search base. The
 * fields are not final, so any class can reassign one at run time and every later reader sees the
 * new value.
 */
package com.lorbelix.news.arsla.gtv.StaticClasses;

public class StaticURLS {
    /**
     * The seven category feeds share one host and query string and differ only in the category
     * path segment.
     */
    public static String latesNews = "http://news-portal.example/category/HeadLines/?json=1";
    public static String breakingNews = "http://news-portal.example/category/pakistan/?json=1";
    public static String worldNews = "http://news-portal.example/category/world/?json=1";
    public static String technologyNews = "http://news-portal.example/category/technology/?json=1";
    public static String busniessNews = "http://news-portal.example/category/business/?json=1";
    public static String entertainmentNews = "http://news-portal.example/category/entertainment/?json=1";
    public static String spotyNews = "http://news-portal.example/category/sports/?json=1";

    /**
     * An embed address for the live stream, kept apart from the JSON feeds because it is a page to
     * display rather than data to parse.
     */
    public static String liveTVNews = "http://www.ustream.tv/embed/00000000";

    public static String GTVWebsite = "http://news-portal.example";
    public static String GTVFacebook = "http://news-portal.example/category/sports/?json=1";
    public static String GTVTwitter = "http://news-portal.example/category/sports/?json=1";
    public static String GTVYoutube = "https://www.youtube.com/channel/CHANNEL_ID_PLACEHOLDER";
    public static String GTVDailymotion = "http://www.dailymotion.com/channel_placeholder";
    /**
     * A mailto URI rather than a web address, so it needs a mail app rather than an HTTP request
     * or web view to open it.
     */
    public static String GTVGamil = "mailto:newsdesk@mail.example";


    public static String SeharNews = "http://partner-news.example";

    /**
     * Program pages are plain site paths without the json query the category feeds carry.
     */
    public static String blockbuster = "http://news-portal.example/blockbuster/ ";
    public static String livebukhari = "http://news-portal.example/live-with-karimi/";
    public static String jamoor = "http://news-portal.example/jamhur-aur-jamhuriat/";
    public static String humyad = "http://news-portal.example/hum-yad-ayen-ge/";
    public static String qanoon = "http://news-portal.example/qanoon-kya-hai/";
    public static String political = "http://news-portal.example/political-scene/";
    public static String economic = "http://news-portal.example/economic-today/";
    public static String music = "http://news-portal.example/music-with-tariq/";
    /**
     * Ends with an empty video_name parameter, so callers append the search term to this base
     * string to form a complete query.
     */
    public static String videos = "http://www.karimi-media.example/gtvprograms/videosearchindex.php?video_name=";
}
