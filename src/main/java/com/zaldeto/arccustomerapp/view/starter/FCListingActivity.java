/*
 * Shows a fitness center picker with two vertical lists: one filled from the ConstantBranches
 * string array resource and one filled by a network request. onCreate registers with EventBus,
 * starts the request through FitnessCenterRepository.apiService and shows a spinner. The reply
 * returns as an event: a List of FCListDO replaces the main list's adapter, and an ErrorResponse
 * shows an alert. Registration lasts until onDestroy.
 */
package com.zaldeto.arccustomerapp.view.starter;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCListDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FCListCallback;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FCListingActivity extends AppCompatActivity {
    public RecyclerView fcListView,constantListView;
    public EditText searchInput;
    /**
     * Raw List types: fcList holds FCListDO entries after a reply, and branches holds strings from
     * the resource array.
     */
    public List fcList,branches;
    public TextView titleText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fclisting);

        //Init. Layouts
        RelativeLayout navBarLayout = findViewById(R.id.navBarLayout);
        ImageButton backBtn = findViewById(R.id.backBtn);
        fcListView = findViewById(R.id.fcList);
        constantListView = findViewById(R.id.fcConstantList);
        searchInput = (EditText) findViewById(R.id.searchTxt);
        titleText = (TextView) findViewById(R.id.titleTxt);

        //Listeners
        backBtn.setOnClickListener(new ClickDispatcher(FCListingActivity.this,19));

        //Apply font
        AppUtils.applyRegularFont(FCListingActivity.this, searchInput);
        AppUtils.applyBoldFont(FCListingActivity.this, titleText);

        //Init. Recycler View
        LinearLayoutManager fcListLayoutManager = new LinearLayoutManager(FCListingActivity.this, LinearLayoutManager.VERTICAL, false);
        fcListView.setLayoutManager(fcListLayoutManager);
        LinearLayoutManager constantListLayoutManager = new LinearLayoutManager(FCListingActivity.this, LinearLayoutManager.VERTICAL, false);
        constantListView.setLayoutManager(constantListLayoutManager);

        // The title changes only when the goToHome extra is true and the app's package name is not
        // the one excluded here; otherwise the layout's title stays.
        if(getIntent().getBooleanExtra("goToHome",false) && !AppApplication.packageName.equalsIgnoreCase("com.example.brandone"))
            titleText.setText(getResources().getString(R.string.fc_listing_title));


        fcList = new ArrayList();


        // The main list gets an adapter over an empty list right away; onSuccessEvent replaces it
        // later. Mode 3 is used here, while the constant list uses mode 2.
        FitnessCenterAdapter fitnessCenterAdapter = new FitnessCenterAdapter(3,FCListingActivity.this,fcList, getIntent().getBooleanExtra("goToHome",false));
        fcListView.setAdapter(fitnessCenterAdapter);

        try {
            // Preset to an empty list so that, if the resource is missing and the exception is
            // logged, branches is empty rather than null and the constant list is hidden.
            branches = new ArrayList();
            String[] array = getResources().getStringArray(R.array.ConstantBranches);
            // Arrays.asList returns a fixed-size list backed by the array, so the adapter cannot
            // add or remove branches.
            branches = Arrays.asList(array);
            }catch (Resources.NotFoundException ex){
                com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
                }
            if(branches != null && branches.size() > 0 ){
                AppUtils.showViews(constantListView);
                FitnessCenterAdapter constantListAdapter = new FitnessCenterAdapter(2,FCListingActivity.this,branches, getIntent().getBooleanExtra("goToHome",false));
                constantListView.setAdapter(constantListAdapter);
            }else{
                AppUtils.hideViews(constantListView);
          }

        // Registered until destroy, so a response that arrives while the screen is stopped still
        // fills the list.
        EventBus.getDefault().register(this);
        //Load fitness center list
        try{
            FitnessCenterRepository fitnessCenterRepository = new FitnessCenterRepository(FCListingActivity.this);
            // The multi-branch key is used when it is non-empty; an empty resource falls back to
            // the API key.
            String apiVersion = getResources().getString(R.string.YDL_MULTI_BRANCH_KEY);
            if(apiVersion.equals(""))
                apiVersion = getResources().getString(R.string.YDL_API_KEY);
            // USER_ID defaults to an empty string when no user has been stored, and that value is
            // still sent with the request.
            String userId = PrefsManager.getInstance().getString("USER_ID","");
            String privacyPolicyUrl = AppConstants.privacyPolicyUrl;
            // enqueue runs the call asynchronously, and FCListCallback (code 1) receives the
            // response, which then reaches onSuccessEvent or onError as an event.
            FitnessCenterRepository.apiService.getFCs(apiVersion, "application/x-www-form-urlencoded", userId)
                    .enqueue(new FCListCallback(fitnessCenterRepository, 1));
        // The spinner is shown after the call is queued, inside the try block, so an exception
        // earlier in the block skips it.
        AppUtils.showProgress(FCListingActivity.this);
        }catch (Exception ex){
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
          }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppUtils.dismissProgressDialog(FCListingActivity.this);
    }

    @Subscribe
    public void onSuccessEvent(List<FCListDO> fcList) {
        AppUtils.dismissProgressDialog(FCListingActivity.this);
        try {
            // For the two listed package names, entries whose payload equals the multi-branch key
            // are removed before display; other apps show the list unchanged.
            if(AppApplication.packageName.equalsIgnoreCase("com.example.brandone") || AppApplication.packageName.equalsIgnoreCase("com.example.brandtwo")){
                for (int i = 0; i < fcList.size(); i++) {
                    if (fcList.get(i).getPayload().equals(getResources().getString(R.string.YDL_MULTI_BRANCH_KEY)))
                        fcList.remove(i);
                }
                this.fcList = fcList;
            }else {
                this.fcList = fcList;
            }
            // A new adapter is created on each reply instead of updating the existing one, with
            // the same mode 3 and goToHome flag as in onCreate.
            FitnessCenterAdapter fitnessCenterAdapter = new FitnessCenterAdapter(3,FCListingActivity.this,this.fcList, getIntent().getBooleanExtra("goToHome",false));
            fcListView.setAdapter(fitnessCenterAdapter);

        }catch (Exception ex){
            com.facebook.imagepipeline.nativecode.b.f(ex.getLocalizedMessage());
              }
    }

    @Subscribe
    public void onError(ErrorResponse errorMessage) {
        AppUtils.dismissProgressDialog(FCListingActivity.this);
        // Shown for every ErrorResponse received while this screen exists.
        AppUtils.showAlert(FCListingActivity.this, "Failed to load data", "INTERNET ERROR");
    }

}
