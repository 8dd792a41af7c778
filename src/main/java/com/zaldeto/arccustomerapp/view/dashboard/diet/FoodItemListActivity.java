/*
 * Lists the food items a member can log for one meal on one date, and keeps the list in step with
 * changes on the server. Every request goes through the single DietBo whose listener is this
 * activity, so results come back to onDietResult and failures to onDietError, told apart by
 * request path. The meal units are loaded in onCreate and gate the food form. Logging, adding,
 * editing and deleting each end in a reload with the current search, so the shared foodItems list,
 * which the adapter reads directly, is replaced as a whole.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.diet.MealUnitsDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.utils.FoodEditCallback;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietFilterSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.FoodFormHost;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The food items a member may log in a meal (mealId, mealName and recordDate extras), searched by
 * name: a tap logs one in the meal; the member's own items can be edited or deleted, and "+ Add"
 * adds one through the food form. It is its list's handler, in the part of the first commit's
 * org.bouncycastle.jcajce.util.a: a row's log, and its menu's edit and confirmed delete.
 */
public class FoodItemListActivity extends AppCompatActivity implements DietBoListener, FoodFormHost, CustomFormLauncher, FoodEditCallback {
    public RelativeLayout rootLayout;
    public EditText searchInput;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public DiaryMultiAdapter adapter;
    public final ArrayList<DietList> foodItems = new ArrayList<>();

    public String searchText = "";
    public int pageNumber = 1;
    public String mealTypeId = "";
    // Foods, not recipes
    public String dietTypeId = "0";
    public String categoryId = "";
    public String recordDate = "";
    // The item whose delete was confirmed
    public String selectedFoodItemId = "";
    public DietList selectedItem;
    // The food form's units and primary sources, and the form's kind
    public MealUnitsDO mealConfig;
    public String mealKey = "showFood";
    public DietBo dietBo;
    public boolean permissionGranted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_list);
        rootLayout = findViewById(R.id.rootLayout);
        searchInput = findViewById(R.id.searchInput);
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        // Missing extras fall back to empty strings, so mealTypeId and recordDate are never null
        // in later requests.
        mealTypeId = getIntent().getStringExtra("mealId") == null ? "" : getIntent().getStringExtra("mealId");
        recordDate = getIntent().getStringExtra("recordDate") == null ? "" : getIntent().getStringExtra("recordDate");
        ((TextView) findViewById(R.id.navBarTitle)).setText("Add to " + getIntent().getStringExtra("mealName"));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        View addButton = findViewById(R.id.btnAdd);
        AppUtils.showViews(searchInput, addButton);
        // A blank DietList is passed so the form opens empty; like an edit, it still waits for
        // mealConfig in openFoodForm.
        addButton.setOnClickListener(v -> openFoodForm("add", new DietList()));
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query; returning false leaves any other
            // action to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH)
                return false;
            searchText = searchInput.getText().toString().trim();
            pageNumber = 1;
            getDietItemListing(searchText, pageNumber, mealTypeId, dietTypeId, categoryId);
            return true;
        });

        // The adapter keeps a reference to foodItems, so onDietResult must refill this same list
        // and notify, not assign a new one; this activity also receives the rows' callbacks.
        adapter = new DiaryMultiAdapter(this, recordDate, foodItems, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        dietBo = new DietBo(this);
        // The listener is set before the two requests below so that their results reach
        // onDietResult.
        dietBo.listener = this;
        dietBo.getMealUnits();
        getDietItemListing(searchText, pageNumber, mealTypeId, dietTypeId, categoryId);
    }

    // Requests a page of food items for the search and filters, logged or not in the meal on the day.
    public void getDietItemListing(String searchText, int pageNumber, String mealTypeId, String dietTypeId, String categoryId) {
        AppUtils.showProgress(this);
        // DietBo takes recordDate from the field, and it takes the category and diet-type
        // arguments in the reverse order of this method's; the trailing empty string is the
        // argument that MyRecipesActivity sets to "1" for isSelfAdded.
        dietBo.getDietItemListing(searchText, pageNumber, mealTypeId, recordDate, categoryId, dietTypeId, "");
    }

    private void reload() {
        // Repeats the query with the current search text and page, so a change does not lose the
        // member's search.
        getDietItemListing(searchText, pageNumber, mealTypeId, dietTypeId, categoryId);
    }

    /** A row's food item logged in the meal, with its quantity and nutrients. */
    @Override
    public void onEntryAdded(String date, String itemId, String quantity, String units, String protein, String fats,
                             String carbs, String fibers, String calories, String tenth, String eleventh, boolean flag,
                             int position, int count) {
        AppUtils.showProgress(this);
        // The entry is logged to this screen's recordDate and meal, not to the date argument.
        dietBo.logMealItem(recordDate, mealTypeId, itemId, quantity, units, protein, fats, carbs, fibers, calories);
    }

    /** Action 0 on a row: the member's own food item deleted (the delete was confirmed; label is its id). */
    @Override
    public void onItemUpdated(int position, int value, String label) {
        // Only action 0 is handled here.
        if (value != 0)
            return;
        // The deleted row leaves the list only when the reload that follows the result arrives.
        selectedFoodItemId = label;
        AppUtils.showProgress(this);
        dietBo.deleteMasterMealItem(label);
    }

    @Override
    public void editFood(DietList item) {
        openFoodForm("edit", item);
    }

    // The food list's rows pick no form, diet or exercise.
    @Override
    public void onFormSelected(String formId, String enteredStartDate, String enteredEndDate, String viewBy,
                               String userId, String duration, int statsViewType, int activityToLaunch) {
    }

    @Override
    public void onDietSelected(DietList dietList) {
    }

    @Override
    public void onExerciseSelected(String bitmapLeft, String bodyPartId, String name, String bodyPartAssets, String leftData,
                                   String rightData, String exerciseId, String directionType, String workoutTime, String calories,
                                   String averageSpeed, boolean isAmrap, int rounds, int sets) {
    }

    /** The food form, to add an item (mode "add") or to change the member's own one ("edit"). */
    public void openFoodForm(String mode, DietList item) {
        // The form needs the units and primary sources from meal-units/, so until that result
        // arrives a tap only shows a toast.
        if (mealConfig == null) {
            AppUtils.showErrorToast(this, "Loading the food units, please try again");
            return;
        }
        selectedItem = item;
        DietFilterSheet.newInstance(mealConfig.getMealUnits(), mealConfig.getPrimarySource(), mode, mealKey, item)
                .show(getSupportFragmentManager(), "FILTER_SHEET");
    }

    @Override
    public void addFood(String itemId, String name, String vegFlag, String quantity, String unit, String calories,
                        String protein, String fats, String carbs, String fibers, String primarySource,
                        String quantityInGms, String quantityInMl, String categoryId, String foodSubType) {
        AppUtils.showProgress(this);
        // The flag after foodSubType is "0" here and "1" in addRecipeFood, matching dietTypeId's
        // "0" for foods, and the four recipe fields stay empty.
        dietBo.addFoodItem(itemId, name, vegFlag, quantity, unit, calories, protein, fats, carbs, fibers, primarySource,
                quantityInGms, quantityInMl, categoryId, foodSubType, "0", "", "", "", "");
    }

    @Override
    public void addRecipeFood(String itemId, String name, String vegFlag, String foodSubType, String quantity, String unit,
                              String calories, String protein, String fats, String carbs, String fibers, String primarySource,
                              String quantityInGms, String quantityInMl, String categoryId, String prepTime, String servings,
                              String videoLink, String pdfLink, String videoTitle, String videoSource) {
        AppUtils.showProgress(this);
        dietBo.addFoodItem(itemId, name, vegFlag, quantity, unit, calories, protein, fats, carbs, fibers, primarySource,
                quantityInGms, quantityInMl, categoryId, foodSubType, "1", prepTime, servings, videoLink, pdfLink);
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        // The progress dialog is closed for every path before dispatching.
        AppUtils.dismissProgressDialog(this);
        switch (path) {
            case "meal-units/":
                // Until this is stored, openFoodForm refuses to open the form.
                mealConfig = DietBoCallback.read(response, MealUnitsDO.class);
                break;
            case "diet-item-listing/": {
                Gson gson = new Gson();
                // The data is turned into a JSON tree so that the dietList array can be read from
                // the page object; the TypeToken keeps the generic List<DietList> type for Gson.
                JsonObject page = gson.toJsonTree(response.getData()).getAsJsonObject();
                List<DietList> items = gson.fromJson(page.get("dietList"), new TypeToken<List<DietList>>() {
                }.getType());
                // The list is replaced, not appended, so each result shows only the page that was
                // requested.
                foodItems.clear();
                foodItems.addAll(items);
                adapter.notifyDataSetChanged();
                emptyText.setText("No food items found");
                if (foodItems.isEmpty())
                    AppUtils.showViews(emptyText);
                else
                    AppUtils.hideViews(emptyText);
                break;
            }
            case "record-diet/":
                AppUtils.showInfoToast(this, "Added to your meal");
                // The reload refreshes the listing for the day once the item is logged.
                reload();
                break;
            default:
                // A food item added, changed or deleted
                AppUtils.showInfoToast(this, response.getMessage());
                reload();
                break;
        }
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        // Failures of loading the units, loading the listing or deleting offer RETRY, which hands
        // the failed path to DashboardClickListener with 10; any other failure, such as logging or
        // saving, only shows the message.
        if (path.equals("meal-units/") || path.equals("diet-item-listing/") || path.equals("delete-master-meal-items/"))
            AppUtils.showSnackbarWithAction(rootLayout, message, "RETRY", new DashboardClickListener(10, this, path));
        else
            AppUtils.showSnackbar(rootLayout, message, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the dialog here keeps it from outliving the activity while a request is still
        // running.
        AppUtils.dismissProgressDialog(this);
    }
}
