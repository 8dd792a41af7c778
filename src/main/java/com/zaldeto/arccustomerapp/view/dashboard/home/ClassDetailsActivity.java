/*
 * Shows one class session and lets the member book it. onCreate wires the views, fills the two
 * message labels and asks ClassBookingBo for the class matching classId. The Bo answers through
 * the ClassesBoListener methods, since this activity is set as its listener. onClassList fills the
 * labels and sets up the book button from the first entry. A successful booking loads the class
 * again, so the button follows the server's state.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ydl.gsfitness.R;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.model.classes.ClassListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassBookingBo;
import com.zaldeto.arccustomerapp.viewModel.classes.bo.ClassesBoListener;

/**
 * A class of the home tab, opened with its session id (Keys.id) and, when the class has one, its
 * waitlist message ("waitlist"); the booking message is HomeFragment.classBookingMessage. It loads
 * the class's sessions and books the session through ClassBookingBo.
 */
public class ClassDetailsActivity extends AppCompatActivity implements View.OnClickListener, ClassesBoListener {
    public ImageButton backButton;
    public TextView classNameLabel, timeLabel, bookingMessageLabel, waitListLabel;
    public Button bookButton;
    public String classId = "";
    public ClassList classList;
    public ClassBookingBo classesBo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_details);
        try {
            backButton = findViewById(R.id.backBtn);
            classNameLabel = findViewById(R.id.lblClassName);
            timeLabel = findViewById(R.id.lblTime);
            bookingMessageLabel = findViewById(R.id.lblBookingMessage);
            waitListLabel = findViewById(R.id.lblWaitList);
            bookButton = findViewById(R.id.lblJoinBatch);

            backButton.setOnClickListener(this);
            bookButton.setOnClickListener(this);
            // The button stays hidden until a class arrives, so there is nothing to tap before
            // there is a session to book.
            AppUtils.hideViews(bookButton);

            // Without the id extra, classId stays "", and that empty id is what loadClassList and
            // bookClass receive.
            if (getIntent().getStringExtra(Keys.id.getVal()) != null)
                classId = getIntent().getStringExtra(Keys.id.getVal());
            showMessage(bookingMessageLabel, HomeFragment.classBookingMessage);
            showMessage(waitListLabel, getIntent().getStringExtra("waitlist"));

            classesBo = new ClassBookingBo(this);
            // The listener is set before loadClass, because the Bo's replies go to it.
            classesBo.listener = this;
            loadClass();
        } catch (Exception e) {
            // A failure while wiring the views is caught here so the activity still opens; the
            // screen then shows whatever was set up before the failure.
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    /**
     * Blank means null, empty or only whitespace, and hides the label. For example, "  " hides it,
     * while " Full " is shown untrimmed, as given.
     */
    public static void showMessage(TextView label, String message) {
        if (message != null && !message.trim().equalsIgnoreCase("")) {
            label.setText(message);
            AppUtils.showViews(label);
        } else {
            AppUtils.hideViews(label);
        }
    }

    public void loadClass() {
        AppUtils.showProgress(this);
        // The first argument is sent empty; the class is picked by classId, with the current time
        // in milliseconds as a string.
        classesBo.loadClassList("", classId, AppUtils.getCurrentTimeMillisString());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblJoinBatch:
                // The session starts now; the class list names no trainer for it.
                AppUtils.showProgress(this);
                classesBo.bookClass(classId, "", AppUtils.getCurrentTimeMillisString());
                break;
        }
    }

    @Override
    public void onClassList(ClassListDO classListDO) {
        AppUtils.dismissProgressDialog(this);
        try {
            // A missing or empty list returns early, which leaves the button hidden and the labels
            // unset.
            if (classListDO.getClassList() == null || classListDO.getClassList().isEmpty())
                return;
            classList = classListDO.getClassList().get(0);
            classNameLabel.setText(classList.getClassName());
            timeLabel.setText(classList.getDescription());
            AppUtils.showViews(bookButton);
            // A booked class, or one the member may not book, keeps its button but not its tap.
            if ("1".equals(classList.getIsBooked())) {
                bookButton.setText("Booked");
                bookButton.setEnabled(false);
            } else {
                bookButton.setText("Book Now");
                // "1".equals also accepts a null flag, so null or any value other than "1" leaves
                // the button disabled.
                bookButton.setEnabled("1".equals(classList.getCanBook()));
            }
        } catch (Exception e) {
            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClassAttended() {
        AppUtils.dismissProgressDialog(this);
        AppUtils.showAlert(this, getResources().getString(R.string.classes_book_success), "Success");
        // The class reloads, so the screen shows it booked as the server now has it.
        loadClass();
    }

    @Override
    public void onClassCancelled(BaseResponseDO response) {
    }

    @Override
    public void onFailure() {
        // On failure only the dialog closes; no message is shown and the button keeps its last
        // state.
        AppUtils.dismissProgressDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a dialog from a pending load or booking from outliving the
        // activity.
        AppUtils.dismissProgressDialog(this);
    }
}
