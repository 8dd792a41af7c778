package com.zaldeto.arccustomerapp.model.course;

/**
 * A course category, whose card opens the courses of that category.
 */
public class DanceHomeCourse {
    private String categoryId;
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
