package com.zaldeto.arccustomerapp.view.dashboard.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.AppTestSupport;
import com.zaldeto.arccustomerapp.view.dashboard.AppHomePageActitvity;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** The classes screen from the home tab: a day's classes, booking, attendance and cancelling. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {

    private static final String CLUB = "club-andheri";

    @After
    public void tearDown() {
        AppTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        AppTestSupport.signedInMember();
    }

    /** The classes screen as the home tab's classes "see more" opens it, once its classes came. */
    static ClassesListActivity classesScreen() throws Exception {
        AppHomePageActitvity dashboard = AppTestSupport.launch(AppHomePageActitvity.class, new Intent());
        AppTestSupport.waitFor(() -> dashboard.homeFragment instanceof HomeFragment
                && ((HomeFragment) dashboard.homeFragment).homePage != null);
        while (shadowOf(dashboard).getNextStartedActivity() != null)
            ; // what the dashboard opened before
        ((HomeFragment) dashboard.homeFragment).classesSeeMoreButton.performClick();
        ClassesListActivity screen = AppTestSupport.launch(ClassesListActivity.class, shadowOf(dashboard).getNextStartedActivity());
        AppTestSupport.waitFor(() -> screen.classList != null);
        return screen;
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    private static List<String> names(ClassesListActivity screen) {
        List<String> names = new ArrayList<>();
        if (screen.classesRecyclerView.getVisibility() == View.VISIBLE)
            for (int i = 0; i < screen.classesRecyclerView.getAdapter().getItemCount(); i++)
                names.add(((ClassViewHolder2) row(screen.classesRecyclerView, i)).className.getText().toString());
        return names;
    }

    private static List<String> timetable(LocalDate day) {
        List<String> names = new ArrayList<>();
        names.add("Morning Yoga");
        int weekday = day.getDayOfWeek().getValue();
        if (weekday == 1 || weekday == 3 || weekday == 5)
            names.add("HIIT");
        if (weekday == 2 || weekday == 4 || weekday == 6)
            names.add("Spin");
        names.add("Zumba Party");
        return names;
    }

    /** Answers the confirmation that is showing with its positive button. */
    public static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theClassesOfADayAndOfTheDayPickedOnTheStrip() throws Exception {
        ClassesListActivity screen = classesScreen();
        assertEquals(timetable(LocalDate.now()), names(screen));

        // tomorrow, the second day of the strip
        row(screen.dateRecyclerView, 1).itemView.performClick();
        AppTestSupport.waitFor(() -> LocalDate.now().plusDays(1).toString().equals(screen.classList.getClassList().get(0).getClassDate()));
        assertEquals(timetable(LocalDate.now().plusDays(1)), names(screen));
    }
}
