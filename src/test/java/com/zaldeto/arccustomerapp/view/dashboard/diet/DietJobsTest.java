/*
 * Drives the diet planner as signed-in member 101, reaching each screen as a member would. tapTile
 * opens the dashboard, finds a home-tab tile by its title and returns the intent that tile starts,
 * and next launches whatever screen an activity started after checking its class. Because view
 * holders exist only after layout, layOut measures and places a list before any row is tapped.
 * Results are checked against what the server keeps for the club and member through records,
 * mealValue and item. The recipe tests switch the club's allowRecipes flag on and set it back to 0
 * in a finally block. tapTile, layOut and next are public, and DiaryTest reuses them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietListViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.RecipeViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.CategoryDialogFragment;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.ChangeMealImageBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietFilterSheet;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The diet planner's jobs, each from its tap after sign-in, served by the backend replacement; the member's own
 * food items are added, changed and deleted from a meal's food list through the food form; recipes, for a club that
 * allows them.
 */
@RunWith(AppTestRunner.class)
public class DietJobsTest {

    /**
     * Runs after every test in this class.
     */
    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** Taps the home tab's quick action of that title and returns the screen it starts. */
    public static Intent tapTile(String title) throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // Waits until the dashboard's home fragment is a HomeFragment with its homePage loaded.
        // The main looper is then drained so the tile rows have their adapters.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        // The fitness row is searched first, then the diet row. The first tile whose title matches
        // exactly is clicked, and the intent it started on the dashboard is returned.
        for (RecyclerView tiles : new RecyclerView[]{home.fitnessActionsList, home.dietActionsList}) {
            layOut(tiles);
            // The adapter null check skips a row that has no adapter yet instead of throwing.
            for (int i = 0; tiles.getAdapter() != null && i < tiles.getAdapter().getItemCount(); i++) {
                // A position outside the laid-out 1920 px height has no holder and comes back
                // null, so it is passed over.
                FeatureViewHolder tile = (FeatureViewHolder) tiles.findViewHolderForAdapterPosition(i);
                if (tile != null && tile.titleText.getText().toString().equals(title)) {
                    tile.container.performClick();
                    return shadowOf(dashboard).getNextStartedActivity();
                }
            }
        }
        // Reached when neither row shows the title, for example a tile missing from
        // AppConstants.firstRowQuickActions.
        throw new AssertionError("No tile " + title);
    }

    /**
     * Measures at exactly 1080 px wide and at most 1920 px high, then lays out at the measured
     * height. A RecyclerView therefore binds only the holders that fit; rows beyond that height
     * stay null.
     */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * Takes the next intent that from started and fails the test if its component is not screen.
     * It then launches screen with that same intent, so extras carry over. Each started intent is
     * taken once, so two clicks followed by two calls are matched in click order.
     */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(screen, intent);
    }

    private static DietPlanActivity todaysPlan() throws Exception {
        // Opens the plan through the Diet Plan tile, checks that the tile leads to
        // DietPlanActivity, and waits for the day's plan to load.
        Intent opened = tapTile("Diet Plan");
        assertEquals(DietPlanActivity.class.getName(), opened.getComponent().getClassName());
        DietPlanActivity plan = AppTestSupport.launch(DietPlanActivity.class, opened);
        AppTestSupport.waitFor(() -> plan.dayPlan != null);
        return plan;
    }

    /** The meal card of that name on the plan's screen. */
    private static View meal(DietPlanActivity plan, String name) {
        // Cards are matched on the txtMealName text, so after a rename a card is found by its new
        // name.
        for (int i = 0; i < plan.mealsLayout.getChildCount(); i++)
            if (((TextView) plan.mealsLayout.getChildAt(i).findViewById(R.id.txtMealName)).getText().toString().equals(name))
                return plan.mealsLayout.getChildAt(i);
        throw new AssertionError("No meal " + name);
    }

    /**
     * Counts the server's food logs for member 101 whose itemId matches, giving 0 when there are
     * none.
     */
    private static int records(String itemId) {
        int n = 0;
        for (JsonElement r : AppTestSupport.SERVER.diet().records("club-andheri", "101"))
            n += r.getAsJsonObject().get("itemId").getAsString().equals(itemId) ? 1 : 0;
        return n;
    }

    @Test
    public void theDietPlanTileShowsTodaysPlanItsPdfItsWeekAndThePlansToComeAndEnded() throws Exception {
        DietPlanActivity plan = todaysPlan();
        assertEquals("Lean muscle plan", plan.planNameText.getText().toString());
        // The day's plan shows three meal cards; the tests below use them as Breakfast, Lunch and
        // Dinner.
        assertEquals(3, plan.mealsLayout.getChildCount());

        plan.pdfText.performClick();
        // The pdf tap starts a chooser; the viewing intent is its EXTRA_INTENT, and that intent's
        // data is the plan's pdf address.
        Intent pdf = shadowOf(plan).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://media.gsfitness.example/diet/dp2.pdf", pdf.getDataString());

        plan.findViewById(R.id.btnUpcoming).performClick();
        // Upcoming and expired open the same activity class. next picks up the two started intents
        // in click order, and the wait expects exactly one plan in each.
        ViewUpcomingOrExpiredDietPlanActivity upcoming = next(plan, ViewUpcomingOrExpiredDietPlanActivity.class);
        plan.findViewById(R.id.btnExpired).performClick();
        ViewUpcomingOrExpiredDietPlanActivity expired = next(plan, ViewUpcomingOrExpiredDietPlanActivity.class);
        AppTestSupport.waitFor(() -> upcoming.plans.size() == 1 && expired.plans.size() == 1);
        assertEquals("Summer shred", upcoming.plans.get(0).getDietPlanName());
        assertEquals("Fat loss kick-off", expired.plans.get(0).getDietPlanName());

        // the menu's week: the running plan covers every day of this week
        plan.menuAnchor.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the weekPlan item, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.weekPlan));
        DietDaysActivity week = next(plan, DietDaysActivity.class);
        // Seven days, one for each day of the week that the running plan covers.
        AppTestSupport.waitFor(() -> week.days.size() == 7);
        layOut(week.recyclerView);
        week.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first day starts a screen whose recordDate extra is the first entry of
        // week.dates.
        assertEquals(week.dates.get(0), shadowOf(week).getNextStartedActivity().getStringExtra("recordDate"));
    }

    @Test
    public void aFoodTappedOnTheMealsFoodListIsLoggedAndALogIsDeletedFromThePlan() throws Exception {
        DietPlanActivity plan = todaysPlan();
        // Banana's count is read before the tap, so the check holds however many logs the server
        // already has.
        int bananas = records("F3");
        meal(plan, "Breakfast").findViewById(R.id.txtAddFood).performClick();
        FoodItemListActivity foods = next(plan, FoodItemListActivity.class);
        AppTestSupport.waitFor(() -> !foods.foodItems.isEmpty() && foods.mealConfig != null);
        layOut(foods.recyclerView);
        // Finds Banana's adapter position for the tap below.
        int banana = 0;
        while (!foods.foodItems.get(banana).getItemName().equals("Banana"))
            banana++;
        // Tapping a row logs that item right away; the F3 count must rise by exactly one.
        foods.recyclerView.findViewHolderForAdapterPosition(banana).itemView.performClick();
        AppTestSupport.waitFor(() -> records("F3") > bananas);
        assertEquals(bananas + 1, records("F3"));

        // this morning's two boiled eggs (R1): their log is deleted from the plan
        plan.dayPlan = null;
        plan.loadDietPlan();
        AppTestSupport.waitFor(() -> plan.dayPlan != null);
        // Each food row in Breakfast's itemsLayout carries its name, and the last row named Boiled
        // egg is the one kept.
        ViewGroup items = meal(plan, "Breakfast").findViewById(R.id.itemsLayout);
        View eggs = null;
        for (int i = 0; i < items.getChildCount(); i++)
            if (((TextView) items.getChildAt(i).findViewById(R.id.txtFoodName)).getText().toString().equals("Boiled egg"))
                eggs = items.getChildAt(i);
        assertNotNull(eggs);
        ((TextView) eggs.findViewById(R.id.txtLogAction)).performClick();
        AppTestSupport.waitFor(() -> records("F1") == 0);
        assertEquals(0, records("F1"));
    }

    /** The text fields in a dialog's views, in order. */
    private static List<EditText> inputs(View view, List<EditText> found) {
        // Walks the view tree depth first, adding each EditText in the order it is met and
        // recursing into the children of every ViewGroup. It fills and returns the list it is
        // given, so callers pass a new one.
        if (view instanceof EditText)
            found.add((EditText) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            inputs(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    /** A value of the member's own meal (mealId), or of it on a day, as the server keeps it. */
    private static String mealValue(String mealId, String day, String name) {
        // meals holds the member's meals keyed by meal id. With a day, the object under that day
        // is read instead. For example, mealValue("ML2", plan.recordDate, "clientNotes") reads
        // Lunch's note for the plan's date.
        JsonObject meal = AppTestSupport.SERVER.diet().meals("club-andheri", "101").getAsJsonObject(mealId);
        meal = meal != null && day != null ? meal.getAsJsonObject(day) : meal;
        // Gives an empty string when the meal, the day or the field is missing, so the waits can
        // call equals or isEmpty without null checks.
        return meal != null && meal.has(name) ? meal.get(name).getAsString() : "";
    }

    @Test
    public void aMealsNoteAndItsOwnNameAndTimeAreSavedFromThePlan() throws Exception {
        DietPlanActivity plan = todaysPlan();
        meal(plan, "Lunch").findViewById(R.id.txtMealNote).performClick();
        // The note dialog is the latest dialog shown, and its first text field takes the note.
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        inputs(note.getWindow().getDecorView(), new ArrayList<>()).get(0).setText("Skipped the rice");
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The note is stored under the day, while the name and time below are stored on the meal
        // itself, which is why mealValue is called with a null day there.
        AppTestSupport.waitFor(() -> mealValue("ML2", plan.recordDate, "clientNotes").equals("Skipped the rice"));
        assertEquals("Skipped the rice", mealValue("ML2", plan.recordDate, "clientNotes"));

        meal(plan, "Lunch").findViewById(R.id.txtEditMeal).performClick();
        AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
        // In the edit dialog the first field is the meal's name and the second its time.
        inputs(info.getWindow().getDecorView(), new ArrayList<>()).get(0).setText("Post-workout lunch");
        inputs(info.getWindow().getDecorView(), new ArrayList<>()).get(1).setText("02:00 PM");
        info.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait also needs the plan's second meal to carry the new name, because meal then
        // looks the card up by the name it shows.
        AppTestSupport.waitFor(() -> mealValue("ML2", null, "mealName").equals("Post-workout lunch")
                && plan.dayPlan.getMeals().get(1).getMealName().equals("Post-workout lunch"));
        assertEquals("02:00 PM", ((TextView) meal(plan, "Post-workout lunch").findViewById(R.id.txtMealTime)).getText().toString());
    }

    @Test
    public void aMealsPicturePickedOnItsSheetIsUploadedAndSaved() throws Exception {
        DietPlanActivity plan = todaysPlan();
        // Tapping the picture shows the sheet tagged MEAL_IMAGE. The looper is drained so the
        // fragment is attached before it is looked up.
        meal(plan, "Dinner").findViewById(R.id.imgMeal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChangeMealImageBottomSheet sheet =
                (ChangeMealImageBottomSheet)
                        plan.getSupportFragmentManager().findFragmentByTag("MEAL_IMAGE");
        sheet.getBinding().txtSubmit.performClick();

        // Submitting the sheet starts a picker for a result on the plan. Answering it with a
        // three-byte file's URI starts the upload.
        Intent picker = shadowOf(plan).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("dinner", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(plan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppTestSupport.waitFor(() -> !mealValue("ML3", plan.recordDate, "imageLink").isEmpty());

        File stored = new File(Uri.parse(mealValue("ML3", plan.recordDate, "imageLink")).getPath());
        // The server's imageLink is a file URI, and its file is 3 bytes long, the size that was
        // written.
        assertEquals(3, stored.length());
    }

    @Test
    public void theMealRemindersAreSetForEachMealAndCancelled() throws Exception {
        DietPlanActivity plan = todaysPlan();
        AlarmManager alarms = (AlarmManager) plan.getSystemService(Context.ALARM_SERVICE);
        // Switching reminders on schedules one alarm per meal, 3 here, and stores
        // DIET_PLAN_REMINDER as true.
        plan.reminderSwitch.setChecked(true);
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(PrefsManager.getBoolean("DIET_PLAN_REMINDER", false));

        plan.reminderSwitch.setChecked(false);
        // Switching off cancels every alarm, and the preference reads false even when true is
        // passed as the default.
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
        assertTrue(!PrefsManager.getBoolean("DIET_PLAN_REMINDER", true));
    }

    @Test
    public void theWeeksAnalysisAddsUpTheLoggedMealsAndACalculatedGoalIsSaved() throws Exception {
        Intent opened = tapTile("Weekly Diet Analysis");
        DietAnalysisActivity analysis = AppTestSupport.launch(DietAnalysisActivity.class, opened);
        AppTestSupport.waitFor(() -> analysis.analysis != null);
        // Sums calories over every record the server keeps for the member; the analysis total must
        // match it to within 0.01.
        double eaten = 0;
        for (JsonElement r : AppTestSupport.SERVER.diet().records("club-andheri", "101"))
            eaten += Double.parseDouble(r.getAsJsonObject().get("calories").getAsString());
        assertEquals(eaten, Double.parseDouble(analysis.analysis.getTotalCalories()), 0.01);
        // Seven day rows, one for each day of the week.
        assertEquals(7, analysis.daysLayout.getChildCount());

        DietPlanActivity plan = todaysPlan();
        plan.findViewById(R.id.btnCalculateGoal).performClick();
        CalorieGoalActivity goal = next(plan, CalorieGoalActivity.class);
        goal.currentWeightInput.setText("80");
        goal.targetWeightInput.setText("75");
        // The weekly target tap shows the GOAL_SHEET fragment, whose view is a RecyclerView of
        // options. After layout, the option at position 1 is picked.
        goal.weeklyTargetText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView speeds = (RecyclerView) ((Fragment) goal.getSupportFragmentManager()
                .findFragmentByTag("GOAL_SHEET")).getView();
        layOut(speeds);
        speeds.findViewHolderForAdapterPosition(1).itemView.performClick();
        // With a current weight of 80, a target of 75 and the second option, the form fills in a
        // budget of 1850. Saving then stores 139 as protiens and 0.5 as weeklyWeightTarget.
        assertEquals("1850", goal.budgetInput.getText().toString());
        goal.findViewById(R.id.btnSave).performClick();
        AppTestSupport.waitFor(goal::isFinishing);

        JsonObject budget = AppTestSupport.SERVER.diet().budget("club-andheri", "101");
        assertEquals("1850", budget.get("totalCalorieBudget").getAsString());
        assertEquals("139", budget.get("protiens").getAsString());
        assertEquals("0.5", budget.get("weeklyWeightTarget").getAsString());
    }

    @Test
    public void aMemberWithoutAPlanStartsTrackingOnTheCalorieGoalCalculator() throws Exception {
        // Signs in as member 9800000002, for whom the plan screen shows the start tracking button.
        AppTestSupport.signedInMember("9800000002");
        DietPlanActivity plan = AppTestSupport.launch(DietPlanActivity.class, tapTile("Diet Plan"));
        AppTestSupport.waitFor(() -> plan.dayPlan != null);
        assertEquals(View.VISIBLE, plan.startTrackingButton.getVisibility());
        plan.startTrackingButton.performClick();
        // Confirming the dialog leads to the calculator, opened with screenType calculate.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("calculate", next(plan, CalorieGoalActivity.class).getIntent().getStringExtra("screenType"));
    }

    /** Today's breakfast's food list, opened from the plan's "+ Add Food". */
    private static FoodItemListActivity breakfastFoods() throws Exception {
        // Opens today's plan and taps Breakfast's add food. It waits for both the food items and
        // mealConfig, since the tests use both.
        DietPlanActivity plan = todaysPlan();
        meal(plan, "Breakfast").findViewById(R.id.txtAddFood).performClick();
        FoodItemListActivity foods = next(plan, FoodItemListActivity.class);
        AppTestSupport.waitFor(() -> !foods.foodItems.isEmpty() && foods.mealConfig != null);
        return foods;
    }

    private static DietFilterSheet form(FoodItemListActivity foods) {
        // Drains the looper so the sheet tagged FILTER_SHEET is attached before it is fetched. The
        // result is null if no sheet was shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (DietFilterSheet) foods.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
    }

    private static JsonObject item(String name) {
        // Returns the club's first food item with exactly that name, or null. Names are
        // case-sensitive, so each lookup must match the stored spelling.
        for (JsonElement e : AppTestSupport.SERVER.diet().foodItems("club-andheri"))
            if (e.getAsJsonObject().get("itemName").getAsString().equals(name))
                return e.getAsJsonObject();
        return null;
    }

    /** The menu of the member's own item on the list (its row's edit mark). */
    private static PopupMenu ownItemMenu(FoodItemListActivity foods, String name) {
        // Lays out the list and clicks the edit mark on each row whose name matches. The latest
        // popup, the last one shown, is returned.
        layOut(foods.recyclerView);
        for (int i = 0; i < foods.foodItems.size(); i++)
            if (foods.foodItems.get(i).getItemName().equals(name))
                ((DietListViewHolder) foods.recyclerView.findViewHolderForAdapterPosition(i)).editFoodImage.performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    @Test
    public void anEmptyNameIsRefusedByTheFormAndAFilledFormAddsTheItem() throws Exception {
        FoodItemListActivity foods = breakfastFoods();
        foods.findViewById(R.id.btnAdd).performClick();
        DietFilterSheet sheet = form(foods);
        // Submitting the empty form sets errors on the name field and the type layout.
        sheet.getView().findViewById(R.id.btnSubmit).performClick();
        assertEquals("Enter valid food name", sheet.foodNameField.getError().toString());
        assertEquals("Select Food Type", sheet.foodTypeLayout.getError().toString());

        // The name is entered in lower case, yet the wait looks for Sattu drink, so the stored
        // name begins with a capital.
        sheet.foodNameField.setText("sattu drink");
        sheet.foodTypeGroup.check(R.id.rbVeg);
        sheet.foodSubTypeGroup.check(R.id.rbRaw);
        sheet.quantityField.setText("250");
        // The unit is chosen by its index in the sheet's unitValues.
        sheet.unitSpinner.setSelection(sheet.unitValues.indexOf("Millilitres"));
        sheet.proteinField.setText("8");
        sheet.categoryView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The category picker is the sheet's first child fragment. Clicking its first row gives
        // category DC1.
        CategoryDialogFragment categories = (CategoryDialogFragment) sheet.getChildFragmentManager().getFragments().get(0);
        AppTestSupport.waitFor(() -> categories.categoryList.getAdapter() != null);
        categories.categoryList.performItemClick(null, 0, 0);
        sheet.getView().findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitFor(() -> item("Sattu drink") != null);

        JsonObject added = item("Sattu drink");
        // addedBy is the signed-in member's id.
        assertEquals("101", added.get("addedBy").getAsString());
        assertEquals("Millilitres", added.get("quantityUnits").getAsString());
        assertEquals("DC1", added.get("dietCategoryId").getAsString());
        assertEquals("RAW", added.get("foodSubType").getAsString());
    }

    @Test
    public void theMembersOwnItemIsChangedAndDeletedFromItsMenu() throws Exception {
        FoodItemListActivity foods = breakfastFoods();
        PopupMenu menu = ownItemMenu(foods, "Sprouts chaat");
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.edit));
        DietFilterSheet sheet = form(foods);
        assertEquals("Sprouts chaat", sheet.foodNameField.getText().toString());
        sheet.foodNameField.setText("Moong sprouts chaat");
        // a bowl is no weight: the form asks what one bowl weighs
        shadowOf(Looper.getMainLooper()).idle();
        // Grams as the secondary unit with 150 ends up as quantityInGms 150 on the server.
        sheet.secondaryUnitSpinner.setSelection(sheet.secondaryUnitValues.indexOf("Grams"));
        sheet.secondaryQuantityField.setText("150");
        sheet.getView().findViewById(R.id.btnSubmit).performClick();
        AppTestSupport.waitFor(() -> item("Moong sprouts chaat") != null);
        // The item keeps its id MI1, so the edit changed the existing item.
        assertEquals("MI1", item("Moong sprouts chaat").get("itemId").getAsString());
        assertEquals("150", item("Moong sprouts chaat").get("quantityInGms").getAsString());

        // Waits for the list to show the new name before its menu is looked up by that name.
        AppTestSupport.waitFor(() -> foods.foodItems.stream().anyMatch(f -> f.getItemName().equals("Moong sprouts chaat")));
        menu = ownItemMenu(foods, "Moong sprouts chaat");
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(() -> item("Moong sprouts chaat") == null);
        assertNull(item("Moong sprouts chaat"));
    }

    @Test
    public void theRecipesTileAndTheHomeTabsRecipeRowsOpenTheClubsRecipes() throws Exception {
        // Turned on before sign-in, and turned back off in the finally block even if an assertion
        // fails.
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "allowRecipes", "1");
        try {
            AppTestSupport.signedInMember();
            // the tile a club without recipes took off the row, as a fresh start has it
            if (!AppConstants.firstRowQuickActions.contains("Recipes"))
                AppConstants.firstRowQuickActions.add("Recipes");
            MyRecipesActivity recipes = AppTestSupport.launch(MyRecipesActivity.class, tapTile("Recipes"));
            // The club has two recipes; the row at position 1 is opened.
            AppTestSupport.waitFor(() -> recipes.recipes.size() == 2);
            layOut(recipes.recyclerView);
            ((RecipeViewHolder) recipes.recyclerView.findViewHolderForAdapterPosition(1)).recipeCard.performClick();
            RecipeDetailsActivity details = next(recipes, RecipeDetailsActivity.class);
            AppTestSupport.waitFor(() -> details.recipe != null && details.recipe.getNotes() != null);
            assertEquals("Toss boiled chickpeas with onion, tomato, cucumber, lemon and chaat masala.", details.methodText.getText().toString());

            // The home tab's recipe row opens the same details screen, here for its first recipe.
            AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
            AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                    && ((HomeFragment) dashboard.homeFragment).homePage != null);
            RecyclerView homeRecipes = ((HomeFragment) dashboard.homeFragment).recipeRecyclerView;
            layOut(homeRecipes);
            ((RecipeViewHolder) homeRecipes.findViewHolderForAdapterPosition(0)).recipeCard.performClick();
            RecipeDetailsActivity home = next(dashboard, RecipeDetailsActivity.class);
            AppTestSupport.waitFor(() -> home.recipe != null && home.recipe.getNotes() != null);
            assertEquals("Preparation time: 10 mins   Calories: 320 kcal", home.infoText.getText().toString());
        } finally {
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "allowRecipes", "0");
        }
    }

    @Test
    public void theMembersOwnRecipeIsChangedAndDeletedFromItsRowsMenu() throws Exception {
        // Sends the server an add-master-meal-items/ request with these fields and IsRecipe 1,
        // creating the member's own recipe. The list then holds three recipes instead of two.
        AppTestSupport.SERVER.diet().answer("add-master-meal-items/", AppConstants.apiKey, java.util.Map.of(
                "CustomerUserId", "101", "ItemName", "Oats smoothie", "Quantity", "300", "QuantityUnits", "Grams",
                "DietCategoryId", "DC1", "FoodSubType", "COOKED", "IsRecipe", "1"));
        AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "allowRecipes", "1");
        try {
            if (!AppConstants.firstRowQuickActions.contains("Recipes"))
                AppConstants.firstRowQuickActions.add("Recipes");
            MyRecipesActivity recipes = AppTestSupport.launch(MyRecipesActivity.class, tapTile("Recipes"));
            AppTestSupport.waitFor(() -> recipes.recipes.size() == 3 && recipes.mealConfig != null);
            // The READ_MEDIA_IMAGES permission is granted before the edit form opens.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
            recipeMenu(recipes, "Oats smoothie", R.id.edit);
            DietFilterSheet sheet = (DietFilterSheet) recipes.getSupportFragmentManager().findFragmentByTag("FILTER_SHEET");
            sheet.foodNameField.setText("Banana oats smoothie");
            sheet.getView().findViewById(R.id.btnSubmit).performClick();
            AppTestSupport.waitFor(() -> item("Banana oats smoothie") != null
                    && recipes.recipes.stream().anyMatch(r -> r.getItemName().equals("Banana oats smoothie")));
            // After the rename the old name no longer exists, so the edit replaced the item and
            // did not add a second one.
            assertNull(item("Oats smoothie"));

            recipeMenu(recipes, "Banana oats smoothie", R.id.delete);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // After the delete, the list is back to the club's two recipes.
            AppTestSupport.waitFor(() -> item("Banana oats smoothie") == null && recipes.recipes.size() == 2);
        } finally {
            AppTestSupport.SERVER.store().setChecklistFlag("club-andheri", "allowRecipes", "0");
        }
    }

    /** Picks item in the menu of the member's own recipe of that name. */
    private static void recipeMenu(MyRecipesActivity recipes, String name, int item) {
        // Clicks the more button on each row whose name matches, then calls the latest popup's
        // listener with the given item id. Finally it drains the looper so any sheet or dialog the
        // item opens is attached.
        layOut(recipes.recyclerView);
        for (int i = 0; i < recipes.recipes.size(); i++)
            if (recipes.recipes.get(i).getItemName().equals(name))
                ((RecipeViewHolder) recipes.recyclerView.findViewHolderForAdapterPosition(i)).moreImage.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
