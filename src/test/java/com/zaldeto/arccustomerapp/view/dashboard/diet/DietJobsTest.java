package com.zaldeto.arccustomerapp.view.dashboard.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

/** The diet planner's jobs, each from its tap after sign-in, served by the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class DietJobsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** Taps the home tab's quick action of that title and returns the screen it starts. */
    static Intent tapTile(String title) throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) dashboard.homeFragment;
        for (RecyclerView tiles : new RecyclerView[]{home.fitnessActionsList, home.dietActionsList}) {
            layOut(tiles);
            for (int i = 0; tiles.getAdapter() != null && i < tiles.getAdapter().getItemCount(); i++) {
                FeatureViewHolder tile = (FeatureViewHolder) tiles.findViewHolderForAdapterPosition(i);
                if (tile != null && tile.titleText.getText().toString().equals(title)) {
                    tile.container.performClick();
                    return shadowOf(dashboard).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError("No tile " + title);
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestSupport.launch(screen, intent);
    }

    private static DietPlanActivity todaysPlan() throws Exception {
        Intent opened = tapTile("Diet Plan");
        assertEquals(DietPlanActivity.class.getName(), opened.getComponent().getClassName());
        DietPlanActivity plan = AppTestSupport.launch(DietPlanActivity.class, opened);
        AppTestSupport.waitFor(() -> plan.dayPlan != null);
        return plan;
    }

    /** The meal card of that name on the plan's screen. */
    private static View meal(DietPlanActivity plan, String name) {
        for (int i = 0; i < plan.mealsLayout.getChildCount(); i++)
            if (((TextView) plan.mealsLayout.getChildAt(i).findViewById(R.id.txtMealName)).getText().toString().equals(name))
                return plan.mealsLayout.getChildAt(i);
        throw new AssertionError("No meal " + name);
    }

    private static int records(String itemId) {
        int n = 0;
        for (JsonElement r : AppTestSupport.SERVER.diet().records("club-andheri", "101"))
            if (r.getAsJsonObject().get("itemId").getAsString().equals(itemId))
                n++;
        return n;
    }

    @Test
    public void theDietPlanTileShowsTodaysPlanItsPdfItsWeekAndThePlansToComeAndEnded() throws Exception {
        DietPlanActivity plan = todaysPlan();
        assertEquals("Lean muscle plan", plan.planNameText.getText().toString());
        assertEquals(3, plan.mealsLayout.getChildCount());

        plan.pdfText.performClick();
        Intent pdf = shadowOf(plan).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://media.gsfitness.example/diet/dp2.pdf", pdf.getDataString());

        plan.findViewById(R.id.btnUpcoming).performClick();
        ViewUpcomingOrExpiredDietPlanActivity upcoming = next(plan, ViewUpcomingOrExpiredDietPlanActivity.class);
        plan.findViewById(R.id.btnExpired).performClick();
        ViewUpcomingOrExpiredDietPlanActivity expired = next(plan, ViewUpcomingOrExpiredDietPlanActivity.class);
        AppTestSupport.waitFor(() -> upcoming.plans.size() == 1 && expired.plans.size() == 1);
        assertEquals("Summer shred", upcoming.plans.get(0).getDietPlanName());
        assertEquals("Fat loss kick-off", expired.plans.get(0).getDietPlanName());

        // the menu's week: the running plan covers every day of this week
        plan.menuAnchor.performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.weekPlan));
        DietDaysActivity week = next(plan, DietDaysActivity.class);
        AppTestSupport.waitFor(() -> week.days.size() == 7);
        layOut(week.recyclerView);
        week.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(week.dates.get(0), shadowOf(week).getNextStartedActivity().getStringExtra("recordDate"));
    }

    @Test
    public void aFoodTappedOnTheMealsFoodListIsLoggedAndALogIsDeletedFromThePlan() throws Exception {
        DietPlanActivity plan = todaysPlan();
        int bananas = records("F3");
        meal(plan, "Breakfast").findViewById(R.id.txtAddFood).performClick();
        FoodItemListActivity foods = next(plan, FoodItemListActivity.class);
        AppTestSupport.waitFor(() -> !foods.foodItems.isEmpty() && foods.mealConfig != null);
        layOut(foods.recyclerView);
        int banana = 0;
        while (!foods.foodItems.get(banana).getItemName().equals("Banana"))
            banana++;
        foods.recyclerView.findViewHolderForAdapterPosition(banana).itemView.performClick();
        AppTestSupport.waitFor(() -> records("F3") > bananas);
        assertEquals(bananas + 1, records("F3"));

        // this morning's two boiled eggs (R1): their log is deleted from the plan
        plan.dayPlan = null;
        plan.loadDietPlan();
        AppTestSupport.waitFor(() -> plan.dayPlan != null);
        android.view.ViewGroup items = meal(plan, "Breakfast").findViewById(R.id.itemsLayout);
        View eggs = null;
        for (int i = 0; i < items.getChildCount(); i++)
            if (((TextView) items.getChildAt(i).findViewById(R.id.txtFoodName)).getText().toString().equals("Boiled egg"))
                eggs = items.getChildAt(i);
        assertNotNull(eggs);
        ((TextView) eggs.findViewById(R.id.txtLogAction)).performClick();
        AppTestSupport.waitFor(() -> records("F1") == 0);
        assertEquals(0, records("F1"));
    }
}
