package com.zaldeto.arccustomerapp.model.course;

/**
 * A lesson of a course's section: its video (a YouTube or direct link) or PDF, and the live workshop link
 * of a workshop's lesson.
 */
public class Lesson {
    private String lessonsName;
    private String lessonsDescription;
    private String lessonsDuration;
    private String lessonsDurationValue;
    private String lessonsVideoLink;
    private String lessonsPdf;
    private String workshopURL;

    public String getLessonsName() {
        return lessonsName;
    }

    public String getLessonsDescription() {
        return lessonsDescription;
    }

    public String getLessonsDuration() {
        return lessonsDuration;
    }

    public String getLessonsDurationValue() {
        return lessonsDurationValue;
    }

    public String getLessonsVideoLink() {
        return lessonsVideoLink;
    }

    public String getLessonsPdf() {
        return lessonsPdf;
    }

    public String getWorkshopURL() {
        return workshopURL;
    }
}
