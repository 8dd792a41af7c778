/*
 * Holds one course's details for display and purchase as String fields that callers can only read
 * through getters, and nothing is computed here. Prices, counts, durations and the rating arrive
 * as text, so any caller that does arithmetic or comparisons must parse them first. Each field
 * stays null when no value was filled in, since none has an initializer.
 */
package com.zaldeto.arccustomerapp.model.course;

/**
 * A course's details as the member sees them: buyCourse is "1" once the member is enrolled, with the
 * price paid and the enrolment's validity (buyCoursePrice, buyCourseValidity); courseType is "FRE" or "PAD".
 */
public class CourseDetailsDO {
    private String courseName;
    private String courseImage;
    private String demoVideoURL;
    private String pdfUrl;
    private String courseType;
    /**
     * courseAmount and courseDiscountedAmt are separate texts with no currency in them, and
     * currencyUnicode supplies the symbol shown beside either one.
     */
    private String courseAmount;
    private String courseDiscountedAmt;
    private String currencyUnicode;
    private String validity;
    /**
     * buyCoursePrice and buyCourseValidity only describe an enrolment while buyCourse is "1", so
     * read them after checking it.
     */
    private String buyCourse;
    private String buyCoursePrice;
    private String buyCourseValidity;
    private String createdBy;
    private String createdOn;
    private String customerCount;
    /**
     * duration holds only the number, and durationUnit names its unit, so the two are shown or
     * parsed together.
     */
    private String duration;
    private String durationUnit;
    private String courseLevel;
    private String courseCategory;
    private String courseDescription;
    private String termsCondition;
    private String rating;
    private String offer;

    public String getCourseName() {
        return courseName;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getDemoVideoURL() {
        return demoVideoURL;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCourseAmount() {
        return courseAmount;
    }

    public String getCourseDiscountedAmt() {
        return courseDiscountedAmt;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getValidity() {
        return validity;
    }

    public String getBuyCourse() {
        return buyCourse;
    }

    public String getBuyCoursePrice() {
        return buyCoursePrice;
    }

    public String getBuyCourseValidity() {
        return buyCourseValidity;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCustomerCount() {
        return customerCount;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getCourseLevel() {
        return courseLevel;
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getTermsCondition() {
        return termsCondition;
    }

    public String getRating() {
        return rating;
    }

    public String getOffer() {
        return offer;
    }
}
