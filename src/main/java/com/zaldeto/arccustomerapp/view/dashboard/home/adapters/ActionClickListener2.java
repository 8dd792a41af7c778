/*
 * Routes click events for many screens through one View.OnClickListener. The integer kind picks
 * the branch, and owner and extra carry the two objects that branch casts and reads. Most branches
 * check the inputs of a workout set row and pass the values to the owning adapter's callback.
 * Others build navigation intents from promotions, toggle body-part filters, open a date picker,
 * dismiss a dialog or show a popup menu, start a live session, drive the referral screen, or leave
 * the sign-in screen. Wherever a list row is involved, the view's tag is read as an Integer
 * position, so callers must set it before a click can arrive.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.zaldeto.arccustomerapp.model.home.LiveSessionDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.workout.BodyPartDO;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DatePickerListener;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.BodyPartFilterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.BodyPartSelectorHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.DistancePaceRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.DistanceOnlyRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.DistanceRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.DistanceTimePaceRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.DistanceTimeRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseMenuListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseRepsTimeRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.PaceTimeRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.RepsOnlyRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.RepsRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SetLogAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SetLogRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SpeedDistanceRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SpeedRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SpeedTimeRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeDistanceExtraRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeDistanceRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeRepsRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.TimeUnitRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WeightLogAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WeightRowHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutListHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutSetAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.ydl.gsfitness.R;

import java.util.Calendar;
import java.util.List;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeActionHandler;


/**
 * Each instance is bound to a single view with fixed kind, owner and extra. All three fields are
 * final and set only in the constructor, so a listener keeps the objects it was built with for its
 * whole life. A rebound row needs a new listener if those objects change.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 through 28 have their own cases. Any other value,
     * negative or larger, takes the default branch that finishes SlidersSignInActivity.
     */
    public final int kind;
    /**
     * The adapter or activity the branch casts to, fixed by kind. HomeContentAdapter for 0,
     * ExercisesActivity for 3, OtherFitnessDetailsActivity for 4, MixedListAdapter for 5,
     * SetLogAdapter for 6 to 24, WorkoutSetAdapter for 25, WorkoutListAdapter for 26,
     * DashboardMultiTypeAdapter for 27, GiveReferralActivity for 28 and SlidersSignInActivity for
     * the default. Kinds 1 and 2 never read it.
     */
    public final Object owner;
    /**
     * The second object a branch needs. It is a LiveSessionDO for 0, an AlertDialog for 2, a
     * PromotionalDO for 3, 4 and 27, a row holder for 5 to 24 and 26, a WeightLogAdapter for 25, a
     * command String for 28 and a Context for the default.
     */
    public final Object extra;

    /**
     * Dispatches on kind. Every case returns right after its work, so no case falls through into
     * the next. A wrong owner or extra type shows up only here, as a ClassCastException at the
     * cast for that kind.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The tag holds the row's adapter position. A missing tag, or one that is not an
                // Integer, fails here before any state is read.
                int i = (Integer) view.getTag();
                HomeContentAdapter homeContentAdapter = (HomeContentAdapter) owner;
                // The item at that position must be a LiveSessionDO. Rows of other types in the
                // same items list cannot carry this listener kind.
                LiveSessionDO liveSessionDO = (LiveSessionDO) homeContentAdapter.items.get(i);
                // The tap does anything only when the session flag is exactly the string "1". A
                // null flag, "0" or any other text makes the tap a silent no-op. The null test
                // comes first so that equals is never called on null.
                if (liveSessionDO.getIsSessionActive() != null && liveSessionDO.getIsSessionActive().equals("1")) {
                    // For this branch the adapter's listener field must hold a HomeActionHandler,
                    // which receives the whole session description in one call.
                    HomeActionHandler homeActionHandler = (HomeActionHandler) homeContentAdapter.listener;
                    String roomName = liveSessionDO.getRoomName();
                    String sessionName = liveSessionDO.getSessionName();
                    String liveSessionId = liveSessionDO.getLiveSessionId();
                    String externalLink = liveSessionDO.getExternalLink();
                    // Room name, session name, session id and external link come from the tapped
                    // item. Token, key, paid flag, domain and program id come from the
                    // LiveSessionDO stored as extra when the listener was built. Both objects must
                    // be populated for the handler to get complete data.
                    LiveSessionDO live = (LiveSessionDO) extra;
                    String jwtToken = live.getJwtToken();
                    String apiKeyJitsi = live.getApiKeyJitsi();
                    String isPaidJitsi = live.getIsPaidJitsi();
                    String jitsiDomain = live.getJitsiDomain();
                    String programId = live.getProgramId();
                    // The nine strings are positional, so their order must match the handler's
                    // parameter order exactly. Swapping two of them compiles but sends the wrong
                    // values.
                    homeActionHandler.onActionSelected(roomName, sessionName, liveSessionId, externalLink, jwtToken, apiKeyJitsi, isPaidJitsi, jitsiDomain, programId);
                }
                return;
            }

            case 1: {
                // One Calendar supplies both the initial year, month and day and the upper limit.
                // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no
                // adjustment is made.
                Calendar today = Calendar.getInstance();
                DatePickerDialog datePicker = new DatePickerDialog(view.getContext(),
                        R.style.CustomDatePickerDialogTheme,
                        new DatePickerListener(this, today, 25),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                // Capping the picker at the current moment blocks every future day while leaving
                // all earlier days selectable. It must be set before show() so the first rendering
                // already respects it.
                datePicker.getDatePicker().setMaxDate(today.getTimeInMillis());
                datePicker.setTitle("Select Date");
                datePicker.show();
                return;
            }

            case 2: {
                ((AlertDialog) extra).dismiss();
                return;
            }

            case 3: {
                // The promotion comes from extra, not from a list position, so the view's tag is
                // not needed here.
                PromotionalDO promotionalDO = (PromotionalDO) extra;
                String link = promotionalDO.getLink();
                // A null or empty link ends the tap with no navigation. Comparing to "" with
                // equalsIgnoreCase matches only the empty string, so a link of spaces still passes
                // on.
                if (link != null && !link.equalsIgnoreCase("")) {
                    // A WebLinkDO is created in every non-empty case, so createNavigationIntent
                    // always gets an object in this branch. Only a WEB link fills its fields.
                    // COMMUNITY_TAB and every other link type pass it with no fields set.
                    WebLinkDO webLinkDO = new WebLinkDO();
                    if (!link.equalsIgnoreCase("COMMUNITY_TAB")) {
                        if (link.equalsIgnoreCase("WEB")) {
                            // Each blog field the web target may read is copied from the
                            // promotion. For example, a WEB promotion with id 42 and title "Tips"
                            // yields a WebLinkDO whose blog id is 42 and blog title is "Tips".
                            webLinkDO.setBlogId(promotionalDO.getId());
                            webLinkDO.setWebURL(promotionalDO.getWebURL());
                            webLinkDO.setBlogBody(promotionalDO.getBlogBody());
                            webLinkDO.setBlogTitle(promotionalDO.getTitle());
                            webLinkDO.setBlogSubTitle(promotionalDO.getSubTitle());
                            webLinkDO.setAppendData(promotionalDO.getAppendData());
                            webLinkDO.setIsExternalLink(promotionalDO.getIsExternalLink());
                        }
                    }
                    // This activity both builds and starts the intent, so the branch needs it
                    // alive when the click arrives.
                    ExercisesActivity exercisesActivity = (ExercisesActivity) owner;
                    // The trainer id, category id and user type go to createNavigationIntent with
                    // the link. The final argument here is always the empty string. A null result
                    // is skipped without starting anything.
                    Intent intent = AppUtils.createNavigationIntent(exercisesActivity, link, promotionalDO.getTrainerId(), promotionalDO.getCategoryId(), promotionalDO.getCustomerUserType(), webLinkDO, "");
                    if (intent != null) {
                        exercisesActivity.startActivity(intent);
                    }
                }
                return;
            }

            case 4: {
                // Same flow as kind 3, but the owner is OtherFitnessDetailsActivity, which
                // supplies the Context and starts the resulting intent.
                PromotionalDO promotionalDO = (PromotionalDO) extra;
                String link = promotionalDO.getLink();
                // A null or empty link returns without building an intent, exactly as in kind 3.
                if (link != null && !link.equalsIgnoreCase("")) {
                    WebLinkDO webLinkDO = new WebLinkDO();
                    if (!link.equalsIgnoreCase("COMMUNITY_TAB")) {
                        if (link.equalsIgnoreCase("WEB")) {
                            webLinkDO.setBlogId(promotionalDO.getId());
                            webLinkDO.setWebURL(promotionalDO.getWebURL());
                            webLinkDO.setBlogBody(promotionalDO.getBlogBody());
                            webLinkDO.setBlogTitle(promotionalDO.getTitle());
                            webLinkDO.setBlogSubTitle(promotionalDO.getSubTitle());
                            webLinkDO.setAppendData(promotionalDO.getAppendData());
                            webLinkDO.setIsExternalLink(promotionalDO.getIsExternalLink());
                        }
                    }
                    // The owner cast happens only after the link check, so an empty link never
                    // touches owner.
                    OtherFitnessDetailsActivity otherFitnessActivity = (OtherFitnessDetailsActivity) owner;
                    Intent intent = AppUtils.createNavigationIntent(otherFitnessActivity, link, promotionalDO.getTrainerId(), promotionalDO.getCategoryId(), promotionalDO.getCustomerUserType(), webLinkDO, "");
                    if (intent != null) {
                        otherFitnessActivity.startActivity(intent);
                    }
                }
                return;
            }

            case 5: {
                int i = (Integer) view.getTag();
                // In this branch secondaryItems holds the selected body-part ids and listener
                // holds their names. Both are cast to List<String> and kept in matching order, so
                // index n in one pairs with index n in the other.
                MixedListAdapter mixedListAdapter = (MixedListAdapter) owner;
                BodyPartDO bodyPartDO = (BodyPartDO) mixedListAdapter.items.get(i);
                ImageView trailingImage = view.findViewById(R.id.disclosureIndicator);
                // Each tap toggles the selection. An id already present is removed together with
                // its name. Otherwise both are appended at the end, so the two lists always change
                // in step.
                if (((List<String>) mixedListAdapter.secondaryItems).contains(bodyPartDO.getBodyPartId())) {
                    ((List<String>) mixedListAdapter.secondaryItems).remove(((List<String>) mixedListAdapter.secondaryItems).indexOf(bodyPartDO.getBodyPartId()));
                    ((List<String>) mixedListAdapter.listener).remove(((List<String>) mixedListAdapter.listener).indexOf(bodyPartDO.getBodyPartName()));
                    // The trailing image is optional. A row layout without disclosureIndicator
                    // skips the icon swap, but the selection lists still change.
                    if (trailingImage != null) {
                        trailingImage.setImageResource(R.drawable.circle_outline);
                    }
                    // For a deselected part, the holder's iconView is passed together with a
                    // ColorStateList built from lightBgGray, resolved through the adapter's
                    // context.
                    androidx.core.widget.f.c(((BodyPartSelectorHolder) extra).iconView,
                            ColorStateList.valueOf(ContextCompat.getColor(mixedListAdapter.context, R.color.lightBgGray)));
                } else {
                    ((List<String>) mixedListAdapter.secondaryItems).add(bodyPartDO.getBodyPartId());
                    ((List<String>) mixedListAdapter.listener).add(bodyPartDO.getBodyPartName());
                    if (trailingImage != null) {
                        trailingImage.setImageResource(R.drawable.checkin_success);
                    }
                    // For a selected part, the same call gets the iconView with colorPrimary
                    // instead of lightBgGray.
                    androidx.core.widget.f.c(((BodyPartSelectorHolder) extra).iconView,
                            ColorStateList.valueOf(ContextCompat.getColor(mixedListAdapter.context, R.color.colorPrimary)));
                }
                // selectedItem must hold the BodyPartFilterAdapter that receives the updated
                // filter after every toggle.
                BodyPartFilterAdapter bodyPartFilterAdapter = (BodyPartFilterAdapter) mixedListAdapter.selectedItem;
                // Both lists are joined with commas after the toggle. For example, ids [3, 7] and
                // names [Chest, Legs] become "3,7" and "Chest,Legs". Clearing the last selection
                // yields two empty strings.
                String joinedIds = TextUtils.join(",", (List<String>) mixedListAdapter.secondaryItems);
                String joinedNames = TextUtils.join(",", (List<String>) mixedListAdapter.listener);
                // The filter receives the full current selection each time, not just the part that
                // changed.
                bodyPartFilterAdapter.applyFilter(joinedIds, joinedNames);
                return;
            }

            case 6: {
                // The tag indexes setLogs, so it must be a valid position in that list when the
                // click arrives.
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                // extra must be the RepsOnlyRowHolder of the same row, whose repsInput is read
                // directly.
                RepsOnlyRowHolder repsHolder = (RepsOnlyRowHolder) extra;
                // Reps matching "" or "0" by DashboardUtils.isEditTextEqual are refused, and
                // nothing is saved. The refusal passes "Enter valid reps" along with closeColor
                // and the adapter's context.
                if (DashboardUtils.isEditTextEqual(repsHolder.repsInput, "") || DashboardUtils.isEditTextEqual(repsHolder.repsInput, "0")) {
                    Context ctx6 = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx6, R.color.closeColor, 0, ctx6, "Enter valid reps");
                } else {
                    // saveSetLog takes twenty arguments in fixed slots: the context first, record
                    // id second, set id third. Only reps, in slot five, is filled here. A null
                    // record id is sent as "", and every unused slot is the empty string.
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", repsHolder.repsInput.getText().toString(),
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                }
                return;
            }

            case 7: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                TimeUnitRowHolder timeUnitHolder = (TimeUnitRowHolder) extra;
                // The placeholder is recognised by its displayed text, compared without regard to
                // case, so this check depends on that exact label.
                if (timeUnitHolder.timeUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Time Unit")) {
                    Context ctx7 = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx7, R.color.closeColor, 0, ctx7, "Select a valid time unit");
                } else if (DashboardUtils.isEditTextEqual(timeUnitHolder.timeInput, "") || DashboardUtils.isEditTextEqual(timeUnitHolder.timeInput, "0")) {
                    Context ctx7 = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx7, R.color.closeColor, 0, ctx7, "Enter valid time");
                } else {
                    // The spinner position indexes timeUnitNames directly, so the spinner entries
                    // and that list must share order. For example, position 2 sends
                    // timeUnitNames.get(2).
                    int timeUnitIndex = timeUnitHolder.timeUnitSpinner.getSelectedItemPosition();
                    String timeUnitValue = (String) setLogAdapter.timeUnitNames.get(timeUnitIndex);
                    // Time goes in slot seven and its unit in slot eight, the same slots the other
                    // time-based kinds use.
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", "", "", timeUnitHolder.timeInput.getText().toString(),
                            timeUnitValue, "", "", "", "", "", "", "", "", "", "", "", "");
                }
                return;
            }

            case 8: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                RepsRowHolder repsRowHolder = (RepsRowHolder) extra;
                // Only reps are validated. The weight text is sent as typed, which may be the
                // empty string.
                if (DashboardUtils.isEditTextEqual(repsRowHolder.repsInput, "") || DashboardUtils.isEditTextEqual(repsRowHolder.repsInput, "0")) {
                    Context ctx8 = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx8, R.color.closeColor, 0, ctx8, "Enter valid reps");
                } else {
                    // Reps fill slot five and the weight text fills slot fourteen. The remaining
                    // slots are empty strings.
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", repsRowHolder.repsInput.getText().toString(),
                            "", "", "", "", "", "", "", "", repsRowHolder.weightInput.getText().toString(),
                            "", "", "", "", "", "");
                }
                return;
            }

            case 9: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                TimeRepsRowHolder timeRepsHolder = (TimeRepsRowHolder) extra;
                // Only time is validated. The reps text is passed unchecked into slot fourteen,
                // and the time unit comes from the adapter's timeUnitValue rather than from a
                // spinner.
                if (DashboardUtils.isEditTextEqual(timeRepsHolder.timeInput, "") || DashboardUtils.isEditTextEqual(timeRepsHolder.timeInput, "0")) {
                    Context ctx9 = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx9, R.color.closeColor, 0, ctx9, "Enter valid time");
                } else {
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", "", "", timeRepsHolder.timeInput.getText().toString(),
                            setLogAdapter.timeUnitValue, "", "", "", "", "", timeRepsHolder.repsInput.getText().toString(),
                            "", "", "", "", "", "");
                }
                return;
            }

            case 10: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                ExerciseRowHolder exerciseHolder = (ExerciseRowHolder) extra;
                Context ctx10 = setLogAdapter.context;
                // The exercise name goes through isTextViewEqual against "" only, so a name of "0"
                // is accepted. Reps and time also reject "0". The checks run name, reps, time, and
                // the first failure ends the tap with one message.
                if (DashboardUtils.isTextViewEqual(exerciseHolder.exerciseNameInput, "")) {
                    androidx.lifecycle.j0.r(ctx10, R.color.closeColor, 0, ctx10, "Enter valid exercise name");
                } else if (DashboardUtils.isEditTextEqual(exerciseHolder.repsInput, "") || DashboardUtils.isEditTextEqual(exerciseHolder.repsInput, "0")) {
                    Context ctx11 = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx11, R.color.closeColor, 0, ctx11, "Enter valid reps");
                } else if (DashboardUtils.isEditTextEqual(exerciseHolder.timeInput, "") || DashboardUtils.isEditTextEqual(exerciseHolder.timeInput, "0")) {
                    Context ctx11 = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx11, R.color.closeColor, 0, ctx11, "Enter valid time");
                } else {
                    // Reps go to slot five, time and the adapter's time unit to slots seven and
                    // eight, and the exercise name to slot fourteen.
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", exerciseHolder.repsInput.getText().toString(),
                            "", exerciseHolder.timeInput.getText().toString(), setLogAdapter.timeUnitValue,
                            "", "", "", "", "", exerciseHolder.exerciseNameInput.getText().toString(),
                            "", "", "", "", "", "");
                }
                return;
            }

            case 11: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                DistanceTimePaceRowHolder distanceTimePaceHolder = (DistanceTimePaceRowHolder) extra;
                Context ctx12 = setLogAdapter.context;
                // Primary distance, secondary distance and set count must each be non-empty and
                // not "0", checked in that order. The first failure passes its message, and
                // nothing is saved.
                if (DashboardUtils.isEditTextEqual(distanceTimePaceHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(distanceTimePaceHolder.distanceInput, "0")) {
                    androidx.lifecycle.j0.r(ctx12, R.color.closeColor, 0, ctx12, "Enter valid distance");
                } else if (DashboardUtils.isEditTextEqual(distanceTimePaceHolder.secondaryDistanceInput, "") || DashboardUtils.isEditTextEqual(distanceTimePaceHolder.secondaryDistanceInput, "0")) {
                    Context ctx12b = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx12b, R.color.closeColor, 0, ctx12b, "Enter valid distance");
                } else if (DashboardUtils.isEditTextEqual(distanceTimePaceHolder.setInput, "") || DashboardUtils.isEditTextEqual(distanceTimePaceHolder.setInput, "0")) {
                    Context ctx12c = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx12c, R.color.closeColor, 0, ctx12c, "Enter valid set");
                } else {
                    // Missing stored units fall back to "km" and a missing speed to "Fast". For
                    // example, a SetLogDO with a null distance unit sends "km" in slot ten. The
                    // set count takes slot five, the secondary distance slot fifteen with its
                    // units in sixteen, and speed slot nineteen.
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", distanceTimePaceHolder.setInput.getText().toString(),
                            "", "", "", distanceTimePaceHolder.distanceInput.getText().toString(),
                            setLogDO.getDistanceUnit() != null ? setLogDO.getDistanceUnit() : "km",
                            "", "", "", "", distanceTimePaceHolder.secondaryDistanceInput.getText().toString(),
                            setLogDO.getSecondaryDistanceUnits() != null ? setLogDO.getSecondaryDistanceUnits() : "km",
                            "", "", setLogDO.getSpeedValue() != null ? setLogDO.getSpeedValue() : "Fast", "");
                }
                return;
            }

            case 12: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                DistanceTimeRowHolder distanceTimeHolder = (DistanceTimeRowHolder) extra;
                Context ctx13 = setLogAdapter.context;
                // Time, secondary time and set count are validated here, not distance, because
                // distance is never read from an input in this kind.
                if (DashboardUtils.isEditTextEqual(distanceTimeHolder.timeInput, "") || DashboardUtils.isEditTextEqual(distanceTimeHolder.timeInput, "0")) {
                    androidx.lifecycle.j0.r(ctx13, R.color.closeColor, 0, ctx13, "Enter valid time");
                } else if (DashboardUtils.isEditTextEqual(distanceTimeHolder.secondaryTimeInput, "") || DashboardUtils.isEditTextEqual(distanceTimeHolder.secondaryTimeInput, "0")) {
                    Context ctx13b = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx13b, R.color.closeColor, 0, ctx13b, "Enter valid time");
                } else if (DashboardUtils.isEditTextEqual(distanceTimeHolder.setInput, "") || DashboardUtils.isEditTextEqual(distanceTimeHolder.setInput, "0")) {
                    Context ctx13c = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx13c, R.color.closeColor, 0, ctx13c, "Enter valid set");
                } else {
                    // Distance and its unit are copied from the stored SetLogDO, with "" when
                    // null. Both time units default to "mins". The secondary time fills slot
                    // seventeen and its unit slot eighteen.
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", distanceTimeHolder.setInput.getText().toString(),
                            "", distanceTimeHolder.timeInput.getText().toString(),
                            setLogDO.getTimeUnit() != null ? setLogDO.getTimeUnit() : "mins",
                            setLogDO.getDistance() != null ? setLogDO.getDistance() : "",
                            setLogDO.getDistanceUnit() != null ? setLogDO.getDistanceUnit() : "",
                            "", "", "", "", "", "", distanceTimeHolder.secondaryTimeInput.getText().toString(),
                            setLogDO.getSecondayTimeUnits() != null ? setLogDO.getSecondayTimeUnits() : "mins",
                            setLogDO.getSpeedValue() != null ? setLogDO.getSpeedValue() : "Fast", "");
                }
                return;
            }

            case 13: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                SpeedDistanceRowHolder speedDistanceHolder = (SpeedDistanceRowHolder) extra;
                Context ctx14 = setLogAdapter.context;
                // The order is distance, then time, then set count, and only the first failing
                // field is reported.
                if (DashboardUtils.isEditTextEqual(speedDistanceHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(speedDistanceHolder.distanceInput, "0")) {
                    androidx.lifecycle.j0.r(ctx14, R.color.closeColor, 0, ctx14, "Enter valid distance");
                } else if (DashboardUtils.isEditTextEqual(speedDistanceHolder.timeInput, "") || DashboardUtils.isEditTextEqual(speedDistanceHolder.timeInput, "0")) {
                    Context ctx14b = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx14b, R.color.closeColor, 0, ctx14b, "Enter valid time");
                } else if (DashboardUtils.isEditTextEqual(speedDistanceHolder.setInput, "") || DashboardUtils.isEditTextEqual(speedDistanceHolder.setInput, "0")) {
                    Context ctx14c = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx14c, R.color.closeColor, 0, ctx14c, "Enter valid set");
                } else {
                    // Time with its unit fills slots seven and eight, distance with its unit slots
                    // nine and ten, and speed slot nineteen. The unit defaults are "mins", "km"
                    // and "Fast".
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", speedDistanceHolder.setInput.getText().toString(),
                            "", speedDistanceHolder.timeInput.getText().toString(),
                            setLogDO.getTimeUnit() != null ? setLogDO.getTimeUnit() : "mins",
                            speedDistanceHolder.distanceInput.getText().toString(),
                            setLogDO.getDistanceUnit() != null ? setLogDO.getDistanceUnit() : "km",
                            "", "", "", "", "", "", "", "",
                            setLogDO.getSpeedValue() != null ? setLogDO.getSpeedValue() : "Fast", "");
                }
                return;
            }

            case 14: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                DistancePaceRowHolder distancePaceHolder = (DistancePaceRowHolder) extra;
                Context ctx15 = setLogAdapter.context;
                // Distance, pace and set count must each be non-empty and not "0" before anything
                // is sent.
                if (DashboardUtils.isEditTextEqual(distancePaceHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(distancePaceHolder.distanceInput, "0")) {
                    androidx.lifecycle.j0.r(ctx15, R.color.closeColor, 0, ctx15, "Enter valid distance");
                } else if (DashboardUtils.isEditTextEqual(distancePaceHolder.paceInput, "") || DashboardUtils.isEditTextEqual(distancePaceHolder.paceInput, "0")) {
                    Context ctx15b = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx15b, R.color.closeColor, 0, ctx15b, "Enter valid pace");
                } else if (DashboardUtils.isEditTextEqual(distancePaceHolder.setInput, "") || DashboardUtils.isEditTextEqual(distancePaceHolder.setInput, "0")) {
                    Context ctx15c = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx15c, R.color.closeColor, 0, ctx15c, "Enter valid set");
                } else {
                    // Pace takes the last slot, twenty, which every pace-based kind shares. The
                    // distance unit falls back to "km", and no time is sent.
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), "", distancePaceHolder.setInput.getText().toString(),
                            "", "", "",
                            distancePaceHolder.distanceInput.getText().toString(),
                            setLogDO.getDistanceUnit() != null ? setLogDO.getDistanceUnit() : "km",
                            "", "", "", "", "", "", "", "", "",
                            distancePaceHolder.paceInput.getText().toString());
                }
                return;
            }

            case 15: {
                int i = (Integer) view.getTag();
                SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
                SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
                WeightRowHolder weightRowHolder = (WeightRowHolder) extra;
                Context ctx16 = setLogAdapter.context;
                // The unit check applies only when a weight was typed. With an empty weight the
                // placeholder selection is accepted.
                if (!weightRowHolder.weightInput.getText().toString().equals("")
                        && weightRowHolder.weightUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Weight Unit")) {
                    androidx.lifecycle.j0.r(ctx16, R.color.closeColor, 0, ctx16, "Select a valid weight unit");
                } else if (DashboardUtils.isEditTextEqual(weightRowHolder.repsInput, "") || DashboardUtils.isEditTextEqual(weightRowHolder.repsInput, "0")) {
                    Context ctx16b = setLogAdapter.context;
                    androidx.lifecycle.j0.r(ctx16b, R.color.closeColor, 0, ctx16b, "Enter valid reps");
                } else {
                    // This lookup runs whatever the selection is, so weightUnitNames must cover
                    // every spinner position, including the placeholder's.
                    int weightUnitIndex = weightRowHolder.weightUnitSpinner.getSelectedItemPosition();
                    String weightUnitValue = (String) setLogAdapter.weightUnitNames.get(weightUnitIndex);
                    // Weight, reps and the unit fill slots four, five and six, and all later slots
                    // are empty strings.
                    setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                            setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                            setLogDO.getSetId(), weightRowHolder.weightInput.getText().toString(),
                            weightRowHolder.repsInput.getText().toString(),
                            weightUnitValue,
                            "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                }
                return;
            }

            // Kinds 16 to 25 delegate to the private helpers below. These follow the same
            // check-then-save pattern, except that 25 sends its data through WorkoutSetAdapter's
            // form launcher.
            case 16: {
                saveDurationSet(view);
                return;
            }

            case 17: {
                saveSpeedDistanceSet(view);
                return;
            }

            case 18: {
                saveTimeDistanceSet(view);
                return;
            }

            case 19: {
                savePaceDistanceSet(view);
                return;
            }

            case 20: {
                savePaceTimeSet(view);
                return;
            }

            case 21: {
                saveSpeedTimeSet(view);
                return;
            }

            case 22: {
                saveDistanceSet(view);
                return;
            }

            case 23: {
                saveExerciseSet(view);
                return;
            }

            case 24: {
                saveDistanceTimeSet(view);
                return;
            }

            case 25: {
                saveWeightSet(view);
                return;
            }

            case 26: {
                // Kind 26 opens the per-workout popup menu.
                showItemMenu(view);
                return;
            }

            case 27: {
                // Kind 27 opens a promotion taken from a dashboard list row.
                openPromotion(view);
                return;
            }

            case 28: {
                // extra is a command string. "submitReferral" in any letter case submits the
                // referral. Every other value reloads the referral needs instead.
                if (((String) extra).equalsIgnoreCase("submitReferral")) {
                    GiveReferralActivity giveReferral = (GiveReferralActivity) owner;
                    giveReferral.submitReferral();
                } else {
                    GiveReferralActivity giveReferral = (GiveReferralActivity) owner;
                    giveReferral.loadReferralNeeds();
                }
                return;
            }

            // Every kind outside 0 to 28 lands here, so this default branch is the exit from the
            // sign-in sliders.
            default: {
                SlidersSignInActivity sliders = (SlidersSignInActivity) owner;
                // finish() only marks the activity to close, so startActivity on the following
                // lines still runs from it.
                sliders.finish();
                // The intent is built with extra as its Context, while the finishing activity is
                // the one that starts it.
                Intent fcListingIntent = new Intent((Context) extra, FCListingActivity.class);
                // NEW_TASK combined with CLEAR_TASK clears the existing task before
                // FCListingActivity starts, so pressing back cannot return to the sign-in screens.
                fcListingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                sliders.startActivity(fcListingIntent);
                return;
            }
        }
    }

    /**
     * Checks time, pace and set count in that order. It then sends the set count in slot five,
     * time in slot seven with the stored unit or "mins" in slot eight, and pace in slot twenty.
     */
    private void saveDurationSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        SetLogRowHolder setLogRowHolder = (SetLogRowHolder) extra;
        Context ctx17 = setLogAdapter.context;
        if (DashboardUtils.isEditTextEqual(setLogRowHolder.timeInput, "") || DashboardUtils.isEditTextEqual(setLogRowHolder.timeInput, "0")) {
            androidx.lifecycle.j0.r(ctx17, R.color.closeColor, 0, ctx17, "Enter valid time");
        } else if (DashboardUtils.isEditTextEqual(setLogRowHolder.paceInput, "") || DashboardUtils.isEditTextEqual(setLogRowHolder.paceInput, "0")) {
            Context ctx17b = setLogAdapter.context;
            androidx.lifecycle.j0.r(ctx17b, R.color.closeColor, 0, ctx17b, "Enter valid pace");
        } else if (DashboardUtils.isEditTextEqual(setLogRowHolder.setInput, "") || DashboardUtils.isEditTextEqual(setLogRowHolder.setInput, "0")) {
            Context ctx17c = setLogAdapter.context;
            androidx.lifecycle.j0.r(ctx17c, R.color.closeColor, 0, ctx17c, "Enter valid set");
        } else {
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(), "",
                    setLogRowHolder.setInput.getText().toString(),
                    "",
                    setLogRowHolder.timeInput.getText().toString(),
                    setLogDO.getTimeUnit() != null ? setLogDO.getTimeUnit() : "mins",
                    "", "", "", "", "", "", "", "", "", "", "",
                    setLogRowHolder.paceInput.getText().toString());
        }
    }

    /**
     * Requires a real speed choice and a distance, reporting a missing speed first. The distance
     * and its stored unit or "km" fill slots nine and ten. The speed label is mapped by position
     * through speedNames into slot nineteen.
     */
    private void saveSpeedDistanceSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        SpeedRowHolder speedRowHolder = (SpeedRowHolder) extra;
        Context ctx14 = setLogAdapter.context;
        // The placeholder "Select Speed" is matched without regard to case, so any real choice
        // passes this test.
        if (speedRowHolder.speedSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Speed")) {
            androidx.lifecycle.j0.r(ctx14, R.color.closeColor, 0, ctx14, "Select a valid speed");
        } else if (DashboardUtils.isEditTextEqual(speedRowHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(speedRowHolder.distanceInput, "0")) {
            androidx.lifecycle.j0.r(ctx14, R.color.closeColor, 0, ctx14, "Enter valid distance");
        } else {
            // Spinner position and speedNames index must line up. For example, position 1 sends
            // speedNames.get(1).
            int speedUnitIndex = speedRowHolder.speedSpinner.getSelectedItemPosition();
            String speedUnitValue = (String) setLogAdapter.speedNames.get(speedUnitIndex);
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(), "", "", "", "", "",
                    speedRowHolder.distanceInput.getText().toString(),
                    setLogDO.getDistanceUnit() != null ? setLogDO.getDistanceUnit() : "km",
                    "", "", "", "", "", "", "", "",
                    speedUnitValue, "");
        }
    }

    /**
     * Checks distance before time, the reverse of saveDistanceTimeSet. Time with its stored unit
     * or "mins" goes in slots seven and eight, and distance with its stored unit or "km" in slots
     * nine and ten.
     */
    private void saveTimeDistanceSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        TimeDistanceRowHolder timeDistRowHolder = (TimeDistanceRowHolder) extra;
        Context ctx13 = setLogAdapter.context;
        if (DashboardUtils.isEditTextEqual(timeDistRowHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(timeDistRowHolder.distanceInput, "0")) {
            androidx.lifecycle.j0.r(ctx13, R.color.closeColor, 0, ctx13, "Enter valid distance");
        } else if (DashboardUtils.isEditTextEqual(timeDistRowHolder.timeInput, "") || DashboardUtils.isEditTextEqual(timeDistRowHolder.timeInput, "0")) {
            Context ctx13b = setLogAdapter.context;
            androidx.lifecycle.j0.r(ctx13b, R.color.closeColor, 0, ctx13b, "Enter valid time");
        } else {
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(), "", "", "",
                    timeDistRowHolder.timeInput.getText().toString(),
                    setLogDO.getTimeUnit() != null ? setLogDO.getTimeUnit() : "mins",
                    timeDistRowHolder.distanceInput.getText().toString(),
                    setLogDO.getDistanceUnit() != null ? setLogDO.getDistanceUnit() : "km",
                    "", "", "", "", "", "", "", "", "", "");
        }
    }

    /**
     * Checks distance and then pace. Distance with its stored unit or "km" fills slots nine and
     * ten, and pace fills slot twenty.
     */
    private void savePaceDistanceSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        DistanceRowHolder distanceRowHolder = (DistanceRowHolder) extra;
        Context ctx12 = setLogAdapter.context;
        if (DashboardUtils.isEditTextEqual(distanceRowHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(distanceRowHolder.distanceInput, "0")) {
            androidx.lifecycle.j0.r(ctx12, R.color.closeColor, 0, ctx12, "Enter valid distance");
        } else if (DashboardUtils.isEditTextEqual(distanceRowHolder.paceInput, "") || DashboardUtils.isEditTextEqual(distanceRowHolder.paceInput, "0")) {
            Context ctx12b = setLogAdapter.context;
            androidx.lifecycle.j0.r(ctx12b, R.color.closeColor, 0, ctx12b, "Enter valid pace");
        } else {
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(), "", "", "", "", "",
                    distanceRowHolder.distanceInput.getText().toString(),
                    setLogDO.getDistanceUnit() != null ? setLogDO.getDistanceUnit() : "km",
                    "", "", "", "", "", "", "", "", "",
                    distanceRowHolder.paceInput.getText().toString());
        }
    }

    /**
     * Checks distance and then pace. It then sends the distance input in slot seven with the
     * stored time unit or "mins" in slot eight, and pace in slot twenty.
     */
    private void savePaceTimeSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        PaceTimeRowHolder paceTimeRowHolder = (PaceTimeRowHolder) extra;
        Context ctx13 = setLogAdapter.context;
        if (DashboardUtils.isEditTextEqual(paceTimeRowHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(paceTimeRowHolder.distanceInput, "0")) {
            androidx.lifecycle.j0.r(ctx13, R.color.closeColor, 0, ctx13, "Enter valid distance");
        } else if (DashboardUtils.isEditTextEqual(paceTimeRowHolder.paceInput, "") || DashboardUtils.isEditTextEqual(paceTimeRowHolder.paceInput, "0")) {
            Context ctx13b = setLogAdapter.context;
            androidx.lifecycle.j0.r(ctx13b, R.color.closeColor, 0, ctx13b, "Enter valid pace");
        } else {
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(), "", "", "",
                    paceTimeRowHolder.distanceInput.getText().toString(),
                    setLogDO.getTimeUnit() != null ? setLogDO.getTimeUnit() : "mins",
                    "", "", "", "", "", "", "", "", "", "", "",
                    paceTimeRowHolder.paceInput.getText().toString());
        }
    }

    /**
     * Requires a real speed choice and a time, in that order. Time with its stored unit or "mins"
     * fills slots seven and eight, and the mapped speed name fills slot nineteen.
     */
    private void saveSpeedTimeSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        SpeedTimeRowHolder speedTimeRowHolder = (SpeedTimeRowHolder) extra;
        Context ctx14 = setLogAdapter.context;
        if (speedTimeRowHolder.speedSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Speed")) {
            androidx.lifecycle.j0.r(ctx14, R.color.closeColor, 0, ctx14, "Select a valid speed");
        } else if (DashboardUtils.isEditTextEqual(speedTimeRowHolder.timeInput, "") || DashboardUtils.isEditTextEqual(speedTimeRowHolder.timeInput, "0")) {
            androidx.lifecycle.j0.r(ctx14, R.color.closeColor, 0, ctx14, "Enter valid time");
        } else {
            int speedUnitIndex = speedTimeRowHolder.speedSpinner.getSelectedItemPosition();
            String speedUnitValue = (String) setLogAdapter.speedNames.get(speedUnitIndex);
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(), "", "", "",
                    speedTimeRowHolder.timeInput.getText().toString(),
                    setLogDO.getTimeUnit() != null ? setLogDO.getTimeUnit() : "mins",
                    "", "", "", "", "", "", "", "", "", "",
                    speedUnitValue, "");
        }
    }

    /**
     * Only distance is required. With its stored unit, or "km" when none is stored, it is the sole
     * measurement sent.
     */
    private void saveDistanceSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        DistanceOnlyRowHolder distanceOnlyRowHolder = (DistanceOnlyRowHolder) extra;
        Context ctx11 = setLogAdapter.context;
        if (DashboardUtils.isEditTextEqual(distanceOnlyRowHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(distanceOnlyRowHolder.distanceInput, "0")) {
            androidx.lifecycle.j0.r(ctx11, R.color.closeColor, 0, ctx11, "Enter valid distance");
        } else {
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(), "", "", "", "", "",
                    distanceOnlyRowHolder.distanceInput.getText().toString(),
                    setLogDO.getDistanceUnit() != null ? setLogDO.getDistanceUnit() : "km",
                    "", "", "", "", "", "", "", "", "", "");
        }
    }

    /**
     * Unlike kind 10, the name check here goes through isEditTextEqual. The weight text is sent
     * unchecked with the adapter's weightUnitValue in slots four and six, and time uses the
     * adapter's timeUnitValue.
     */
    private void saveExerciseSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        ExerciseRepsTimeRowHolder exerciseRowHolder = (ExerciseRepsTimeRowHolder) extra;
        Context ctx11 = setLogAdapter.context;
        if (DashboardUtils.isEditTextEqual(exerciseRowHolder.exerciseNameInput, "")) {
            androidx.lifecycle.j0.r(ctx11, R.color.closeColor, 0, ctx11, "Enter valid exercise name");
        } else if (DashboardUtils.isEditTextEqual(exerciseRowHolder.repsInput, "") || DashboardUtils.isEditTextEqual(exerciseRowHolder.repsInput, "0")) {
            Context ctx11b = setLogAdapter.context;
            androidx.lifecycle.j0.r(ctx11b, R.color.closeColor, 0, ctx11b, "Enter valid reps");
        } else if (DashboardUtils.isEditTextEqual(exerciseRowHolder.timeInput, "") || DashboardUtils.isEditTextEqual(exerciseRowHolder.timeInput, "0")) {
            Context ctx11c = setLogAdapter.context;
            androidx.lifecycle.j0.r(ctx11c, R.color.closeColor, 0, ctx11c, "Enter valid time");
        } else {
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(),
                    exerciseRowHolder.weightInput.getText().toString(),
                    exerciseRowHolder.repsInput.getText().toString(),
                    setLogAdapter.weightUnitValue,
                    exerciseRowHolder.timeInput.getText().toString(),
                    setLogAdapter.timeUnitValue,
                    "", "", "", "", "",
                    exerciseRowHolder.exerciseNameInput.getText().toString(),
                    "", "", "", "", "", "");
        }
    }

    /**
     * All units come from adapter fields rather than from the SetLogDO. The extra input, its unit
     * name and its unit value fill slots eleven to thirteen, the only branch in this listener that
     * uses those slots.
     */
    private void saveDistanceTimeSet(View view) {
        int i = (Integer) view.getTag();
        SetLogAdapter setLogAdapter = (SetLogAdapter) owner;
        SetLogDO setLogDO = (SetLogDO) setLogAdapter.setLogs.get(i);
        TimeDistanceExtraRowHolder timeDistRowHolder = (TimeDistanceExtraRowHolder) extra;
        Context ctx11 = setLogAdapter.context;
        if (DashboardUtils.isEditTextEqual(timeDistRowHolder.timeInput, "") || DashboardUtils.isEditTextEqual(timeDistRowHolder.timeInput, "0")) {
            androidx.lifecycle.j0.r(ctx11, R.color.closeColor, 0, ctx11, "Enter valid time");
        } else if (DashboardUtils.isEditTextEqual(timeDistRowHolder.distanceInput, "") || DashboardUtils.isEditTextEqual(timeDistRowHolder.distanceInput, "0")) {
            Context ctx11b = setLogAdapter.context;
            androidx.lifecycle.j0.r(ctx11b, R.color.closeColor, 0, ctx11b, "Enter valid distance");
        } else {
            setLogAdapter.callback.saveSetLog(setLogAdapter.context,
                    setLogDO.getRecordId() != null ? setLogDO.getRecordId() : "",
                    setLogDO.getSetId(),
                    "", "", "",
                    timeDistRowHolder.timeInput.getText().toString(),
                    setLogAdapter.timeUnitValue,
                    timeDistRowHolder.distanceInput.getText().toString(),
                    setLogAdapter.distanceUnitValue,
                    timeDistRowHolder.extraInput.getText().toString(),
                    setLogAdapter.extraUnitName,
                    setLogAdapter.extraUnitValue,
                    "", "", "", "", "", "", "");
        }
    }

    /**
     * Here owner is a WorkoutSetAdapter and extra a WeightLogAdapter whose inputs are read. The
     * result goes to submitForm instead of saveSetLog. The weight unit must not be the "Select"
     * placeholder when a weight is typed, and reps must not be "" or "0".
     */
    private void saveWeightSet(View view) {
        int i = (Integer) view.getTag();
        WeightLogAdapter weightLogAdapter = (WeightLogAdapter) extra;
        Context ctx16 = ((WorkoutSetAdapter) owner).context;
        if (!weightLogAdapter.weightInput.getText().toString().equals("")
                && weightLogAdapter.weightUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            androidx.lifecycle.j0.r(ctx16, R.color.closeColor, 0, ctx16, "Select a valid weight unit");
        } else if (DashboardUtils.isEditTextEqual(weightLogAdapter.repsInput, "") || DashboardUtils.isEditTextEqual(weightLogAdapter.repsInput, "0")) {
            androidx.lifecycle.j0.r(ctx16, R.color.closeColor, 0, ctx16, "Enter valid reps");
        } else {
            // First unit name matching the selected spinner entry decides the unit value
            String unitName = "";
            // The comparison trims the spinner label and ignores case. For example, a label " KG "
            // matches a name "kg" at index 1 and yields unitValues.get(1). With no match the unit
            // stays the empty string, so unitNames and unitValues must be parallel lists.
            for (int j = 0; j < ((WorkoutSetAdapter) owner).unitNames.size(); j++) {
                if (weightLogAdapter.weightUnitSpinner.getSelectedItem().toString().trim().equalsIgnoreCase((String) ((WorkoutSetAdapter) owner).unitNames.get(j))) {
                    unitName = (String) ((WorkoutSetAdapter) owner).unitValues.get(j);
                    break;
                }
            }
            WorkoutSetAdapter workoutSetAdapter = (WorkoutSetAdapter) owner;
            // The current record logs supply the id and date of the entry at the tapped position.
            List<SetLogDO> setLogs = workoutSetAdapter.workout.getCurrentRecordLogs();
            CustomFormLauncher customFormLauncher = workoutSetAdapter.callback;
            Context context = workoutSetAdapter.context;
            String weightValue = androidx.activity.b.i(weightLogAdapter.weightInput);
            String weightUnit = unitName;
            String reps = androidx.activity.b.i(weightLogAdapter.repsInput);
            // An empty log list sends an empty id and date. Otherwise the tag must be a valid
            // index into that list.
            String recordID = setLogs.size() > 0 ? setLogs.get(i).getRecordId() : "";
            String recordDate = setLogs.size() > 0 ? setLogs.get(i).getRecordDate() : "";
            String exerciseId = workoutSetAdapter.workout.getCustomerWorkoutExerciseId();
            // rowType is converted to its string form, and the row position itself becomes the log
            // number passed last.
            String rowType = String.valueOf(workoutSetAdapter.rowType);
            int logNumber = i;
            // The eight values are positional, in the order weight, unit, reps, record id, record
            // date, exercise id, row type and log number.
            customFormLauncher.submitForm(weightValue, weightUnit, reps, recordID, recordDate, exerciseId, rowType, logNumber);
        }
    }

    /**
     * Anchors a popup to the holder's menuAnchor. The workout's single-exercise flag picks which
     * menu is inflated.
     */
    private void showItemMenu(View view) {
        int position = (Integer) view.getTag();
        WorkoutListAdapter workoutListAdapter = (WorkoutListAdapter) owner;
        PopupMenu popup = new PopupMenu(workoutListAdapter.context, ((WorkoutListHolder) extra).menuAnchor);
        // A flag of exactly "0" gives delete_menu. A null flag, or any other value, gives
        // food_item_list_menu.
        if (((WorkoutDO) workoutListAdapter.workouts.get(position)).getIsSingleExercise() != null &&
            ((WorkoutDO) workoutListAdapter.workouts.get(position)).getIsSingleExercise().equals("0")) {
            popup.inflate(R.menu.delete_menu);
        } else {
            popup.inflate(R.menu.food_item_list_menu);
        }
        // ExerciseMenuListener receives this listener and the position, so the chosen menu item
        // acts on the same row.
        popup.setOnMenuItemClickListener(new ExerciseMenuListener(this, position));
        popup.show();
    }

    /**
     * Reads the link and routing ids from the adapter item at the tag position, but fills the WEB
     * blog fields from the PromotionalDO passed as extra.
     */
    private void openPromotion(View view) {
        int position = (Integer) view.getTag();
        DashboardMultiTypeAdapter adapter = (DashboardMultiTypeAdapter) owner;
        PromotionalDO promo = (PromotionalDO) adapter.items.get(position);
        String link = promo.getLink();
        // A null or empty link returns before any intent is built.
        if (link != null && !link.equalsIgnoreCase("")) {
            WebLinkDO webLink = new WebLinkDO();
            if (!link.equalsIgnoreCase("COMMUNITY_TAB")) {
                if (link.equalsIgnoreCase("WEB")) {
                    PromotionalDO promo2 = (PromotionalDO) extra;
                    webLink.setBlogId(promo2.getId());
                    webLink.setWebURL(promo2.getWebURL());
                    webLink.setBlogBody(promo2.getBlogBody());
                    webLink.setBlogTitle(promo2.getTitle());
                    webLink.setBlogSubTitle(promo2.getSubTitle());
                    webLink.setAppendData(promo2.getAppendData());
                    webLink.setIsExternalLink(promo2.getIsExternalLink());
                }
            }
            // The adapter's context both builds and starts the intent. A null intent leaves the
            // tap without effect.
            Intent intent = AppUtils.createNavigationIntent(adapter.context, link, promo.getTrainerId(), promo.getCategoryId(), promo.getCustomerUserType(), webLink, "");
            if (intent != null) {
                adapter.context.startActivity(intent);
            }
        }
    }

    /**
     * Stores the three values unchanged and runs no checks, so a wrong pairing of kind with owner
     * or extra surfaces only when the view is clicked.
     */
    public ActionClickListener2(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }
}
