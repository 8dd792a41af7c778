package androidx.appcompat.app;

import com.prolificinteractive.materialcalendarview.b;
import com.prolificinteractive.materialcalendarview.t;
import com.zaldeto.arccustomerapp.utils.ValueCallback;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.CalculatorsListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.LessonsActivity;

/**
 * App callbacks that the build merged under this short name; kind picks the case. The first
 * commit's callers so far: 17, a day picked on the classes screen's week calendar, whose classes
 * are then listed as a day of the date strip's; 23, the lessons of LessonsActivity's sections,
 * which report the lesson the member picked (its section's and its own position). The other
 * callers' cases belong to the areas that bring them in. 14: the calculators' sponsored feed.
 */
public final class b0 implements ValueCallback, t {
    public final Object target;
    public final int kind;

    public b0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void A(b day) {
        if (kind == 17)
            ((ClassesListActivity) target).onPlanClick(day.a.toString());
    }

    /** 14: an item of the calculators' sponsored feed opens what it links to (as a blog row does). */
    @Override
    public void getEventPosition(int position, android.view.View view) {
        if (kind == 14)
            new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(
                    ((CalculatorsListingActivity) target).recyclerView.getAdapter(), 1).onClick(view);
    }

    @Override
    public void onValue(String section, String lesson) {
        switch (kind) {
            case 23: {
                // The picked lesson plays now; the walk for the next playable lesson goes on from it
                // when it ends.
                LessonsActivity activity = (LessonsActivity) target;
                activity.playRequested = true;
                activity.sectionIndex = Integer.parseInt(section);
                activity.lessonIndex = Integer.parseInt(lesson);
                activity.playNextLesson();
                break;
            }
        }
    }
}
