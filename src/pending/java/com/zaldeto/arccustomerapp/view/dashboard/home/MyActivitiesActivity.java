// Placeholder for the first-commit class of this name, which is not in the build yet (README: "Not yet in the
// build"); the home tab opens it, and it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.home;

import androidx.appcompat.app.AppCompatActivity;

public class MyActivitiesActivity extends AppCompatActivity {
}
