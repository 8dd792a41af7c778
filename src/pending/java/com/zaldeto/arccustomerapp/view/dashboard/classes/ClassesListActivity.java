// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.classes;

import androidx.appcompat.app.AppCompatActivity;

public class ClassesListActivity extends AppCompatActivity {

    // The real screen reloads the day's classes here.
    public void loadClassList() {
    }

    // Named so by DashboardClickListener's retry of "CancelAttendedClass"; the real screen has
    // cancelAttendance(classId, batchId) instead.
    public void cancelAttendedClass() {
    }

    // Named so by DashboardClickListener's retry of "AddAttendedClass"; the real screen has no
    // method of this name.
    public void addAttendedClass() {
    }
}
