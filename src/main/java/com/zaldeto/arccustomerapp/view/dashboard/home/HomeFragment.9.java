package com.zaldeto.arccustomerapp.view.dashboard.home;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.CoinBalanceActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.LeaderboardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.FriendListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.TrainerProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.ExercisesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.starter.FCListingActivity;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.ydl.gsfitness.R;
import java.util.ArrayList;
import java.util.Objects;

public class HomeFragment extends Fragment implements View.OnClickListener,
        androidx.swiperefreshlayout.widget.j,
        OnBatchSelectedListener,
        FitnessCenterListener,
        VideoCallSheetListener,
        ClassesBoListener,
        CourseBoListener {

    public HomeEventListener2 adapter;
    public FCTrafficDO trafficData;
    public Intent intent;
    public EditText etSearchField;
    public cc.cloudist.acplibrary.d progressDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public HomePageDO homePage;
    public ArrayList clientList2;
    public RelativeLayout headerContainer;
    public com.zaldeto.arccustomerapp.view.dashboard.community.adapter.ClientListAdapter communityAdapter;
    public TextView notificationCount;
    public boolean isRunning = false;
    public String categoryId;
    public int currentPage;
    public String searchQuery;
    public boolean fitPermissionPending;

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.startWorkoutBtn:
                if (AppApplication.isOnlineTrainingApp) {
                    intent = new Intent(getActivity(), WorkoutDaysActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), MyActivitiesActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.lastWODetailsCard:
            case R.id.lastWODetailsRL:
                intent = new Intent(getActivity(), TotalCheckInsActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("type", "RECORDED_WORKOUTS");
                intent.putExtra("displayName", "recorded workouts");
                startActivity(intent);
                break;
            case R.id.callFAB:
                if (AppApplication.fitnessCenterInfo != null)
                    showCallOptions();
                else {
                    AppUtils.showProgress(getActivity());
                    new FitnessCenterRepository(getActivity());
                    FitnessCenterRepository.fetchFitnessCenterInfo();
                    fitPermissionPending = true;
                }


                break;

            case R.id.lytTotalCheckIn:
            case R.id.lytTotalCheckInDetails:
            case R.id.totalTimeCV:
            case R.id.totalCheckInCV:
                intent = new Intent(getActivity(), TotalCheckInsActivity.class);
                intent.putExtra("type", "TOTAL_CHECKINS");
                intent.putExtra("goToLastRecordDate", true);
                startActivity(intent);
                break;
            case R.id.lblViewMore:
                clientList2.clear();
                communityAdapter.notifyDataSetChanged();
                searchQuery = "";
                currentPage = 1;
                loadGymClients(1, "");
                etSearchField.setText("");
                break;


            case R.id.chatFAB: {

                if (AppApplication.isChatEnabled) {
                    if (AppApplication.isFlutterChatFeature) {
                        progressDialog.show();
                        FirebaseAuth mAuth = FirebaseAuth.getInstance();
                        com.google.firebase.auth.p fcUser = mAuth.f;

                        // Reuse the existing session when it already belongs to this customer
                        if (fcUser != null) {
                            String currentEmail = ((com.google.firebase.auth.internal.c) fcUser).b.e;
                            Objects.requireNonNull(currentEmail);
                            if (currentEmail.equalsIgnoreCase("CUSTOMER"
                                    + PrefsManager.getInstance().getString("USER_ID", "") + ".USER@CHAT.EXAMPLE")) {
                                listenUserDoc();
                                break;
                            }
                        }
                        String email =
                                "CUSTOMER" + PrefsManager.getInstance().getString("USER_ID", "") + ".USER@CHAT.EXAMPLE";
                        String password = "CHAT_PASSWORD";

                        com.google.android.exoplayer2.source.rtsp.o.k(email);

                        com.google.android.exoplayer2.source.rtsp.o.k(password);


                        mAuth.f(email, password, mAuth.j, null, false)
                                .addOnCompleteListener(
                                        requireActivity(),
                                        new ChatSignInCompleteListener(this, mAuth, 0)
                                );
                    } else {


                        AppUtils.showErrorToast(requireActivity(), "CHAT FEATURE WILL BE AVAILABLE IN FUTURE UPDATE");
                    }
                } else {
                    String url = getActivity().getResources().getString(R.string.home_float_btn_whatsapp_no_intent_url);
                    startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));


                }
                break;
            }


            case R.id.btnTerms: {
                Intent intent = new Intent(getActivity(), ArcWebViewActivity.class);
                intent.putExtra("url", AppConstants.privacyPolicyUrl);
                intent.putExtra("title", "Terms and Privacy Policy");
                startActivity(intent);
                break;
            }
            case R.id.notificationCountTxt:
            case R.id.notificationImg:
            case R.id.notificationRelative:
                String name = getActivity().getApplicationContext().getPackageName();
                String name_Yoursite = AppApplication.packageName;
                if (name.equals("com.example.mainapp//TEMP")) {
                    AppUtils.showConfirmDialog(getActivity(),
                            "If you go to notifications listing screen, scrolling notifications on homescreen will get cleared. Are you sure?", "Alert!!!", "Ok", "Cancel",
                            new HomeDialogClickListener(this, 0));
                } else {
                    intent = new Intent(getActivity(), NotificationsActivity.class);

                    try {
                        if (notificationCount.getVisibility() == View.VISIBLE)
                            intent.putExtra("newCount", Integer.parseInt(notificationCount.getText().toString().trim()));
                    } catch (Exception e) {
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }

                    startActivity(intent);
                }
                break;

            case R.id.checkoutBtn:
                AppUtils.showConfirmDialogCancelable(getActivity(), "Are you sure want to check out?", "Checkout", "Yes", "No",
                        new HomeDialogClickListener(this, 1), true, false);
                break;

            case R.id.lytBookAppointment:
            case R.id.lytBookNow:
                intent = new Intent(getActivity(), AppointmentsActivity.class);
                startActivity(intent);
                break;

            case R.id.showAssessmentCV:
                intent = new Intent(getActivity(), ExercisesActivity.class);
                intent.putExtra("title", "assessment");
                intent.putExtra("screenType", "assessment");
                intent.putExtra("ids", homePage.getAssessmentBodyPartId());
                intent.putExtra("isPersonalized", false);
                intent.putExtra("makeSilentCall", true);
                getActivity().startActivity(intent);
                break;
            case R.id.coursesSMBtn:
            case R.id.pCoursesSMBtn:
                intent = new Intent(getActivity(), CourseListActivity.class);
                intent.putExtra("isWorkshop", "0");
                if (AppApplication.chatTitle != null && !AppApplication.chatTitle.equalsIgnoreCase("")) {
                    intent.putExtra("categoryId", AppApplication.chatTitle);
                } else {
                    intent.putExtra("categoryId", "");
                }
                getActivity().startActivity(intent);
                break;
            case R.id.workshopSMBtn:
                intent = new Intent(getActivity(), CourseListActivity.class);
                intent.putExtra("isWorkshop", "1");
                getActivity().startActivity(intent);
                break;
            case R.id.classesSMBtn:

                intent = new Intent(getActivity(), ClassesListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.recipesSMBtn:
                intent = new Intent(getActivity(), MyRecipesActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.logWeightBtn:
                intent = new Intent(getActivity(), WeightListsActivity.class);
                intent.putExtra("screenType", "weight");
                startActivity(intent);
                break;
            case R.id.imgArrowForward:
            case R.id.weightLossInfo:
                if (AppApplication.showTrainerNameInHomePage) {
                    intent = new Intent(getActivity(), TrainerProfileActivity.class);
                    intent.putExtra("TrainerId", homePage.getTrainerId());
                } else {
                    intent = new Intent(getActivity(), WeightListsActivity.class);
                    intent.putExtra("screenType", "weight");
                }
                startActivity(intent);

                break;
            case R.id.transformationSMBtn:
            case R.id.transformationImg:
                if ((AppApplication.packageName.equalsIgnoreCase("com.example.appfour"))) {
                    intent = new Intent(getActivity(), DietPlanActivity.class);
                    intent.putExtra("screen", "home");
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), ClientTestimonials.class);
                    startActivity(intent);
                }

                break;
            case R.id.campaignPointsLayout:
                intent = new Intent(getContext(), CoinBalanceActivity.class);
                intent.putExtra("campaignId", homePage.getCampaign().getCampaignId() == null ? "" : homePage.getCampaign().getCampaignId());
                intent.putExtra("campaignName", homePage.getCampaign().getCampaignName() != null ? homePage.getCampaign().getCampaignName() : "");
                startActivity(intent);
                break;
            case R.id.campaignRankLayout:
                intent = new Intent(getContext(), LeaderboardActivity.class);
                intent.putExtra("campaignId", homePage.getCampaign().getCampaignId() == null ? "" : homePage.getCampaign().getCampaignId());
                intent.putExtra("campaignName", homePage.getCampaign().getCampaignName() != null ? homePage.getCampaign().getCampaignName() : "");
                intent.putExtra("screenType", "leaderboard");
                startActivity(intent);
                break;
            case R.id.challengesSMBtn:
                startActivity(new Intent(getActivity(), ChallengeListActivity.class));
                break;
            case R.id.customScreenCV:
                startActivity(new Intent(getActivity(), CustomScreenActivity.class));
                break;
            case R.id.programCV:
                startActivity(new Intent(getActivity(), VfnProgramActivity.class));
                break;
            case R.id.stepCV:
            case R.id.newStepCountView:
                startActivity(new Intent(getActivity(), StepCountActivity.class));
                break;
            case R.id.ecommerceCV:
                startActivity(new Intent(getActivity(), CommerceProductListActivity.class));
                break;

            case R.id.hydrationCV:
                startActivity(new Intent(getActivity(), WaterIntakeActivity.class));
                break;
            case R.id.bottomSheetCancelImg:
                bottomSheetBehavior.K(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.changeCategoryLayout:
            case R.id.txtCategoryChange:
                try {
                    Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setContentView(R.layout.select_service_dialog);
                    ImageView imgContractIn = dialog.findViewById(R.id.firstImg);
                    ImageView imgHotSeatCamp = dialog.findViewById(R.id.secondImg);
                    imgContractIn.setOnClickListener(new NavigationClickListener(this, 1));
                    imgHotSeatCamp.setOnClickListener(new NavigationClickListener(this, 2));
                    dialog.show();
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }

                break;
            case R.id.statsDaysRV:
            case R.id.thisWeekCV:
                intent = new Intent(getActivity(), ProfileStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.danceImg:
            case R.id.danceCV:
                intent = new Intent(getActivity(), ExercisesActivity.class);
                intent.putExtra("ids", "259");
                intent.putExtra("title", "dance");
                intent.putExtra("categoryId", "");
                intent.putExtra("bodyPartWiseFlow", true);
                startActivity(intent);
                break;

            case R.id.myActivityImg:
            case R.id.myActivityLflImg:
                if (getContext().getPackageName().equalsIgnoreCase("com.example.appone")
                        && AppApplication.packageName.equalsIgnoreCase("com.example.apptwo")
                        && AppApplication.packageName.equalsIgnoreCase("com.example.apptwo")
                        && AppApplication.packageName.equalsIgnoreCase("com.example.apptwo")
                        && AppApplication.packageName.equalsIgnoreCase("com.example.appthree")) {
                    break;
                }
                intent = new Intent(getActivity(), MyActivitiesActivity.class);
                startActivity(intent);
                break;
            case R.id.txtFreeTrialNotification:
                FitnessCenterRepository repo = new FitnessCenterRepository(getActivity());

                AppUtils.showProgress(getActivity());
                repo.claimTrainerOffer("", "");
                break;
            case R.id.linearTrainerChange:
            case R.id.txtTrainerChange:
                intent = new Intent(getActivity(), FCListingActivity.class);
                intent.putExtra("goToHome", true);
                startActivity(intent);
                break;


            case R.id.serviceCV:
            case R.id.serviceImg:
                intent = new Intent(getActivity(), CourseListActivity.class);
                if (AppApplication.chatTitle != null && !AppApplication.chatTitle.equalsIgnoreCase("")) {
                    intent.putExtra("categoryId", AppApplication.chatTitle);
                } else {
                    intent.putExtra("categoryId", "");
                }
                startActivity(intent);
                break;
            case R.id.singleNotifLayout:
                openNotification(0);
                break;
            case R.id.refrenceCV:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, homePage.getReferMsg());
                startActivity(Intent.createChooser(intent, "Select App"));
                break;
            case R.id.communityCard:
                if (homePage.getCommunity().getLink().toUpperCase().equals("FIND_FRIENDS")) {
                    startActivity(new Intent(getActivity(), FriendListActivity.class));
                } else {
                    ((AppHomePageActitvity) adapter).selectCommunityTab();
                }
                break;
            case R.id.userImg: {
                Intent intent = this.intent = new Intent(getContext(), CommunityProfileActivity.class);
                intent.putExtra("profileUserId", PrefsManager.getInstance().getString("USER_ID", ""));
                this.intent.putExtra("profileUserType", "Customer");
                startActivity(this.intent);
                break;
            }
            case R.id.joinBatchesLbl:
                try {
                    AppUtils.showProgress(getContext());
                    FitnessCenterRepository repository = new FitnessCenterRepository(getContext());
                    repository.selectionListener = this;
                    repository.getBatchList("");
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                break;

            case R.id.upgradeMembrshipLay:
                if (AppApplication.isBleedFitApp) {
                    intent = new Intent(getActivity(), FCMembershipsActivity.class);
                    intent.putExtra("trainerId", AppApplication.otTrainerId);
                    intent.putExtra("categoryId", "");
                    intent.putExtra("isFromSignUp", true);
                    startActivity(intent);
                }
                break;
            case R.id.fcTrafficCard:
                if (trafficData != null) {
                    Gson gson = new Gson();
                    Intent intent = new Intent(getActivity(), FCTrafficActivity.class);
                    intent.putExtra("data", gson.toJson(trafficData));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }
}
