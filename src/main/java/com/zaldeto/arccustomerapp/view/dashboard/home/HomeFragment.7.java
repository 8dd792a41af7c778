package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.OnBatchSelectedListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet.SlotSelectSheet;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.VideoCallActivity;
import com.zaldeto.arccustomerapp.view.dashboard.videocall.bottomsheet.VideoCallSheetListener;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterListener;
import com.zaldeto.arccustomerapp.viewModel.home.bo.ScreenTracker;
import com.ydl.gsfitness.R;
import java.util.ArrayList;

/**
 * Home screen fragment: it fills each section from HomePageDO and handles batch selection, class
 * attendance results and video call launch.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnBatchSelectedListener, FitnessCenterListener, VideoCallSheetListener, ClassesBoListener, CourseBoListener {

	//region members
	public String courseId;
	/**
	 * These call settings are read by startVideoCall and have to be filled before it runs; it
	 * sends whatever they hold, nulls included.
	 */
	public String subject;
	public String dateTo;
	public String videoQuality;
	public String jwtToken;
	public String jitsiApiKey;
	public String jitsiPaidFlag;
	public String jitsiDomain;
	public String classId;

	public HomePageDO homePage;
	public int categoryIndex;

	public CardView totalTimeCard;
	public TextView totalTimeText;
	public CardView checkinsCard;
	public CardView summaryCard;
	public TextView totalCheckInText;
	public TextView checkinsSummaryText;
	public LinearLayout basicLayout;
	public RelativeLayout stepCountLayout;
	public ImageView stepCountIcon;
	public TextView hydrationText;
	public LinearLayout coursesContainer;
	public RecyclerView homeRecyclerView;
	public CoordinatorLayout coordinatorLayout;
	public SwipeRefreshLayout refreshLayout;
	// endregion
	public RelativeLayout recipeLayout;
	public RecyclerView recipeRecyclerView;
	public TextView noTodayRecipeLabel;

	public final int primaryDimension;
	public final int secondaryDimension;
	public final int tertiaryDimension;
	public int currentPosition;

	@org.greenrobot.eventbus.k
	public void homeDataReceived(HomePageDO homePageData) {

		AppUtils.dismissProgressDialog(getActivity());

		// Stops the pull-to-refresh spinner and re-enables the gesture so the user can refresh
		// again after this load.
		if (refreshLayout.isRefreshing()) {
			refreshLayout.setRefreshing(false);
		}

		//re-enabling the SwipeRefreshLayout
		refreshLayout.setEnabled(true);
		// One try covers the whole sequence, so an exception escaping any step skips every later
		// section.
		try {

			homePage = homePageData;
			// A blank id is never saved, so it cannot overwrite a profile id already stored.
			if (homePage.getCustomerProfileId() != null && !homePage.getCustomerProfileId().equalsIgnoreCase("")) {
				PrefsManager.getInstance().putString("PROFILE_ID", homePage.getCustomerProfileId());
			}
			// Only the exact value "0" redirects to the child form, and then none of the home
			// sections below are set up. A null or any other value is treated as filled.
			if (homePage.getIsChildFormFilled() != null && homePage.getIsChildFormFilled().equalsIgnoreCase("0")) {
				AppUtils.showInfoToast(getContext(), "Please add your child information");
				Intent Intent4 = new Intent(getContext(), AddChildFormActivity.class);
				startActivity(Intent4);
				AppApplication.childFormFilled = false;

			} else {
				AppApplication.childFormFilled = true;

				// Reminders are set up only for this one package and only on API 26 (O) or later.
				if (AppApplication.packageName.equalsIgnoreCase("com.ydl.healthwalafitness") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					setupReminders();
				}

				// The layout manager is set before the adapter so the list can lay out as soon as
				// the adapter is attached.
				homeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
				setupHomeAdapter();
				AppUtils.showViews(coordinatorLayout);
				bindHomeContent();

				setupActionItems();

				setupSponsoredFeed();


				updateViews();

				updateInfoSection();

				setupGreeting();

				updateProfileMeterCard();
				setupCampaign();

				updateCheckInCard();
				updateLastWorkoutCard();
				showWorkoutStats();

				showStepCount();
				showHydration();


				setupWorkoutCard();

				setupOffers();

				updateCoursesSection();

				setupChallenges();
				//recipe on home screen
				showRecipes();

				setupTrainers();

				updateQuickActions();

				setupSecondaryBanners();

				updateMembersSection();

				updateDailyCheckSection();

				setupWellness();

				setupJoinSection();

				setupCommunity();
			}

		} catch (Exception e) {

			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	//endregion

	@Override
	public final void onBatchListLoaded(BatchListDO response) {
		AppUtils.dismissProgressDialog(getContext());
		// Reads homePage, so homeDataReceived must have run first; otherwise the exception is
		// caught and nothing is shown.
		try {
			PrefsManager.getInstance();

			String gender = PrefsManager.getString("USER_GENDER", "");
			if (gender.equalsIgnoreCase("male")) {
			} else if (gender.equalsIgnoreCase("female")) {
			}
			if (response.getBatchList() != null && response.getBatchList().size() > 0) {
				ArrayList<BatchList> batchList = new ArrayList<BatchList>();
				for (int i = 0; i < response.getBatchList().size(); i++) {
					if (response.getBatchList().get(i).getBatchId() != null && !response.getBatchList().get(i).getBatchId().equalsIgnoreCase("")) {
						// If homePage has no batch info, this loop never runs and the batch keeps
						// whatever booked flag it arrived with. A batch counts as booked as soon
						// as one non-blank id matches, ignoring case; the break stops later
						// entries from resetting it to "0".
						for (int j = 0; j < homePage.getBatchListInfo().size(); j++) {
							if (homePage.getBatchListInfo().get(j).getBatchId() != null && !homePage.getBatchListInfo().get(j).getBatchId().equalsIgnoreCase("")) {
								if (homePage.getBatchListInfo().get(j).getBatchId().equalsIgnoreCase(response.getBatchList().get(i).getBatchId())) {
									response.getBatchList().get(i).setBatchBooked("1");
									break;
								} else {
									response.getBatchList().get(i).setBatchBooked("0");
								}
							} else {
								response.getBatchList().get(i).setBatchBooked("0");
							}
						}
					} else {
						response.getBatchList().get(i).setBatchBooked("0");
					}

					// Batches with a blank or missing capacity or enrolled count are left out of
					// the sheet entirely. A non-numeric value makes parseInt throw, which abandons
					// the whole list, so no sheet and no alert are shown.
					if (response.getBatchList().get(i).getCapacity() != null && !response.getBatchList().get(i).getCapacity().equalsIgnoreCase("") && response.getBatchList().get(i).getTotalEnrolled() != null && !response.getBatchList().get(i).getTotalEnrolled().equalsIgnoreCase("")) {
						int enrolled = Integer.parseInt(response.getBatchList().get(i).getTotalEnrolled());

						int capacity = Integer.parseInt(response.getBatchList().get(i).getCapacity());
						// Full batches are still listed, only flagged: enrolled 20 and capacity 20
						// gives batchFull "1", while 19 of 20 gives "0".
						if (enrolled < capacity) {
							response.getBatchList().get(i).setBatchFull("0");
							if (response.getBatchList().get(i).getGenderType().equalsIgnoreCase("men")) {
								batchList.add(response.getBatchList().get(i));
							} else if (response.getBatchList().get(i).getGenderType().equalsIgnoreCase("women")) {
								batchList.add(response.getBatchList().get(i));
							} else {
								batchList.add(response.getBatchList().get(i));
							}
						} else {
							response.getBatchList().get(i).setBatchFull("1");
							if (response.getBatchList().get(i).getGenderType().equalsIgnoreCase("men")) {
								batchList.add(response.getBatchList().get(i));
							} else if (response.getBatchList().get(i).getGenderType().equalsIgnoreCase("women")) {
								batchList.add(response.getBatchList().get(i));
							} else {
								batchList.add(response.getBatchList().get(i));
							}
						}
					}
				}
				if (batchList.size() > 0) {
					SlotSelectSheet bs = SlotSelectSheet.newInstance(batchList, true, "");
					bs.show(getChildFragmentManager(), "");
				} else {
					AppUtils.showAlert(getContext(), "No batches found", "Alert");
				}
			} else {
				AppUtils.showAlert(getContext(), "No batches found", "Alert");
			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	@Override
	public final void onClassAttended() {
		AppUtils.dismissProgressDialog(getActivity());

		try {
			AppUtils.showInfoToast(getActivity(), getResources().getString(R.string.class_attendance_successful));
			// Reloads the home page so the change shows up. getResources throws if the fragment is
			// detached, and then neither the toast nor the reload happens.
			loadHomePage(true);
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	@Override
	public final void onClassCancelled(BaseResponseDO response) {
		AppUtils.dismissProgressDialog(getActivity());
		try {
			AppUtils.showInfoToast(getActivity(), getResources().getString(R.string.class_attendance_cancel));
			// Same flow as onClassAttended: toast first, then the home page is reloaded.
			loadHomePage(true);
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	public final void showRecipes() {

		try {
			// Checks run in order and the first match wins: the Rnc case with "10", then the one
			// package while not expired, then the resource flag, then allowRecipes with the hide
			// flag.
			if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
				AppUtils.hideViews(recipeLayout);
			} else if (AppApplication.packageName.equalsIgnoreCase("com.ydl.icurediet") && !AppApplication.isExpired) {
				AppUtils.hideViews(recipeLayout);
			} else {

				if (getContext().getResources().getString(R.string.SHOW_RECIPE_ON_HOME).equalsIgnoreCase("0")) {
					AppUtils.hideViews(recipeLayout);
				} else {

					if (AppApplication.allowRecipes && getResources().getString(R.string.HIDE_HOME_RECIPE_BLOCK).equalsIgnoreCase("0")) {
						AppUtils.showViews(recipeLayout);

						// With no recipes the section stays visible and shows the empty label
						// instead of the list.
						if (homePage.getRecipes() != null && homePage.getRecipes().size() > 0) {

							AppUtils.hideViews(noTodayRecipeLabel);
							AppUtils.showViews(recipeRecyclerView);


							recipeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
							ArrayList dashboardItems = new ArrayList<>();
							dashboardItems.addAll(homePage.getRecipes());

							DashboardItemAdapter dashboardItemAdapter = new DashboardItemAdapter(getActivity(), dashboardItems, new LiveSessionCallback(this, 1), categoryIndex, true);
							recipeRecyclerView.setAdapter(dashboardItemAdapter);


						} else {

							AppUtils.hideViews(recipeRecyclerView);
							AppUtils.showViews(noTodayRecipeLabel);
						}


					} else {
						AppUtils.hideViews(recipeLayout);
					}
				}


			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	public final void showHydration() {


		try {

			// Hydration visibility is switched through coursesContainer, so these branches also
			// show or hide whatever else that container holds.
			if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
				AppUtils.hideViews(coursesContainer);
			} else if (getContext().getResources().getString(R.string.SHOW_STEP_COUNT_HYDRATION).equalsIgnoreCase("0")) {
				AppUtils.hideViews(coursesContainer);
			} else {
				AppUtils.showViews(coursesContainer);

				// A blank or missing value is shown as "0 L".
				if (homePage.getWaterConsumedToday() != null && !homePage.getWaterConsumedToday().equalsIgnoreCase("")) {
					hydrationText.setText(homePage.getWaterConsumedToday());
				} else {
					hydrationText.setText("0 L");
				}

			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	public final void showStepCount() {

		try {
			if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")) {
				AppUtils.hideViews(stepCountLayout);
			} else if (getContext().getResources().getString(R.string.SHOW_STEP_COUNT).equalsIgnoreCase("0")) {
				AppUtils.hideViews(stepCountLayout);
			} else {
				AppUtils.showViews(stepCountLayout);

				// The tint is applied only for "1" and never cleared here, so it stays once set.
				if (getContext().getResources().getString(R.string.STEP_COUNT_IMG_PRIMARY_BG).equalsIgnoreCase("1")) {
					stepCountIcon.setColorFilter(getContext().getResources().getColor(R.color.step_count_img));
				}
			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	public final void showWorkoutStats() {

		try {
			// && binds tighter than ||, so either package match alone hides every stats view,
			// whatever isRncApp is.
			if (AppApplication.isRncApp && AppApplication.chatTitle.equalsIgnoreCase("10")
					|| AppApplication.packageName.equalsIgnoreCase("com.ydl.zone360")
					|| AppApplication.packageName.equalsIgnoreCase("com.ydl.aasp")) {
				AppUtils.hideViews(summaryCard, basicLayout, totalTimeCard, checkinsCard);
			} else if (getContext().getPackageName().equalsIgnoreCase("com.zaldeto.arccustomerapp")) {
				AppUtils.hideViews(basicLayout, totalTimeCard, checkinsCard);
				AppUtils.showViews(summaryCard);

				if (homePage.getTotalWorkoutTime() != null && !homePage.getTotalWorkoutTime().equalsIgnoreCase("")) {
					totalTimeText.setText(homePage.getTotalWorkoutTime());
				} else {
					totalTimeText.setText("0");
				}
				if (homePage.getTotalCheckins() != null && !homePage.getTotalCheckins().equalsIgnoreCase("")) {
					totalCheckInText.setText(homePage.getTotalCheckins());
					checkinsSummaryText.setText(homePage.getTotalCheckins());
				} else {
					totalCheckInText.setText("0");
					checkinsSummaryText.setText("0");
				}
			} else if (!AppApplication.hideHomeStats && (!getContext().getResources().getString(R.string.SHOW_TOTAL_HOURS).equalsIgnoreCase("0")
					|| !getContext().getResources().getString(R.string.SHOW_TOTAL_CHECK_IN).equalsIgnoreCase("0"))) {

				if (getContext().getResources().getString(R.string.SHOW_TOTAL_HOURS).equalsIgnoreCase("1")) {
					AppUtils.showViews(totalTimeCard);
					if (homePage.getTotalWorkoutTime() != null && !homePage.getTotalWorkoutTime().equalsIgnoreCase("")) {
						totalTimeText.setText(homePage.getTotalWorkoutTime());
					} else {
						totalTimeText.setText("0");
					}
				} else {
					AppUtils.hideViews(totalTimeCard);
				}

				if (getContext().getResources().getString(R.string.SHOW_TOTAL_CHECK_IN).equalsIgnoreCase("1")) {
					AppUtils.showViews(checkinsCard);
					if (homePage.getTotalCheckins() != null && !homePage.getTotalCheckins().equalsIgnoreCase("")) {
						totalCheckInText.setText(homePage.getTotalCheckins());
						checkinsSummaryText.setText(homePage.getTotalCheckins());
					} else {
						totalCheckInText.setText("0");
						checkinsSummaryText.setText("0");
					}
				} else {
					AppUtils.hideViews(checkinsCard);
				}

				AppUtils.hideViews(basicLayout);

				// the summary card is shown in both cases; only the check-in texts depend on the flag
				if (getContext().getResources().getString(R.string.SHOW_TOTAL_CHECK_IN).equalsIgnoreCase("1")) {
					AppUtils.showViews(summaryCard);
					if (homePage.getTotalCheckins() != null && !homePage.getTotalCheckins().equalsIgnoreCase("")) {
						checkinsSummaryText.setText(homePage.getTotalCheckins());
						totalCheckInText.setText(homePage.getTotalCheckins());
					} else {
						checkinsSummaryText.setText("0");
						totalCheckInText.setText("0");
					}
				} else {
					AppUtils.showViews(summaryCard);
				}
			} else {
				AppUtils.hideViews(summaryCard, basicLayout);
			}
		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}

	@Override
	public final void startVideoCall(String statusResponseBO) {

		try {
			// A blank or null quality falls back to "480".
			if (statusResponseBO != null && !statusResponseBO.equalsIgnoreCase("")) {
				videoQuality = statusResponseBO;
			} else {
				videoQuality = "480";
			}

			// The session is tracked against courseId with the current time before the call screen
			// opens.
			String startTime = AppUtils.getCurrentTimeMillisString();
			new ScreenTracker(getClass().getName()).trackSession(courseId, startTime);

			Intent launchIntent = new Intent(getActivity(), VideoCallActivity.class);
			// The room name passed on is dateTo, not classId or courseId.
			launchIntent.putExtra("roomName", dateTo);
			launchIntent.putExtra("subject", subject);
			launchIntent.putExtra("videoQuality", videoQuality);
			launchIntent.putExtra("jwtToken", jwtToken);
			launchIntent.putExtra("apiKeyJitsi", jitsiApiKey);
			launchIntent.putExtra("isPaidJitsi", jitsiPaidFlag);
			launchIntent.putExtra("jitsiDomain", jitsiDomain);
			startActivity(launchIntent);

		} catch (Exception e) {
			com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
		}
	}
}
