/*
 * Turns a tap on one of the home tab's buttons into a screen launch. The type is fixed when the
 * listener is made and alone chooses the screen, while the fragment both supplies the context for
 * the intent and starts it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;

/**
 * The home tab's "see more" buttons and assessment card; type picks which: 0 workshops, 1 courses
 * and 4 paid courses (the course list), 2 classes, 3 recipes, 5 challenges, 6 the assessment.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int type;

    public HomeClickListener(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        Class screen;
        // Types 0, 1 and 4 share the course list. Type 6, and every value not listed (say 7 or
        // -1), falls to default and opens the assessment.
        switch (type) {
            case 0:
            case 1:
            case 4:
                screen = CourseListActivity.class;
                break;
            case 2:
                screen = ClassesListActivity.class;
                break;
            case 3:
                screen = MyRecipesActivity.class;
                break;
            case 5:
                screen = ChallengeListActivity.class;
                break;
            default:
                screen = PhysiotherapyAssessmentActivity.class;
                break;
        }
        Intent intent = new Intent(fragment.getActivity(), screen);
        // Only the workshops button adds this extra, so type 0 and type 1 open the same list and
        // differ only by isWorkshop being "1".
        if (type == 0) {
            intent.putExtra("isWorkshop", "1");
        }
        fragment.startActivity(intent);
    }
}
