/*
 * Runs the course, lesson, exam and live-program flows that start from the home tab against the
 * test server's store. Each step launches the next screen from the intent the previous tap
 * started, and then checks the screen's fields, the intent's extras or the store's records. setUp
 * signs member 101 in and removes any enrolment in K1, K2 or K3, so the claim and buy checks start
 * with nothing enrolled. homeTab, openCourseCard, lessonsOf and examOf each bring one screen to a
 * loaded state; lessonsOf first records the course as bought in the store, so the lessons load
 * without any payment screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStore;

import com.zaldeto.arccustomerapp.AppTestRunner;
import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.payment.PaymentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.ExamQuestionsAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.LessonViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.d;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

/** Courses, lessons and exams, from the home tab's course cards and tiles, served by the backend replacement. */
@RunWith(AppTestRunner.class)
public class CoursesTest {

    @Before
    public void setUp() {
        // Signs the member in before any screen is launched.
        AppTestSupport.signedInMember();
        // member 101 starts enrolled in no course
        for (String course : new String[]{"K1", "K2", "K3"})
            AppTestSupport.SERVER.store().unenrol("club-andheri", "101", course);
    }

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    private static HomeFragment homeTab() throws InterruptedException {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        // The card lists fill from homePage, so both the fragment's type and its loaded page are
        // waited for.
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        return (HomeFragment) dashboard.homeFragment;
    }

    private static void layOut(View view) {
        // The width is exact and the height UNSPECIFIED, so a RecyclerView measures all of its
        // rows. The layout then uses that height, and a view holder exists for every position.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static Intent next(android.app.Activity from) {
        // Returns the started intent and removes it, so the next call sees only a later start.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void seeMoreListsTheCoursesAndACategoryCardFiltersThem() throws Exception {
        HomeFragment home = homeTab();
        home.coursesSeeMoreButton.performClick();
        CourseListActivity list = AppTestSupport.launch(CourseListActivity.class, next(home.getActivity()));
        AppTestSupport.waitFor(() -> list.coursesList.getAdapter() != null);
        // See More lists all three seed courses.
        assertEquals(3, list.coursesList.getAdapter().getItemCount());
        // The category list needs laying out before its holder at position 1, the Mobility card,
        // exists.
        layOut(list.categoriesList);
        // the Mobility card opens that category's courses
        ((CourseListAdapter.CourseHolder) list.categoriesList.findViewHolderForAdapterPosition(1)).container.performClick();
        // The card starts a second CourseListActivity, which lists only that category's course,
        // K2.
        CourseListActivity mobility = AppTestSupport.launch(CourseListActivity.class, next(list));
        AppTestSupport.waitFor(() -> mobility.coursesList.getAdapter() != null);
        CourseListAdapter courses = (CourseListAdapter) mobility.coursesList.getAdapter();
        assertEquals(1, courses.getItemCount());
        assertEquals("K2", ((com.zaldeto.arccustomerapp.model.course.CourseList) courses.items.get(0)).getCourseId());
    }

    private static CourseDetailsActivity openCourseCard(int position) throws Exception {
        HomeFragment home = homeTab();
        // Positions 0 and 1 are on the free list and 2 and 3 on the paid list, and position % 2 is
        // the index within that list: for example, 2 opens the paid list's first card, and 3 its
        // second.
        RecyclerView cards = position < 2 ? home.coursesList : home.paidCoursesList;
        layOut(cards);
        ((CourseListAdapter.CourseHolder) cards.findViewHolderForAdapterPosition(position % 2)).container.performClick();
        Intent opened = next(home.getActivity());
        // Fails with both class names if the card opened another screen.
        assertEquals(CourseDetailsActivity.class.getName(), opened.getComponent().getClassName());
        CourseDetailsActivity details = AppTestSupport.launch(CourseDetailsActivity.class, opened);
        // The details load asynchronously, so the name and button are read only after
        // courseDetails is set.
        AppTestSupport.waitFor(() -> details.courseDetails != null);
        return details;
    }

    @Test
    public void aCourseCardOpensItsDetailsWithTheDemoVideoAndPdf() throws Exception {
        CourseDetailsActivity details = openCourseCard(0);
        // Card 0 is K1, a free course, so its button reads Claim Course instead of Buy Now.
        assertEquals("Beginner strength", details.courseNameText.getText().toString());
        assertEquals("Claim Course", details.buyCourseButton.getText().toString());
        // the demo video is a YouTube link: the player loads its id
        assertEquals("gsStrength1", details.youtubePlayerView.player.videoId);
        // The PDF label opens the web view screen with the PDF's address in the url extra.
        details.viewPdfLabel.performClick();
        Intent pdf = next(details);
        assertEquals(ArcWebViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://media.gsfitness.example/courses/strength-plan.pdf", pdf.getStringExtra("url"));
    }

    @Test
    public void claimingAFreeCourseEnrolsAndBuyingAPaidOneOpensThePayment() throws Exception {
        CourseDetailsActivity free = openCourseCard(0);
        // Claiming enrols K1 in the store, starts the lessons screen and closes the details.
        free.buyCourseButton.performClick();
        AppTestSupport.waitFor(free::isFinishing);
        assertTrue(AppTestSupport.SERVER.store().enrolled("club-andheri", "101", "K1"));
        assertEquals(LessonsActivity.class.getName(), next(free).getComponent().getClassName());

        CourseDetailsActivity paid = openCourseCard(2);
        // Card 2 is the paid list's first card, K3.
        assertEquals("Buy Now", paid.buyCourseButton.getText().toString());
        paid.buyCourseButton.performClick();
        // The payment screen is started after an asynchronous step, so this waits for the intent
        // to appear without consuming it.
        AppTestSupport.waitFor(() -> shadowOf(paid).peekNextStartedActivity() != null);
        Intent payment = next(paid);
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // The price travels as a string extra. Opening the payment does not enrol the member, as
        // the next line checks.
        assertEquals("3999", payment.getStringExtra("price"));
        assertFalse(AppTestSupport.SERVER.store().enrolled("club-andheri", "101", "K3"));
    }

    private static LessonsActivity lessonsOf(String courseId) throws Exception {
        // Records the course as bought directly in the store, so the lessons screen loads without
        // payment. isWorkshop is passed as the string "0".
        AppTestSupport.SERVER.store().buyCourse("club-andheri", "101", courseId);
        Intent intent = new Intent().putExtra("courseId", courseId).putExtra("isWorkshop", "0");
        LessonsActivity lessons = AppTestSupport.launch(LessonsActivity.class, intent);
        AppTestSupport.waitFor(() -> lessons.courseLessons != null);
        return lessons;
    }

    @Test
    public void lessonsPlayTheFirstThenTheNextOrThePickedOne() throws Exception {
        LessonsActivity lessons = lessonsOf("K1");
        // The first lesson's video is loaded as soon as the lessons arrive.
        assertEquals("gsWarmup001", lessons.youTubePlayerView.player.videoId);
        // the video ends: the next lesson plays
        for (a listener : new ArrayList<>(lessons.youTubePlayerView.player.listeners))
            listener.e(lessons.youTubePlayerView.player, d.ENDED);
        // The listeners are copied before the loop, so a listener that changes the registered set
        // cannot break the iteration. Once they have been told the video ended, the second lesson
        // is loaded.
        assertEquals("gsSquat0001", lessons.youTubePlayerView.player.videoId);
        // Week 2's lesson, picked from the list
        layOut(lessons.lessonsRecyclerView);
        RecyclerView week2 = ((CourseAdapter.SectionHolder) lessons.lessonsRecyclerView.findViewHolderForAdapterPosition(1)).lessonsList;
        layOut(week2);
        ((LessonViewHolder) week2.findViewHolderForAdapterPosition(0)).firstAction.performClick();
        assertEquals("gsDeadlift1", lessons.youTubePlayerView.player.videoId);
    }

    private static GiveExamActivity examOf(LessonsActivity lessons) throws Exception {
        // The exam screen is ready once its adapter holds the three questions, and the layout
        // creates their holders.
        lessons.giveExamText.performClick();
        GiveExamActivity exam = AppTestSupport.launch(GiveExamActivity.class, next(lessons));
        AppTestSupport.waitFor(() -> exam.adapter.getItemCount() == 3);
        layOut(exam.questionsRecycler);
        return exam;
    }

    private static void pick(GiveExamActivity exam, int question, int choice) {
        RadioGroup choices = ((ExamQuestionsAdapter.QuestionHolder) exam.questionsRecycler.findViewHolderForAdapterPosition(question)).choicesGroup;
        // Clicking the radio button at that child index selects that answer.
        choices.getChildAt(choice).performClick();
    }

    @Test
    public void anExamPassedShowsItsResultAndTheResultsList() throws Exception {
        LessonsActivity lessons = lessonsOf("K1");
        GiveExamActivity exam = examOf(lessons);
        // These answers get two of three right, as the result dialog's message shows.
        pick(exam, 0, 1);
        pick(exam, 1, 0);
        pick(exam, 2, 1);
        // The result count is taken before submitting, so index taken identifies this attempt
        // whatever earlier tests stored.
        int taken = AppTestSupport.SERVER.store().examResults().size();
        exam.submitButton.performClick();
        // Waits for a new stored result and for the latest dialog to be something other than the
        // progress dialog, which is the result dialog.
        AppTestSupport.waitFor(() -> AppTestSupport.SERVER.store().examResults().size() > taken
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        BackendStore.ExamResult stored = AppTestSupport.SERVER.store().examResults().get(taken);
        assertEquals("Pass", stored.finalStatus);
        // Answers are stored per question id, as the id of the chosen answer.
        assertEquals("A6", stored.answers.get("Q3"));
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You scored 2/3. Congratulations, you have passed the exam", shadowOf(result).getMessage().toString());
        // Confirming the result dialog closes the exam screen.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.waitFor(exam::isFinishing);
        assertTrue(exam.isFinishing());

        // back on the lessons (they reload as the screen resumes), the results button lists the exam taken
        lessons.loadCourseLessons();
        // The results button appears once the reloaded lessons include an exam taken.
        AppTestSupport.waitFor(() -> lessons.viewResultsText.getVisibility() == View.VISIBLE);
        lessons.viewResultsText.performClick();
        ViewExamResultsActivity results = AppTestSupport.launch(ViewExamResultsActivity.class, next(lessons));
        AppTestSupport.waitFor(() -> results.results.size() == taken + 1);
        // The new result is listed last, at index taken, with the score "2/3".
        assertEquals("2/3", results.results.get(taken).getScore());
    }

    @Test
    public void anExamWithAnUnansweredQuestionIsNotSent() throws Exception {
        GiveExamActivity exam = examOf(lessonsOf("K1"));
        pick(exam, 0, 1);
        // Question 2 is left unanswered.
        pick(exam, 2, 0);
        int taken = AppTestSupport.SERVER.store().examResults().size();
        exam.submitButton.performClick();
        AppTestSupport.waitFor(() -> false);
        // Submitting shows this alert, and nothing is stored, so the result count is unchanged.
        assertEquals("Please attempt all Questions!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(taken, AppTestSupport.SERVER.store().examResults().size());
    }

    @Test
    public void aProgramCardJoinsItsLiveSession() throws Exception {
        HomeFragment home = homeTab();
        home.programCard.performClick();
        // The program card starts the programs screen, and the first program's Join button records
        // the join.
        VfnProgramActivity programs = AppTestSupport.launch(VfnProgramActivity.class, next(home.getActivity()));
        AppTestSupport.waitFor(() -> programs.programsList.getAdapter() != null);
        layOut(programs.programsList);
        programs.programsList.findViewHolderForAdapterPosition(0).itemView.findViewById(com.ydl.gsfitness.R.id.btnJoin).performClick();
        AppTestSupport.waitFor(() -> !AppTestSupport.SERVER.store().sessionJoins().isEmpty());
        // The join is stored as member id and program id joined by a slash.
        assertEquals("101/P1", AppTestSupport.SERVER.store().sessionJoins().get(0));
        Intent chooser = next(programs);
        // The meeting is opened through a chooser, whose EXTRA_INTENT carries the meeting link as
        // its data.
        assertEquals("https://meet.gsfitness.example/morning-hiit",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }
}
