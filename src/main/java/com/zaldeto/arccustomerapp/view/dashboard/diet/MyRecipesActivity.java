/*
 * Shows a two-column grid of recipes and lets the member edit or delete their own through the
 * recipe form. Each request uses a fresh DietBo whose listener is this activity, so onDietResult
 * sorts results by path: meal units are stored for the form, a delete or an add reloads the
 * listing, and any other path is read as the listing. Editing stores mode and selectedItem before
 * asking for permission to read images, and every submit from the form is saved with the recipe
 * flag.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.diet.MealUnitsDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionHandler;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietFilterSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.FoodFormHost;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBoListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's recipes (only the member's own with the isSelfAdded extra "1"); a tap opens one.
 */
public class MyRecipesActivity extends AppCompatActivity implements DietBoListener, DietCallback, FoodFormHost {
    public RecyclerView recyclerView;
    public TextView emptyText;
    public final ArrayList<DietList> recipes = new ArrayList<>();
    // The recipe form: mode "add" or "edit" of selectedItem, with the food units of mealConfig
    public boolean permissionGranted;
    public MealUnitsDO mealConfig;
    public String mealKey = "showRecipe", mode = "add";
    public DietList selectedItem;
    public DietFilterSheet filterSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_list);
        ((TextView) findViewById(R.id.navBarTitle)).setText(getResources().getString(R.string.lbl_quick_recipes));
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.recyclerView);
        emptyText = findViewById(R.id.emptyText);
        // Two columns, and the adapter gets half the screen width per item: 1080 px gives 540 px,
        // and 1081 px also gives 540 because of integer division.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new DashboardItemAdapter(this, recipes, this, getResources().getDisplayMetrics().widthPixels / 2, false));
        loadRecipes();
        // The units get their own DietBo and show no progress dialog; editFood waits on them.
        DietBo units = new DietBo(this);
        units.listener = this;
        units.getMealUnits();
    }

    public void loadRecipes() {
        DietBo dietBo = new DietBo(this);
        dietBo.listener = this;
        AppUtils.showProgress(this);
        // The sixth argument "1" asks for recipes. The last one is "1" only when the isSelfAdded
        // extra is exactly "1", and it is empty when the extra is missing or holds any other
        // value.
        dietBo.getDietItemListing("", 1, "", "", "", "1", "1".equals(getIntent().getStringExtra("isSelfAdded")) ? "1" : "");
    }

    @Override
    public void onDietResult(String path, BaseResponseDO response) {
        AppUtils.dismissProgressDialog(this);
        if (path.equals("meal-units/")) {
            mealConfig = DietBoCallback.read(response, MealUnitsDO.class);
            return;
        }
        // A delete or a saved recipe reloads the whole listing instead of patching the list.
        if (path.equals("delete-master-meal-items/") || path.equals("add-master-meal-items/")) {
            loadRecipes();
            return;
        }
        // Every other path is taken as a listing response, and the dietList array of its data
        // object replaces recipes.
        Gson gson = new Gson();
        JsonObject page = gson.toJsonTree(response.getData()).getAsJsonObject();
        List<DietList> items = gson.fromJson(page.get("dietList"), new TypeToken<List<DietList>>() {
        }.getType());
        recipes.clear();
        recipes.addAll(items);
        // The adapter was given recipes itself, so it must be this same list that is cleared and
        // refilled.
        recyclerView.getAdapter().notifyDataSetChanged();
        if (recipes.isEmpty()) {
            emptyText.setText("No recipes yet");
            AppUtils.showViews(emptyText);
        }
    }

    /** The member's own recipe deleted from its row's menu (DialogActionListener 0). */
    @Override
    public void deleteDietItem(int position, String itemId) {
        // No row is removed locally; the reload on delete-master-meal-items/ rebuilds the grid.
        DietBo dietBo = new DietBo(this);
        dietBo.listener = this;
        AppUtils.showProgress(this);
        dietBo.deleteMasterMealItem(itemId);
    }

    /** A recipe row's edit menu: the recipe form (PermissionHandler 6) once the pictures may be read. */
    @Override
    public void editFood(DietList item) {
        // The form needs the units from meal-units/, so a tap before they arrive only shows a
        // toast.
        if (mealConfig == null) {
            AppUtils.showErrorToast(this, "Loading the food units, please try again");
            return;
        }
        // Mode and item are stored on the activity before the permission request starts.
        mode = "edit";
        selectedItem = item;
        com.gun0912.tedpermission.b request = new com.gun0912.tedpermission.b(this);
        request.a = new PermissionHandler(this, 6);
        request.c = "Permission denied";
        // Android 13 (API 33, TIRAMISU) and later grant image access through READ_MEDIA_IMAGES;
        // older versions need READ_EXTERNAL_STORAGE.
        request.b = new String[]{Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
        request.a();
    }

    @Override
    public void addFood(String itemId, String name, String vegFlag, String quantity, String unit, String calories,
                        String protein, String fats, String carbs, String fibers, String primarySource,
                        String quantityInGms, String quantityInMl, String categoryId, String foodSubType) {
        // Delegates with empty prep time, servings and links, so a plain food submit from this
        // screen is still saved with the recipe flag.
        addRecipeFood(itemId, name, vegFlag, foodSubType, quantity, unit, calories, protein, fats, carbs, fibers,
                primarySource, quantityInGms, quantityInMl, categoryId, "", "", "", "", "", "");
    }

    /** The recipe form's submit: the member's recipe saved (its item id when it is changed). */
    @Override
    public void addRecipeFood(String itemId, String name, String vegFlag, String foodSubType, String quantity, String unit,
                              String calories, String protein, String fats, String carbs, String fibers, String primarySource,
                              String quantityInGms, String quantityInMl, String categoryId, String prepTime, String servings,
                              String videoLink, String pdfLink, String videoTitle, String videoSource) {
        DietBo dietBo = new DietBo(this);
        dietBo.listener = this;
        AppUtils.showProgress(this);
        // The "1" marks the item as a recipe, as the diet type "1" does in loadRecipes; a result
        // on add-master-meal-items/ reloads the grid.
        dietBo.addFoodItem(itemId, name, vegFlag, quantity, unit, calories, protein, fats, carbs, fibers, primarySource,
                quantityInGms, quantityInMl, categoryId, foodSubType, "1", prepTime, servings, videoLink, pdfLink);
    }

    @Override
    public void onDietError(String path, String message) {
        AppUtils.dismissProgressDialog(this);
        // Any failure, including one for the units or a delete, replaces the empty text with the
        // message and shows it.
        emptyText.setText(message);
        AppUtils.showViews(emptyText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a dialog still open from a running request so that it does not outlive the
        // activity.
        AppUtils.dismissProgressDialog(this);
    }
}
