/*
 * Holds the four strings a news card needs. The constructor sets them once and getters read them.
 * The last field is the full-size picture URL taken from the post's thumbnail_images.
 */
package com.lorbelix.news.arsla.gtv.Models;

/**
 * One post of a category feed, as a news card shows it.
 */
public class NewsModel {
    String title;
    String content;
    String date;
    String breaking_img_full_url;

    public NewsModel(String title, String content, String date, String breaking_img_full_url) {
        this.title = title;
        this.content = content;
        this.date = date;
        this.breaking_img_full_url = breaking_img_full_url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getBreaking_img_full_url() {
        return breaking_img_full_url;
    }
}
