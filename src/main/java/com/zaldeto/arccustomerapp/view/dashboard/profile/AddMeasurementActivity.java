/*
 * Switches the unit of fifteen body measurement fields between cm and inches. bodyInputs lists the
 * fields in one fixed order, and the hint setters and the inch conversion walk that list.
 * convertToCm turns one inch value back into whole cm and returns it as text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds a body measurement.
 */
public class AddMeasurementActivity extends AppCompatActivity {
    public String extraValue1;
    public String extraValue2;
    public String extraValue3;
    public String extraValue4;
    public String extraValue5;
    public String extraValue6;
    public String extraValue7;
    public EditText measurementInput1;
    public EditText measurementInput10;
    public EditText measurementInput11;
    public EditText measurementInput12;
    public EditText measurementInput13;
    public EditText measurementInput14;
    public EditText measurementInput15;
    public EditText measurementInput16;
    public EditText measurementInput17;
    public EditText measurementInput18;
    public EditText measurementInput2;
    public EditText measurementInput3;
    public EditText measurementInput4;
    public EditText measurementInput5;
    public EditText measurementInput6;
    public EditText measurementInput7;
    public EditText measurementInput8;
    public EditText measurementInput9;
    public EditText bustInput, chestInput, waistInput, hipsInput, midwayInput, thighsInput, kneesInput, calvesInput,
            upperArmsInput, foreArmInput, neckInput, shoulderInput, wristInput, upperAbdomenInput, lowerAbdomenInput;
    public boolean permissionGranted = false;
    public EditText valueView1;
    public EditText valueView10;
    public EditText valueView11;
    public EditText valueView12;
    public EditText valueView2;
    public EditText valueView3;
    public EditText valueView4;
    public EditText valueView5;
    public EditText valueView6;
    public EditText valueView7;
    public EditText valueView8;
    public EditText valueView9;

    /**
     * Saves the member's measurements (userId, then the 37 values in the order the shared click
     * listener passes them); the request comes with the measurements screen's own issue.
     */
    public void saveMeasurements(String userId, String... values) {
    }

    /**
     * The loops below visit the fields in this order, and the fields are read at call time.
     */
    private EditText[] bodyInputs() {
        return new EditText[]{bustInput, chestInput, waistInput, hipsInput, midwayInput, thighsInput, kneesInput,
                calvesInput, upperArmsInput, foreArmInput, neckInput, shoulderInput, wristInput, upperAbdomenInput,
                lowerAbdomenInput};
    }

    private void setHints(String unit) {
        for (EditText input : bodyInputs())
            input.setHint(unit);
    }

    /**
     * Only the hints change; these two setters do not convert typed values.
     */
    public final void setCmHints() {
        setHints("in cm");
    }

    public final void setInchHints() {
        setHints("in inches");
    }

    /** Each filled body measurement from cm to inches (two decimals at most). */
    public final void convertFieldsToInches() {
        // Empty fields are skipped, and any other text must parse as a number or
        // NumberFormatException stops the loop midway. For example, "100" becomes 39.3701, shown
        // as "39.37", and "12.5" gives 4.9212625, shown as "4.92".
        for (EditText input : bodyInputs())
            if (!input.getText().toString().isEmpty())
                input.setText(new java.text.DecimalFormat("##.##").format(Double.parseDouble(input.getText().toString()) * 0.393701));
    }

    /** Inches to whole cm. */
    public final String convertToCm(String inches) {
        // The cast truncates rather than rounds: "10" gives 25.40… and returns "25", while "0.39"
        // gives 0.99… and returns "0".
        return String.valueOf((int) (Double.parseDouble(inches) / 0.3937));
    }

    public void onSelectImageClick(android.view.View view) {
        com.bumptech.glide.d.G(this);
    }
}
