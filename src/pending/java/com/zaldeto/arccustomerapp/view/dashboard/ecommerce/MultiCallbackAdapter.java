// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it holds what built code uses, copied from that file: the order calendar's month
// listener (f). It is deleted when that file comes in.
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import com.prolificinteractive.materialcalendarview.u;

import java.util.Calendar;

public final class MultiCallbackAdapter implements u {
    // selects which of the callback behaviours below applies
    public int kind;
    public Object target;

    /**
     * Nothing here checks that target and kind belong together; the caller must pair them.
     */
    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The -1 turns a 1-based month into the 0-based Calendar.MONTH, so 3 becomes 2. The range is
     * updated only after both month and year are set.
     */
    @Override
    public final void f(com.prolificinteractive.materialcalendarview.b b2) {
        ((OrderHistoryCalenderActivity) target).calendar.set(Calendar.MONTH, b2.a.b_2 - 1);
        ((OrderHistoryCalenderActivity) target).calendar.set(Calendar.YEAR, b2.a.a_2);
        ((OrderHistoryCalenderActivity) target).updateCalendarRange(true);
    }
}
