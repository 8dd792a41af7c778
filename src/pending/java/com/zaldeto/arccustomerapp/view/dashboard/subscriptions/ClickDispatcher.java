// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in. Case 4 (a water reminder interval row) is
// copied from that file.
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeViewHolder;

import java.util.List;

import androidx.lifecycle.j0;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionInstallmentDO;
import com.zaldeto.arccustomerapp.payment.YDLPaymentActivity;
import com.zaldeto.arccustomerapp.payment.cyber.CyberPaymentActivity;
import com.zaldeto.arccustomerapp.payment.forte.FortePaymentActivity;
import com.zaldeto.arccustomerapp.payment.stripe.YdlStripeMembershipPaymentActivity;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutExerciseDO;
import com.zaldeto.arccustomerapp.model.ydlforms.GiveReferralNeedList;
import com.zaldeto.arccustomerapp.model.ydlforms.ReferralNeedsDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.WorkoutAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralNeedsBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.bottomsheet.ReferralNeedsHost;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.zaldeto.arccustomerapp.view.signin.SignInActivity;
import com.zaldeto.arccustomerapp.view.signin.SignUpActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.ydl.gsfitness.R;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int tag;

    public ClickDispatcher(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

  private void onInstallmentClick(View link) {
    InstallmentsAdapter m = (InstallmentsAdapter) this.target;

    if (!m.enabled) {
      AppUtils.showAlert(
          m.context,
          "Payment has been disabled from the app. Contact your fitness center for more information",
          "Alert");
    } else {
      // Row views carry their adapter position as an Integer tag. Unboxing it throws if a row was
      // bound without one. The same holds for every handler below that reads link.getTag().
      int pos = (int) link.getTag();
      SubscriptionInstallmentDO installment = (SubscriptionInstallmentDO) m.installments.get(pos);
      // An installment with an empty subscription id is not paid here; the activity's
      // submitSubscription() runs instead. getSubscriptionId() must not be null at this point.
      if (installment.getSubscriptionId().equals("")) {
        m.activity.submitSubscription();
      } else {
        Intent i = null;
        // Because && binds tighter than ||, this reads as "gateway name is FORTE" or either of the
        // two package names. Builds with those package names therefore always pay through Forte,
        // whatever gateway the installment names.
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
          i = new Intent(m.activity, YDLPaymentActivity.class);
        }

        // Plan-wide values (gateway key, plan name, currency) come from the activity's
        // subscription summary. Amount and transaction ids come from the tapped installment.
        i.putExtra("gatewayKey", m.activity.subscriptionSummaryDO.getGatewayKey());
        i.putExtra("price", installment.getInstallmentPrice());
        i.putExtra("transactionId", installment.getTransactionId());
        i.putExtra("transactionNo", installment.getTransactionNo());
        i.putExtra("subscriptionId", installment.getSubscriptionId());
        i.putExtra("description", m.activity.subscriptionSummaryDO.getPlanName());
        i.putExtra("currencyName", m.activity.subscriptionSummaryDO.getCurrencyStd());
        i.putExtra("currencyUnicode", m.activity.subscriptionSummaryDO.getCurrencyUnicode());
        // The payment screen reports back through the activity's onActivityResult with request
        // code 7777, so whatever handles the result has to test for that same code.
        m.activity.startActivityForResult(i, 7777);
      }
    }
  }

  private void onSubscriptionCategoryClick(View link) {
    // Until the form is submitted, no navigation happens. A dialog asks for the form, and its
    // listener gets this dispatcher with tag 25.
    if (AppApplication.childFormFilled) {
      int pos = (int) link.getTag();
      BatchSlotAdapter m = (BatchSlotAdapter) this.target;
      SubscriptionCategoryDO mem = (SubscriptionCategoryDO) ((List) m.source).get(pos);
      // A null link or "SUBSCRIPTIONS" (any case) opens the membership list for this category. Any
      // other link goes through createNavigationIntent.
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
        // createNavigationIntent can return null for a link it does not map, and then the tap does
        // nothing.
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
          ((BatchSlotAdapter) this.target).context,
          "Please submit the form",
          "Alert",
          "Ok",
          "",
          new DialogActionListener(this, 25));
    }
  }

  /**
   * This relaunches the activity's own intent, so extras it was started with are kept and only
   * these three are overwritten.
   */
  /**
   * The intent is stored in the adapter's intent field before it is started. performanceFlow marks
   * this launch as coming from a check-out entry.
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

  private void onArcSignUpClick(View textView) {
    ArcSignIn m = (ArcSignIn) this.target;
    Intent intent = m.getIntent();
    intent.putExtra("isSignIn", false);
    intent.putExtra("makeOfferCall", false);
    intent.putExtra("applyOffer", true);
    m.startActivity(intent);
  }

  private void onSignUpClick(View input) {
    SignInActivity m = (SignInActivity) this.target;
    Intent intent = new Intent(m, SignUpActivity.class);
    intent.putExtra("isSignIn", false);
    intent.putExtra("makeOfferCall", false);
    intent.putExtra("applyOffer", true);
    m.startActivity(intent);
  }

  /**
   * The cached center data is cleared first. Then the key, branch, name and logo from string
   * resources are each passed to j0.v and mirrored into AppConstants, so both hold the same values
   * before the app restarts.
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
    if (m.general) {
      Intent intent = new Intent(m.context, AppHomePageActitvity.class);
      // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. Together
      // they drop the whole back stack, so no earlier screen stays alive with the previous
      // center's data.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      m.context.startActivity(intent);
      ((Activity) m.context).finish();
    } else {
      // Outside the general listing, the app restarts through the splash screen, with isSignIn
      // set.
      Intent intent = new Intent(m.context, SplashScreen.class);
      intent.putExtra("isSignIn", true);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      m.context.startActivity(intent);
      ((Activity) m.context).finish();
    }
  }

  /**
   * Same as onDefaultFitnessCenterClick, but the values come from the tapped FCListDO, and its
   * payload becomes the API key. No logo is set here, so AppConstants.fcImage keeps whatever value
   * it had.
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

  private void onReferralNeedClick(View layout) {
    int pos = (int) layout.getTag();
    CourseAdapter m = (CourseAdapter) this.target;

    GiveReferralNeedList item =
        (GiveReferralNeedList) ((ReferralNeedsDO) m.data).getGiveReferralNeedList().get(pos);
    // A need with a missing or empty id or title is ignored, and the tap then has no effect at
    // all.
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
   * Tapping the already selected row only animates it. Tapping another row refreshes the old row
   * before the selected position moves.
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
    // Case 0: an instalment's pay button in an order summary; case 1: a membership category card of
    // the home tab; case 4: a water reminder interval row; case 7: an exercise of the check-out
    // summary; case 14: a need row of the referral screen's needs sheet; cases 17 and 18: the sign-up
    // links of the sign-in screens; 19 to 21: the club listing's back button, its fixed-branch rows
    // and its club rows
    @Override
  public void onClick(View v) {
        switch (tag) {
      case 0:
        onInstallmentClick(v);
        break;
      case 1:
        onSubscriptionCategoryClick(v);
        break;
      case 4:
        onWaterIntakeClick(v);
        break;
      case 7:
        onCheckoutExerciseClick(v);
        break;
      case 14:
        onReferralNeedClick(v);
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
        }
    }
}
