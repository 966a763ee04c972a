/*
 * Holds a video's title, picture URL and playable URL, read from one element of the search reply;
 * the constructor sets them and the getters return them unchanged.
 */
package com.lorbelix.news.arsla.gtv.Models;

/**
 * One video of a programme, as the video search answers it.
 */
public class VideosModel {
    String videoTitle;
    String videoImage;
    String videoUrl;

    public VideosModel(String videoTitle, String videoImage, String videoUrl) {
        this.videoTitle = videoTitle;
        this.videoImage = videoImage;
        this.videoUrl = videoUrl;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
