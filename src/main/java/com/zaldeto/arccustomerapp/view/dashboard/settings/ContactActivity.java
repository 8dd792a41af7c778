/*
 * Shows the fitness center's phone numbers and emails as underlined tappable text, plus optional
 * social links, and offers a chooser when one is tapped. onCreate binds the views and either uses
 * the center info cached in AppApplication or starts a fetch. A fetch result reaches
 * onSuccessEvent, which fills the screen through populateContactInfo, while onErrorEvent only
 * reports the failure. Both events arrive only while the activity is registered with the EventBus,
 * between onStart and onStop. Taps on the call or mail row or icon go to showContactOptions, which
 * lists the collected numbers or emails in an AlertDialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.settings;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ConfirmActionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessCenterAdapter;
import com.ydl.gsfitness.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageButton backButton;
    public RelativeLayout mainContainer;
    public LinearLayout buttonLayout, callLayout, mailLayout;
    public TextView callButtonText, mailButtonText, navBarTitle, titleText, headerText;
    public ImageView titleImage, mailImage, callImage;
    public TextView socialLabel;
    public RecyclerView socialLinksRecycler;
    /**
     * Contact strings joined for display and offered in the chooser; populateContactInfo is the
     * only code that adds to them.
     */
    public final ArrayList mobileNumbers = new ArrayList<>();
    public final ArrayList emails = new ArrayList<>();
    /**
     * Null until the cached value is copied in onCreate or a fetched one arrives in
     * onSuccessEvent; populateContactInfo dereferences it.
     */
    public FCInfoDO fitnessCenterInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE blocks screenshots and screen recording of this window while the app-wide
        // flag is set.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_contact_us);

        buttonLayout = findViewById(R.id.btnLayout);

        mailButtonText = findViewById(R.id.btnMail);
        callButtonText = findViewById(R.id.btnCall);
        titleText = findViewById(com.razorpay.R.id.title);
        titleImage = findViewById(R.id.titleImg);
        mainContainer = findViewById(R.id.mainContainer);

        mailImage = findViewById(R.id.mailImg);
        callImage = findViewById(R.id.callImg);
        headerText = findViewById(R.id.txtHeader);
        backButton = findViewById(R.id.backBtn);
        navBarTitle = findViewById(R.id.navBarTitle);
        socialLabel = findViewById(R.id.lblSocial);
        socialLinksRecycler = findViewById(R.id.socialLinkRv);
        callLayout = findViewById(R.id.callLayout);
        mailLayout = findViewById(R.id.mailLayout);

        //hide social links views by default
        AppUtils.hideViews(socialLabel, socialLinksRecycler);

        backButton.setOnClickListener(this);
        mailLayout.setOnClickListener(this);
        mailImage.setOnClickListener(this);
        callLayout.setOnClickListener(this);
        callImage.setOnClickListener(this);

        // When nothing is cached, the progress dialog shown here stays up until onSuccessEvent or
        // onErrorEvent dismisses it.
        fitnessCenterInfo = AppApplication.fitnessCenterInfo;
        if (fitnessCenterInfo == null) {
            AppUtils.showProgress(this);
            // The repository instance is not kept; the fetch is a static call, and this activity
            // receives its result as an EventBus event.
            new FitnessCenterRepository(this);
            FitnessCenterRepository.fetchFitnessCenterInfo();
        } else {
            populateContactInfo();
        }

        // For one specific package name, the header image and both contact buttons are hidden and
        // a fixed message replaces the header text.
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.wetransformyou")) {
            AppUtils.hideViews(titleImage,buttonLayout);
            headerText.setText("Please contact your personal wellness coach");
        }

        AppUtils.applyBoldFont(this, titleText);
        AppUtils.applyRegularFont(this, headerText, callButtonText, mailButtonText);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Pairs with unregister in onStop; non-sticky events posted while the activity is stopped
        // are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog still open so it does not outlive the activity.
        AppUtils.dismissProgressDialog(this);
    }

    @Subscribe
    public void onSuccessEvent(FCInfoDO fcidO) {
        // The dialog opened in onCreate is dismissed before the info is stored and the views are
        // filled.
        AppUtils.dismissProgressDialog(this);
        this.fitnessCenterInfo = fcidO;
        populateContactInfo();
    }

    @Subscribe
    public void onErrorEvent(ErrorResponse apiError) {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showSnackbar(mainContainer, "Failed to load data", 0);

    }

    /**
     * Requires fitnessCenterInfo to be non-null. Each call appends the email and the number when
     * set, and the shown text joins every entry in the lists.
     */
    public final void populateContactInfo() {
        if (!TextUtils.isEmpty(fitnessCenterInfo.getFitnessCenterEmail()))
            emails.add(fitnessCenterInfo.getFitnessCenterEmail());
        if (!TextUtils.isEmpty(fitnessCenterInfo.getFitnessCenterMobile()))
            mobileNumbers.add(fitnessCenterInfo.getFitnessCenterMobile());

        if (mobileNumbers != null && mobileNumbers.size() > 0) {
            AppUtils.showViews(callLayout);
            // List.toString gives "[a, b]", and removing the brackets leaves "a, b"; for example a
            // single number "98765" shows as "98765". The underline spans the whole string.
            SpannableString content = new SpannableString(mobileNumbers.toString().replace("[", "").replace("]", ""));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            callButtonText.setText(content);
        } else {
            AppUtils.hideViews(callLayout);
        }

        if (emails != null && emails.size() > 0) {
            AppUtils.showViews(mailLayout);
            SpannableString content = new SpannableString(emails.toString().replace("[", "").replace("]", ""));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mailButtonText.setText(content);
        } else {
            AppUtils.hideViews(mailLayout);
            // With no email, a few specific package names show the social links in place of the
            // mail row.
            if (getPackageName().equalsIgnoreCase("com.example.coachapp") || getPackageName().equalsIgnoreCase("com.ydl.healthydietclinic")
                    || getPackageName().equalsIgnoreCase("com.ydl.f2ffattofit")) {
                //show social links
                if (fitnessCenterInfo != null && fitnessCenterInfo.getFitnessCenterSocialLinks().size() > 0) {
                    socialLinksRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    FitnessCenterAdapter fitnessCenterAdapter = new FitnessCenterAdapter(fitnessCenterInfo.getFitnessCenterSocialLinks(), this);
                    socialLinksRecycler.setAdapter(fitnessCenterAdapter);
                    AppUtils.showViews(socialLabel, socialLinksRecycler);
                } else
                    AppUtils.hideViews(socialLabel, socialLinksRecycler);
            }
        }
        // Runs for every package. Whenever social links exist, the recycler gets a horizontal
        // adapter, and the label and list are shown except for one package, where they stay
        // hidden.
        if (fitnessCenterInfo != null && fitnessCenterInfo.getFitnessCenterSocialLinks().size() > 0) {
            socialLinksRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            FitnessCenterAdapter fitnessCenterAdapter = new FitnessCenterAdapter(fitnessCenterInfo.getFitnessCenterSocialLinks(), this);
            socialLinksRecycler.setAdapter(fitnessCenterAdapter);
            if(AppApplication.packageName.equalsIgnoreCase("com.ydl.wetransformyou"))
                AppUtils.hideViews(socialLabel, socialLinksRecycler);
            else
                AppUtils.showViews(socialLabel,socialLinksRecycler);
        } else
            AppUtils.hideViews(socialLabel, socialLinksRecycler);

    }

    @Override
    public void onClick(View v) {
        // Icon and row share one branch and open the same chooser; call ids pass the number list
        // and mail ids pass the email list.
        switch (v.getId()) {
            case R.id.mailImg:
            case R.id.mailLayout:
            case R.id.callImg:
            case R.id.callLayout:
                showContactOptions(v.getId(), v.getId() == R.id.callImg || v.getId() == R.id.callLayout ? mobileNumbers : emails);
                break;

            case R.id.backBtn:
                this.finish();
                break;
        }
    }

    /**
     * The title follows the id. The list is copied into a String array for setItems, and
     * ConfirmActionCallback with code 2 gets the id and the array so it can act on the chosen
     * entry. An empty list gives a dialog with a title and no items.
     */
    public final void showContactOptions(int id, List arrayList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if(id == R.id.callImg || id == R.id.callLayout)
            builder.setTitle("Contact No");
        else
            builder.setTitle("Email");
        // Sized to the list, so toArray fills this array in place rather than allocating another.
        String contactOptions[] = new String[arrayList.size()];
        arrayList.toArray(contactOptions);
        builder.setItems(contactOptions, new ConfirmActionCallback(this,id,contactOptions, 2));
        builder.show();
    }
}
