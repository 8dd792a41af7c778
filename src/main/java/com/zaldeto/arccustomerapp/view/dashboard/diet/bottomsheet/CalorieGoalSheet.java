/*
 * Bottom sheet listing calorie goal choices, built through newInstance with a callback, a type and
 * parallel title and value lists, and shown as a plain vertical list whose rows DiaryMultiAdapter
 * draws.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a calorie goal (sheetType "goal" or "speed"), each a title and its value; the one
 * tapped goes to callback's applyGoal (course ActionClickListener, case 17).
 */
public class CalorieGoalSheet extends com.google.android.material.bottomsheet.h {
    /**
     * Static, so it holds the type given to the latest newInstance call, and onCreateView reads it
     * from there.
     */
    public static String sheetType = "";
    public Object callback;
    public ArrayList<String> titles, values;

    public static CalorieGoalSheet newInstance(Object callback, String type, List<String> titles, List<String> values) {
        CalorieGoalSheet sheet = new CalorieGoalSheet();
        sheet.callback = callback;
        // Copies of the lists, so later changes to the caller's lists do not reach the sheet; a
        // null list throws here.
        sheet.titles = new ArrayList<>(titles);
        sheet.values = new ArrayList<>(values);
        sheetType = type;
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new DiaryMultiAdapter(this, values, titles, sheetType, 3));
        return list;
    }
}
