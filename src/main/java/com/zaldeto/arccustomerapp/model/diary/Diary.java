package com.zaldeto.arccustomerapp.model.diary;

/**
 * One diary entry of the member; its other fields come with the diary screens.
 */
public class Diary {

    private String diaryId;

    public String getDiaryId() {
        return diaryId;
    }
}
