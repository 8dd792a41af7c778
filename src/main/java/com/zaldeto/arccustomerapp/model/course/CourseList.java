package com.zaldeto.arccustomerapp.model.course;

import java.io.Serializable;

/**
 * A course or workshop of a list: courseType is "FRE" or "PAD", buyCourse "1" once the member is
 * enrolled.
 */
public class CourseList implements Serializable {
    private String courseId;
    private String courseName;
    private String courseImage;
    private String trainerName;
    private String price;
    private String courseType;
    private String buyCourse;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getBuyCourse() {
        return buyCourse;
    }
}
