/*
 * Runs on every scroll of a carousel's list. It asks the list's LinearLayoutManager for the first
 * item that is fully in view, then writes that position into the owning screen's page field and
 * selects it on that screen's page indicator. Until an item is fully shown, the screen keeps the
 * page it had.
 */
package androidx.recyclerview.widget;

import com.zaldeto.arccustomerapp.view.dashboard.calculators.CalculatorsListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.LogWOActivity;
import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;

/**
 * The app's scroll listeners, merged by the build under this short name; code picks the case.
 * Each case keeps the page indicator of a paging carousel on the page that is in view.
 */
public final class w extends RecyclerView.OnScrollListener {

    /**
     * The screen that code casts to; it must match the screen type the code names, or the cast
     * throws on the first scroll.
     */
    public final Object owner;
    /**
     * 1, 2, 20 or 24; any other value makes onScrolled do nothing.
     */
    public final int code;

    public w(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (code) {
            case 1: {
                // the calculators' sponsored feed
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                // NO_POSITION (-1) comes back while no item is wholly visible. If pages are as
                // wide as the list, this holds midway through a swipe. Swiping from page 0 to page
                // 1 therefore leaves page 0 selected until page 1 fills the view, when position
                // becomes 1.
                if (position != RecyclerView.NO_POSITION) {
                    CalculatorsListingActivity activity = (CalculatorsListingActivity) owner;
                    // The page is kept on the screen as well as shown on the indicator, so both
                    // hold the same position.
                    activity.currentPosition = position;
                    activity.pageIndicator.setSelection(position);
                }
                break;
            }
            case 2: {
                // a fitness tool's sponsored feed
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ToolActivity activity = (ToolActivity) owner;
                    activity.currentPage = position;
                    activity.pageIndicator.setSelection(position);
                }
                break;
            }
            case 20: {
                // the log screen's sponsored feed
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    LogWOActivity activity = (LogWOActivity) owner;
                    activity.currentVideoPosition = position;
                    activity.pageIndicator.setSelection(position);
                }
                break;
            }
            case 24: {
                // the walk-through carousel
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position != RecyclerView.NO_POSITION) {
                    AppWalkThroughActivity activity = (AppWalkThroughActivity) owner;
                    activity.currentPage = position;
                    activity.pageIndicator.setSelection(position);
                }
                break;
            }
        }
    }
}
