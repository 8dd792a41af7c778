/*
 * Shows one course's exam, lets the user answer its questions and submits the answers for a
 * result. onResume clears the question list and calls loadExamQuestions, which asks the course
 * service for questions and registers this activity as the CourseBO's listener, so replies come
 * back through onExamQuestions, onMessage or onEmptyResult. onExamQuestions fills the header,
 * appends questions to the list the adapter shows and records the total that limits paging from
 * the scroll listener. Submit turns the answers list into one JSON object, sends it only when
 * every question has an answer, and onExamResult shows the outcome in a dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.course.BuyCourseDO;
import com.zaldeto.arccustomerapp.model.course.CourseDetailsDO;
import com.zaldeto.arccustomerapp.model.course.CourseExamQuestionsListDO;
import com.zaldeto.arccustomerapp.model.course.CourseLessionsDO;
import com.zaldeto.arccustomerapp.model.course.CourseListDO;
import com.zaldeto.arccustomerapp.model.course.CourseResultsListDO;
import com.zaldeto.arccustomerapp.model.course.CustomerExamResultDO;
import com.zaldeto.arccustomerapp.model.course.ProgramListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.ExamQuestionsAdapter;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBoListener;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseCallback;
import com.zaldeto.arccustomerapp.viewModel.course.bo.CourseBO;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.facebook.imagepipeline.nativecode.b;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.ydl.gsfitness.R;

import java.util.ArrayList;

public class GiveExamActivity extends AppCompatActivity implements View.OnClickListener, CourseBoListener {
    public ImageButton backButton;
    public LinearLayout mainContainer;
    public NestedScrollView scrollView;
    public TextView examNameText;
    public ReadMoreTextView examDescriptionText;
    public RelativeLayout questionsCountLayout;
    public TextView totalQuestionsLabel;
    public TextView totalQuestionsText;
    public TextView noDataLabel;
    public TextView submitButton;
    public RecyclerView questionsRecycler;
    public SpinKitView progressView;

    public ExamQuestionsAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Page counter that the scroll listener raises; onResume and the retry snackbar set it back to
     * 1, and onExamQuestions shows the no-data label only while it is 1.
     */
    public int pageNumber = 1;
    /**
     * Guards against starting another load while one is pending; set after a request is queued and
     * cleared by onExamQuestions, onMessage and onEmptyResult.
     */
    private boolean isLoadingQuestions;
    /**
     * Total from the last response's totalQuestion, parsed as an int; the scroll listener stops
     * loading once the adapter holds this many items.
     */
    public int totalQuestions;
    public CourseExamQuestionsListDO examQuestions;
    public String courseId = "";
    public String examId = "";
    /**
     * Holds the flattened answer object built in onClick and sent as the answers parameter of the
     * result request.
     */
    public String answersJson = "";
    /**
     * Both lists go to ExamQuestionsAdapter; onClick compares their sizes to decide whether the
     * exam is fully attempted.
     */
    public final ArrayList<CourseExamQuestionsListDO.Questions> questionList = new ArrayList<>();
    public final ArrayList answers = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_exam);
        try {
            backButton = (ImageButton) findViewById(R.id.backBtn);

            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            scrollView = (NestedScrollView) findViewById(R.id.scrollView);
            examNameText =(TextView)findViewById(R.id.txtExamName);
            examDescriptionText = (ReadMoreTextView) findViewById(R.id.txtExamDescription);
            questionsCountLayout = (RelativeLayout) findViewById(R.id.relativeQuestionsCount);
            totalQuestionsLabel = (TextView) findViewById(R.id.lblTotalQuestions);
            totalQuestionsText = (TextView) findViewById(R.id.txtTotalQuestionsCount);
            noDataLabel = (TextView) findViewById(R.id.lblNoFound);
            submitButton= (TextView) findViewById(R.id.btnSubmit);
            questionsRecycler = (RecyclerView) findViewById(R.id.rvQuestions);
            progressView = (SpinKitView) findViewById(R.id.spinKitView);


            backButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);

            // The id stays "" unless the launching intent carries a non-empty courseId extra.
            if (getIntent().getStringExtra("courseId") != null && !getIntent().getStringExtra("courseId").equalsIgnoreCase("")) {
                courseId = getIntent().getStringExtra("courseId");
            }
            // Everything stays hidden until the first question response decides between the
            // question list and the no-data label.
            AppUtils.hideViews(progressView, questionsRecycler, noDataLabel, questionsCountLayout, totalQuestionsLabel, totalQuestionsText, submitButton);

            adapter = new ExamQuestionsAdapter(GiveExamActivity.this, questionList, answers);
            layoutManager = new LinearLayoutManager(GiveExamActivity.this);
            questionsRecycler.setLayoutManager(layoutManager);
            // With nested scrolling off, the outer NestedScrollView does the scrolling, so paging
            // is driven by its listener and not by the RecyclerView's own scroll.
            questionsRecycler.setNestedScrollingEnabled(false);
            questionsRecycler.setHasFixedSize(true);
            questionsRecycler.setAdapter(adapter);

            // Loads the next page once the last question is fully visible
            scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Example: totalQuestions 25 and 10 items loaded; when item 9 is fully visible,
                // pageNumber becomes 2 and another load starts, while at 25 items no further load
                // happens.
                if (!isLoadingQuestions && adapter.getItemCount() < totalQuestions) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                        pageNumber = pageNumber + 1;
                        loadExamQuestions();
                    }
                }
            });
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume clears the shown questions and starts again from page 1, so returning to
        // this screen refetches the exam.
        questionList.clear();
        adapter.notifyDataSetChanged();
        pageNumber = 1;
        loadExamQuestions();
    }

    /**
     * Shows the spinner and queues the question request with the stored user id (default "0") and
     * courseId; the reply arrives later through the listener methods.
     */
    public final void loadExamQuestions() {
        try {
            AppUtils.showViews(progressView);
            CourseBO presenter = new CourseBO();
            presenter.view = this;
            String userId = PrefsManager.getInstance().getString("USER_ID", "0");
            CourseBO.courseInterface.examQuestionsList(AppConstants.apiKey, "application/x-www-form-urlencoded", userId, courseId)
                    .enqueue(new CourseCallback(presenter, 9));
            // Set only after enqueue returns, so an exception before this point leaves the flag
            // false and the scroll listener may try again.
            isLoadingQuestions = true;

        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnSubmit:
                // examQuestions is set only by onExamQuestions, so nothing is sent before the
                // first question response arrives.
                if (examQuestions == null) return;

                boolean isAttemptAll = false;
                try {
                    Gson gson = new Gson();
                    // Assuming each answer serializes as {"aQuestionId":"5","bAnswerId":"12"}, the
                    // replacements turn
                    // [{"aQuestionId":"5","bAnswerId":"12"},{"aQuestionId":"6","bAnswerId":"14"}]
                    // into {"5":"12","6":"14"}, one question-to-answer map; an empty list stays
                    // "[]".
                    answersJson = gson.toJson(answers);
                    answersJson= answersJson.replace("\"aQuestionId\":", "");
                    answersJson= answersJson.replace(",\"bAnswerId\"", "");
                    answersJson= answersJson.replace("[{", "{");
                    answersJson= answersJson.replace("}]", "}");
                    answersJson= answersJson.replace("},{", ",");
                    b.r("Respo :" + answersJson);
                    // This loop only shows an alert at the first question whose answer choices are
                    // "" and does not block sending; a null answer choice throws here and is
                    // caught, and the size check below still runs.
                    if (questionList.size() > 0) {
                        for (int i = 0; i < questionList.size(); i++) {
                            if (questionList.get(i).getAnswerChoices().equals("")) {
                                AppUtils.showAlert(GiveExamActivity.this, "Please attempt all Questions!", "Alert");
                                break;
                            }
                        }
                    }

                } catch (Exception ex) {
                    b.r(ex.getLocalizedMessage());
                }
                // Submission depends only on this: one answer entry per loaded question, so 10
                // questions with 9 answers shows the alert and sends nothing.
                if (questionList.size() != answers.size()) {
                    AppUtils.showAlert(GiveExamActivity.this, "Please attempt all Questions!", "Alert");
                } else {
                    isAttemptAll = true;
                }

                if (isAttemptAll) {
                    try {
                        CourseBO presenter = new CourseBO();
                        presenter.view = this;
                        // Sends the user id, courseId, the examId from the last question response
                        // ("" if none came) and the flattened answers.
                        CourseBO.courseInterface.customerExamResult(AppConstants.apiKey, "application/x-www-form-urlencoded",
                                PrefsManager.getInstance().getString("USER_ID", "0"), courseId, examId, answersJson)
                                .enqueue(new CourseCallback(presenter, 0));
                        // This progress indicator is dismissed in onExamResult.
                        AppUtils.showProgress(GiveExamActivity.this);
                    } catch (Exception ex) {
                        b.f(ex.getLocalizedMessage());
                    }
                }

                break;
        }
    }

    /**
     * Empty because this screen reacts only to questions, exam results, errors and empty results
     * among the listener callbacks.
     */
    @Override
    public final void onProgramList(ProgramListDO programListDO) {

    }

    @Override
    public final void onCourseList(CourseListDO courseListDO) {

    }

    @Override
    public final void onCourseDetails(CourseDetailsDO courseDetailsDO) {

    }

    @Override
    public final void onCourseLessons(CourseLessionsDO courseLessonsDO) {

    }

    @Override
    public final void onExamQuestions(CourseExamQuestionsListDO examQuestions) {
        AppUtils.hideViews(progressView);
        // Cleared before parsing so a malformed response caught below still lets the scroll
        // listener request again.
        isLoadingQuestions = false;
        try {

            this.examQuestions = examQuestions;
            if (examQuestions.getExamId() != null) {
                examId = examQuestions.getExamId();
            }
            if (examQuestions.getExamName() != null && !examQuestions.getExamName().equalsIgnoreCase("")) {
                AppUtils.showViews(examNameText);
                examNameText.setText(examQuestions.getExamName());
            } else {
                AppUtils.hideViews(examNameText);
            }
            if (examQuestions.getExamDescription() != null && !examQuestions.getExamDescription().equalsIgnoreCase("")) {
                AppUtils.showViews(examDescriptionText);
                examDescriptionText.setText(examQuestions.getExamDescription());
            } else {
                AppUtils.hideViews(examDescriptionText);
            }
            if (examQuestions.getTotalQuestion() != null && !examQuestions.getTotalQuestion().equalsIgnoreCase("")) {
                AppUtils.showViews(questionsCountLayout, totalQuestionsLabel, totalQuestionsText);
                totalQuestionsText.setText(examQuestions.getTotalQuestion());
            } else {
                AppUtils.hideViews(questionsCountLayout, totalQuestionsLabel, totalQuestionsText);
            }
            // The no-data state needs both an empty page and an inactive exam ("False", any case),
            // and only on page 1; an empty later page leaves the shown list as it is.
            if (examQuestions.getQuestionsList().size() == 0 && examQuestions.getExamIsActive().equalsIgnoreCase("False")) {
                if (pageNumber == 1) {
                    AppUtils.hideViews(questionsRecycler, submitButton);
                    AppUtils.showViews(noDataLabel);
                }
            } else {
                AppUtils.hideViews(noDataLabel);
                AppUtils.showViews(questionsRecycler, submitButton);
                // If totalQuestion is null, blank or not a number, parseInt throws, the catch logs
                // it and this response's questions are not appended.
                totalQuestions = Integer.parseInt(examQuestions.getTotalQuestion());
                questionList.addAll(examQuestions.getQuestionsList());
                adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onExamResult(CustomerExamResultDO customerExamResultDO) {
        AppUtils.dismissProgressDialog(GiveExamActivity.this);
        try {
            String alertTitle = "Alert";
            String alertMessage = "";
            // The title falls back to "Alert" when finalStatus is null or empty, otherwise it uses
            // the status text as sent.
            if (customerExamResultDO.getFinalStatus() == null || customerExamResultDO.getFinalStatus().equalsIgnoreCase("")) {
                alertTitle = "Alert";
            } else {
                alertTitle = customerExamResultDO.getFinalStatus();
            }
            if (customerExamResultDO.getExamResultAlertMsg() == null || customerExamResultDO.getExamResultAlertMsg().equalsIgnoreCase("")) {
                // Default messages apply only when the server sent none; for example status "PASS"
                // with an empty message gives the congratulation text, while a status other than
                // Pass or Fail gives an empty message.
                if (alertTitle.equalsIgnoreCase("Pass")) {
                    alertMessage = "Congratulations, you have passed the exam";
                } else if (alertTitle.equalsIgnoreCase("Fail")) {
                    alertMessage = "Sorry you are fail!";
                }
            } else {
                alertMessage = customerExamResultDO.getExamResultAlertMsg();
            }

            AppUtils.showConfirmDialog(GiveExamActivity.this, alertMessage, alertTitle, "Ok", "", new DialogClickHandler(GiveExamActivity.this, 21));
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onMessage(String errorMessage) {
       // Errors can follow either request, so this hides the load spinner, dismisses the submit
       // progress dialog and releases the loading guard.
       AppUtils.hideViews(progressView);
       AppUtils.dismissProgressDialog(GiveExamActivity.this);
       isLoadingQuestions = false;
        try {
           // Retry repeats the onResume reset: clear questions, go back to page 1 and load again.
           AppUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> {
               questionList.clear();
               adapter.notifyDataSetChanged();
               pageNumber = 1;
               loadExamQuestions();
            });
        } catch (Exception ex) {
            b.f(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onEmptyResult() {
        // Only the loading guard is released, so a later scroll can ask for the next page again.
        isLoadingQuestions = false;

    }

    @Override
    public final void onPaymentStatus(PaymentStatusDO paymentStatus) {

    }

    @Override
    public final void onCourseResults(CourseResultsListDO courseResultsListDO) {

    }

    @Override
    public final void onBuyCourse(BuyCourseDO buyCourseDO) {

    }
}
