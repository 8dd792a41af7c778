package androidx.appcompat.app;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.campaign.CampaignDetail;
import com.zaldeto.arccustomerapp.model.challenges.Customer;
import com.zaldeto.arccustomerapp.model.home.Challenge;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.CalculatorsListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.adapters.HomeCarouselAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeGivePeerPointsActivity;
import com.zaldeto.arccustomerapp.model.classes.ClassList;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengesLeaderBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ViewBookedClasses;
import com.zaldeto.arccustomerapp.view.dashboard.community.PostCommentsActivity;

/**
 * App click handlers that the build merged under this short name; type picks the case. The
 * first commit's callers so far: 4 and 5, the calculators' back button and a calculator's card; 8, a row of a
 * campaign's page (DashboardMultiTypeAdapter type 0), which opens the row's link; 14, a challenge card of
 * the home tab (DashboardItemAdapter's challenge images); 15, a challenge participant's points button
 * (MixedListAdapter mode 0), which gives them the member's peer points; 16, a class row's info icon (its
 * description); 17 and 18, the retry of the classes screen and of the booked classes screen; 23, the comment
 * screen's retry, which asks for the page of comments again.
 */
public final class e implements View.OnClickListener {
    public final Object target;
    public final int type;

    public e(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 8: {
                DashboardMultiTypeAdapter adapter = (DashboardMultiTypeAdapter) target;
                CampaignDetail detail = (CampaignDetail) adapter.items.get((Integer) view.getTag());
                Intent intent = detail.getLink() == null ? null : AppUtils.getNavigationIntent(adapter.context, detail.getLink(),
                        detail.getLinkId() == null ? "" : detail.getLinkId(), detail.getLinkSubId() == null ? "" : detail.getLinkSubId(), "", null, "");
                if (intent != null)
                    adapter.context.startActivity(intent);
                break;
            }
            case 14: {
                // The tapped challenge (the card's tag is its position) opens its leaderboard, which
                // shows the challenge's name over the ranks of its id.
                DashboardItemAdapter adapter = (DashboardItemAdapter) target;
                Challenge challenge = (Challenge) adapter.items.get((Integer) view.getTag());
                Intent intent = new Intent(adapter.context, ChallengesLeaderBoardActivity.class);
                intent.putExtra("challengeId", challenge.getChallengeId());
                intent.putExtra("challengeName", challenge.getChallengeName());
                adapter.context.startActivity(intent);
                break;
            }
            case 4:
                ((CalculatorsListingActivity) target).finish();
                break;
            case 5: {
                // The tapped calculator (the card's tag is its position) opens its embed page, which
                // builds the calculator with its script from the network.
                HomeCarouselAdapter adapter = (HomeCarouselAdapter) target;
                int position = (Integer) view.getTag();
                Intent intent = new Intent(adapter.context, ArcWebViewActivity.class);
                intent.putExtra("title", AppConstants.calculatorNames[position]);
                intent.putExtra("body", AppConstants.calculatorEmbedHtml[position]);
                intent.putExtra("isCalculator", "1");
                adapter.context.startActivity(intent);
                break;
            }
            case 15: {
                MixedListAdapter adapter = (MixedListAdapter) target;
                ChallengeGivePeerPointsActivity activity = (ChallengeGivePeerPointsActivity) adapter.context;
                activity.participantId = ((Customer) adapter.items.get((Integer) view.getTag())).getCustomerUserId();
                activity.givePeerPoints();
                break;
            }
            case 16: {
                ClassListAdapter adapter = (ClassListAdapter) target;
                ClassList classList = (ClassList) adapter.classList.get((Integer) view.getTag());
                if (classList.getDescription() != null && !classList.getDescription().trim().isEmpty())
                    AppUtils.showAlert(adapter.context, classList.getDescription(), "Description");
                break;
            }
            case 17:
                ((ClassesListActivity) target).reloadClasses();
                break;
            case 18: {
                ViewBookedClasses activity = (ViewBookedClasses) target;
                activity.bookedClasses.clear();
                activity.bookedClassesAdapter.notifyDataSetChanged();
                activity.loadBookedClasses();
                break;
            }
            case 23: {
                PostCommentsActivity activity = (PostCommentsActivity) target;
                activity.lastAction = "showComment";
                activity.sendCommentRequest(activity.pageNumber, "showComment", activity.postId, activity.commentText,
                        activity.parentCommentId, activity.emptyText);
                break;
            }
        }
    }
}
