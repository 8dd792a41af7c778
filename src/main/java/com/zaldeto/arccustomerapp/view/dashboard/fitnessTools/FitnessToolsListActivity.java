/*
 * Shows nine fitness tools through ToolsAdapter, handing it this activity and the gender stored
 * under USER_GENDER. The other string arguments are empty, and a missing gender is also "". Back
 * goes to ActionClickListener with code 5.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter.ToolsAdapter;

import java.util.Arrays;

/**
 * The fitness tools (ToolsAdapter): a row opens its tool (ActionClickListener 7) with the member's
 * gender as stored at sign-in; the tool asks for the figures that are not known.
 */
public class FitnessToolsListActivity extends AppCompatActivity {
    public RecyclerView toolsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitness_tools_list);
        findViewById(R.id.backBtn).setOnClickListener(new ActionClickListener(this, 5));
        toolsList = findViewById(R.id.rvTools);
        toolsList.setLayoutManager(new LinearLayoutManager(this));
        // The tool names are fixed here, and the gender is read once at creation, so a later
        // change is seen only when this screen is created again.
        toolsList.setAdapter(new ToolsAdapter(Arrays.asList("Body Mass Index (BMI)", "Basal Metabolic Rate (BMR)",
                "Calorie Intake", "Macros Calculator", "TDEE", "Ideal Weight", "Body Fat", "Lean Body Mass",
                "Resting Metabolic Rate (RMR)"), this, "", PrefsManager.getInstance().getString("USER_GENDER", ""), "", "", ""));
    }
}
