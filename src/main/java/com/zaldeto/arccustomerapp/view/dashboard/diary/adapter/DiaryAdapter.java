package com.zaldeto.arccustomerapp.view.dashboard.diary.adapter;

/**
 * The screen that a diary list's rows belong to (the list adapter's data): a row's delete reaches it.
 */
public interface DiaryAdapter {
}
