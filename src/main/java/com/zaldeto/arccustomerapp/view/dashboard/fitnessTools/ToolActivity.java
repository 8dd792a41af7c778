package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import androidx.appcompat.app.AppCompatActivity;

// Screen that the measurement form's BMI and BMR links open (TOOL_TYPE 1 and 2); filled in by the fitness tools' issue.
public class ToolActivity extends AppCompatActivity {
}
