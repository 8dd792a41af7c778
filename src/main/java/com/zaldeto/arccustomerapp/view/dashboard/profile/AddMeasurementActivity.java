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
}
