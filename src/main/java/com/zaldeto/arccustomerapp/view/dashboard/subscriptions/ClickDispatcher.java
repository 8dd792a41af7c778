/*
 * Routes a View click to the handler picked by the integer tag, and each handler casts the stored
 * target to the type it expects before acting on it. Most handlers read the clicked row's position
 * from the view's Integer tag and use it to index a list on the target, then start an Activity,
 * show a dialog or update fields on the target. Several read or write static fields on
 * AppApplication and AppConstants, such as childFormFilled, checkInId, apiKey and fcBranch, so
 * their results depend on state that other screens set. Some pass this dispatcher, with a new tag
 * number, into dialog callbacks. The tag and the target's runtime type must agree, because a
 * mismatch fails with ClassCastException at the handler's cast.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionInstallmentDO;
import com.zaldeto.arccustomerapp.model.home.VideoQualityDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.newMember.ActionsDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutExerciseDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.model.ydlforms.ClientCustomFormHistory;
import com.zaldeto.arccustomerapp.model.ydlforms.GiveReferralNeedList;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.payment.YDLPaymentActivity;
import com.zaldeto.arccustomerapp.payment.cyber.CyberPaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.community.TimelinePostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ConfirmActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.PersonalRecordsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.AutoPlayExerciseScreenActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.OtherFitnessDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutSetAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.create.WorkoutSetForm;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.TrackWOActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.ViewClientCustomFormHistory;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralNeedsBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralNeedsHost;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.zaldeto.arccustomerapp.view.newMember.GoalLevelPickerDialog;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.view.signin.SignInActivity;
import com.zaldeto.arccustomerapp.view.signin.SignUpActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.goodiebag.pinview.Pinview;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hbb20.CountryCodePicker;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener shared by several screens; {@code tag} selects which action runs on
 * {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

  /**
   * Selects the handler in onClick. Values 0 to 28 each have a case, and any other value, negative
   * ones included, falls to the calendar-arrow handler. The field is public and not final, so it
   * can be changed after construction, but the new value must still match the type of target.
   */
  public int tag;
  /**
   * The object each handler casts and works on. It is final, so a dispatcher instance stays bound
   * to one target for its whole life.
   */
  public final Object target;

  /**
   * Stores both values without checking them. A wrong pairing of target and tag only shows up as a
   * ClassCastException on the first click.
   */
  public ClickDispatcher(Object target, int tag) {
    this.tag = tag;
    this.target = target;
  }

  /**
   * Pairs a TrackSelectionView with tag 23, which is the case that routes to
   * onTrackSelectionClick.
   */
  public ClickDispatcher(TrackSelectionView view) {
    this(view, 23);
  }

  /**
   * If the adapter's enabled flag is off, shows an alert and does nothing else. Otherwise it reads
   * the row's installment. An empty subscription id sends control to the activity's
   * submitSubscription. Any other id opens a payment screen chosen by gateway name and waits for
   * its result.
   */
  private void onInstallmentClick(View link) {
    InstallmentsAdapter m = (InstallmentsAdapter) this.target;

    if (!m.enabled) {
      AppUtils.showAlert(
          m.context,
          "Payment has been disabled from the app. Contact your fitness center for more information",
          "Alert");
    } else {
      // The cast unboxes the view's tag, so the tag must be an Integer. A null tag throws
      // NullPointerException, and any other type throws ClassCastException.
      int pos = (int) link.getTag();
      SubscriptionInstallmentDO installment = (SubscriptionInstallmentDO) m.installments.get(pos);
      // getSubscriptionId must not return null, because equals is called on it. Only the exact
      // empty string counts as not yet subscribed.
      if (installment.getSubscriptionId().equals("")) {
        m.activity.submitSubscription();
      } else {
        Intent i = null;
        // && binds tighter than ||, so Forte is picked when pgName is FORTE in any case, or when
        // the package name matches either of the two listed packages, whatever pgName holds.
        // Example: pgName STRIPE in the first listed package still gets FortePaymentActivity.
        if (installment.getPgName() != null
                && !installment.getPgName().equalsIgnoreCase("")
                && installment.getPgName().equalsIgnoreCase("FORTE")
            || AppApplication.packageName.equalsIgnoreCase("com.ydl.deltabjj")
            || (AppApplication.packageName.equalsIgnoreCase("com.ydl.uprisemma"))) {
          i = new Intent(m.activity, FortePaymentActivity.class);
        } else if (installment.getPgName() != null
            && !installment.getPgName().equalsIgnoreCase("")
            && installment.getPgName().equalsIgnoreCase("CYBER")) {
          i = new Intent(m.activity, CyberPaymentActivity.class);
        } else if (installment.getPgName() != null
            && !installment.getPgName().equalsIgnoreCase("")
            && installment.getPgName().equalsIgnoreCase("STRIPE")) {
          i = new Intent(m.activity, YdlStripeMembershipPaymentActivity.class);
        } else {
          // A null or empty pgName, or any name other than FORTE, CYBER and STRIPE, falls through
          // to YDLPaymentActivity.
          i = new Intent(m.activity, YDLPaymentActivity.class);
        }

        // Gateway key, plan name and currency come from m.activity.subscriptionSummaryDO, so that
        // summary must be loaded before an installment can be tapped. The price and the
        // transaction fields come from the tapped row.
        i.putExtra("gatewayKey", m.activity.subscriptionSummaryDO.getGatewayKey());
        i.putExtra("price", installment.getInstallmentPrice());
        i.putExtra("transactionId", installment.getTransactionId());
        i.putExtra("transactionNo", installment.getTransactionNo());
        i.putExtra("subscriptionId", installment.getSubscriptionId());
        i.putExtra("description", m.activity.subscriptionSummaryDO.getPlanName());
        i.putExtra("currencyName", m.activity.subscriptionSummaryDO.getCurrencyStd());
        i.putExtra("currencyUnicode", m.activity.subscriptionSummaryDO.getCurrencyUnicode());
        // The payment result comes back to m.activity's onActivityResult under request code 7777.
        m.activity.startActivityForResult(i, 7777);
      }
    }
  }

  /**
   * Only works once AppApplication.childFormFilled is true. Rows are read from m.source, cast to a
   * List, at the position in the view's tag. Otherwise a reminder dialog is shown, and its
   * DialogActionListener gets this dispatcher and tag 25.
   */
  private void onSubscriptionCategoryClick(View link) {
    if (AppApplication.childFormFilled) {
      int pos = (int) link.getTag();
      BatchSlotAdapter m = (BatchSlotAdapter) this.target;
      SubscriptionCategoryDO mem = (SubscriptionCategoryDO) ((List) m.source).get(pos);
      // A null link, or the link SUBSCRIPTIONS in any case, opens the membership list for this
      // category. Any other link goes through AppUtils.createNavigationIntent, and nothing starts
      // when that returns null.
      if (mem.getLink() != null && !mem.getLink().equalsIgnoreCase("SUBSCRIPTIONS")) {
        Intent intent =
            AppUtils.createNavigationIntent(
                m.context,
                mem.getLink(),
                mem.getLinkId(),
                mem.getLinkSubId(),
                "",
                new WebLinkDO(),
                "");
        if (intent != null) {
          m.context.startActivity(intent);
        }
      } else {
        // Sends the category id, the static AppApplication.otTrainerId and isFromSignUp true to
        // FCMembershipsActivity.
        Intent intent = new Intent(m.context, FCMembershipsActivity.class);
        intent.putExtra("categoryId", mem.getId());
        intent.putExtra("trainerId", AppApplication.otTrainerId);
        intent.putExtra("isFromSignUp", true);
        m.context.startActivity(intent);
      }
    } else {
      AppUtils.showConfirmDialog(
          ((BatchSlotAdapter) this.target).context,
          "Please submit the form",
          "Alert",
          "Ok",
          "",
          new DialogActionListener(this, 25));
    }
  }

  /**
   * Same flow as onSubscriptionCategoryClick, but rows come from m.items and the reminder dialog's
   * listener uses tag 26.
   */
  private void onCampaignCategoryClick(View link) {
    if (AppApplication.childFormFilled) {
      int pos = (int) link.getTag();
      DashboardMultiTypeAdapter m = (DashboardMultiTypeAdapter) this.target;
      SubscriptionCategoryDO mem = (SubscriptionCategoryDO) m.items.get(pos);
      if (mem.getLink() != null && !mem.getLink().equalsIgnoreCase("SUBSCRIPTIONS")) {
        Intent intent =
            AppUtils.createNavigationIntent(
                m.context,
                mem.getLink(),
                mem.getLinkId(),
                mem.getLinkSubId(),
                "",
                new WebLinkDO(),
                "");
        if (intent != null) {
          m.context.startActivity(intent);
        }
      } else {
        Intent intent = new Intent(m.context, FCMembershipsActivity.class);
        intent.putExtra("categoryId", mem.getId());
        intent.putExtra("trainerId", AppApplication.otTrainerId);
        intent.putExtra("isFromSignUp", true);
        m.context.startActivity(intent);
      }
    } else {
      AppUtils.showConfirmDialog(
          ((DashboardMultiTypeAdapter) this.target).context,
          "Please submit the form",
          "Alert",
          "Ok",
          "",
          new DialogActionListener(this, 26));
    }
  }

  /**
   * m.owner must be a VideoCallBottomSheet. The chosen quality value goes to its qualityListener
   * first, and only then is the sheet dismissed.
   */
  private void onVideoQualityClick(View link) {
    int pos = (int) link.getTag();
    CourseAdapter m = (CourseAdapter) this.target;
    VideoQualityDO quality = (VideoQualityDO) ((List) m.data).get(pos);
    ((VideoCallBottomSheet) m.owner).qualityListener.onQualitySelected(quality.getQualityValue());
    ((VideoCallBottomSheet) m.owner).dismiss();
  }

  /**
   * adapter.screenWidth holds the position of the selected row here. The tapped row is animated in
   * every case. Example: with row 2 selected, tapping row 5 calls notifyItemChanged(2) and stores
   * 5. Tapping row 2 again changes nothing beyond the animation.
   */
  private void onWaterIntakeClick(View view) {
    WaterIntakeViewHolder m = (WaterIntakeViewHolder) this.target;
    AppUtils.animateViews(new View[] {m.itemLayout});
    // Refresh the previously selected row before moving the selection here.
    if (m.adapter.screenWidth != m.getAdapterPosition()) {
      MixedListAdapter adapter = m.adapter;
      adapter.notifyItemChanged(adapter.screenWidth);
      m.adapter.screenWidth = m.getAdapterPosition();
    }
  }

  /**
   * Toggles on activity.isFullScreen. When it is set, the activity's exitFullScreen is called.
   * Otherwise this method enters full screen itself and sets the flag last, so the next click
   * takes the exit branch.
   */
  private void onFullScreenToggleClick(View view) {
    AutoPlayExerciseScreenActivity activity = (AutoPlayExerciseScreenActivity) this.target;
    if (activity.isFullScreen) {
      activity.exitFullScreen();
    } else {
      // The icon may be null, so the drawable is swapped only when it exists.
      ImageView fullScreenIcon = activity.fullScreenIcon;
      if (fullScreenIcon != null) {
        fullScreenIcon.setImageDrawable(
            ContextCompat.getDrawable(activity, R.drawable.ic_fullscreen_close));
      }
      // Immersive sticky together with the fullscreen and hide-navigation flags hides the status
      // and navigation bars and lets them return only briefly after a swipe.
      activity
          .getWindow()
          .getDecorView()
          .setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                  | View.SYSTEM_UI_FLAG_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      if (activity.getSupportActionBar() != null) {
        activity.getSupportActionBar().hide();
      }
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      // The cast requires playerLayout's parent to be a RelativeLayout, or ClassCastException is
      // thrown. Both dimensions are set to MATCH_PARENT, and the params are set again so the
      // change takes effect.
      RelativeLayout.LayoutParams layoutParams =
          (RelativeLayout.LayoutParams) activity.playerLayout.getLayoutParams();
      layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
      layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
      activity.playerLayout.setLayoutParams(layoutParams);
      activity.isFullScreen = true;
    }
  }

  /**
   * The intent is kept in the adapter's shared intent field, which replaces any earlier one. The
   * checked-in exercise's check-in id, category type and body part ids go to ExercisesActivity,
   * with performanceFlow set to true.
   */
  private void onCheckoutExerciseClick(View link) {
    int pos = (int) link.getTag();
    WorkoutAdapter m = (WorkoutAdapter) this.target;
    CheckoutExerciseDO exrcise = (CheckoutExerciseDO) m.items.get(pos);
    m.intent = new Intent(m.context, ExercisesActivity.class);
    m.intent.putExtra("checkInID", exrcise.getCheckInId());
    m.intent.putExtra("categoryType", exrcise.getCategoryType());
    m.intent.putExtra("ids", exrcise.getBodyPartId());
    m.intent.putExtra("performanceFlow", true);
    m.context.startActivity(m.intent);
  }

  /**
   * m.source is cast to ActionDispatcher. When it is null, the category row is opened as a screen.
   * When it is set, the exercises are loaded for the TrackWOActivity held in its target.
   */
  private void onWorkoutCategoryClick(View link) {
    int pos = (int) link.getTag();
    BatchSlotAdapter m = (BatchSlotAdapter) this.target;
    ActionDispatcher activity = (ActionDispatcher) m.source;
    if (activity == null) {
      Intent intent;
      // getIsWorkout must not be null. The value 0 opens an exercise or activity detail screen,
      // and any other value, for example 1, opens WorkoutActivity.
      if (((SubscriptionCategoryDO) m.items.get(pos)).getIsWorkout().equals("0")) {
        // A non-null, non-empty body part id opens ExercisesActivity with those ids. Otherwise
        // OtherFitnessDetailsActivity gets the name and image. In both cases m.action is cast to
        // String and passed as the check-in id.
        if (((SubscriptionCategoryDO) m.items.get(pos)).getBodyPartId() != null
            && !((SubscriptionCategoryDO) m.items.get(pos)).getBodyPartId().equals("")) {
          intent = new Intent(m.context, ExercisesActivity.class);
          intent.putExtra("categoryId", ((SubscriptionCategoryDO) m.items.get(pos)).getId());
          intent.putExtra("title", ((SubscriptionCategoryDO) m.items.get(pos)).getTitle());
          intent.putExtra("checkInID", (String) m.action);
          intent.putExtra("ids", ((SubscriptionCategoryDO) m.items.get(pos)).getBodyPartId());
        } else {
          intent = new Intent(m.context, OtherFitnessDetailsActivity.class);
          intent.putExtra("categoryId", ((SubscriptionCategoryDO) m.items.get(pos)).getId());
          intent.putExtra("name", ((SubscriptionCategoryDO) m.items.get(pos)).getTitle());
          intent.putExtra("image", ((SubscriptionCategoryDO) m.items.get(pos)).getImage());
          intent.putExtra("checkInID", (String) m.action);
        }
      } else {
        intent = new Intent(m.context, WorkoutActivity.class);
        intent.putExtra("categoryId", ((SubscriptionCategoryDO) m.items.get(pos)).getId());
      }

      m.context.startActivity(intent);
    } else {
      ((SubscriptionCategoryDO) m.items.get(pos)).getTitle();
      String id = ((SubscriptionCategoryDO) m.items.get(pos)).getId();
      // ActionDispatcher's target must be a TrackWOActivity, or ClassCastException is thrown.
      Activity a = (TrackWOActivity) activity.target;

      // The progress indicator is shown before the request starts. WorkoutBo is given
      // ActionDispatcher's class name, and the check-in id comes from the activity's own launching
      // intent, not from the row.
      AppUtils.showProgress(a);
      new WorkoutBo(a, ActionDispatcher.class.getName())
          .loadExercise(id, a.getIntent().getStringExtra("checkInID"));
    }
  }

  /**
   * Deletes nothing itself. It looks up the set log at the tapped position in the workout's
   * current record logs and passes this dispatcher, the log, the position and 22 to the confirm
   * dialog's ConfirmActionCallback.
   */
  private void onDeleteSetClick(View minus) {
    int pos = (int) minus.getTag();
    WorkoutSetAdapter m = (WorkoutSetAdapter) this.target;
    SetLogDO log = (SetLogDO) m.workout.getCurrentRecordLogs().get(pos);

    AppUtils.showConfirmDialog(
        m.context,
        "Are you sure?",
        "Delete Set",
        "Yes",
        "No",
        new ConfirmActionCallback(this, log, pos, 22));
  }

  /**
   * Checks each input in turn and keeps going after a failure, so every bad field is marked at
   * once. Sets is required, while reps and weights are optional. Each valid field is written into
   * setData as it is checked, but submit runs only when isValid is still true.
   */
  private void onSaveSetClick(View button) {
    WorkoutSetForm m = (WorkoutSetForm) this.target;

    boolean isValid = true;

    if (DashboardUtils.getTrimmedLength(m.setsInput) > 0) {
      // isDigitsOnly accepts only digit characters, so 12 passes while 1.5, -3 and 10 kg are
      // marked invalid.
      if (!TextUtils.isDigitsOnly(m.setsInput.getText().toString().trim())) {
        m.setsInput.setError("Invalid value");
        isValid = false;
      } else {
        m.setData.setSets(m.setsInput.getText().toString().trim());
        m.setsInput.setError(null);
      }
    } else {
      // An empty sets field is the only case where a missing value is an error.
      m.setsInput.setError("Invalid value");
      isValid = false;
    }

    // An empty optional field leaves its setData value and any earlier error message as they were.
    if (DashboardUtils.getTrimmedLength(m.minRepsInput) > 0) {
      if (!TextUtils.isDigitsOnly(m.minRepsInput.getText().toString().trim())) {
        m.minRepsInput.setError("Invalid value");
        isValid = false;
      } else {
        m.setData.setMinReps(m.minRepsInput.getText().toString().trim());
        m.minRepsInput.setError(null);
      }
    }

    if (DashboardUtils.getTrimmedLength(m.maxRepsInput) > 0) {
      if (!TextUtils.isDigitsOnly(m.maxRepsInput.getText().toString().trim())) {
        m.maxRepsInput.setError("Invalid value");
        isValid = false;
      } else {
        m.setData.setMaxReps(m.maxRepsInput.getText().toString().trim());
        m.maxRepsInput.setError(null);
      }
    }

    if (DashboardUtils.getTrimmedLength(m.minWeightInput) > 0) {
      if (!TextUtils.isDigitsOnly(m.minWeightInput.getText().toString().trim())) {
        m.minWeightInput.setError("Invalid value");
        isValid = false;
      } else {
        m.setData.setMinWeight(m.minWeightInput.getText().toString().trim());
        m.minWeightInput.setError(null);

        // Max weight and unit are only taken when a valid min weight was entered.
        if (DashboardUtils.getTrimmedLength(m.maxWeightInput) > 0) {
          if (!TextUtils.isDigitsOnly(m.maxWeightInput.getText().toString().trim())) {
            m.maxWeightInput.setError("Invalid value");
            isValid = false;
          } else {
            m.setData.setMaxWeight(m.maxWeightInput.getText().toString().trim());
            m.maxWeightInput.setError(null);
          }
        }

        // unitNames and unitValues are parallel lists. The spinner's selected text is matched
        // against the names in any case, and the value at the same index is stored. The loop does
        // not stop at a match, so the last matching name wins, and with no match the unit is left
        // unchanged.
        for (int i = 0; i < m.unitNames.size(); i++) {
          if (m.unitSpinner
              .getSelectedItem()
              .toString()
              .equalsIgnoreCase((String) m.unitNames.get(i))) {
            m.setData.setWeightUnit((String) m.unitValues.get(i));
          }
        }
      }
    }

    // The data is submitted to the presenter before the form is dismissed. On any invalid field
    // the form stays open with its errors showing.
    if (isValid) {
      m.presenter.submit(m.setData, m.workoutId);

      m.dismiss();
    }
  }

  /**
   * m.items holds the history rows and m.data must be a CustomFormLauncher. The row's form id,
   * record date and timestamp are passed with the mode showForm, two empty strings and two zeros.
   */
  private void onFormHistoryClick(View link) {
    int pos = (int) link.getTag();
    DiaryMultiAdapter m = (DiaryMultiAdapter) this.target;
    ClientCustomFormHistory history = (ClientCustomFormHistory) ((List) m.items).get(pos);
    ((CustomFormLauncher) m.data)
        .launch(
            history.getFormId(),
            history.getRecordDate(),
            history.getTimeStamp(),
            "showForm",
            "",
            "",
            0,
            0);
  }

  /**
   * The selection comes from ReferralNeedsBottomSheet's static selected id and name. Any exception
   * while updating the activity is caught, so the call on the sheet after it still runs.
   */
  private void onDefaultReferralNeedClick(View input) {
    ReferralNeedsBottomSheet m = (ReferralNeedsBottomSheet) this.target;
    ReferralNeedsHost host = m.host;
    String needId = ReferralNeedsBottomSheet.selectedNeedId;
    String needTitle = ReferralNeedsBottomSheet.selectedNeedName;
    // The cast to GiveReferralActivity sits outside the try, so a host of another type throws, and
    // that exception is not caught below.
    GiveReferralActivity activity = (GiveReferralActivity) host;
    try {
      activity.selectedNeedId = needId;
      activity.selectedNeedName = needTitle;
      // A null or empty name shows the placeholder label from R.string.lbl_referral_select_needs
      // in place of a need's title.
      if (needTitle != null && !needTitle.equalsIgnoreCase("")) {
        activity.needsSpinner.setText(activity.selectedNeedName);
      } else {
        activity.needsSpinner.setText(
            activity.getResources().getString(R.string.lbl_referral_select_needs));
      }
    } catch (Exception e) {
      com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
    }
    m.r(false, false);
  }

  /**
   * The row comes from the ReferralNeedsDO in m.data. A row acts only when both its need id and
   * its title are non-null and non-empty, and any other row is ignored without feedback. The
   * bottom sheet is m.host, and its own host must be a GiveReferralActivity.
   */
  private void onReferralNeedClick(View layout) {
    int pos = (int) layout.getTag();
    CourseAdapter m = (CourseAdapter) this.target;

    GiveReferralNeedList item =
        (GiveReferralNeedList) ((ReferralNeedsDO) m.data).getGiveReferralNeedList().get(pos);
    if (item.getReferralNeedId() != null
        && !item.getReferralNeedId().equalsIgnoreCase("")
        && item.getReferralNeedTitle() != null
        && !item.getReferralNeedTitle().equalsIgnoreCase("")) {
      ReferralNeedsHost host = ((ReferralNeedsBottomSheet) m.host).host;
      String needId = item.getReferralNeedId();
      String needTitle = item.getReferralNeedTitle();
      GiveReferralActivity activity = (GiveReferralActivity) host;
      try {
        activity.selectedNeedId = needId;
        activity.selectedNeedName = needTitle;
        if (needTitle != null && !needTitle.equalsIgnoreCase("")) {
          activity.needsSpinner.setText(activity.selectedNeedName);
        } else {
          activity.needsSpinner.setText(
              activity.getResources().getString(R.string.lbl_referral_select_needs));
        }
      } catch (Exception e) {
        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
      }
      ((ReferralNeedsBottomSheet) m.host).r(false, false);
    }
  }

  /**
   * Opens the screen named by the row's link. getLink must not be null. An unmatched link does
   * nothing, and each match keeps its intent in the adapter's intent field.
   */
  private void onHomeFeatureClick(View link) {
    int pos = (int) link.getTag();
    WorkoutAdapter m = (WorkoutAdapter) this.target;
    ActionsDO data = (ActionsDO) m.items.get(pos);
    // Upper-casing makes the match ignore case. Example: Log Weight becomes LOG WEIGHT and opens
    // WeightListsActivity with screenType weight.
    switch (data.getLink().toUpperCase()) {
      case "OFFERS":
        m.intent = new Intent(m.context, OffersActivity.class);
        m.context.startActivity(m.intent);
        break;

      case "PERSONAL REPORT":
        m.intent = new Intent(m.context, PersonalRecordsActivity.class);
        m.context.startActivity(m.intent);
        break;

      case "CARDIO ANALYSIS":
        m.intent = new Intent(m.context, BodyPartAnalysisActivity.class);
        // The user id is read from PrefsManager under USER_ID and is empty when nothing is stored.
        m.intent.putExtra(
            "customerUserId", PrefsManager.getInstance().getString("USER_ID", ""));
        m.intent.putExtra("BodyPartsOnly", true);
        m.intent.putExtra("screen", "cardioAnalysis");
        m.context.startActivity(m.intent);
        break;

      case "DIET PLAN":
        // The static AppApplication.showDietPlanPdfScreen picks the PDF screen or the plan screen.
        // Both are told the call comes from home.
        if (AppApplication.showDietPlanPdfScreen) {
          m.intent = new Intent(m.context, DietPdfActivity.class);
        } else {
          m.intent = new Intent(m.context, DietPlanActivity.class);
        }
        m.intent.putExtra("screen", "home");
        m.context.startActivity(m.intent);
        break;

      // Both spellings lead to the same screen, and the same is done for the other paired labels
      // below.
      case "SUBSCRIPTIONS":
      case "SUBSCRIPTION":
        m.intent = new Intent(m.context, UserSubscriptionsActivity.class);
        m.context.startActivity(m.intent);
        break;

      case "MEMBERSHIP":
        m.intent = new Intent(m.context, SubscriptionCategoryActivity.class);
        m.intent.putExtra("from", "signup");
        m.intent.putExtra("isFromSignUp", true);
        m.context.startActivity(m.intent);
        break;

      case "LOG WEIGHT":
        m.intent = new Intent(m.context, WeightListsActivity.class);
        m.intent.putExtra("screenType", "weight");
        m.context.startActivity(m.intent);
        break;

      case "WEIGHT TRAINING ANALYSIS":
      case "WORKOUT ANALYSIS":
        m.intent = new Intent(m.context, BodyPartAnalysisActivity.class);
        m.intent.putExtra(
            "customerUserId", PrefsManager.getInstance().getString("USER_ID", ""));
        m.intent.putExtra("BodyPartsOnly", true);
        // The IS_RUNNING string resource is fixed when the app is built. A value of 1 in any case
        // opens running analysis, and anything else opens weight training analysis.
        if (m.context.getResources().getString(R.string.IS_RUNNING).equalsIgnoreCase("1")) {
          m.intent.putExtra("screen", "runningAnalysis");
        } else {
          m.intent.putExtra("screen", "wtAnalysis");
        }
        m.context.startActivity(m.intent);
        break;

      case "WORKOUT PLAN":
        m.intent = new Intent(m.context, WorkoutDaysActivity.class);
        // Passes the static AppApplication.checkInId, so it shows whatever check-in was last
        // stored there.
        m.intent.putExtra("checkInID", AppApplication.checkInId);
        m.intent.putExtra("makeSilentCall", true);
        m.intent.putExtra("screenType", "homeFeatureAdapter");
        m.context.startActivity(m.intent);
        break;

      case "MEASUREMENTS":
      case "BODY MEASUREMENT":
        m.intent = new Intent(m.context, MeasurementsListActivity.class);
        m.intent.putExtra("screen", "homeFeatureAdapter");
        m.context.startActivity(m.intent);
        break;

      case "FITNESS GOALS":
        m.intent = new Intent(m.context, GoalListsActivity.class);
        m.context.startActivity(m.intent);
        break;

      case "FITNESS TOOLS":
        m.intent = new Intent(m.context, FitnessToolsListActivity.class);
        m.context.startActivity(m.intent);
        break;

      case "OTHER_APPS":
        // linkId is parsed as a URI and opened with ACTION_VIEW. If no installed app can handle
        // it, startActivity throws ActivityNotFoundException.
        m.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getLinkId()));
        m.context.startActivity(m.intent);
        break;

      case "CHECK-IN REPORTS":
        m.intent = new Intent(m.context, ProfileStatisticsActivity.class);
        m.intent.putExtra("BodyPartsOnly", false);
        m.context.startActivity(m.intent);
        break;

      case "MY TIMELINE":
        m.intent = new Intent(m.context, TimelinePostActivity.class);
        m.context.startActivity(m.intent);
        break;

      case "FITNESS_CENTER":
        m.intent = new Intent(m.context, FCInfoActivity.class);
        m.intent.putExtra("showMembershipBtn", true);
        m.context.startActivity(m.intent);
        break;

      case "CONTACT":
        m.intent = new Intent(m.context, ContactActivity.class);
        m.context.startActivity(m.intent);
        break;

      case "COMPLETE_PROFILE":
        m.intent = new Intent(m.context, CompleteProfileActivity.class);
        m.context.startActivity(m.intent);
        break;

      default:
        break;
    }
  }

  /**
   * m.items and m.context (the values) are parallel lists indexed by the same position; m.dateText
   * is the dialog. The dialog is dismissed only after the goal is passed to its presenter.
   */
  private void onGoalLevelClick(View link) {
    // pos indexes both parallel lists. m.data is passed as the third argument and must be a
    // String.
    int pos = (int) link.getTag();
    DiaryMultiAdapter m = (DiaryMultiAdapter) this.target;
    ((GoalLevelPickerDialog) m.dateText)
        .presenter.setGoal(
            (String) ((ArrayList) m.items).get(pos),
            (String) ((ArrayList) m.context).get(pos),
            (String) m.data);
    ((GoalLevelPickerDialog) m.dateText).dismiss();
  }

  /**
   * Restarts ArcSignIn with its own launching intent plus sign-up extras, so the new instance sees
   * isSignIn false and applyOffer true. m itself is not finished here.
   */
  private void onArcSignUpClick(View textView) {
    ArcSignIn m = (ArcSignIn) this.target;
    Intent intent = m.getIntent();
    intent.putExtra("isSignIn", false);
    intent.putExtra("makeOfferCall", false);
    intent.putExtra("applyOffer", true);
    m.startActivity(intent);
  }

  /**
   * Opens SignUpActivity with the same three extras the ArcSignIn path uses.
   */
  private void onSignUpClick(View input) {
    SignInActivity m = (SignInActivity) this.target;
    Intent intent = new Intent(m, SignUpActivity.class);
    intent.putExtra("isSignIn", false);
    intent.putExtra("makeOfferCall", false);
    intent.putExtra("applyOffer", true);
    m.startActivity(intent);
  }

  /**
   * Clears the cached fitness center info and data first. Then, for each of the branch auth key,
   * branch name, center name and logo link, it reads the string resource, passes it to j0.v under
   * a fixed key and copies it into the matching AppConstants field. The view's tag is still
   * unboxed here, so it must be an Integer, but its value is not used.
   */
  private void onDefaultFitnessCenterClick(View link) {
    AppApplication.fitnessCenterInfo = null;
    AppConstants.cachedFcData = "";
    ((Integer) link.getTag()).intValue();
    synchronized (SettingsManager.class) {
    }
    FitnessCenterAdapter m = (FitnessCenterAdapter) this.target;
    String apiKey = m.context.getString(R.string.constant_branch_auth_key);
    j0.v("APP_API_KEY", apiKey);
    AppConstants.apiKey = apiKey;
    synchronized (SettingsManager.class) {
    }
    String branch = m.context.getString(R.string.constant_branch_name);
    j0.v("FC_BRANCH", branch);
    AppConstants.fcBranch = branch;
    synchronized (SettingsManager.class) {
    }
    String name = m.context.getString(R.string.constant_fc_name);
    j0.v("FC_NAME", name);
    AppConstants.fcName = name;
    synchronized (SettingsManager.class) {
    }
    String logo = m.context.getString(R.string.constant_fc_logo_link);
    j0.v("FC_IMAGE", logo);
    AppConstants.fcImage = logo;
    // m.general picks the home page or the splash screen with isSignIn true. NEW_TASK together
    // with CLEAR_TASK clears the current task, and m.context must be an Activity for the finish
    // call.
    if (m.general) {
      Intent intent = new Intent(m.context, AppHomePageActitvity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      m.context.startActivity(intent);
      ((Activity) m.context).finish();
    } else {
      Intent intent = new Intent(m.context, SplashScreen.class);
      intent.putExtra("isSignIn", true);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      m.context.startActivity(intent);
      ((Activity) m.context).finish();
    }
  }

  /**
   * Same flow as the default-center handler, but the values come from the tapped FCListDO: payload
   * as the API key, fitness locality as the branch and title as the name. No logo is written, so
   * AppConstants.fcImage keeps its previous value.
   */
  private void onFitnessCenterClick(View link) {
    AppApplication.fitnessCenterInfo = null;
    AppConstants.cachedFcData = "";
    int pos = (int) link.getTag();
    synchronized (SettingsManager.class) {
    }
    FitnessCenterAdapter m = (FitnessCenterAdapter) this.target;
    String payload = ((FCListDO) m.items.get(pos)).getPayload();
    j0.v("APP_API_KEY", payload);
    AppConstants.apiKey = payload;
    synchronized (SettingsManager.class) {
    }
    String fitnessLocality = ((FCListDO) m.items.get(pos)).getFitnessLocality();
    j0.v("FC_BRANCH", fitnessLocality);
    AppConstants.fcBranch = fitnessLocality;
    synchronized (SettingsManager.class) {
    }
    String title = ((FCListDO) m.items.get(pos)).getTitle();
    j0.v("FC_NAME", title);
    AppConstants.fcName = title;
    if (m.general) {
      Intent intent = new Intent(m.context, AppHomePageActitvity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      m.context.startActivity(intent);
      ((Activity) m.context).finish();
    } else {
      Intent intent = new Intent(m.context, SplashScreen.class);
      intent.putExtra("isSignIn", true);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      m.context.startActivity(intent);
      ((Activity) m.context).finish();
    }
  }

  /**
   * m.b_2 holds the pin's EditText boxes in order. Focus goes to the first empty box, and
   * Pinview.a(m) is then called. When every box is filled, focus goes to the last box. Example:
   * with four boxes and two digits typed, the third box gets focus. The click is then passed on to
   * the Pinview's own listener, if it has one.
   */
  private void onPinviewClick() {
    Pinview m = (Pinview) this.target;
    boolean hasEmptyField = false;
    EditText garbageEditText = null;

    for (Object field : m.b_2) {
      EditText current = (EditText) field;
      if (current.length() == 0) {
        hasEmptyField = true;
        garbageEditText = current;
        break;
      }
    }

    // garbageEditText is set whenever hasEmptyField is true. An empty list skips both branches and
    // only forwards the click.
    if (hasEmptyField && garbageEditText != null) {
      garbageEditText.requestFocus();
      Pinview.a(m);
    } else if (!hasEmptyField && m.b_2.size() > 0) {
      ((EditText) m.b_2.get(m.b_2.size() - 1)).requestFocus();
    }

    if (m.getMClickListener() != null) {
      m.getMClickListener().onClick(m);
    }
  }

  private void onTrackSelectionClick(View view) {
    TrackSelectionView m = (TrackSelectionView) this.target;
    // The disable row and the default row are the view's first and third children; its state
    // (disabled, overrides) is private, so the rows show what the click makes of it.
    CheckedTextView disableView = (CheckedTextView) m.getChildAt(0);
    CheckedTextView defaultView = (CheckedTextView) m.getChildAt(2);
    boolean isDisabled;
    if (view == disableView) {
      isDisabled = true;
    } else if (view == defaultView) {
      isDisabled = false;
    } else {
      Object viewTag = view.getTag();
      j0.u(viewTag);
      throw null;
    }
    // Update the views with the new state (the overrides cleared).
    disableView.setChecked(isDisabled);
    defaultView.setChecked(!isDisabled);
    throw null;
  }

  /**
   * Only a showing, cancelable dialog is cancelled (a BottomSheetDialog's behavior is hideable
   * exactly when it is cancelable). windowCloseOnTouchOutside is read from the theme, defaults to
   * true when the theme does not set it, and the TypedArray is recycled right away.
   */
  private void onOutsideTouchClick() {
    BottomSheetDialog m = (BottomSheetDialog) this.target;
    if (m.getBehavior().isHideable() && m.isShowing()) {
      // Decide whether to cancel on touch outside.
      TypedArray a =
          m.getContext()
              .obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
      boolean closeOnTouchOutside = a.getBoolean(0, true);
      a.recycle();
      if (closeOnTouchOutside) {
        m.cancel();
      }
    }
  }

  /**
   * Reads m.e and switches it between the two values: 2 leads to s(1) and 1 leads to s(2). Any
   * other value leaves the picker untouched.
   */
  private void onInputModeToggleClick() {
    com.google.android.material.datepicker.k m =
        (com.google.android.material.datepicker.k) this.target;
    int mode = m.e;
    if (mode == 2) {
      m.s(1);
    } else if (mode == 1) {
      m.s(2);
    }
  }

  private void onNavigationItemClick(View view) {
    // The clicked view must be a com.google.android.material.navigation.c, whose item data is what
    // gets checked.
    androidx.appcompat.view.menu.r item =
        ((com.google.android.material.navigation.c) view).getItemData();
    com.google.android.material.navigation.e m =
        (com.google.android.material.navigation.e) this.target;

    if (!m.q2.q(item, m.p2, 0)) {
      // Highlight the menu item only if menu action was not cancelled.
      item.setChecked(true);
    }
  }

  /**
   * Empties the text of the target's f field. Nothing else on the target changes.
   */
  private void onClearTextClick() {
    ((com.hbb20.f) this.target).f.setText("");
  }

  /**
   * When initial scroll to the selection is enabled, the selected country's name code is passed so
   * the dialog opens at that country. Otherwise null is passed.
   */
  private void onCountryCodeClick() {
    CountryCodePicker m = (CountryCodePicker) this.target;
    // A picker that is not clickable takes no clicks, so only the dialog's scroll is checked.
    if (m.isDialogInitialScrollToSelectionEnabled()) {
      m.launchCountrySelectionDialog(m.getSelectedCountryNameCode());
    } else {
      m.launchCountrySelectionDialog(null);
    }
  }

  /**
   * m.d_2 moves m.e forward one item and m.c_2 moves it back one, both with smooth scrolling. Any
   * other view is ignored, and no bounds are checked here.
   */
  private void onCalendarArrowClick(View view) {
    MaterialCalendarView m = (MaterialCalendarView) this.target;
    if (view == m.d_2) {
      m.e.setCurrentItem(m.e.getCurrentItem() + 1, true);
    } else if (view == m.c_2) {
      m.e.setCurrentItem(m.e.getCurrentItem() - 1, true);
    }
  }

  /**
   * Runs the handler matching tag. Cases 6 and 19 just finish their activity, and case 11 calls
   * loadHistory on the target.
   */
  @Override
  public final void onClick(View v) {
    switch (tag) {
      case 0:
        onInstallmentClick(v);
        break;
      case 1:
        onSubscriptionCategoryClick(v);
        break;
      case 2:
        onCampaignCategoryClick(v);
        break;
      case 3:
        onVideoQualityClick(v);
        break;
      case 4:
        onWaterIntakeClick(v);
        break;
      case 5:
        onFullScreenToggleClick(v);
        break;
      case 6:
        ((WorkoutActivity) this.target).finish();
        break;
      case 7:
        onCheckoutExerciseClick(v);
        break;
      case 8:
        onWorkoutCategoryClick(v);
        break;
      case 9:
        onDeleteSetClick(v);
        break;
      case 10:
        onSaveSetClick(v);
        break;
      case 11:
        ((ViewClientCustomFormHistory) this.target).loadHistory();
        break;
      case 12:
        onFormHistoryClick(v);
        break;
      case 13:
        onDefaultReferralNeedClick(v);
        break;
      case 14:
        onReferralNeedClick(v);
        break;
      case 15:
        onHomeFeatureClick(v);
        break;
      case 16:
        onGoalLevelClick(v);
        break;
      case 17:
        onArcSignUpClick(v);
        break;
      case 18:
        onSignUpClick(v);
        break;
      case 19:
        ((FCListingActivity) this.target).finish();
        break;
      case 20:
        onDefaultFitnessCenterClick(v);
        break;
      case 21:
        onFitnessCenterClick(v);
        break;
      case 22:
        onPinviewClick();
        break;
      case 23:
        onTrackSelectionClick(v);
        throw null;
      case 24:
        onOutsideTouchClick();
        break;
      case 25:
        onInputModeToggleClick();
        break;
      case 26:
        onNavigationItemClick(v);
        break;
      case 27:
        onClearTextClick();
        break;
      case 28:
        onCountryCodeClick();
        break;
      // Catches every tag without its own case. Example: tag 29 or -1 reaches
      // onCalendarArrowClick, so the target must then be a MaterialCalendarView.
      default:
        onCalendarArrowClick(v);
        break;
    }
  }
}
