/*
 * Shows and edits the member's diet for one day. Each onResume calls loadDietPlan; the plan
 * answer, path customer-diet-plan/, goes to showDayPlan, which rebuilds the meal cards, while any
 * other successful DietBo answer, after a log, a deleted log, a note, a name or a picture change,
 * calls loadDietPlan again. Meal actions first copy the meal into the selected-meal fields through
 * selectMeal, and the dialogs, the picture sheet and the upload later read those fields. Meal
 * reminders are repeating alarms whose count is kept in preferences so the same ones can be
 * cancelled after the plan has changed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.ChangeMealImageBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.Listener;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

import java.util.Calendar;
import java.util.Date;

/**
 * The member's diet plan of a day (recordDate extra, today by default; the date text picks another):
 * each meal with its foods, where a food is logged or its log deleted, a food added, and the meal's
 * name, time, note and picture changed; the plan's PDF, the meal reminders, the plans to come and
 * ended, and the calorie goal. Opened from the home tab's diet tile and the settings menu.
 */
public class DietPlanActivity extends AppCompatActivity implements DietBoListener, Listener {
    /**
     * Request code of the picture pick; onActivityResult acts on no other code.
     */
    public static final int PICK_MEAL_IMAGE = 301;

    public RelativeLayout rootLayout;
    public View menuAnchor;
    public TextView planNameText, dateText, caloriesText, pdfText, emptyText;
    public SwitchCompat reminderSwitch;
    public LinearLayout mealsLayout, historyLayout;
    public View startTrackingButton;

    /**
     * The whole answer of the last load; enableDietReminder takes the meals from it.
     */
    public CustomerDietPlanDO dayPlan;
    /**
     * The plan part of dayPlan, null when the day has none; planId() then sends an empty id.
     */
    public CustomerDietPlanDO.DietPlanDO dietPlan;
    /**
     * The day shown, in yyyy-MM-dd; it goes with each load, log, note and meal change, and into
     * the picture's storage name.
     */
    public String recordDate = "";
    /**
     * Sent with the load and the meal changes; empty unless the opening intent gave one, as
     * DietDayClickListener does.
     */
    public String dayId = "";
    public String trainerId = "";
    // "0" once the menu hid its goal change (the plan opened from the diet analysis)
    public String changeGoalFlag = "1";
    // The meal whose picture, note or name is being changed
    public String selectedMealId = "", selectedMealName = "", selectedMealTime = "", selectedMealNote = "";
    /**
     * Made once in onCreate, with this activity set as its listener.
     */
    public DietBo dietBo;
    // the carousel that androidx.activity.j turns (21) by itself
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public com.rd.PageIndicatorView pageIndicator;
    public int currentPage;
    public final android.os.Handler handler = new android.os.Handler();
    public androidx.activity.j autoScrollRunnable;
    // The diet that the member adds with an uploaded file (SuccessHandler's kind 3), and the file's address
    public String dietName = "", dietDescription = "", dietType = "", dietTags = "", startDate = "", endDate = "",
            dietCategory = "", uploadedPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_plan);
        rootLayout = findViewById(R.id.rootLayout);
        menuAnchor = findViewById(R.id.menuIcon);
        planNameText = findViewById(R.id.txtPlanName);
        dateText = findViewById(R.id.txtDate);
        caloriesText = findViewById(R.id.txtCalories);
        pdfText = findViewById(R.id.txtPdf);
        emptyText = findViewById(R.id.txtEmpty);
        reminderSwitch = findViewById(R.id.reminderSwitch);
        mealsLayout = findViewById(R.id.mealsLayout);
        historyLayout = findViewById(R.id.historyLayout);
        startTrackingButton = findViewById(R.id.btnStartTracking);

        // Each control gets a DietPlanClickListener whose number chooses the action it runs.
        findViewById(R.id.backBtn).setOnClickListener(new DietPlanClickListener(this, 7));
        findViewById(R.id.reminderIcon).setOnClickListener(new DietPlanClickListener(this, 1));
        menuAnchor.setOnClickListener(new DietPlanClickListener(this, 2));
        dateText.setOnClickListener(new DietPlanClickListener(this, 3));
        pdfText.setOnClickListener(new DietPlanClickListener(this, 0));
        findViewById(R.id.btnUpcoming).setOnClickListener(new DietPlanClickListener(this, 5));
        findViewById(R.id.btnExpired).setOnClickListener(new DietPlanClickListener(this, 6));
        findViewById(R.id.btnCalculateGoal).setOnClickListener(new DietPlanClickListener(this, 9));
        findViewById(R.id.btnManualGoal).setOnClickListener(new DietPlanClickListener(this, 10));
        startTrackingButton.setOnClickListener(new DietPlanClickListener(this, 11));
        // The upcoming and ended plans show only when the app-wide flag allows them.
        if (!AppApplication.showFutureAndHistoryDiets)
            AppUtils.hideViews(historyLayout);
        // The switch is set before its listener is attached, so restoring the saved state does not
        // run the listener.
        reminderSwitch.setChecked(DashboardUtils.getPreferenceBoolean("DIET_PLAN_REMINDER", false));
        reminderSwitch.setOnCheckedChangeListener(new DietReminderCheckListener(this, 0));

        // Today, in the yyyy-MM-dd form that loadDietPlan parses.
        recordDate = getIntent().getStringExtra("recordDate") != null ? getIntent().getStringExtra("recordDate")
                : AppUtils.formatDate("yyyy-MM-dd", new Date());
        dayId = getIntent().getStringExtra("dayId") != null ? getIntent().getStringExtra("dayId") : "";
        dietBo = new DietBo(this);
        dietBo.listener = this;
        // Hidden until a loaded plan has a PDF address. No load runs here; onResume, which follows
        // onCreate, makes the first one.
        AppUtils.hideViews(pdfText);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Foods logged on the food list show when the member comes back
        loadDietPlan();
    }

    /**
     * Shows the day's date, then progress, and asks for the day by recordDate and dayId.
     */
    public void loadDietPlan() {
        dateText.setText(AppUtils.formatDate("EEEE, dd MMM yyyy", AppUtils.parseDate(recordDate, "yyyy-MM-dd")));
        AppUtils.showProgress(this);
        dietBo.getDietPlan(recordDate, dayId);
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        // Only the plan fetch fills the screen.
        if (path.equals("customer-diet-plan/"))
            showDayPlan(DietBoCallback.read(response, CustomerDietPlanDO.class));
        else
            // A log, a deleted log or a meal changed: the day shows as the server now has it
            loadDietPlan();
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        // Also reached from a failed picture upload, with the path "meal image".
        AppUtils.showSnackbar(rootLayout, message, 0);
    }

    /**
     * Everything is rebuilt from the answer, and mealsLayout is emptied first so a reload does not
     * repeat the cards.
     */
    public void showDayPlan(CustomerDietPlanDO plan) {
        dayPlan = plan;
        dietPlan = plan.getDietPlan();
        mealsLayout.removeAllViews();
        // With a budget the line reads e.g. "Calories eaten: 850 of 1800 kcal"; without one,
        // "Calories eaten: 850 kcal".
        String budget = plan.getCalorieBudget() == null || plan.getCalorieBudget().isEmpty() ? "" : " of " + plan.getCalorieBudget();
        caloriesText.setText("Calories eaten: " + plan.getConsumedCalories() + budget + " kcal");
        // No plan for the day: the day's name, the empty text and the start-tracking button show,
        // and no meal cards are built.
        if (dietPlan == null) {
            planNameText.setText(plan.getDayName());
            AppUtils.showViews(emptyText, startTrackingButton);
            AppUtils.hideViews(pdfText);
            return;
        }
        AppUtils.hideViews(emptyText, startTrackingButton);
        planNameText.setText(dietPlan.getDietPlanName());
        if (dietPlan.getPdfUrl() != null && !dietPlan.getPdfUrl().isEmpty())
            AppUtils.showViews(pdfText);
        else
            AppUtils.hideViews(pdfText);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each card's listeners capture their own meal, so a tap acts on that meal and not on the
        // last one built.
        for (CustomerDietPlanDO.MealDO meal : plan.getMeals()) {
            View card = inflater.inflate(R.layout.diet_meal_raw, mealsLayout, false);
            ((TextView) card.findViewById(R.id.txtMealName)).setText(meal.getMealName());
            ((TextView) card.findViewById(R.id.txtMealTime)).setText(meal.getMealTime());
            TextView noteText = card.findViewById(R.id.txtMealNote);
            noteText.setText(meal.getClientNotes() == null || meal.getClientNotes().isEmpty() ? "Add a note" : meal.getClientNotes());
            ImageView mealImage = card.findViewById(R.id.imgMeal);
            if (meal.getImageLink() != null && !meal.getImageLink().isEmpty())
                AppUtils.loadImageDrawable(this, mealImage, meal.getImageLink());
            noteText.setOnClickListener(v -> editNote(meal));
            card.findViewById(R.id.txtEditMeal).setOnClickListener(v -> editMealInfo(meal));
            mealImage.setOnClickListener(v -> openMealImageSheet(meal));
            // The food list gets the meal and the day; what is logged there appears when onResume
            // reloads the day.
            card.findViewById(R.id.txtAddFood).setOnClickListener(v -> {
                Intent intent = new Intent(this, FoodItemListActivity.class);
                intent.putExtra("mealId", meal.getMealId());
                intent.putExtra("mealName", meal.getMealName());
                intent.putExtra("recordDate", recordDate);
                startActivity(intent);
            });
            LinearLayout itemsLayout = card.findViewById(R.id.itemsLayout);
            for (DietList item : meal.getItems()) {
                View row = inflater.inflate(R.layout.diet_meal_item_raw, itemsLayout, false);
                ((TextView) row.findViewById(R.id.txtFoodName)).setText(item.getItemName());
                ((TextView) row.findViewById(R.id.txtFoodQty)).setText(item.getQuantity() + " " + item.getQuantityUnits()
                        + "  " + item.getCalories() + " kcal");
                TextView action = row.findViewById(R.id.txtLogAction);
                // "1".equals also covers a null flag, which counts as not logged.
                if ("1".equals(item.getIsLogged())) {
                    action.setText("Delete log");
                    action.setOnClickListener(v -> {
                        AppUtils.showProgress(this);
                        // The log is removed by its record id, not by the item's id.
                        dietBo.deleteLogRecord(item.getRecordId());
                    });
                } else {
                    action.setText("Log");
                    action.setOnClickListener(v -> {
                        AppUtils.showProgress(this);
                        // The item is logged with its planned quantity, units, macros and calories
                        // unchanged.
                        dietBo.logMealItem(recordDate, meal.getMealId(), item.getItemId(), item.getQuantity(), item.getQuantityUnits(),
                                item.getProtiensInGms(), item.getFatsInGms(), item.getCarbsInGms(), item.getFibersInGms(), item.getCalories());
                    });
                }
                itemsLayout.addView(row);
            }
            mealsLayout.addView(card);
        }
    }

    /**
     * Copies the meal into the selected-meal fields; a null note becomes empty so the dialogs and
     * the sheet get no null note.
     */
    private void selectMeal(CustomerDietPlanDO.MealDO meal) {
        selectedMealId = meal.getMealId();
        selectedMealName = meal.getMealName();
        selectedMealTime = meal.getMealTime();
        selectedMealNote = meal.getClientNotes() == null ? "" : meal.getClientNotes();
    }

    private String planId() {
        // Empty when the day has no plan.
        return dietPlan == null ? "" : dietPlan.getDietPlanId();
    }

    /** The member's note on a meal of the day; the meal keeps its picture. */
    public void editNote(CustomerDietPlanDO.MealDO meal) {
        selectMeal(meal);
        EditText input = new EditText(this);
        input.setText(selectedMealNote);
        new AlertDialog.Builder(this).setTitle(meal.getMealName() + " note").setView(input)
                .setPositiveButton("Save", (dialog, which) -> {
                    AppUtils.showProgress(this);
                    // addNote carries the picture too, so the meal's current image link, or empty
                    // when it has none, is sent with the new note.
                    dietBo.addNote(selectedMealId, selectedMealName, selectedMealTime, planId(), recordDate, dayId,
                            input.getText().toString().trim(), meal.getImageLink() == null ? "" : meal.getImageLink());
                })
                .setNegativeButton("Cancel", null).show();
    }

    /** The member's own name and time of a meal. */
    public void editMealInfo(CustomerDietPlanDO.MealDO meal) {
        selectMeal(meal);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText nameInput = new EditText(this);
        nameInput.setText(selectedMealName);
        EditText timeInput = new EditText(this);
        timeInput.setText(selectedMealTime);
        form.addView(nameInput);
        form.addView(timeInput);
        new AlertDialog.Builder(this).setTitle("Meal name and time").setView(form)
                .setPositiveButton("Save", (dialog, which) -> {
                    // An empty name is refused with a toast and nothing is sent.
                    if (nameInput.getText().toString().trim().isEmpty()) {
                        AppUtils.showErrorToast(this, "Enter the meal's name");
                        return;
                    }
                    AppUtils.showProgress(this);
                    dietBo.changeMealInfo(selectedMealId, nameInput.getText().toString().trim(),
                            timeInput.getText().toString().trim(), planId(), recordDate, dayId);
                })
                .setNegativeButton("Cancel", null).show();
    }

    public void openMealImageSheet(CustomerDietPlanDO.MealDO meal) {
        selectMeal(meal);
        // The sheet gets the selected meal through its static fields, which have to be set before
        // it is shown.
        ChangeMealImageBottomSheet.mealID = selectedMealId;
        ChangeMealImageBottomSheet.mealName = selectedMealName;
        ChangeMealImageBottomSheet.mealTime = selectedMealTime;
        ChangeMealImageBottomSheet.mealNote = selectedMealNote;
        ChangeMealImageBottomSheet.mealImage = meal.getImageLink() == null ? "" : meal.getImageLink();
        new ChangeMealImageBottomSheet().show(getSupportFragmentManager(), "MEAL_IMAGE");
    }

    /** A new picture of the selected meal, picked from the device. */
    public void changeMealImage() {
        // The pick comes back in onActivityResult under PICK_MEAL_IMAGE.
        startActivityForResult(com.bumptech.glide.d.n(this), PICK_MEAL_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a file, does nothing.
        if (requestCode != PICK_MEAL_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null)
            return;
        // The picture is uploaded to the club's storage, and its address saved with the meal
        AppUtils.showProgress(this);
        // The storage name joins the meal id and the record date, so a new picture of the same
        // meal on the same day takes the same name.
        StorageReference reference = FirebaseStorage.getInstance().getReference()
                .child("meals/" + androidx.activity.b.n("USER_ID", "0") + "/" + selectedMealId + "-" + recordDate + ".jpg");
        // Two steps: the file is stored, then its download address fetched, and only that address
        // is saved with the meal; the selected-meal fields are read when the address arrives.
        reference.putFile(data.getData())
                .addOnSuccessListener(stored -> reference.getDownloadUrl().addOnSuccessListener(uri ->
                        updateMealImage(selectedMealId, selectedMealName, selectedMealTime, selectedMealNote, uri.toString())))
                .addOnFailureListener(e -> onDietError("meal image", e.getLocalizedMessage()));
    }

    /** Saves the meal's picture (imageLink, "" to remove it) with its note. */
    public void updateMealImage(String mealId, String mealName, String mealTime, String mealNote, String imageLink) {
        // Goes through addNote, the same request as the note dialog, so the note passed in is
        // saved along with the picture.
        AppUtils.showProgress(this);
        dietBo.addNote(mealId, mealName, mealTime, planId(), recordDate, dayId, mealNote, imageLink);
    }

    /** A daily alarm 5 minutes before each meal of the plan; the switch and the bell show them on. */
    public void enableDietReminder() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        int count = 0;
        if (dayPlan != null && dayPlan.getMeals() != null)
            for (CustomerDietPlanDO.MealDO meal : dayPlan.getMeals()) {
                // Meal times are read as 12-hour times such as "01:30 PM"; a time that gives null
                // gets no alarm and uses no request code.
                Date time = AppUtils.parseDate(meal.getMealTime(), "hh:mm a");
                if (time == null)
                    continue;
                Calendar mealTime = Calendar.getInstance();
                mealTime.setTime(time);
                Calendar alarm = Calendar.getInstance();
                // Only hour and minute come from the meal and the day is today: "01:30 PM" gives
                // 13:25 today after the 5-minute step back.
                alarm.set(Calendar.HOUR_OF_DAY, mealTime.get(Calendar.HOUR_OF_DAY));
                alarm.set(Calendar.MINUTE, mealTime.get(Calendar.MINUTE));
                alarm.set(Calendar.SECOND, 0);
                alarm.add(Calendar.MINUTE, -5);
                // A time already past moves to tomorrow, so the repeating alarm does not fire at
                // once.
                if (alarm.before(Calendar.getInstance()))
                    alarm.add(Calendar.DAY_OF_MONTH, 1);
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarm.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
                        reminderIntent(count++, meal.getMealName()));
            }
        // The number of alarms set, which disableDietReminder needs to rebuild the same request
        // codes.
        PrefsManager.putInt(count, "DIET_PLAN_REMINDER_COUNT");
        PrefsManager.putBoolean("DIET_PLAN_REMINDER", true);
        reminderSwitch.setChecked(true);
        AppUtils.showInfoToast(this, "Meal reminders enabled");
    }

    public void disableDietReminder() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        int count = PrefsManager.getInt("DIET_PLAN_REMINDER_COUNT");
        // Rebuilds each PendingIntent from request code 900 onward; the empty meal name still
        // matches, because extras play no part in matching a PendingIntent.
        for (int i = 0; i < count; i++)
            alarmManager.cancel(reminderIntent(i, ""));
        PrefsManager.putBoolean("DIET_PLAN_REMINDER", false);
        reminderSwitch.setChecked(false);
        AppUtils.showInfoToast(this, "Meal reminders disabled");
    }

    private PendingIntent reminderIntent(int index, String mealName) {
        Intent intent = new Intent(this, DietReminderReceiver.class).putExtra("mealName", mealName);
        // The request code 900 + index keeps each meal's alarm apart; FLAG_UPDATE_CURRENT puts the
        // newest meal name into a code already in use.
        return PendingIntent.getBroadcast(this, 900 + index, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Tracking starts from a new calorie goal: the goal calculator opens. */
    public static void startTracking(DietPlanActivity activity) {
        // saveApiCall true makes the calculator save its result as the member's goal.
        Intent goal = new Intent(activity, CalorieGoalActivity.class);
        goal.putExtra("screenType", "calculate");
        goal.putExtra("saveApiCall", true);
        activity.startActivity(goal);
    }

    /** The member agreed that tracking replaces their goal. */
    public static void openDietPlan(DietPlanActivity activity) {
        startTracking(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any progress dialog left by a request still running is dismissed with the screen.
        AppUtils.dismissProgressDialog(this);
    }
}
