/*
 * Computes one body figure, chosen by TOOL_TYPE, from gender, age, weight, height and waist, which
 * arrive as intent extras and can be edited. onCreate hides the inputs a tool does not use.
 * calculate checks only the visible ones and raises an alert for the first that is missing; for
 * TDEE it also needs the multiplier that onActivityLevelSelected stores. Between onStart and
 * onStop the activity is registered on the EventBus default bus, where successResponse shows the
 * sponsored feed with a delayed handler post that onDestroy removes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnessTools;

import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.j;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a1;
import androidx.recyclerview.widget.w;

import com.rd.PageIndicatorView;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.FeedClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One fitness tool, by TOOL_TYPE: 1 BMI, 2 BMR (Mifflin-St Jeor), 4 ideal weight (Devine), 5 body fat
 * (YMCA, from the waist), 6 lean body mass (Boer), 7 RMR (revised Harris-Benedict), 8 TDEE (the BMR
 * times the activity level picked in ActivityLevelBottomSheet). The member's gender, age, weight (kg),
 * height (cm) and waist come in as extras and may be typed. A missing figure is told in an alert whose
 * button hides the old result (DialogActionListener 7). Above, the "Fitness Tools" sponsored feed.
 */
public class ToolActivity extends AppCompatActivity implements ActivityLevelCallback {
    /**
     * Defaults to 1 when the intent has no TOOL_TYPE; it indexes TITLES and picks the branch in
     * calculate.
     */
    public int toolType;
    public RadioButton maleButton, femaleButton;
    public EditText ageInput, weightInput, heightInput, waistInput;
    public TextView activityLevelText, resultText, resultInfo;
    public LinearLayout resultLayout;
    /**
     * 0 means no level has been picked, and calculate refuses TDEE until onActivityLevelSelected
     * sets it.
     */
    public double activityMultiplier = 0;
    public RelativeLayout sponsoredFeedLayout;
    public RecyclerView recyclerView;
    public PageIndicatorView pageIndicator;
    public int currentPage = 0;
    public final Handler handler = new Handler();
    /**
     * Created on the first feed with more than one item and reused after that.
     */
    public j autoScrollRunnable;

    /**
     * Indexed by toolType, so only types 0 to 8 have a title; types 0 and 3 show an empty one.
     */
    private static final String[] TITLES = {"", "BMI", "BMR", "", "Ideal Weight", "Body Fat", "Lean Body Mass", "RMR", "TDEE"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool);
        toolType = getIntent().getIntExtra("TOOL_TYPE", 1);
        maleButton = findViewById(R.id.rbMale);
        femaleButton = findViewById(R.id.rbFemale);
        ageInput = findViewById(R.id.etAge);
        weightInput = findViewById(R.id.etWeight);
        heightInput = findViewById(R.id.etHeight);
        waistInput = findViewById(R.id.etWaist);
        activityLevelText = findViewById(R.id.txtActivityLevel);
        resultLayout = findViewById(R.id.resultLayout);
        resultText = findViewById(R.id.txtResult);
        resultInfo = findViewById(R.id.txtResultInfo);
        sponsoredFeedLayout = findViewById(R.id.horizontalSponsoredFeedLayout);
        recyclerView = findViewById(R.id.horizontalRV);
        pageIndicator = findViewById(R.id.pageIndicator);
        ((TextView) findViewById(R.id.screenTitle)).setText(TITLES[toolType]);
        // Only "female", in any case, checks the female button; any other value unchecks it and
        // leaves the male button as the layout set it.
        femaleButton.setChecked("female".equalsIgnoreCase(getIntent().getStringExtra("gender")));
        ageInput.setText(getIntent().getStringExtra("age"));
        weightInput.setText(getIntent().getStringExtra("weightKg"));
        heightInput.setText(getIntent().getStringExtra("height"));
        waistInput.setText(getIntent().getStringExtra("waist"));
        // Only the figures that the tool uses are asked for
        if (toolType == 1 || toolType == 4 || toolType == 6)
            AppUtils.hideViews(ageInput);
        // BMI needs no gender either.
        if (toolType == 1)
            AppUtils.hideViews(maleButton, femaleButton);
        // Only body fat asks for the waist.
        if (toolType != 5)
            AppUtils.hideViews(waistInput);
        // Body fat works from weight and waist, so height is hidden; ideal weight works from
        // height and gender, so weight is hidden.
        if (toolType == 5 || toolType == 4)
            AppUtils.hideViews(toolType == 5 ? heightInput : weightInput);
        // Only TDEE needs an activity level.
        if (toolType != 8)
            AppUtils.hideViews(activityLevelText);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        activityLevelText.setOnClickListener(v -> ActivityLevelBottomSheet.newInstance().show(getSupportFragmentManager(), ""));
        findViewById(R.id.btnCalculate).setOnClickListener(v -> calculate());
        // successResponse accepts only feeds whose screen name is this same "Fitness Tools".
        new ScreenTracker(getClass().getName()).loadSponsoredFeed("Fitness Tools");
    }

    @Override
    public void onActivityLevelSelected(double multiplier, String level) {
        // Kept for calculate, which multiplies the BMR by it for TDEE; the level's name replaces
        // the prompt.
        activityMultiplier = multiplier;
        activityLevelText.setText(level);
    }

    /**
     * Any text that Double.parseDouble rejects, including an empty field, gives 0, which missing
     * then treats as absent.
     */
    private static double number(EditText input) {
        try {
            return Double.parseDouble(input.getText().toString().trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private boolean missing(EditText input, String name) {
        // Fields that are not VISIBLE are skipped, and zero or negative counts as missing, so "0"
        // and "-5" are refused just like an empty field.
        if (input.getVisibility() == android.view.View.VISIBLE && number(input) <= 0) {
            AppUtils.showConfirmDialog(this, "Please enter your " + name, "Alert", "Ok", "", new DialogActionListener(this, 7));
            return true;
        }
        return false;
    }

    public final void calculate() {
        // The checks stop at the first missing figure, in the order age, weight, height, waist, so
        // only one alert shows.
        if (missing(ageInput, "age") || missing(weightInput, "weight") || missing(heightInput, "height") || missing(waistInput, "waist"))
            return;
        if (toolType == 8 && activityMultiplier == 0) {
            AppUtils.showConfirmDialog(this, "Please select your activity level", "Alert", "Ok", "", new DialogActionListener(this, 7));
            return;
        }
        // Male only when the male button is checked; with neither button checked, the female
        // constants are used.
        boolean male = maleButton.isChecked();
        double age = number(ageInput), kg = number(weightInput), cm = number(heightInput);
        // Worked out for every tool, though only TDEE and the default branch use it: a man of 70
        // kg, 175 cm and 30 years gives 700 + 1093.75 − 150 + 5 = 1648.75, shown as "1649 kcal".
        double bmr = 10 * kg + 6.25 * cm - 5 * age + (male ? 5 : -161);
        String result, info;
        switch (toolType) {
            case 1: {
                // Height is turned into metres: 70 kg at 175 cm gives 70 / 1.75² = 22.86, shown as
                // "22.9", which is under 25 and so reads "Normal weight".
                double bmi = kg / Math.pow(cm / 100, 2);
                result = String.format("%.1f", bmi);
                info = bmi < 18.5 ? "Underweight" : bmi < 25 ? "Normal weight" : bmi < 30 ? "Overweight" : "Obese";
                break;
            }
            case 4: {
                // Inches above 60, never below 0: 175 cm is 68.9 in, so a man gets 50 + 2.3 × 8.9
                // = 70.5 kg, while anyone 152.4 cm or shorter gets only the base weight.
                double inchesOverFiveFeet = Math.max(0, cm / 2.54 - 60);
                result = String.format("%.1f kg", (male ? 50 : 45.5) + 2.3 * inchesOverFiveFeet);
                info = "Your ideal weight";
                break;
            }
            case 5: {
                double pounds = kg * 2.20462;
                // Weight is used in pounds and the waist as typed: a man of 80 kg (176.37 lb) with
                // a waist of 34 gives (−98.42 + 141.1 − 14.46) / 176.37 × 100 = 16.0 %.
                double fat = ((male ? -98.42 : -76.76) + 4.15 * number(waistInput) - 0.082 * pounds) / pounds * 100;
                result = String.format("%.1f %%", fat);
                info = "Your body fat";
                break;
            }
            case 6:
                // A man of 70 kg at 175 cm gives 28.49 + 46.73 − 19.2 = 56.0 kg.
                result = String.format("%.1f kg", male ? 0.407 * kg + 0.267 * cm - 19.2 : 0.252 * kg + 0.473 * cm - 48.3);
                info = "Your lean body mass";
                break;
            case 7:
                // A man of 70 kg, 175 cm and 30 years gives 88.362 + 937.79 + 839.83 − 170.31 =
                // 1695.67, shown as "1696 kcal".
                result = String.format("%.0f kcal", male ? 88.362 + 13.397 * kg + 4.799 * cm - 5.677 * age
                        : 447.593 + 9.247 * kg + 3.098 * cm - 4.330 * age);
                info = "Calories your body burns at rest in a day";
                break;
            case 8:
                // With a multiplier of 1.5, the BMR of 1648.75 above gives "2473 kcal".
                result = String.format("%.0f kcal", bmr * activityMultiplier);
                info = "Calories you burn in a day at your activity level";
                break;
            // Type 2 and any type not listed, such as 3, get the plain BMR.
            default:
                result = String.format("%.0f kcal", bmr);
                info = "Calories your body needs at rest in a day";
                break;
        }
        resultText.setText(result);
        resultInfo.setText(info);
        AppUtils.showViews(resultLayout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the activity is stopped do not
        // reach successResponse.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending post of the runnable so it cannot run after the activity is destroyed.
        if (autoScrollRunnable != null)
            handler.removeCallbacks(autoScrollRunnable);
    }

    /** The "Fitness Tools" feed: a paging carousel that turns every 3 s (androidx.activity.j 24). */
    @Subscribe
    public void successResponse(SponsoredFeedDO feed) {
        // Every SponsoredFeedDO on the default bus reaches this method, so feeds for other screens
        // and empty feeds are ignored and the layout stays as it was.
        if (!"Fitness Tools".equals(feed.getScreenName()) || feed.getSponsoredFeed() == null || feed.getSponsoredFeed().isEmpty())
            return;
        AppUtils.showViews(sponsoredFeedLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new HomeContentAdapter(this, feed.getSponsoredFeed(), true, 0, new FeedClickListener(this, 24), 0));
        // A single item needs no paging: the indicator is hidden and no delayed post is made.
        if (feed.getSponsoredFeed().size() > 1) {
            new a1().a(recyclerView);
            pageIndicator.setCount(feed.getSponsoredFeed().size());
            recyclerView.addOnScrollListener(new w(this, 2));
            // Reused for later feeds, so there is only ever one runnable to remove.
            if (autoScrollRunnable == null)
                autoScrollRunnable = new j(this, 24);
            // Removing first keeps a second feed from queuing a second post alongside the first.
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, 3000);
        } else {
            AppUtils.hideViews(pageIndicator);
        }
    }
}
