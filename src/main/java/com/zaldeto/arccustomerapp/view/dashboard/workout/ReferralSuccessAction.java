/*
 * Dialog button handler shared by many screens. The action code chosen at construction picks a
 * branch, and payload is cast to the activity or holder that branch expects, so a mismatched pair
 * throws ClassCastException at click time. Branches compare the button argument with
 * DialogInterface.BUTTON_POSITIVE (-1) and BUTTON_NEGATIVE (-2), and several ignore it and act on
 * any button. Branches finish a screen, start another activity, or start a network request through
 * a repository or WorkoutBo while a progress indicator is shown.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.BitmapTarget;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.general.AlertDialogFragment;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.ExerciseMenuListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity;
import com.zaldeto.arccustomerapp.view.newMember.NewMemberHolder;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.view.signin.MemberIdSignInActivity;
import com.zaldeto.arccustomerapp.view.signin.SignInActivity;
import com.zaldeto.arccustomerapp.view.signin.SignInHolder;
import com.zaldeto.arccustomerapp.view.signin.SlidersSignInActivity;
import com.zaldeto.arccustomerapp.view.signin.VerifyCodeActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.responses.BodyStatsRepository;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.RemoveExerciseCallback;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;

import java.util.List;

import retrofit2.Call;

/**
 * Dialog button handler shared by several screens; {@code action} selects the behaviour
 * and {@code payload} holds the screen or holder it acts on.
 */
public final class ReferralSuccessAction implements DialogInterface.OnClickListener {
    /**
     * Codes 0 to 18 have their own branches; any other value treats payload as a SplashScreen and
     * finishes it.
     */
    public final int action;
    public final Object payload;

    public ReferralSuccessAction(Object obj, int i2) {
        this.action = i2;
        this.payload = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i10 = this.action;
        Object obj = this.payload;
        switch (i10) {
            case 0:
                // The positive button shows an alert sheet built from the activity's alertConfig,
                // which must be non-null. Any other button finishes the exercises screen.
                if (i2 == -1) {
                    ExercisesActivity exercisesActivity = (ExercisesActivity) obj;
                    AlertDialogFragment.newInstance(exercisesActivity.alertConfig.getAlertTitle(), exercisesActivity.alertConfig.getAlertDescription(), exercisesActivity.alertConfig.getAlertButtonText()).y(exercisesActivity.getSupportFragmentManager(), "ALERT_SHEET");
                    return;
                }
                ((ExercisesActivity) obj).finish();
                return;
            case 1: {
                // Ignores which button was pressed. Any click sends the checkout request with the
                // current time and the activity's checkoutId and checkoutToken, then shows
                // progress.
                ExercisesActivity exercisesActivity = ((ExerciseDialogHolder) obj).activity;
                String name = ReferralSuccessAction.class.getName();
                new FitnessCenterRepository(exercisesActivity, name).checkout(AppUtils.getCurrentTimeMillisString(), exercisesActivity.checkoutId, exercisesActivity.checkoutToken);
                AppUtils.showProgress(exercisesActivity);
                return;
            }
            case 2:
                if (i2 == -1) {
                    // Only the positive button finishes the exercises; other buttons do nothing
                    // here.
                    ExercisesActivity.finishExercises(((ExerciseDialogHolder) obj).activity);
                    return;
                }
                return;
            case 3: {
                String name = ReferralSuccessAction.class.getName();
                OtherFitnessDetailsActivity otherFitnessDetailsActivity = ((OtherFitnessHolder) obj).activity;
                // Same checkout request as action 1, but with empty id and token strings, again
                // sent for any button.
                new FitnessCenterRepository(otherFitnessDetailsActivity, name).checkout(AppUtils.getCurrentTimeMillisString(), "", "");
                AppUtils.showProgress(otherFitnessDetailsActivity);
                return;
            }
            case 4:
                if (i2 == -1) {
                    // Both branches dismiss the dialog. On confirm, the loading view is shown and
                    // six content views of WorkoutDaysActivity are hidden. They are reached
                    // through the holder's listener, which must be a WorkoutDaysCallback.
                    dialogInterface.dismiss();
                    DiaryHolder diaryHolder = (DiaryHolder) obj;
                    View[] shownViews = new View[1];
                    shownViews[0] = ((WorkoutDaysCallback) diaryHolder.listener).activity.loadingView;
                    AppUtils.showViews(shownViews);
                    View[] hiddenViews = new View[6];
                    WorkoutDaysActivity workoutDaysActivity = ((WorkoutDaysCallback) diaryHolder.listener).activity;
                    hiddenViews[0] = workoutDaysActivity.contentView;
                    hiddenViews[1] = workoutDaysActivity.daysList;
                    hiddenViews[2] = workoutDaysActivity.actionButton;
                    hiddenViews[3] = workoutDaysActivity.headerView;
                    hiddenViews[4] = workoutDaysActivity.footerView;
                    hiddenViews[5] = workoutDaysActivity.emptyView;
                    AppUtils.hideViews(hiddenViews);
                    return;
                } else {
                    dialogInterface.dismiss();
                    return;
                }
            case 5:
                if (i2 == -1) {
                    ExerciseMenuListener exerciseMenuListener = (ExerciseMenuListener) obj;
                    ExercisesActivity exercisesActivity = (ExercisesActivity) ((WorkoutListAdapter) exerciseMenuListener.menuOwner.owner).activity;
                    // Progress is shown, and the activity is set as the WorkoutBo callback, before
                    // the removal request is queued.
                    AppUtils.showProgress(exercisesActivity);
                    WorkoutBo workoutBo = new WorkoutBo(exercisesActivity);
                    workoutBo.callback = exercisesActivity;
                    List<WorkoutDO> workouts = exercisesActivity.workoutResponse.getWorkouts();
                    int position = exerciseMenuListener.position;
                    // The menu's position indexes the activity's current workout list, so it must
                    // still be within that list or get() throws IndexOutOfBoundsException.
                    String customerWorkoutId = workouts.get(position).getCustomerWorkoutId();
                    String authToken = AppConstants.apiKey;
                    String userId = androidx.activity.b.n("USER_ID", "0");
                    // enqueue sends the request asynchronously; RemoveExerciseCallback receives
                    // the WorkoutBo and the position for when it completes.
                    WorkoutBo.api.removeExercise(authToken, "application/x-www-form-urlencoded", userId, customerWorkoutId).enqueue(new RemoveExerciseCallback(workoutBo, position, 1));
                    return;
                }
                dialogInterface.dismiss();
                return;
            case 6:
                if (i2 == -1) {
                    // Positive saves the reps and any other button cancels them. Here the activity
                    // is reached through an ActionDispatcher's target, while action 7 receives it
                    // directly.
                    ExerciseLogActivity.saveReps((ExerciseLogActivity) ((ActionDispatcher) obj).target);
                    return;
                } else {
                    ExerciseLogActivity.cancelReps((ExerciseLogActivity) ((ActionDispatcher) obj).target);
                    return;
                }
            case 7:
                if (i2 == -1) {
                    ExerciseLogActivity.saveReps((ExerciseLogActivity) obj);
                    return;
                } else {
                    ExerciseLogActivity.cancelReps((ExerciseLogActivity) obj);
                    return;
                }
            case 8:
                if (i2 == -1) {
                    TrackWOActivity trackWOActivity = (TrackWOActivity) obj;
                    Intent intent;
                    // flowType chooses the next screen. "EXERCISES" or empty reopens
                    // ExercisesActivity with the exercise ids. Any other value opens
                    // OtherFitnessDetailsActivity with the exercise name, image and category id.
                    // Both intents carry the check-in id, the category type and performanceFlow
                    // true.
                    if (!trackWOActivity.flowType.equals("EXERCISES") && !trackWOActivity.flowType.equals("")) {
                        intent = new Intent(trackWOActivity, OtherFitnessDetailsActivity.class);
                        intent.putExtra("checkInID", trackWOActivity.checkInId);
                        intent.putExtra("name", trackWOActivity.exerciseName);
                        intent.putExtra("image", trackWOActivity.exerciseImage);
                        intent.putExtra("categoryType", trackWOActivity.categoryType);
                        intent.putExtra("categoryId", trackWOActivity.categoryId);
                        intent.putExtra("performanceFlow", true);
                    } else {
                        intent = new Intent(trackWOActivity, ExercisesActivity.class);
                        intent.putExtra("checkInID", trackWOActivity.checkInId);
                        intent.putExtra("categoryType", trackWOActivity.categoryType);
                        intent.putExtra("ids", trackWOActivity.exerciseIds);
                        intent.putExtra("performanceFlow", true);
                    }
                    // finish() before startActivity still lets the new screen start, and removes
                    // this one from the back stack.
                    trackWOActivity.finish();
                    trackWOActivity.startActivity(intent);
                }
                // Negative only closes the screen; any other button, such as neutral (-3), leaves
                // it open.
                if (i2 == -2) {
                    ((TrackWOActivity) obj).finish();
                    return;
                }
                return;
            // Actions 9, 10 and 12, and the default branch, finish their screen on any button.
            case 9:
                ((GiveReferralActivity) obj).finish();
                return;
            case 10:
                ((YDLFormActivity) obj).finish();
                return;
            case 11:
                if (i2 == -1) {
                    ((CompleteProfileActivity) obj).resultStatus = 1;
                    Intent intent2 = new Intent();
                    intent2.putExtra("status", ((CompleteProfileActivity) obj).resultStatus);
                    ((CompleteProfileActivity) obj).setResult(124, intent2);
                    ((CompleteProfileActivity) obj).finish();
                    return;
                }
                CompleteProfileActivity completeProfileActivity = (CompleteProfileActivity) obj;
                completeProfileActivity.startActivityForResult(new Intent(completeProfileActivity, ProfileEditActivity.class), completeProfileActivity.editRequestCode);
                return;
            case 12:
                ((CompleteProfileActivity) ((BitmapTarget) obj).target).finish();
                return;
            case 13:
                // Only the positive button sends the delete-data request, using the OG_USER_ID
                // stored in preferences, or "0" when it is absent.
                if (i2 == -1) {
                    NewMemberHolder newMemberHolder = (NewMemberHolder) obj;
                    NewMemberActivity newMemberActivity = newMemberHolder.activity;
                    new BodyStatsRepository((Context) newMemberActivity);
                    PrefsManager.getInstance();
                    String string = PrefsManager.getString("OG_USER_ID", "0");
                    com.facebook.imagepipeline.nativecode.b.r("Sending token");
                    Call call = BodyStatsRepository.api.deleteUserData(AppConstants.apiKey, "application/x-www-form-urlencoded", string);
                    NewMemberActivity memberActivity = newMemberHolder.activity;
                    call.enqueue(new androidx.emoji2.text.p(memberActivity));
                    // tokenSent is set and progress is shown right after the request is queued,
                    // without waiting for the response.
                    memberActivity.tokenSent = true;
                    AppUtils.showProgress(memberActivity);
                    return;
                }
                return;
            case 14: {
                // Actions 14, 16 and 17 open ContactActivity on any button, reaching the activity
                // directly or through a SignInHolder.
                Context context = (MemberIdSignInActivity) obj;
                context.startActivity(new Intent(context, ContactActivity.class));
                return;
            }
            case 15:
                ((SlidersSignInActivity) obj).finish();
                Intent intent3 = new Intent((SlidersSignInActivity) obj, ArcSignIn.class);
                intent3.putExtra("isSignIn", true);
                // NEW_TASK with CLEAR_TASK clears every activity in the task, so ArcSignIn starts
                // as the only screen, with isSignIn true.
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((SlidersSignInActivity) obj).startActivity(intent3);
                return;
            case 16:
                SignInHolder signInHolder = (SignInHolder) obj;
                signInHolder.activity.startActivity(new Intent(signInHolder.activity, ContactActivity.class));
                return;
            case 17:
                SignInHolder signInHolder2 = (SignInHolder) obj;
                signInHolder2.activity.startActivity(new Intent(signInHolder2.activity, ContactActivity.class));
                return;
            case 18:
                ((VerifyCodeActivity) obj).finish();
                // Same reset as action 15, but it opens SignInActivity.
                Intent intent4 = new Intent((VerifyCodeActivity) obj, SignInActivity.class);
                intent4.putExtra("isSignIn", true);
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ((VerifyCodeActivity) obj).startActivity(intent4);
                return;
            default:
                ((SplashScreen) obj).finish();
                return;
        }
    }
}
