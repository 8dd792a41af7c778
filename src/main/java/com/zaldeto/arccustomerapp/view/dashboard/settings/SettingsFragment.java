/*
 * Builds the dashboard settings screen: a profile card with the stored name, goal and picture,
 * footer links with the app version, and a menu of labels chosen from resource flags and
 * AppApplication fields. onCreateView binds the views, wires the click listeners and calls
 * buildSettingsMenu, which passes the labels and the host's SettingsCallback to a
 * DiaryMultiAdapter. onResume rebuilds the menu and reloads the picture if its stored URL changed.
 * Contact details come from AppApplication's cached FCInfoDO, or from a FitnessCenterRepository
 * fetch whose result arrives over EventBus, where the fragment is registered only between onStart
 * and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class SettingsFragment extends Fragment {
    /**
     * Raw list of menu label strings. Each buildSettingsMenu call replaces it with a new list, so
     * any earlier adapter keeps the old list object.
     */
    public ArrayList menuItems = new ArrayList();
    public SettingsCallback listener;
    public TextView resetAppButton;
    public TextView termsButton;
    public TextView returnAndRefundsButton;
    public TextView profileInfoText;
    public TextView goalText;
    public DiaryMultiAdapter settingsAdapter;
    public TextView copyRightText;
    public RecyclerView settingsRecyclerView;
    public RelativeLayout profileCardLayout;
    public TextView userNameText;
    public ImageView userImageView;
    public TextView headerText;
    public TextView checkUpdateLabel;
    /**
     * Last picture URL handed to the image loader. It starts empty, so no load happens until a URL
     * is stored under USER_DP_URL, and onResume compares against it to skip reloading an unchanged
     * picture.
     */
    public String profileImageUrl = "";
    /**
     * Set either from AppApplication's cached copy in onCreateView or from an FCInfoDO event.
     * populateContactLists reads it and needs it to be non-null.
     */
    public FCInfoDO fitnessCenterInfo;
    /**
     * After populateContactLists each of these lists holds exactly one entry, the center's mobile
     * number or email address.
     */
    public final ArrayList mobileNumbers = new ArrayList();
    public final ArrayList emailAddresses = new ArrayList();

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement SettingsCallback, because buildSettingsMenu passes this
        // listener to the adapter. Any other host fails here at attach time instead of later on a
        // menu tap.
        if (context instanceof SettingsCallback) {
            listener = (SettingsCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The event handlers also dismiss the progress dialog, and this dismissal covers the case
        // where no event arrived before the fragment was destroyed.
        AppUtils.dismissProgressDialog(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Everything up to the contact lookup runs in one try block, so any failure skips the
        // remaining steps, yet the inflated root view is still returned.
        try {
            resetAppButton = rootView.findViewById(R.id.btnResetApp);
            termsButton = rootView.findViewById(R.id.btnTerms);
            returnAndRefundsButton = rootView.findViewById(R.id.btnReturnAndRefunds);
            copyRightText = rootView.findViewById(R.id.copyRightLabel);
            profileInfoText = rootView.findViewById(R.id.txtProfileInfo);
            goalText = rootView.findViewById(R.id.txtGoal);
            settingsRecyclerView = rootView.findViewById(R.id.settingsTable);
            profileCardLayout = rootView.findViewById(R.id.profileCard);
            userNameText = rootView.findViewById(R.id.txtUserName);
            userImageView = rootView.findViewById(R.id.userImage);
            headerText = rootView.findViewById(R.id.txtHeader);
            checkUpdateLabel = rootView.findViewById(R.id.checkUpdateLabel);
            // Name, picture URL and goal are read from PrefsManager with an empty default, so a
            // missing key shows blank text instead of failing.
            userNameText.setText(PrefsManager.getInstance().getString("USER_NAME", ""));
            profileImageUrl = PrefsManager.getInstance().getString("USER_DP_URL", "");
            String goal = PrefsManager.getInstance().getString("USER_STATUS", "");
            // The picture is loaded only when a URL is stored. Otherwise the image view keeps
            // whatever the layout gives it.
            if (!profileImageUrl.equals("")) {
                AppUtils.loadImageWithSpinner(getContext(), userImageView, profileImageUrl);
            }
            goalText.setText(goal);
            // An empty PrivacyPolicy string resource means there is no terms page, so the terms
            // link is hidden.
            if (getString(R.string.PrivacyPolicy).equals("")) {
                AppUtils.hideViews(termsButton);
            }
            if (AppApplication.packageName.equalsIgnoreCase("com.example.studioone")) {
                AppUtils.showViews(returnAndRefundsButton);
            }
            // Each clickable view gets its own SettingsMenuListener holding this fragment and a
            // distinct index: 0 for the profile card, 1 for the update label, 2 for terms and 3
            // for returns and refunds.
            profileCardLayout.setOnClickListener(new SettingsMenuListener(this, 0));
            buildSettingsMenu();
            AppUtils.applyBoldFont(getActivity(), headerText);
            AppUtils.applyRegularFont(getActivity(), profileInfoText);
            AppUtils.applyLightFont(getActivity(), copyRightText, termsButton, returnAndRefundsButton);
            // The CHECK_FOR_UPDATE resource acts as a switch: "1" (any case) shows the update
            // label, and any other value hides it.
            if (getResources().getString(R.string.CHECK_FOR_UPDATE).equalsIgnoreCase("1")) {
                AppUtils.showViews(checkUpdateLabel);
            } else {
                AppUtils.hideViews(checkUpdateLabel);
            }

            try {
                PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                String versionName = pinfo.versionName;
                copyRightText.setText(copyRightText.getText().toString() + " \n Version " + versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            checkUpdateLabel.setOnClickListener(new SettingsMenuListener(this, 1));

            termsButton.setOnClickListener(new SettingsMenuListener(this, 2));
            returnAndRefundsButton.setOnClickListener(new SettingsMenuListener(this, 3));

            // The cached center info is used when present. Otherwise a repository is built for
            // this activity and the static fetch is started, and the contact lists are filled
            // later in onSuccessEvent.
            FCInfoDO info = AppApplication.fitnessCenterInfo;
            if (info == null) {
                new FitnessCenterRepository(getActivity());
                FitnessCenterRepository.fetchFitnessCenterInfo();
            } else {
                fitnessCenterInfo = info;
                populateContactLists();
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When the profile picture was changed on another screen, the stored URL differs from the
        // cached one, so the field is updated and the image reloaded. An unchanged URL causes no
        // reload.
        if (!profileImageUrl.equals(PrefsManager.getInstance().getString("USER_DP_URL", ""))) {
            profileImageUrl = PrefsManager.getInstance().getString("USER_DP_URL",
                    "");
            AppUtils.loadImageWithSpinner(getContext(), userImageView, profileImageUrl);
        }
        // Rebuilding on every resume lets the menu reflect flags such as allowCourses or
        // isAllowedEcommerce that may have changed while the screen was in the background.
        buildSettingsMenu();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration starts here and ends in onStop, so onSuccessEvent and errorResponse only
        // receive events posted while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO info) {
        AppUtils.dismissProgressDialog(getActivity());
        fitnessCenterInfo = info;
        populateContactLists();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the reference to the host so the fragment does not hold it after detaching. Any
        // adapter built earlier still has its own reference.
        listener = null;
    }

    public final void populateContactLists() {
        // Both lists are cleared and refilled in place, so repeated events leave one email and one
        // mobile each instead of adding more. The emailAddresses instance given to the adapter
        // stays the same field.
        emailAddresses.clear();
        mobileNumbers.clear();
        emailAddresses.add(fitnessCenterInfo.getFitnessCenterEmail());
        mobileNumbers.add(fitnessCenterInfo.getFitnessCenterMobile());
    }

    public final void buildSettingsMenu() {
        try {
            // Builds a general label list first. Three later blocks, for the bleed-fit flag, the
            // academy resource and one package name, each clear it and rebuild it, and the last
            // one that applies decides the menu.
            menuItems = new ArrayList();

            if (AppApplication.packageName.equalsIgnoreCase("com.example.studiotwo")) {
                menuItems.add("About Us");
            }
            menuItems.add("View My Profile");

            menuItems.add("Notifications");

            // Each HIDE_SETTING_* resource shows its entry only when its value is "0" (any case).
            // Any other value leaves the entry out.
            if(getResources().getString(R.string.HIDE_SETTING_MY_SUBSCRIPTION).equalsIgnoreCase("0"))
            menuItems.add(getResources().getString(R.string.lbl_setting_subscription));

            // My Courses appears in the general list only for this one package and only when
            // AppApplication.allowCourses is set.
            if (AppApplication.packageName.equalsIgnoreCase("com.example.studiothree")) {
                if (AppApplication.allowCourses) {
                    menuItems.add("My Courses");
                }
            }


            if(getResources().getString(R.string.HIDE_SETTING_MEDICAL_HISTORY).equalsIgnoreCase("0"))
            menuItems.add(getResources().getString(R.string.lbl_setting_medical_history));

                if (AppApplication.isAllowedEcommerce) {
                    menuItems.add("Order History");
                }
            // For this package, Meals Order History is appended and Order History is removed.
            // Removing a label that is not present, because e-commerce is off, has no effect.
            if (AppApplication.packageName.equals("com.example.studiofour")) {
                menuItems.add("Meals Order History");
                menuItems.remove("Order History");
            }

            // About Us is added when showAboutUs is set, unless the app is both this package and a
            // universal app.
            if ((!AppApplication.packageName.equalsIgnoreCase("com.example.studiotwo") || !AppApplication.isUniversalApp)
                && AppApplication.showAboutUs) {

                    menuItems.add("About Us");
            }
            if(getResources().getString(R.string.HIDE_SETTING_CONTACT_US).equalsIgnoreCase("0"))
            menuItems.add("Contact Us");


            // Apps that are not online-training apps get the rules label and Notices.
            if (!AppApplication.isOnlineTrainingApp) {
                menuItems.add(getResources().getString(R.string.lbl_setting_rules));
                menuItems.add("Notices");
            }

            if (AppApplication.packageName.equalsIgnoreCase("com.example.studiofive")) {
                menuItems.add("Notices");
            }

            // Login type: the in-memory value, or the stored preference when it is empty
            synchronized (SettingsManager.class) {
            }
            String loginType;
            if (AppConstants.loginType.equals("")) {
                loginType = PrefsManager.getInstance().getString("FC_LOGIN_TYPE", "");
            } else {
                loginType = AppConstants.loginType;
            }
            // Change Password is shown only for the MEMBER_ID_LOGIN and SLIDER_MEMBER_ID_LOGIN
            // login types. Each check uses the in-memory login type, or the stored preference when
            // that is empty.
            if (loginType.equals("MEMBER_ID_LOGIN")) {
                menuItems.add("Change Password");
            } else {
                synchronized (SettingsManager.class) {
                }
                String loginType1;
                if (AppConstants.loginType.equals("")) {
                    loginType1 = PrefsManager.getInstance().getString("FC_LOGIN_TYPE", "");
                } else {
                    loginType1 = AppConstants.loginType;
                }
                if (loginType1.equals("SLIDER_MEMBER_ID_LOGIN")) {
                    menuItems.add("Change Password");
                }
            }

            if(getResources().getString(R.string.HIDE_SETTING_FEEDBACK_COMPLAINT).equalsIgnoreCase("0"))
                menuItems.add("Feedback or Complaints");


            if(getResources().getString(R.string.HIDE_SETTING_REFRESH_APP).equalsIgnoreCase("0"))
                menuItems.add("Refresh App");

            if(getResources().getString(R.string.HIDE_SETTING_SHARE_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Share this App");

            if(getResources().getString(R.string.HIDE_SETTING_REVIEW_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Review this App");


            // Logout is always the last entry of the general list. For example, with every hide
            // flag "0", e-commerce on, About Us enabled, not an online-training app and a
            // member-ID login, the list reads: View My Profile, Notifications, subscriptions,
            // medical history, Order History, About Us, Contact Us, rules, Notices, Change
            // Password, Feedback or Complaints, Refresh App, Share this App, Review this App,
            // Logout.
            menuItems.add("Logout");

            // The bleed-fit menu replaces the general list with shorter labels (Contact, Write Us)
            // and has no profile, medical history, rules, Notices, Change Password or Refresh
            // entries. About Us also needs the IS_HERBALIFE resource to be "0".
            if (AppApplication.isBleedFitApp) {
                menuItems.clear();
                menuItems.add("Notifications");

                if(getResources().getString(R.string.HIDE_SETTING_MY_SUBSCRIPTION).equalsIgnoreCase("0"))
                menuItems.add("My Subscriptions");


                if (AppApplication.isAllowedEcommerce) {
                    menuItems.add("Order History");
                }
                if (AppApplication.packageName.equals("com.example.studiofour")) {
                    menuItems.remove("Order History");
                    menuItems.add("Meals Order History");
                }

                if(getResources().getString(R.string.HIDE_SETTING_CONTACT_US).equalsIgnoreCase("0"))
                menuItems.add("Contact");

                if(getResources().getString(R.string.HIDE_SETTING_FEEDBACK_COMPLAINT).equalsIgnoreCase("0"))
                menuItems.add("Write Us");

                if (AppApplication.showAboutUs && getResources().getString(R.string.IS_HERBALIFE).equals("0")) {
                    menuItems.add("About Us");
                }

                if(getResources().getString(R.string.HIDE_SETTING_SHARE_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Share this App");


                if(getResources().getString(R.string.HIDE_SETTING_REVIEW_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Review this App");

                menuItems.add("Logout");
            }

            // When IS_ACADEMY is "1", this list overrides the general and bleed-fit lists, with My
            // Courses first whenever courses are allowed.
            if (getContext().getResources().getString(R.string.IS_ACADEMY).equalsIgnoreCase("1")) {
                menuItems.clear();

                if (AppApplication.allowCourses) {
                    menuItems.add("My Courses");
                }

                menuItems.add("Notifications");

                if(getResources().getString(R.string.HIDE_SETTING_MY_SUBSCRIPTION).equalsIgnoreCase("0"))
                menuItems.add("My Subscriptions");


                if (AppApplication.isAllowedEcommerce) {
                    menuItems.add("Order History");
                }
                if (AppApplication.packageName.equals("com.example.studiofour")) {
                    menuItems.remove("Order History");
                    menuItems.add("Meals Order History");
                }
                if (AppApplication.showAboutUs) {
                    menuItems.add("About Us");
                }


                if(getResources().getString(R.string.HIDE_SETTING_CONTACT_US).equalsIgnoreCase("0"))
                menuItems.add("Contact Us");

                if(getResources().getString(R.string.HIDE_SETTING_FEEDBACK_COMPLAINT).equalsIgnoreCase("0"))
                menuItems.add("Feedback or Complaints");

                if(getResources().getString(R.string.HIDE_SETTING_SHARE_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Share this App");


                if(getResources().getString(R.string.HIDE_SETTING_REVIEW_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Review this App");

                menuItems.add("Logout");
            }


            // Unlike the other checks, this one compares the Context's package name rather than
            // AppApplication.packageName, and its list overrides every earlier one.
            if (getContext().getPackageName().equalsIgnoreCase("com.example.studiosix")) {
                menuItems.clear();
                if (AppApplication.showAboutUs) {
                    menuItems.add("About Us");
                }
                menuItems.add("Notifications");

                if(getResources().getString(R.string.HIDE_SETTING_MY_SUBSCRIPTION).equalsIgnoreCase("0"))
                menuItems.add("My Subscriptions");


                if (AppApplication.isAllowedEcommerce) {
                    menuItems.add("Order History");
                }

                if(getResources().getString(R.string.HIDE_SETTING_CONTACT_US).equalsIgnoreCase("0"))
                menuItems.add("Contact Us");

                if(getResources().getString(R.string.HIDE_SETTING_FEEDBACK_COMPLAINT).equalsIgnoreCase("0"))
                 menuItems.add("Feedback or Complaints");

                if(getResources().getString(R.string.HIDE_SETTING_SHARE_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Share this App");


                if(getResources().getString(R.string.HIDE_SETTING_REVIEW_THIS_APP).equalsIgnoreCase("0"))
                menuItems.add("Review this App");

                menuItems.add("Logout");
            }

            // Creates a new adapter each time the list is built. It gets the labels, the host
            // callback, the email list and the view type 7, and is attached to the RecyclerView
            // with a vertical linear layout. Nested scrolling is turned off so the list scrolls
            // with its parent.
            settingsAdapter = new DiaryMultiAdapter(menuItems, getActivity(), listener, emailAddresses, 7);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            settingsRecyclerView.setLayoutManager(layoutManager);
            settingsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            settingsRecyclerView.setAdapter(settingsAdapter);
            settingsRecyclerView.setNestedScrollingEnabled(false);
            settingsAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Subscribe
    public void errorResponse(ErrorResponse errorReponse) {
        AppUtils.dismissProgressDialog(getActivity());
    }
}
