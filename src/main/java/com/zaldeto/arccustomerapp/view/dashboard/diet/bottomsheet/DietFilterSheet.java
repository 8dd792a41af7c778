/*
 * Bottom sheet holding the food form, which adds a food item or recipe or edits one the member
 * owns. newInstance puts the unit and source choices, the mode and the item into the arguments,
 * and puts the meal key into the static sheetMode. onCreateView binds the fields, fills the three
 * spinners, wires the listeners and, in edit mode, copies the item in. The category comes back
 * from the category dialog through setCategory, and updateNutritionSummary turns the entered
 * macros into a calorie line. The form's values sit in public fields for FoodFormClickListener to
 * check and send to host.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The food form, as a bottom sheet over the screen that saves it (host): a new food item (mode
 * "add") or the member's own one to change ("edit"); a recipe's form (sheetMode "showRecipe") also
 * asks for its preparation, servings and links. FoodFormClickListener checks and submits it.
 */
public class DietFilterSheet extends DietBottomSheetBase {
    // The form's kind: "showRecipe" for a recipe, else a food item
    public static String sheetMode = "";
    // The category picked last, which the category dialog opens on
    public static DietCategoryDO newCategory;

    /**
     * Set in onAttach from the activity, which must implement FoodFormHost or the cast there
     * throws.
     */
    public FoodFormHost host;
    public EditText foodNameField, quantityField, secondaryQuantityField, caloriesField, proteinField, fatsField,
            carbsField, fibersField, prepTimeField, servingsField, videoLinkField, pdfLinkField;
    public TextInputLayout secondaryQuantityLayout;
    public TextView foodTypeHeader, foodTypeLayout, foodSubTypeHeader, foodSubTypeLayout, categoryView, summaryText;
    public RadioGroup foodTypeGroup, foodSubTypeGroup;
    public Spinner unitSpinner, secondaryUnitSpinner, sourceSpinner;
    public View secondaryQuantityContainer;
    // Parallel to the spinners' labels; the first label is the spinner's prompt
    public final ArrayList<String> unitValues = new ArrayList<>(), secondaryUnitValues = new ArrayList<>(),
            sourceValues = new ArrayList<>();

    // What the form sends: the item changed ("" for a new one), and the values the checks pick
    public String dietPlanId = "", vegFlag = "", foodSubType = "", unit = "", secondaryUnit = "", primarySource = "",
            category = "", videoLink = "", pdfLink = "", videoTitle = "", videoSource = "";
    // A picture picked for the item (BitmapTarget's case 3): its JPEG in Base64, its extension and where it shows
    public String encodedImage = "", imageExtension = "";
    public ImageView imagePreview;

    /**
     * mealKey goes into the static sheetMode rather than the arguments, and it must not be null,
     * since onCreateView calls equalsIgnoreCase on it.
     */
    public static DietFilterSheet newInstance(ArrayList<String> mealUnits, ArrayList<String> primarySources, String mode,
                                              String mealKey, DietList item) {
        DietFilterSheet sheet = new DietFilterSheet();
        Bundle args = new Bundle();
        args.putStringArrayList("mealUnits", mealUnits);
        args.putStringArrayList("primarySource", primarySources);
        args.putString("mode", mode);
        args.putSerializable("item", item);
        sheet.setArguments(args);
        sheetMode = mealKey;
        return sheet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (FoodFormHost) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_food_form_sheet, container, false);
        foodNameField = view.findViewById(R.id.foodNameInput);
        foodTypeHeader = view.findViewById(R.id.foodTypeHeader);
        foodTypeGroup = view.findViewById(R.id.foodTypeGroup);
        foodTypeLayout = view.findViewById(R.id.foodTypeLayout);
        foodSubTypeHeader = view.findViewById(R.id.foodSubTypeHeader);
        foodSubTypeGroup = view.findViewById(R.id.foodSubTypeGroup);
        foodSubTypeLayout = view.findViewById(R.id.foodSubTypeLayout);
        quantityField = view.findViewById(R.id.quantityInput);
        unitSpinner = view.findViewById(R.id.unitSpinner);
        secondaryQuantityContainer = view.findViewById(R.id.secondaryQuantityContainer);
        secondaryUnitSpinner = view.findViewById(R.id.secondaryUnitSpinner);
        secondaryQuantityLayout = view.findViewById(R.id.secondaryQuantityLayout);
        secondaryQuantityField = view.findViewById(R.id.secondaryQuantityInput);
        sourceSpinner = view.findViewById(R.id.sourceSpinner);
        categoryView = view.findViewById(R.id.categoryView);
        caloriesField = view.findViewById(R.id.caloriesInput);
        proteinField = view.findViewById(R.id.proteinInput);
        fatsField = view.findViewById(R.id.fatsInput);
        carbsField = view.findViewById(R.id.carbsInput);
        fibersField = view.findViewById(R.id.fibersInput);
        summaryText = view.findViewById(R.id.txtNutritionSummary);
        prepTimeField = view.findViewById(R.id.prepTimeInput);
        servingsField = view.findViewById(R.id.servingsInput);
        videoLinkField = view.findViewById(R.id.videoLinkInput);
        pdfLinkField = view.findViewById(R.id.pdfLinkInput);

        ArrayList<String> units = getArguments().getStringArrayList("mealUnits");
        // The same unit list fills both unit spinners, each with its own values list.
        setChoices(unitSpinner, unitValues, "Select Units", units);
        setChoices(secondaryUnitSpinner, secondaryUnitValues, "Select Units", units);
        setChoices(sourceSpinner, sourceValues, "Select Primary Source (optional)", getArguments().getStringArrayList("primarySource"));
        unitSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
        foodSubTypeGroup.setOnCheckedChangeListener(new RadioErrorResetListener(this, 0));
        foodTypeGroup.setOnCheckedChangeListener(new RadioErrorResetListener(this, 1));
        proteinField.addTextChangedListener(new NutritionTextWatcher(this, 0));
        carbsField.addTextChangedListener(new NutritionTextWatcher(this, 1));
        fatsField.addTextChangedListener(new NutritionTextWatcher(this, 2));
        categoryView.setOnClickListener(new FoodFormClickListener(this, 1));
        view.findViewById(R.id.btnCancel).setOnClickListener(new FoodFormClickListener(this, 2));
        view.findViewById(R.id.btnSubmit).setOnClickListener(new FoodFormClickListener(this, 3));
        // Recipe mode matches showRecipe in any letter case and only reveals the recipe fields;
        // the title also follows it.
        boolean recipe = sheetMode.equalsIgnoreCase("showRecipe");
        if (recipe)
            AppUtils.showViews(view.findViewById(R.id.recipeLayout));
        // Edit mode on a recipe gives "Edit Recipe"; any other mode, or none, gives "Add Food
        // Item" or "Add Recipe".
        String mode = getArguments().getString("mode");
        ((TextView) view.findViewById(R.id.txtSheetTitle)).setText(("edit".equals(mode) ? "Edit " : "Add ")
                + (recipe ? "Recipe" : "Food Item"));
        // Cleared each time the form view is built, so it only holds a pick made in this form.
        newCategory = null;
        // Only edit mode copies the item in; an add form keeps its empty fields, and dietPlanId
        // stays empty.
        if ("edit".equals(mode))
            fill((DietList) getArguments().getSerializable("item"));
        return view;
    }

    private void setChoices(Spinner spinner, ArrayList<String> values, String prompt, ArrayList<String> choices) {
        // Index 0 of labels is the prompt and index 0 of values is empty, so spinner positions and
        // values line up: units g and ml give labels Select Units, g, ml and values empty, g, ml,
        // and position 2 reads ml.
        ArrayList<String> labels = new ArrayList<>();
        labels.add(prompt);
        values.add("");
        // A null choices list leaves only the prompt.
        if (choices != null) {
            labels.addAll(choices);
            values.addAll(choices);
        }
        spinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, labels));
    }

    /** The member's own item, to change. */
    private void fill(DietList item) {
        dietPlanId = item.getItemId();
        foodNameField.setText(item.getItemName());
        // Only an isVeg of exactly "1" checks veg; anything else, null included, checks non-veg.
        foodTypeGroup.check("1".equals(item.getIsVeg()) ? R.id.rbVeg : R.id.rbNonVeg);
        // An empty or null sub type leaves both buttons unchecked; COOKED in any letter case picks
        // cooked, and any other value picks raw.
        if (item.getFoodSubType() != null && !item.getFoodSubType().isEmpty())
            foodSubTypeGroup.check("COOKED".equalsIgnoreCase(item.getFoodSubType()) ? R.id.rbCooked : R.id.rbRaw);
        quantityField.setText(item.getQuantity());
        // indexOf gives -1 for a unit not among the choices, which Math.max turns into 0, the
        // prompt; for example a stored unit of cup with choices g and ml shows Select Units.
        unitSpinner.setSelection(Math.max(0, unitValues.indexOf(item.getQuantityUnits())));
        sourceSpinner.setSelection(Math.max(0, sourceValues.indexOf(item.getPrimarySource())));
        caloriesField.setText(item.getCalories());
        proteinField.setText(item.getProtiensInGms());
        fatsField.setText(item.getFatsInGms());
        carbsField.setText(item.getCarbsInGms());
        fibersField.setText(item.getFibersInGms());
        // Without a category id, category stays empty and the view keeps its layout text.
        if (item.getDietCategoryId() != null && !item.getDietCategoryId().isEmpty()) {
            category = item.getDietCategoryId();
            categoryView.setText(item.getDietCategoryName());
        }
    }

    /** The category the member picked in the category dialog. */
    public void setCategory(DietCategoryDO picked) {
        newCategory = picked;
        // The id, not the name, goes into category, the field the form sends; any error left on
        // the view is cleared.
        category = picked.getCategoryId();
        categoryView.setText(picked.getCategoryName());
        categoryView.setError(null);
    }

    /** The calories that the proteins, carbs and fats entered add up to (4, 4 and 9 kcal a gram). */
    public static void updateNutritionSummary(DietFilterSheet sheet, String protein, String carbs, String fats) {
        // Protein and carbs count 4 kcal a gram and fats 9: 10 g protein, 20 g carbs and 5 g fats
        // give 40 + 80 + 45 = 165.
        double calories = 4 * grams(protein) + 4 * grams(carbs) + 9 * grams(fats);
        // %.0f rounds to whole kilocalories, and Locale.ROOT keeps the number's format the same
        // whatever the device locale.
        sheet.summaryText.setText(String.format(Locale.ROOT, "Macros add up to %.0f kcal", calories));
    }

    private static double grams(String text) {
        // Empty, non-numeric or null text all count as 0 grams: the parse failure or the null
        // pointer is a RuntimeException caught below.
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Closes the form. */
    public void closeSheet(boolean refresh, boolean showLoader) {
        // The flags go to updateState, which this class does not override; the base version
        // ignores them and dismisses.
        updateState(refresh, showLoader);
    }
}
