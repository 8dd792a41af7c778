/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs a target
 * object with an integer action, and onClick casts the target to the type that action expects and
 * acts on it. The actions close sheets and activities, reload a product after a variant pick,
 * check and apply custom macro values, open tool, image, link and list screens, and toggle day or
 * filter selections. Adapter-based actions read the row index from the clicked view's tag and look
 * that row up in the adapter's lists, so the tags and the lists must stay in step. Several
 * branches write values straight into fields of the host activity before calling one of its
 * methods, as in setting productVariantId before fetchProductDetails.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.ecommerce.ColorVarient;
import com.zaldeto.arccustomerapp.model.ecommerce.SizeVarient;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FitnessCenterSocialLinkDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerCertDO;
import com.zaldeto.arccustomerapp.model.fitnesstools.ActivityLevelDO;
import com.zaldeto.arccustomerapp.model.generic.AppFilterDO;
import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosInputSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.adapter.ToolsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelCallback;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCTimingsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FeatureAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainersListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.WorkoutPlanAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessPromoAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaysBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.FilterBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.general.ZoomImageActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomisedMealActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.MyActivitiesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.home.ServiceListFragment;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

/**
 * One class covers every click kind, so the caller must build each instance with the target type
 * that its action code casts to. A mismatched pair fails only at click time, with a
 * ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Codes 0 to 28 have their own cases, and any other value falls
     * to the default branch.
     */
    public final int action;
    /**
     * Held as Object and cast inside each branch. Depending on the action, it is a sheet, an
     * adapter, an activity or a fragment.
     */
    public final Object target;

    /**
     * The constructor only stores the pair and checks nothing, so a wrong target type goes
     * unnoticed until the first click.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The result depends only on the stored action, the stored target and, for adapter rows, the
     * clicked view's tag. A click never changes either field, so the same listener behaves the
     * same way each time.
     */
    @Override
    public final void onClick(View v) {
        // Each case ends in break, so exactly one branch runs per click. Case 4 can also return
        // early when its input check fails.
        switch (action) {
            case 0:
                ((BottomSheetCallback) target).dismiss();
                break;
            case 1:
                ((VariantBottomSheet) target).dismiss();
                break;
            case 2:
                VariantAdapter adapter = (VariantAdapter) target;
                // The row adapter must have set the tag to an Integer row index. A null tag would
                // throw NullPointerException on unboxing, and any other tag type would throw
                // ClassCastException.
                int position = (int) v.getTag();
                ColorVarient color = (ColorVarient) adapter.items.get(position);
                VariantBottomSheet sheet = adapter.sheet;
                String colorVarientId = color.getVarientId();
                // The sheet's listener must be the product details activity, because the branch
                // writes the variant id straight into that activity's field.
                CommerceProductDetailsActivity productActivity = (CommerceProductDetailsActivity) sheet.listener;
                // Progress is shown before the reload. The variant id is assigned before
                // fetchProductDetails so the reload uses the picked variant. Any exception is caught
                // and passed to b.f, so the sheet is still dismissed.
                AppUtils.showProgress(productActivity);
                try {
                    productActivity.productVariantId = colorVarientId;
                    productActivity.fetchProductDetails();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                sheet.dismiss();
                break;
            // Works like case 2, but takes the size variant's id instead of the color variant's
            // id, so either pick reloads the product the same way.
            case 3:
                VariantAdapter adapter1 = (VariantAdapter) target;
                int position2 = (int) v.getTag();
                SizeVarient sizeVarient = (SizeVarient) adapter1.items.get(position2);
                VariantBottomSheet sheet2 = adapter1.sheet;
                String sizeVarientId = sizeVarient.getVarientId();
                CommerceProductDetailsActivity productActivity2 = (CommerceProductDetailsActivity) sheet2.listener;
                AppUtils.showProgress(productActivity2);
                try {
                    productActivity2.productVariantId = sizeVarientId;
                    productActivity2.fetchProductDetails();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                sheet2.dismiss();
                break;
            case 4:
                MacrosInputSheet sheet3 = (MacrosInputSheet) target;
                // All three fields are checked even after one fails, so each bad field shows its
                // own error. A field that now passes has its old error cleared with
                // setError(null).
                boolean valid = true;
                // When j0.x returns true for a field, that field gets the error and the sheet
                // stays open.
                if (j0.x(sheet3.carbsInput)) {
                    sheet3.carbsInput.setError("Enter valid Carbs");
                    valid = false;
                } else {
                    sheet3.carbsInput.setError(null);
                }
                if (j0.x(sheet3.proteinInput)) {
                    sheet3.proteinInput.setError("Enter valid Protein");
                    valid = false;
                } else {
                    sheet3.proteinInput.setError(null);
                }
                if (j0.x(sheet3.fatsInput)) {
                    sheet3.fatsInput.setError("Enter valid Fats");
                    valid = false;
                } else {
                    sheet3.fatsInput.setError(null);
                }
                // Returning here leaves the sheet open and the activity's macro fields unchanged.
                if(!valid) {
                    return;
                }
                MacrosListener listener = sheet3.listener;
                // Parsing runs after the checks and outside the try block. An exception thrown
                // here would not reach b.f, and the sheet would not be dismissed.
                int protein = Integer.parseInt(sheet3.proteinInput.getText().toString());
                int carbs = Integer.parseInt(sheet3.carbsInput.getText().toString());
                int fats = Integer.parseInt(sheet3.fatsInput.getText().toString());
                // The sheet's listener must be the macros calculator activity, because the values
                // are written into its fields directly.
                MacrosCalculatorActivity macrosActivity = (MacrosCalculatorActivity) listener;
                try {
                    macrosActivity.carbs = carbs;
                    macrosActivity.protein = protein;
                    macrosActivity.fats = fats;
                    // The text is cleared first so that the appends below replace the old label
                    // rather than add to it. For example, carbs 200, protein 150 and fats 60 give
                    // "Custom (200 C : 150 P : 60 F)".
                    macrosActivity.macrosText.setText("");
                    macrosActivity.macrosText.append("Custom (");
                    macrosActivity.macrosText.append(String.valueOf(macrosActivity.carbs) + " C : ");
                    macrosActivity.macrosText.append(String.valueOf(macrosActivity.protein) + " P : ");
                    macrosActivity.macrosText.append(String.valueOf(macrosActivity.fats) + " F)");
                    // Runs after the three fields are set, so the calculation uses the custom
                    // values just entered.
                    macrosActivity.calculateMacros();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                sheet3.dismiss();
                break;
            case 5:
                ((FitnessToolsListActivity) target).finish();
                break;
            case 6:
                ((MacrosCalculatorActivity) target).reset();
                break;
            case 7:
                int position3 = (int) v.getTag();
                ToolsAdapter adapter3 = (ToolsAdapter) target;
                String s = (String) adapter3.items.get(position3);
                Intent intent = null;
                // These locals map each tool title to a row of the inner switch below. For
                // example, "TDEE" sets someIndex to 4, which opens ToolActivity with TOOL_TYPE 8.
                int MacrosCalculator = 0;
                int Bmi = 1;
                int IdealWeight = 2;
                int energyExpenditure = 3;
                int Tdee = 4;
                int Bmr = 5;
                int leanBodyMass = 6;
                int bodyFats = 7;
                int Rmr = 8;

                int someIndex = -1;  // Default value
                // Titles are matched exactly and case-sensitively. A title not listed here leaves
                // someIndex at -1, which no case of the inner switch handles.
                switch (s) {
                    case "Macros Calculator":
                        someIndex = MacrosCalculator;
                        break;
                    case "Body Mass Index (BMI)":
                        someIndex = Bmi;
                        break;
                    case "Ideal Weight":
                        someIndex = IdealWeight;
                        break;
                    case "Calorie Intake":
                        someIndex = energyExpenditure;
                        break;
                    case "TDEE":
                        someIndex = Tdee;
                        break;
                    case "Basal Metabolic Rate (BMR)":
                        someIndex = Bmr;
                        break;
                    case "Lean Body Mass":
                        someIndex = leanBodyMass;
                        break;
                    case "Body Fat":
                        someIndex = bodyFats;
                        break;
                    case "Resting Metabolic Rate (RMR)":
                        someIndex = Rmr;
                        break;
                }

                // Every branch except the macros calculator passes age, gender, weight and height
                // from the adapter's second, first, third and fourth labels. Only the Body Fat
                // branch also passes the fifth label as waist.
                switch (someIndex) {
                    case 0:
                        intent = j0.g(adapter3.context, MacrosCalculatorActivity.class, "screenType", "calculator");
                        break;

                    case 1:

                        // Body Mass Index uses TOOL_TYPE 1. The tool numbers do not follow the
                        // list order: Ideal Weight uses 4, BMR uses 2, Lean Body Mass uses 6, Body
                        // Fat uses 5 and RMR uses 7.
                        intent = new Intent(adapter3.context, ToolActivity.class);
                        intent.putExtra("TOOL_TYPE", 1);
                        intent.putExtra("age", adapter3.secondLabel);
                        intent.putExtra("gender", adapter3.firstLabel);
                        intent.putExtra("weightKg", adapter3.thirdLabel);
                        intent.putExtra("height", adapter3.fourthLabel);
                        break;

                    case 2:
                        intent = new Intent(adapter3.context, ToolActivity.class);
                        intent.putExtra("TOOL_TYPE", 4);
                        intent.putExtra("age", adapter3.secondLabel);
                        intent.putExtra("gender", adapter3.firstLabel);
                        intent.putExtra("weightKg", adapter3.thirdLabel);
                        intent.putExtra("height", adapter3.fourthLabel);
                        break;


                    case 3:
                        // Calorie Intake is the one tool that opens CalorieGoalActivity rather
                        // than ToolActivity. It sends saveApiCall false and screenType "calculate"
                        // with the body values.
                        intent = new Intent(adapter3.context, CalorieGoalActivity.class);
                        intent.putExtra("saveApiCall", false);
                        intent.putExtra("screenType", "calculate");
                        intent.putExtra("age", adapter3.secondLabel);
                        intent.putExtra("gender", adapter3.firstLabel);
                        intent.putExtra("weightKg", adapter3.thirdLabel);
                        intent.putExtra("height", adapter3.fourthLabel);

                        break;
                    case 4:
                        intent = new Intent(adapter3.context, ToolActivity.class);
                        intent.putExtra("TOOL_TYPE", 8);
                        intent.putExtra("age", adapter3.secondLabel);
                        intent.putExtra("gender", adapter3.firstLabel);
                        intent.putExtra("weightKg", adapter3.thirdLabel);
                        intent.putExtra("height", adapter3.fourthLabel);

                        break;
                    case 5:
                        intent = new Intent(adapter3.context, ToolActivity.class);
                        intent.putExtra("TOOL_TYPE", 2);
                        intent.putExtra("age", adapter3.secondLabel);
                        intent.putExtra("gender", adapter3.firstLabel);
                        intent.putExtra("weightKg", adapter3.thirdLabel);
                        intent.putExtra("height", adapter3.fourthLabel);
                        break;
                    case 6:
                        intent = new Intent(adapter3.context, ToolActivity.class);
                        intent.putExtra("TOOL_TYPE", 6);
                        intent.putExtra("age", adapter3.secondLabel);
                        intent.putExtra("gender", adapter3.firstLabel);
                        intent.putExtra("weightKg", adapter3.thirdLabel);
                        intent.putExtra("height", adapter3.fourthLabel);
                        break;
                    case 7:
                        intent = new Intent(adapter3.context, ToolActivity.class);
                        intent.putExtra("TOOL_TYPE", 5);
                        intent.putExtra("age", adapter3.secondLabel);
                        intent.putExtra("gender", adapter3.firstLabel);
                        intent.putExtra("weightKg", adapter3.thirdLabel);
                        intent.putExtra("height", adapter3.fourthLabel);
                        intent.putExtra("waist", adapter3.fifthLabel);
                        break;
                    case 8:
                        intent = new Intent(adapter3.context, ToolActivity.class);
                        intent.putExtra("TOOL_TYPE", 7);
                        intent.putExtra("age", adapter3.secondLabel);
                        intent.putExtra("gender", adapter3.firstLabel);
                        intent.putExtra("weightKg", adapter3.thirdLabel);
                        intent.putExtra("height", adapter3.fourthLabel);
                        break;
                }

                // The intent is started from the adapter's context, whichever branch built it.
                adapter3.context.startActivity(intent);

                break;
            case 8:
                int pos = (int) v.getTag();
                CommunityListAdapter mAdapter1 = (CommunityListAdapter) target;
                // The callback comes from the ActivityLevelBottomSheet held by the adapter, so
                // this action needs a CommunityListAdapter whose sheet is that type.
                ActivityLevelCallback callback = ((ActivityLevelBottomSheet) mAdapter1.sheet).listener;
                // The multiplier passed on is read from the sheet's static activityLevels list,
                // while the title is read from the adapter's items at the same index. Both lists
                // must hold matching entries in the same order.
                double level = ((ActivityLevelDO) ActivityLevelBottomSheet.activityLevels.get(pos)).getMultiplier();
                String txt = ((ActivityLevelDO) mAdapter1.items.get(pos)).getTitle();
                double number = ((ActivityLevelDO) mAdapter1.items.get(pos)).getMultiplier();
                callback.onActivityLevelSelected(level, txt);
                ((ActivityLevelBottomSheet) mAdapter1.sheet).dismiss();
                break;
            case 9:
                FCInfoActivity fcInfoActivity = (FCInfoActivity) target;
                // Progress is shown before the request starts. Nothing in this branch hides it.
                AppUtils.showProgress(fcInfoActivity);
                // The repository is constructed with the activity before the static fetch is
                // called, and the new instance is not kept.
                new FitnessCenterRepository(fcInfoActivity);
                FitnessCenterRepository.fetchFitnessCenterInfo();
                break;
            case 10:
                int p = (int) v.getTag();
                DashboardAdapter dashboardAdapter = (DashboardAdapter) target;
                // An empty URL string is skipped, so nothing opens for a row without an image. A
                // null entry would throw a NullPointerException on equals.
                if (!((String) dashboardAdapter.items.get(p)).equals("")) {
                    Intent intent2 = new Intent(dashboardAdapter.context, ZoomImageActivity.class);
                    intent2.putExtra("url", (String) dashboardAdapter.items.get(p));
                    dashboardAdapter.context.startActivity(intent2);
                }
                break;
            case 11:
                int pos2 = (int) v.getTag();
                FeatureAdapter featureAdapter = (FeatureAdapter) target;
                // Opens the link with a generic VIEW intent, so any app that handles the URI can
                // answer it.
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(((FitnessCenterSocialLinkDO) featureAdapter.links.get(pos2)).getLink()));
                try {
                    // ActivityNotFoundException is caught, so a link with no handling app only
                    // prints a stack trace instead of crashing.
                    featureAdapter.context.startActivity(intent3);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 12:
                ((FCRulesNoticesActivity) target).finish();
                break;
            case 13:
                ((FCTimingsActivity) target).finish();
                break;
            case 14:
                int position14 = (int) v.getTag();
                WorkoutPlanAdapter planAdapter = (WorkoutPlanAdapter) target;
                // A plan counts as created by the gym only when the flag is the exact string "1".
                // Null or any other value opens the trainer's profile with TrainerId instead.
                if (((WOPlansDO) planAdapter.plans.get(position14)).getIsCreatedByGym() != null && ((WOPlansDO) planAdapter.plans.get(position14)).getIsCreatedByGym().equals("1")) {
                    Intent i = new Intent(planAdapter.context, FCInfoActivity.class);
                    // The gym info screen is started from hostContext, while the trainer branch
                    // starts from context, even though both intents are built with context.
                    planAdapter.hostContext.startActivity(i);
                } else {
                    Intent i = new Intent(planAdapter.context, TrainerProfileActivity.class);
                    i.putExtra("TrainerId", ((WOPlansDO) planAdapter.plans.get(position14)).getTrainerId());
                    planAdapter.context.startActivity(i);
                }
                break;
            case 15:
                int position15 = (int) v.getTag();
                MixedListAdapter listAdapter = (MixedListAdapter) target;

                // The match ignores case. "Fitness Essentials" and "Fitness Meal" open the store
                // category list, and every other title opens the trainers list.
                if (((String) ((ArrayList) listAdapter.items).get(position15)).equalsIgnoreCase("Fitness Essentials") || ((String) ((ArrayList) listAdapter.items).get(position15)).equalsIgnoreCase("Fitness Meal")) {
                    Intent intent15 = new Intent(listAdapter.context, EcommerceCategoryListActivity.class);
                    // selectedItem is a parallel list: the entry at the same index as the title
                    // supplies the storeId here, and the filterValue in the other branch.
                    intent15.putExtra("storeId", (String) ((ArrayList) listAdapter.selectedItem).get(position15));
                    listAdapter.context.startActivity(intent15);
                } else {
                    Intent intent15 = new Intent(listAdapter.context, TrainersListActivity.class);
                    // Only the title "Offline", in any case, adds the type extra. The title itself
                    // is always sent as filterId.
                    if (((String) ((ArrayList) listAdapter.items).get(position15)).equalsIgnoreCase("Offline"))
                        intent15.putExtra("type", "Offline");
                    intent15.putExtra("filterValue", (String) ((ArrayList) listAdapter.selectedItem).get(position15));
                    intent15.putExtra("filterId", (String) ((ArrayList) listAdapter.items).get(position15));
                    listAdapter.context.startActivity(intent15);
                }
                break;
            case 16:
                int p16 = (int) v.getTag();
                DashboardAdapter dashboardAdapter16 = (DashboardAdapter) target;
                // Same empty-string guard as case 10, but the URL is the certificate's image.
                if (!((TrainerCertDO) dashboardAdapter16.items.get(p16)).getImage().equals("")) {
                    Intent intent16 = new Intent(dashboardAdapter16.context, ZoomImageActivity.class);
                    intent16.putExtra("url", ((TrainerCertDO) dashboardAdapter16.items.get(p16)).getImage());
                    dashboardAdapter16.context.startActivity(intent16);
                }
                break;
            case 17:
                int position17 = (int) v.getTag();
                FitnessPromoAdapter promoAdapter = (FitnessPromoAdapter) target;
                FCClientDO clientDO = (FCClientDO) promoAdapter.items.get(position17);
                // Unlike cases 10 and 16, this branch has no empty-URL check, so the zoom screen
                // opens for any image value.
                Intent intent17 = new Intent(promoAdapter.context, ZoomImageActivity.class);
                intent17.putExtra("url", clientDO.getImage());
                promoAdapter.context.startActivity(intent17);
                break;

            case 18:
                int position18 = (int) v.getTag();
                FitnessCenterAdapter adapter18 = (FitnessCenterAdapter) target;
                Intent i18 = new Intent("android.intent.action.VIEW", Uri.parse(((FitnessCenterSocialLinkDO) adapter18.items.get(position18)).getLink()));
                try {
                    adapter18.context.startActivity(i18);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case 19:
                ArrayList<String> mTitles = new ArrayList<>();
                // The days are read from the sheet's static days list, not from the clicked view.
                // Each selected title is cut to its first three characters, so every title must be
                // at least three characters long or substring throws.
                for (int j = 0; j < DaysBottomSheet.days.size(); j++) {
                    AppFilterDO f = (AppFilterDO) DaysBottomSheet.days.get(j);
                    if (f.isSelected()) {
                        mTitles.add(f.getTitle().substring(0, 3));
                    }
                }

                if (mTitles.size() > 0) {
                    DaysBottomSheet bottomSheet = (DaysBottomSheet) target;
                    // The count must exactly equal maxCount; fewer or more selected days both show
                    // the reminder toast. For example, with maxCount 3 and Monday, Wednesday and
                    // Friday selected, the callback gets 3 and "Mon,Wed,Fri".
                    if (bottomSheet.maxCount == mTitles.size()) {
                        String mDays = "";
                        // A comma follows every entry except the last, so the string neither
                        // starts nor ends with a comma.
                        for (int j = 0; j < mTitles.size(); j++) {
                            String temp = "";
                            if (j == mTitles.size() - 1)
                                temp = "";
                            else
                                temp = ",";
                            mDays = mDays + mTitles.get(j) + temp;
                        }
                        // The listener is called before dismiss, so it receives the count and the
                        // joined day string while the sheet is still attached.
                        bottomSheet.listener.onDaysSelected(mTitles.size(), mDays);
                        bottomSheet.dismiss();
                    } else {
                        // The toast wording is chosen in a fixed order: the package name first,
                        // then the IS_YOGA resource flag, then IS_PHYSIO_THERAPHY, then the
                        // generic workout wording.
                        if (AppApplication.packageName.equalsIgnoreCase("com.example.strideapp"))
                            AppUtils.showSuccessToast(bottomSheet.getContext(), "Please select " + bottomSheet.maxCount + " running days");
                        else if (bottomSheet.getContext().getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1"))
                            AppUtils.showSuccessToast(bottomSheet.getContext(), "Please select " + bottomSheet.maxCount + " yoga days");
                        else if (bottomSheet.getContext().getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1"))
                            AppUtils.showSuccessToast(bottomSheet.getContext(), "Please select " + bottomSheet.maxCount + " exercise plan days");
                        else
                            AppUtils.showSuccessToast(bottomSheet.getContext(), "Please select " + bottomSheet.maxCount + " workout days");
                    }
                } else {
                    // With no day selected at all, the same wording order applies, but the message
                    // asks for the days without giving a count.
                    if (AppApplication.packageName.equalsIgnoreCase("com.example.strideapp"))
                        AppUtils.showSuccessToast(((DaysBottomSheet) target).getContext(), "Please select your running days");
                    else if (((DaysBottomSheet) target).getContext().getResources().getString(R.string.IS_YOGA).equalsIgnoreCase("1"))
                        AppUtils.showSuccessToast(((DaysBottomSheet) target).getContext(), "Please select your yoga days");
                    else if (((DaysBottomSheet) target).getContext().getResources().getString(R.string.IS_PHYSIO_THERAPHY).equalsIgnoreCase("1"))
                        AppUtils.showSuccessToast(((DaysBottomSheet) target).getContext(), "Please select your exercise plan days");
                    else
                        AppUtils.showSuccessToast(((DaysBottomSheet) target).getContext(), "Please select your workout days");
                }

                break;
            case 20:
                // Flips the clicked day's selected flag, which case 19 later reads from
                // DaysBottomSheet.days. Then the sheet's whole recycler adapter is refreshed so
                // that every row redraws.
                int position20 = (int) v.getTag();
                CommunityListAdapter adapter20 = (CommunityListAdapter) target;
                ((AppFilterDO) adapter20.items.get(position20)).setSelected(!((AppFilterDO) adapter20.items.get(position20)).isSelected());
                ((DaysBottomSheet) adapter20.sheet).recyclerView.getAdapter().notifyDataSetChanged();
                break;
            case 21:
                // Same toggle as case 20, but the refreshed recycler belongs to a
                // FilterBottomSheet.
                int position21 = (int) v.getTag();
                CommunityListAdapter adapter21 = (CommunityListAdapter) target;
                ((AppFilterDO) adapter21.items.get(position21)).setSelected(!((AppFilterDO) adapter21.items.get(position21)).isSelected());
                ((FilterBottomSheet) adapter21.sheet).recyclerView.getAdapter().notifyDataSetChanged();
                break;
            case 22:
                ArcWebViewActivity arcWebViewActivity = (ArcWebViewActivity) target;
                // Home is opened only when the starting intent carried goToHome true. Without the
                // extra it defaults to false, and the web view simply closes.
                if (arcWebViewActivity.getIntent().getBooleanExtra("goToHome", false)) {
                    Intent i22 = new Intent(arcWebViewActivity, AppHomePageActitvity.class);
                    // NEW_TASK together with CLEAR_TASK starts the home page in a fresh task and
                    // clears the activities below it.
                    i22.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    arcWebViewActivity.startActivity(i22);
                }
                // finish runs in both branches, so the web view closes whether or not home was
                // opened.
                arcWebViewActivity.finish();
                break;
            case 23:
                ((ZoomImageActivity) target).finish();
                break;
            case 24:
                CustomScreenActivity customScreenActivity = (CustomScreenActivity) target;
                // Asks again for the screen's feed (screenType), then shows progress; nothing in
                // this branch hides it.
                new ScreenTracker(customScreenActivity.getClass().getName()).loadSponsoredFeed(customScreenActivity.screenType);
                AppUtils.showProgress(customScreenActivity);
                break;

            case 25:
                ((CustomisedMealActivity) target).submitMeal();
                break;
            case 26:
                GoalListsActivity goalListsActivity = (GoalListsActivity) target;
                // Passes the activity's own stored request type, action, goal value and record id
                // back into updateGoal, so those fields must be set before the click.
                goalListsActivity.updateGoal(goalListsActivity.requestType, goalListsActivity.action, goalListsActivity.goalValue, goalListsActivity.recordId);
                break;
            case 27:
                ((MyActivitiesActivity) target).finish();
                break;
            case 28:
                ((QRScanner) target).codeScanner.f();
                break;
            // The default branch catches every action code not listed above, including negative
            // codes, and always casts the target to ServiceListFragment.
            default:
                ((ServiceListFragment) target).loadServices();
                break;
        }
    }

}
