package androidx.appcompat.app;

import com.prolificinteractive.materialcalendarview.b;
import com.prolificinteractive.materialcalendarview.t;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;

/**
 * App listeners that the build merged under this short name; type picks the case. 17: a day picked
 * on the classes screen's week calendar, whose classes are then listed as a day of the date strip's.
 */
public final class b0 implements t {
    public final Object target;
    public final int type;

    public b0(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void A(b day) {
        if (type == 17)
            ((ClassesListActivity) target).onPlanClick(day.a.toString());
    }
}
