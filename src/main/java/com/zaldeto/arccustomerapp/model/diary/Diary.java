package com.zaldeto.arccustomerapp.model.diary;

import java.io.Serializable;
import java.util.List;

/**
 * One diary entry of the member: its title (name), text, date and the picture, video or file it
 * holds, and the club's notes on it. The edit screen gets the whole entry as an intent extra.
 */
public class Diary implements Serializable {

    private String diaryId;
    private String name;
    private String description;
    private String date;
    private String timeStamp;
    private String imageLink;
    private String videoLink;
    private String pdfLink;
    private List<Notes> notes;

    public String getDiaryId() {
        return diaryId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public List<Notes> getNotes() {
        return notes;
    }
}
