// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import androidx.appcompat.app.AppCompatActivity;

public class OTMeasurementActivity extends AppCompatActivity {

    // As the first-commit screen has it
    public final String inchesToCm(String inches) {
        try {
            double cm = Double.valueOf(inches) / 0.3937;
            return String.valueOf((int) cm);
        } catch (Exception e) {
            return inches;
        }
    }
}
