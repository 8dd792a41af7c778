package com.zaldeto.arccustomerapp.view.dashboard.personalTraining;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Personal training.
 */
public class PersonalTrainingActivity extends AppCompatActivity {
}
