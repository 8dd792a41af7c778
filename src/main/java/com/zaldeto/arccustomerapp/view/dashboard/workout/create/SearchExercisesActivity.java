package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

// Screen that lists exercises a page at a time; filled in by its own issue.
public class SearchExercisesActivity extends AppCompatActivity {
    public LinearLayoutManager layoutManager;
    public int totalCount, pageNumber;

    // Loads page pageNumber; the request comes with this screen's own issue.
    public void loadExercises() {
    }
}
