package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.HomeSwipeCallback;

import java.util.List;

// Screen that AppUtils' links open; filled in by its own issue. The goal list's swipe handlers
// (GoalDeleteHandler, GoalSwipeDecorator) read the members below.
public class GoalListsActivity extends AppCompatActivity {
    public String action;
    public List goalList;
    public TextView goalValue;
    public String recordId;
    public int requestType;
    public HomeSwipeCallback swipeCallback;

    /**
     * Adds, edits or deletes (action) a goal; the goals issue sends the request.
     */
    public void updateGoal(int requestType, String action, TextView goalValue, String recordId) {
    }
}
