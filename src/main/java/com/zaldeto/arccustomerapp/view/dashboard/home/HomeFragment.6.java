package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.view.View;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeFeatureAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.ydl.gsfitness.R;

public class HomeFragment
    extends Fragment
    implements View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnBatchSelectedListener,
    FitnessCenterListener,
    VideoCallSheetListener,
    ClassesBoListener, CourseBoListener {

    public LinearLayout fitnessActionsLayout, contentLayout;
    public RecyclerView fitnessActionsList, dietActionsList;
    public LinearLayout mealsContainer;
    public RecyclerView featuresList;
    public HomePageDO homePage;
    public String courseId;

    /*
     * method to update quick action setting - show/hide visibility
     */
    public final void updateQuickActions() {
        // The three AppConstants lists are static and shared, and this method only ever removes
        // from them, never adds back. Once a flag hides an action, it stays out of its list for as
        // long as the lists live, even if that flag later turns true. Calling the method again is
        // harmless, because each removal is skipped when its label is not found.
        try {
            if (!AppApplication.showQuickAction) {
                // The row lists are left untouched on this path, so turning quick actions back on
                // later shows whatever the lists still hold.
                AppUtils.hideViews(mealsContainer, fitnessActionsLayout, contentLayout);
            } else {

                if (!AppApplication.isWOPlanAllowed) {
                    // Entries are matched by their resource string, so the lists must hold the
                    // same resolved labels. Only the first matching entry is removed; any
                    // duplicate label stays in the row.
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_plan));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.isWeightTrainingAllowed) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_workout_analysis));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.showExerciseVolumeGraph) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_exercise_graph));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.isCardioAllowed) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_cardio_analysis));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                // Diet plan and weekly diet analysis are both stripped from all three rows. Each
                // index is looked up fresh just before its removal, so earlier removals cannot
                // leave a stale index. For example, in [X, diet plan, weekly diet analysis],
                // removing index 1 moves weekly diet analysis to index 1, and the next lookup
                // finds it there.
                if (!AppApplication.isDietPlanAllowed) {
                    int indexToRemove = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (indexToRemove != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (indexToRemove2 != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove2);
                    }
                    int indexToRemove3 = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (indexToRemove3 != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove3);
                    }
                    int indexToRemove4 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (indexToRemove4 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove4);
                    }
                    int indexToRemove5 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_weekly_diet_analysis));
                    if (indexToRemove5 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove5);
                    }
                }
                // The diary action is removed here either when video upload is off, or when upload
                // is on and this package is not expired; the else-if covers the second case.
                if (!AppApplication.canUploadVideo) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                } else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.easydietwithsnehafafat")  && !AppApplication.isExpired) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diary));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.allowRecipes) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_recipes));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (!AppApplication.showWaterIntake) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_my_water_consumption));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                // Unlike the other flags, this one only touches the third row.
                if (!AppApplication.isAllowedEcommerce) {
                    int indexToRemove = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_ecommerce));
                    if (indexToRemove != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove);
                    }
                }
                if (!AppApplication.showSleepTracker) {
                    int indexToRemove = AppConstants.firstRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (indexToRemove != -1) {
                        AppConstants.firstRowQuickActions.remove(indexToRemove);
                    }
                    int indexToRemove1 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (indexToRemove1 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove1);
                    }
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_sleep_tracker));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.fatlosepoint")  && !AppApplication.isExpired) {
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_my_programs));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                    int indexToRemove3 = AppConstants.secondRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_herbalife_products));
                    if (indexToRemove3 != -1) {
                        AppConstants.secondRowQuickActions.remove(indexToRemove3);
                    }

                }
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.voltagefitness")  && !AppApplication.isExpired) {
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_subscriptions));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.easydietwithsnehafafat")  && !AppApplication.isExpired) {
                    int indexToRemove2 = AppConstants.thirdRowQuickActions.indexOf(getResources().getString(R.string.lbl_quick_diet_plan));
                    if (indexToRemove2 != -1) {
                        AppConstants.thirdRowQuickActions.remove(indexToRemove2);
                    }
                }
                // This same test is repeated for each row and hides that row whatever its list
                // holds.
                if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                    AppUtils.hideViews(fitnessActionsLayout);
                } else {
                    // Row one is shown through fitnessActionsLayout and fitnessActionsList; an
                    // empty list hides the layout instead of showing an empty strip.
                    if (AppConstants.firstRowQuickActions.size() > 0) {
                        AppUtils.showViews(fitnessActionsLayout);
                        // With nested scrolling off, drag gestures pass to any scrolling parent
                        // rather than being taken by this list.
                        fitnessActionsList.setNestedScrollingEnabled(false);
                        boolean isHorizontal = true;
                        if (getActivity()
                            .getResources()
                            .getString(R.string.SHOW_VERTICAL_ACTIONS)
                            .equalsIgnoreCase("1")) {
                            // qaRowCount is parsed as the grid's span count. A non-numeric value
                            // throws NumberFormatException, and a span below 1 makes
                            // GridLayoutManager throw. Either lands in the catch below, leaving
                            // this row and the ones after it as they were.
                            int spanCount = Integer.parseInt(getContext().getResources().getString(R.string.qaRowCount));
                            isHorizontal = false;
                            fitnessActionsList.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                        } else {
                            isHorizontal = true;
                            fitnessActionsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        }
                        // homePage must be set before any row is shown, because its notification
                        // indicators are read here; a null homePage ends the method in the catch.
                        fitnessActionsList.setAdapter(new HomeFeatureAdapter(getActivity(), AppConstants.firstRowQuickActions, homePage.getNotifIndicators(), isHorizontal));
                    } else {
                        AppUtils.hideViews(fitnessActionsLayout);
                    }
                }

                if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                    AppUtils.hideViews(contentLayout);
                } else {
                    // Row two is shown through contentLayout and dietActionsList.
                    if (AppConstants.secondRowQuickActions.size() > 0) {
                        AppUtils.showViews(contentLayout);
                        dietActionsList.setNestedScrollingEnabled(false);
                        boolean isHorizontal = true;
                        if (getActivity().getResources().getString(R.string.SHOW_VERTICAL_ACTIONS).equalsIgnoreCase("1")) {
                            int spanCount = Integer.parseInt(getContext().getResources().getString(R.string.qaRowCount));
                            isHorizontal = false;
                            dietActionsList.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                        } else {
                            isHorizontal = true;
                            dietActionsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        }
                        dietActionsList.setAdapter(new HomeFeatureAdapter(getActivity(), AppConstants.secondRowQuickActions, homePage.getNotifIndicators(), isHorizontal));
                    } else {
                        AppUtils.hideViews(contentLayout);
                    }
                }
                if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                    AppUtils.hideViews(mealsContainer);
                } else {
                    // Row three is shown through mealsContainer and featuresList.
                    if (AppConstants.thirdRowQuickActions.size() > 0) {
                        AppUtils.showViews(mealsContainer);
                        featuresList.setNestedScrollingEnabled(false);
                        boolean isHorizontal = true;
                        if (getActivity().getResources().getString(R.string.SHOW_VERTICAL_ACTIONS).equalsIgnoreCase("1")) {
                            int spanCount = Integer.parseInt(getContext().getResources().getString(R.string.qaRowCount));
                            isHorizontal = false;
                            featuresList.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                        } else {
                            isHorizontal = true;
                            featuresList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                        }
                        featuresList.setAdapter(new HomeFeatureAdapter(getActivity(), AppConstants.thirdRowQuickActions, homePage.getNotifIndicators(), isHorizontal));
                    } else {
                        AppUtils.hideViews(mealsContainer);
                    }
                }
                // This check runs after the three row blocks and hides all rows for these packages
                // while not expired. Moving it earlier would let the row blocks show the rows
                // again.
                if ((AppApplication.packageName.equalsIgnoreCase("com.ydl.bodytransformationbyk10") || AppApplication.packageName.equalsIgnoreCase("com.ydl.fimscliniq") || AppApplication.packageName.equalsIgnoreCase("com.ydl.maatarininutritionpoint")|| AppApplication.packageName.equalsIgnoreCase("com.ydl.g10") ) && !AppApplication.isExpired) {
                    AppUtils.hideViews(fitnessActionsLayout, contentLayout, mealsContainer);
                }
            }
        } catch (
            Exception e) {
            // Every failure in the try block ends here and none is rethrown. Lists already trimmed
            // and rows already shown or hidden keep that state, so the caller cannot tell the
            // update stopped partway.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }


}
