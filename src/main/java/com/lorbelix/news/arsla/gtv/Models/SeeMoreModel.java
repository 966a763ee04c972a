/*
 * Holds one see-more entry as four strings: a list image URL, a title, content text and a full
 * image URL, each with a getter and setter. SeeMoreAdapter shows the first two in a row and passes
 * the full image URL, title and content to SeeMoreActivity. The model does no checking, so any
 * field may be null or empty.
 */
package com.lorbelix.news.arsla.gtv.Models;

public class SeeMoreModel {
    String seeMore_imgURL;
    String seeMore_tile;
    String seeMore_content;
    String seeMore_ImgFull;

    public SeeMoreModel(String seeMore_imgURL, String seeMore_tile, String seeMore_content, String seeMore_ImgFull) {
        this.seeMore_imgURL = seeMore_imgURL;
        this.seeMore_tile = seeMore_tile;
        this.seeMore_content = seeMore_content;
        this.seeMore_ImgFull = seeMore_ImgFull;
    }

    /**
     * Leaves all four fields null until the setters fill them, so an entry built this way and
     * bound before being filled shows no title or image.
     */
    public SeeMoreModel() {
    }

    public String getSeeMore_content() {
        return seeMore_content;
    }

    public void setSeeMore_content(String seeMore_content) {
        this.seeMore_content = seeMore_content;
    }

    public String getSeeMore_imgURL() {
        return seeMore_imgURL;
    }

    public void setSeeMore_imgURL(String seeMore_imgURL) {
        this.seeMore_imgURL = seeMore_imgURL;
    }

    public String getSeeMore_tile() {
        return seeMore_tile;
    }

    public void setSeeMore_tile(String seeMore_tile) {
        this.seeMore_tile = seeMore_tile;
    }

    public String getSeeMore_ImgFull() {
        return seeMore_ImgFull;
    }

    public void setSeeMore_ImgFull(String seeMore_ImgFull) {
        this.seeMore_ImgFull = seeMore_ImgFull;
    }
}
