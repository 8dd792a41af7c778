// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class CustomisedMealActivity extends AppCompatActivity {
    public TextView selectSlotText;
    public final ArrayList selectedSlots = new ArrayList<>();

    // The first-commit screen sends the customised meal here; this placeholder has no form to send.
    public final void submitMeal() {
    }
}
