package com.zaldeto.arccustomerapp.model.fitnesscenter;

/**
 * One of the club's notices, with the date it was posted.
 */
public class FCNoticesDO {
    private String noticeTitle;
    private String noticeDescription;
    private String noticeDate;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeDescription() {
        return noticeDescription;
    }

    public String getNoticeDate() {
        return noticeDate;
    }
}
