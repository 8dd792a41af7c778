/*
 * One click handler shared by several unrelated adapters. The type given at construction picks a
 * branch, and that branch casts the stored adapter to one specific class, so a type paired with
 * the wrong adapter throws ClassCastException. Types 0 to 5 serve post images, diet types, workout
 * plans, session requests, live trainers and a date-picker grid. Any other type serves a country
 * list. Each branch reads data at the captured position from its adapter or that adapter's host,
 * then starts an activity, opens a sheet or dialog, or updates the host directly.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.fitnesstools.DietTypeDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.model.workout.WOPlansDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.LiveTrainerAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostImageDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.SimpleListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.CustomMacrosBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.DietTypeBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.MacrosCalculatorActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.PlansActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.WorkoutPlanAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.fragments.DaysBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.CancelSessionListener;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.SessionRequestAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.SessionFeedbackCustomFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSelectBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.TrainerSelectListener;
import com.hbb20.CountryCodePicker;
import com.razorpay.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 5 each expect a particular adapter class; every
     * other value expects the country adapter.
     */
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        // type selects which adapter this listener was created for
        switch (type) {
            case 0:
                // The tapped view must carry an Integer tag under this key, otherwise the unboxing
                // or cast throws. That index is sent as the string extra "postPosition", together
                // with the whole post found at the adapter position.
                int intValue = ((Integer) view.getTag(R.string.app_name)).intValue();
                CommunityPostAdapter postAdapter = (CommunityPostAdapter) adapter;
                postAdapter.intent = new Intent(postAdapter.context, PostImageDetailsActivity.class);
                postAdapter.intent.putExtra("postData", (Serializable) postAdapter.posts.get(position));
                postAdapter.intent.putExtra("postPosition", String.valueOf(intValue));
                postAdapter.context.startActivity(postAdapter.intent);
                return;
            case 1:
                int intValue2 = ((Integer) view.getTag()).intValue();
                SimpleListAdapter listAdapter = (SimpleListAdapter) adapter;
                // The "Custom" check uses the adapter's own items at the captured position, but
                // the preset values below come from the host activity's dietTypes at the tag
                // index. Both lists must share the same order for the two to match.
                if (((DietTypeDO) ((ArrayList) listAdapter.items).get(position)).getDietType().equalsIgnoreCase("Custom")) {
                    MacrosCalculatorActivity macrosCalculatorActivity = (MacrosCalculatorActivity) ((DietTypeBottomSheet) listAdapter.host).listener;
                    try {
                        new CustomMacrosBottomSheet().show(macrosCalculatorActivity.getSupportFragmentManager(), "");
                    } catch (Exception e2) {
                        com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
                    }
                } else {
                    MacrosCalculatorActivity macrosCalculatorActivity2 = (MacrosCalculatorActivity) ((DietTypeBottomSheet) listAdapter.host).listener;
                    ArrayList arrayList = macrosCalculatorActivity2.dietTypes;
                    try {
                        // A null or empty diet type resets the label to "Select" and clears the
                        // macros. Otherwise carbs, fats and protein are copied onto the activity
                        // before calculateMacros runs, so the calculation sees the new values.
                        if (!(((DietTypeDO) arrayList.get(intValue2)).getDietType() == null || ((DietTypeDO) arrayList.get(intValue2)).getDietType().equalsIgnoreCase(""))) {
                            macrosCalculatorActivity2.dietTypeText.setText(((DietTypeDO) arrayList.get(intValue2)).getDietType());
                            macrosCalculatorActivity2.carbs = ((DietTypeDO) arrayList.get(intValue2)).getCarbs();
                            macrosCalculatorActivity2.fats = ((DietTypeDO) arrayList.get(intValue2)).getFat();
                            macrosCalculatorActivity2.protein = ((DietTypeDO) arrayList.get(intValue2)).getProtein();
                            macrosCalculatorActivity2.calculateMacros();
                        } else {
                            macrosCalculatorActivity2.dietTypeText.setText("Select");
                            macrosCalculatorActivity2.clearMacros();
                        }
                    } catch (Exception e3) {
                        com.facebook.imagepipeline.nativecode.b.f(e3.getLocalizedMessage());
                    }
                }
                ((DietTypeBottomSheet) listAdapter.host).dismiss();
                return;
            case 2:
                ((Integer) view.getTag()).intValue();
                WorkoutPlanAdapter planAdapter = (WorkoutPlanAdapter) adapter;
                PlansActivity plansActivity = planAdapter.activity;
                List plans = planAdapter.plans;
                // The plan id is stored on the activity before the sheet opens. The days-per-week
                // string is parsed with Integer.parseInt, so a non-numeric value throws
                // NumberFormatException, which is not caught here.
                plansActivity.selectedPlanId = ((WOPlansDO) plans.get(position)).getWorkoutPlanId();
                DaysBottomSheet daysSheet = DaysBottomSheet.newInstance(Integer.parseInt(((WOPlansDO) plans.get(position)).getWorkoutPlanDaysInAWeek()));
                daysSheet.show(planAdapter.activity.getSupportFragmentManager(), "DAYS_SHEET");
                return;
            case 3:
                // Only asks for confirmation here. CancelSessionListener receives this listener
                // and the tapped view, and the actual cancel step belongs to it.
                AppUtils.showCustomConfirmDialog(((SessionRequestAdapter) adapter).context, "Are you sure want to cancel the session Request?", "Cancel", "Yes", "No", new CancelSessionListener(this, view), true, false);
                return;
            case 4:
                ((Integer) view.getTag()).intValue();
                LiveTrainerAdapter trainerAdapter = (LiveTrainerAdapter) adapter;
                TrainerSelectListener trainerSelectListener = ((TrainerSelectBottomSheet) trainerAdapter.bottomSheet).listener;
                // The sheet's listener must be a CheckoutActivity. The feedback form is started
                // with that activity's check-in id and the chosen trainer's user id, and the
                // trainer sheet is closed afterwards.
                String trainerUserId = ((LiveTrainerDO) trainerAdapter.trainers.get(position)).getTrainerUserId();
                CheckoutActivity checkoutActivity = (CheckoutActivity) trainerSelectListener;
                Intent intent = new Intent(checkoutActivity, SessionFeedbackCustomFormActivity.class);
                intent.putExtra("checkInId", checkoutActivity.checkInId);
                intent.putExtra("trainerUserId", trainerUserId);
                checkoutActivity.startActivity(intent);
                ((TrainerSelectBottomSheet) trainerAdapter.bottomSheet).r(false, false);
                return;
            case 5:
                // Builds a value from the tapped position and a field of the adapter's owner,
                // clamps it with Calendar ordering between the start and end bounds held in the
                // owner's constraints, and then hands the result back to the owner.
                com.google.android.material.datepicker.w yearAdapter = (com.google.android.material.datepicker.w) adapter;
                com.google.android.material.datepicker.n month = com.google.android.material.datepicker.n.a(position, yearAdapter.a.d.b);
                com.google.android.material.datepicker.k calendarView = yearAdapter.a;
                com.google.android.material.datepicker.c constraints = calendarView.c;
                com.google.android.material.datepicker.n startMonth = constraints.a;
                Calendar startCalendar = startMonth.a;
                Calendar monthCalendar = month.a;
                // Keep the chosen month within the calendar's bounds
                if (monthCalendar.compareTo(startCalendar) < 0) {
                    month = startMonth;
                } else {
                    com.google.android.material.datepicker.n endMonth = constraints.b;
                    if (monthCalendar.compareTo(endMonth.a) > 0) {
                        month = endMonth;
                    }
                }
                calendarView.r(month);
                calendarView.s(1);
                return;
            default:
                // The null and size checks make a position that no longer exists in the list do
                // nothing, instead of throwing.
                com.hbb20.f countryAdapter = (com.hbb20.f) adapter;
                ArrayList countries = countryAdapter.a_2;
                if (countries != null && countries.size() > position) {
                    com.hbb20.a country = (com.hbb20.a) countryAdapter.a_2.get(position);
                    CountryCodePicker countryCodePicker = countryAdapter.d;
                    // The picker's public selection by name code (its remembered selection is private)
                    countryCodePicker.setCountryForNameCode(country.a);
                }
                // The keyboard is hidden and the dialog dismissed only when a view was passed and
                // the list still holds a non-null element at that position.
                if (view != null) {
                    ArrayList countries2 = countryAdapter.a_2;
                    if (countries2 != null && countries2.size() > position && countryAdapter.a_2.get(position) != null) {
                        ((InputMethodManager) countryAdapter.h.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        countryAdapter.g.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
