package com.zaldeto.arccustomerapp.model.diary;

import java.io.Serializable;

/**
 * A note the club left on a diary entry, with its writer's name and picture.
 */
public class Notes implements Serializable {
    private String note;
    private String userName;
    private String userProfielPic;

    public String getNote() {
        return note;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfielPic() {
        return userProfielPic;
    }
}
