package com.zaldeto.arccustomerapp.model.profile;

/**
 * The member's child form (a child who practises at the club) as the server keeps it.
 */
public class ChildFormDO {
    private String childName;
    private String childDOB;
    private String childGender;
    private String schoolName;
    private String parentName;

    public String getChildName() {
        return childName;
    }

    public String getChildDOB() {
        return childDOB;
    }

    public String getChildGender() {
        return childGender;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getParentName() {
        return parentName;
    }
}
