package com.zaldeto.arccustomerapp.view.dashboard.home;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessPromoAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.BatchSlotAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ConfirmActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.CheckoutActivity;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ApiCallback;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.ydl.gsfitness.R;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * The host activity must implement HomeEventListener2, which onAttach enforces; the other
 * interfaces let repositories and sheets call back into this fragment.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, androidx.swiperefreshlayout.widget.j,
        OnBatchSelectedListener,
        FitnessCenterListener, VideoCallSheetListener,
        ClassesBoListener, CourseBoListener {

    public ImageView reportIcon;
    public ImageView myActivityImage;
    public RecyclerView workshopList;
    public ImageView myActivityLflImage;
    public TextView noWorkshopLabel;
    public RelativeLayout stepsLayout;
    public RecyclerView categoryRecycler;
    public LinearLayout planContainer;
    public HomeEventListener2 adapter;
    public int categoryIndex;
    public LinearLayout bottomLayout;
    public LinearLayout categorySection;
    public RecyclerView categoryRecycler2;
    public CardView bmiCard;
    public HomePageDO homePage;
    public Button buttonOne;
    public RelativeLayout sliderLayout;
    public RelativeLayout bottomBannerContainer;
    public RecyclerView listEleven;
    public TextView valueSixteen;
    public RelativeLayout layoutSeventeen;
    public String categoryID;
    public String textValueH;
    public boolean fitPermissionPending;

    /**
     * The branches are checked in order and the first match wins. If homePage is null, the third
     * condition throws, and the catch skips every visibility step after it.
     */
    public final void updateTransformationVisibility() {
        try {
            if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
                AppUtils.hideViews(reportIcon, myActivityImage, bottomBannerContainer);
            } else if (AppApplication.packageName.equalsIgnoreCase("com.example.clientone")) {
                AppUtils.showViews(reportIcon);
                AppUtils.hideViews(bottomBannerContainer);
            } else if (homePage.getShowBtnTransformation() != null && homePage.getShowBtnTransformation().equalsIgnoreCase("1") && getActivity().getResources().getString(R.string.IS_YOGA).equals("0")) {
                // A null, blank, or bare static-folder URL counts as no image, so the bundled
                // drawable is used.
                if (homePage.getTransformationsImage() == null || homePage.getTransformationsImage().trim().equalsIgnoreCase("") ||
                        homePage.getTransformationsImage().trim().equalsIgnoreCase("https://www.appmaker.example/static/")) {
                    reportIcon.setImageResource(R.drawable.new_transformation_full_screen_icon);
                } else {
                    AppUtils.loadImageDrawable(getContext(), reportIcon, homePage.getTransformationsImage());
                }
                AppUtils.hideViews(reportIcon);
                // When there are no transformations, the valueSixteen label takes the place of the
                // list.
                if (homePage.getTransformation() != null && homePage.getTransformation().size() > 0) {
                    listEleven.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    // Nested scrolling is off so this list scrolls with the parent page instead of
                    // on its own.
                    listEleven.setNestedScrollingEnabled(false);
                    listEleven.setAdapter(new FitnessPromoAdapter(getActivity(), homePage.getTransformation()));
                    AppUtils.hideViews(valueSixteen);
                    AppUtils.showViews(bottomBannerContainer, listEleven);
                } else {
                    AppUtils.hideViews(bottomBannerContainer, listEleven);
                    AppUtils.showViews(valueSixteen);
                }
            } else {
                AppUtils.hideViews(bottomBannerContainer, reportIcon);
            }
            // One package shows the Lfl image instead. When showMyActivities is false, only
            // myActivityImage is hidden.
            if (AppApplication.showMyActivities) {
                if (AppApplication.packageName.equalsIgnoreCase("com.example.clienttwo")) {
                    AppUtils.showViews(myActivityLflImage);
                } else {
                    AppUtils.showViews(myActivityImage);
                }
            } else {
                AppUtils.hideViews(myActivityImage);
            }
            // This must stay after the block above, because it shows myActivityImage for this
            // package even when showMyActivities hid it.
            if (AppApplication.packageName.equals("com.example.mainapp")) {
                AppUtils.showViews(myActivityImage);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    public final void setupLiveSessions() {
        try {
            // A null or empty live-session list hides the whole section.
            if (homePage.getLiveSessions() != null && homePage.getLiveSessions().size() > 0) {
                AppUtils.showViews(stepsLayout);
                categoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                categoryRecycler.setAdapter(new HomeContentAdapter(getActivity(), homePage.getLiveSessions(), categoryIndex, new HomeClickDispatcher(this, 0)));
                // A string resource of "1" keeps the scrollbar always visible, with no fade.
                if (getActivity().getResources().getString(R.string.SHOW_RECYCLERVIEW_SCROLLBAR).equalsIgnoreCase("1")) {
                    categoryRecycler.setScrollbarFadingEnabled(false);
                    categoryRecycler.setScrollBarFadeDuration(0);
                }
            } else {
                AppUtils.hideViews(stepsLayout);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    public final void setupWorkshops() {
        try {
            // This condition wins over showWorkshop, so these apps never show the workshop
            // section.
            if ((AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) || AppApplication.packageName.equalsIgnoreCase("com.example.mainapp")) {
                AppUtils.hideViews(layoutSeventeen);
            }else if (AppApplication.showWorkshop) {
                AppUtils.showViews(layoutSeventeen);
                if (homePage.getWorkshop() != null && homePage.getWorkshop().size() > 0) {
                    AppUtils.hideViews(noWorkshopLabel);
                    AppUtils.showViews(workshopList);
                    workshopList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    // The adapter gets its own list, so later changes to the homePage list do not
                    // change what it holds.
                    ArrayList workshops = new ArrayList<>();
                    workshops.addAll(homePage.getWorkshop());
                    CourseListAdapter courseAdapter = new CourseListAdapter(getActivity(), workshops, categoryIndex, "1", 0);
                    workshopList.setAdapter(courseAdapter);
                } else {
                    AppUtils.hideViews(layoutSeventeen);
                }
            } else {
                AppUtils.hideViews(layoutSeventeen);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onMembershipsLoaded(MembershipListDO mldo) {
        // This dismisses the progress shown in loadHomeData before any parsing, so the dialog
        // closes even if the work below throws.
        AppUtils.dismissProgressDialog(getContext());
        try {
            if (mldo.getMembershipPlans() != null && mldo.getMembershipPlans().size() > 0) {
                AppUtils.showViews(categorySection);
                boolean isHorizontal = false;
                // isHorizontal is passed to the adapter so its items match the layout manager's
                // orientation.
                if (getActivity().getResources().getString(R.string.SHOW_PLAN_ON_HORIZONTAL).equalsIgnoreCase("1")) {
                    isHorizontal = true;
                    categoryRecycler2.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                } else {
                    categoryRecycler2.setLayoutManager(new LinearLayoutManager(getContext()));
                }
                BatchSlotAdapter planAdapter = new BatchSlotAdapter(getContext(), mldo.getMembershipPlans(), new HomeSelectionDispatcher(this, 4),  isHorizontal,categoryIndex);
                categoryRecycler2.setHasFixedSize(true);
                categoryRecycler2.setNestedScrollingEnabled(false);
                categoryRecycler2.setAdapter(planAdapter);
            } else {
                AppUtils.hideViews(categorySection);
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    public final void loadHomeData() {
        // Online-training and BleedFit apps skip both the trainer and the traffic requests.
        if (!AppApplication.isOnlineTrainingApp && !AppApplication.isBleedFitApp) {
            ScreenTracker homeData = new ScreenTracker(getActivity());
            ScreenTracker.apiService.getLiveTrainers(AppConstants.API_KEY, "application/x-www-form-urlencoded",
                    androidx.activity.b.n("USER_ID", "0")).enqueue(new ApiCallback(homeData, 0));
            try {
                // Traffic is requested only when allowTraffic is set and the app is not
                // clientthree, or clientthree has expired. Otherwise the plan container is hidden.
                if (AppApplication.allowTraffic && (!AppApplication.packageName.equalsIgnoreCase("com.example.clientthree") || AppApplication.isExpired)) {
                    FitnessCenterRepository trafficData = new FitnessCenterRepository(getActivity(), getClass().getName());
                    String userId = PrefsManager.getInstance().getString("USER_ID", "0");
                    FitnessCenterRepository.apiService.getTraffic(AppConstants.API_KEY,
                            "application/x-www-form-urlencoded", userId)
                            .enqueue(new FCListCallback(trafficData, 10));
                } else {
                    AppUtils.hideViews(planContainer);
                }
            } catch (Exception e) {
                com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
            }
        }

        // A non-empty chatTitle replaces textValueH. This must run before
        // getFCMembershipCategories, which receives textValueH.
        if (AppApplication.isRncApp) {
            String temp = AppApplication.chatTitle;
            if (temp != null && !temp.equalsIgnoreCase("")) {
                textValueH = AppApplication.chatTitle;
            }
        }

        // The listener is set before the request so that onMembershipsLoaded reaches this
        // fragment, and that callback dismisses the progress shown here.
        if (AppApplication.showServiceBanners || AppApplication.showServiceImageOnTop) {
            AppUtils.showProgress(getContext());
            FitnessCenterRepository fsr = new FitnessCenterRepository(getContext());
            fsr.listener = HomeFragment.this;
            fsr.getFCMembershipCategories(AppApplication.otTrainerId, textValueH);
        } else {
            // With neither flag set, no request is made, so both sections stay hidden.
            AppUtils.hideViews(categorySection, bottomLayout);
        }
    }

    // Shows the fitness center's phone number in a pick list dialog
    public final void showFitnessCenterContact() {
        // The pending flag is cleared as soon as the dialog path is taken.
        fitPermissionPending = false;
        ArrayList<String> contactNos = new ArrayList<>();
        // The list always holds exactly one entry. A null mobile number is still added as an
        // entry.
        contactNos.add(AppApplication.fitnessCenterInfo.getFitnessCenterMobile());
        androidx.appcompat.app.n builder = new androidx.appcompat.app.n(getActivity());
        builder.setTitle("Contact No");
        String[] contacts = contactNos.toArray(new String[contactNos.size()]);
        // The callback gets the same array and the callFAB id, so it can map the picked index back
        // to a number.
        builder.a(contacts, new ConfirmActionCallback(this, R.id.callFAB, contacts, 1));
        builder.c();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // An incompatible host fails at attach time, not later when adapter is first used.
        if (context instanceof HomeEventListener2) {
            adapter = (HomeEventListener2) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * This is an EventBus subscriber, so it only runs while this fragment is registered on the
     * bus.
     */
    @Subscribe
    public void onCheckout(final CheckoutDO argObject) {
        AppUtils.dismissProgressDialog(getActivity());
        try {

            AppApplication.isDefaultFlag = false;
            AppApplication.lastSyncDate = null;
            AppApplication.isRestrictScreenshotFlag = true;
            String membertype = AppApplication.packageName;


            // The global session state is updated before CheckoutActivity is started.
            AppApplication.selectedItemId = argObject.getSessionRecorded();
            AppApplication.authToken = argObject.getCheckInId();
            AppUtils.hideViews(bmiCard, buttonOne);

            Intent i = new Intent(getActivity(), CheckoutActivity.class);
            // The check-in id is passed in the checkInID extra as well as in authToken.
            i.putExtra("checkInID", argObject.getCheckInId());
            getActivity().startActivity(i);
            // authToken is cleared as soon as the launch has been requested.
            AppApplication.authToken = "";
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }

    }

}
