// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in. It has the first commit's
// constructor and the cases that built screens reach, copied from the first-commit file: 5 (a shop
// row), 6 (a membership category card) and 27 (the settings rows, with the rows that the settings
// menu shows; the rows it never adds, such as "My Workout Plan" or the trainer rows, are left out).
package com.zaldeto.arccustomerapp.view.dashboard.home.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.DialogClickListener;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryCalenderActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.FCRulesNoticesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.NotificationsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ChangePasswordActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.home.ShopDO;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.FCMembershipsActivity;
import com.ydl.gsfitness.R;

import java.util.List;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final Object target;

    public ActionClickListener(Object obj, int index) {
        this.actionIndex = index;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionIndex;
        Object obj = this.target;
        switch (action) {
            case 5: {
                DashboardMultiTypeAdapter dashboardMultiTypeAdapter = (DashboardMultiTypeAdapter) obj;
                Intent intent5 = new Intent(dashboardMultiTypeAdapter.context, ArcWebViewActivity.class);
                // The shop item's link opens inside the in-app web view.
                intent5.putExtra("url", ((ShopDO) dashboardMultiTypeAdapter.items.get((int) view.getTag())).getLink());
                dashboardMultiTypeAdapter.context.startActivity(intent5);
                return;
            }

            case 6: {
                DiaryMultiAdapter diaryMultiAdapter = (DiaryMultiAdapter) obj;
                Intent intent6 = new Intent((Context) diaryMultiAdapter.context, FCMembershipsActivity.class);
                intent6.putExtra("categoryId", ((SubscriptionCategoryDO) ((List) diaryMultiAdapter.items).get((int) view.getTag())).getId());
                intent6.putExtra("trainerId", (String) diaryMultiAdapter.dateText);
                intent6.putExtra("isFromSignUp", false);
                ((Context) diaryMultiAdapter.context).startActivity(intent6);
                return;
            }
            case 27: {
                DiaryMultiAdapter diaryMultiAdapter2 = (DiaryMultiAdapter) obj;
                // Settings rows are matched by their exact display text, compared
                // case-sensitively. Renaming a label, or correcting a spelling such as "Studio
                // Etiquttes", sends that row to the default branch below.
                String str = (String) ((List) diaryMultiAdapter2.items).get((int) view.getTag());
                int choice;
                switch (str) {
                    case "My Workout Plan":
                        choice = 0;
                        break;
                    case "Share this App":
                        choice = 1;
                        break;
                    case "Write Us":
                        choice = 2;
                        break;
                    case "View My Coach":
                        choice = 3;
                        break;
                    case "Contact":
                        choice = 4;
                        break;
                    case "Wellness Profile":
                        choice = 5;
                        break;
                    case "Medical History":
                        choice = 6;
                        break;
                    case "View My Trainer":
                        choice = 7;
                        break;
                    case "Change Trainer":
                        choice = 8;
                        break;
                    case "My Diet Plan":
                        choice = 9;
                        break;
                    case "Notices":
                        choice = 10;
                        break;
                    case "View My Instructor":
                        choice = 11;
                        break;
                    case "Meals Order History":
                        choice = 12;
                        break;
                    case "View My Profile":
                        choice = 13;
                        break;
                    case "FAQs":
                        choice = 14;
                        break;
                    case "Studio Etiquttes":
                        choice = 15;
                        break;
                    case "Rules":
                        choice = 16;
                        break;
                    case "Refresh App":
                        choice = 17;
                        break;
                    case "View My Wellness Coach":
                        choice = 18;
                        break;
                    case "Change Password":
                        choice = 19;
                        break;
                    case "Review this App":
                        choice = 20;
                        break;
                    case "Feedback or Complaints":
                        choice = 21;
                        break;
                    case "My Services":
                        choice = 22;
                        break;
                    case "Fitness Center Info":
                        choice = 23;
                        break;
                    case "My Courses":
                        choice = 24;
                        break;
                    case "Order History":
                        choice = 25;
                        break;
                    case "My Champion Subscriptions":
                        choice = 26;
                        break;
                    case "My Subscriptions":
                        choice = 27;
                        break;
                    case "Body Measurements":
                        choice = 28;
                        break;
                    case "View My Professional":
                        choice = 29;
                        break;
                    case "My Timeline":
                        choice = 30;
                        break;
                    case "About Us":
                        choice = 31;
                        break;
                    case "Notifications":
                        choice = 32;
                        break;
                    case "Contact Us":
                        choice = 33;
                        break;
                    case "Acting Details":
                        choice = 34;
                        break;
                    // An unlisted label gets -1, which reaches the logout confirmation.
                    default:
                        choice = -1;
                        break;
                }
                switch (choice) {
                    case 1: {
                        String string = ((Context) diaryMultiAdapter2.context).getResources().getString(R.string.lbl_share_app_link);
                        // When the share link resource is empty, the store details page for this
                        // app's own package is used instead.
                        if (string.equals("")) {
                            string = "https://play.google.com/store/apps/details?id=" + ((Context) diaryMultiAdapter2.context).getPackageName();
                        }

                        // The message is the formatted share text with the app name filled in,
                        // then a space, then the link.
                        String str2 = ((Context) diaryMultiAdapter2.context).getString(R.string.lbl_share_app_msg, ((Context) diaryMultiAdapter2.context).getResources().getString(com.razorpay.R.string.app_name)) + " " + string;
                        Intent intent12 = new Intent("android.intent.action.SEND");
                        intent12.setType("text/plain");
                        intent12.putExtra("android.intent.extra.TEXT", str2);
                        ((Context) diaryMultiAdapter2.context).startActivity(Intent.createChooser(intent12, "Share App"));
                        return;
                    }

                    // Write Us and Feedback or Complaints open the same screen.
                    case 2:
                    case 21: {
                        ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, FeedbackActivity.class));
                        return;
                    }

                    case 4:
                    case 33: {
                        // With email contact turned off, the contact screen opens. Otherwise
                        // dateText must be a List of address Strings.
                        if (!AppApplication.isDirectEmailEnabled) {
                            ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, ContactActivity.class));
                        } else if (((List) diaryMultiAdapter2.dateText).size() > 1) {
                            // With several addresses the user picks one from a list.
                            // DialogClickListener receives the same array, so the selected index
                            // maps to an address.
                            androidx.appcompat.app.n dialogBuilder = new androidx.appcompat.app.n((Context) diaryMultiAdapter2.context);
                            dialogBuilder.setTitle("Email");
                            List list = (List) diaryMultiAdapter2.dateText;
                            String[] strArr = (String[]) list.toArray(new String[list.size()]);
                            dialogBuilder.a(strArr, new DialogClickListener(13, this, strArr));
                            dialogBuilder.c();
                        } else {
                            List list2 = (List) diaryMultiAdapter2.dateText;
                            String[] strArr2 = (String[]) list2.toArray(new String[list2.size()]);
                            // Exactly one address is expected here, and it is sent as a
                            // one-element EMAIL array on a mailto SENDTO intent.
                            Intent intent14 = new Intent("android.intent.action.SENDTO");
                            intent14.setData(Uri.parse("mailto:"));
                            intent14.putExtra("android.intent.extra.EMAIL", new String[]{strArr2[0]});
                            ((Context) diaryMultiAdapter2.context).startActivity(Intent.createChooser(intent14, "Send mail"));
                        }

                        return;
                    }

                    // Wellness Profile, Medical History and Acting Details all open the medical
                    // history screen with an empty Type.
                    case 5:
                    case 6:
                    case 34: {
                        Intent intent15 = new Intent((Context) diaryMultiAdapter2.context, MedicalHistoryActivity.class);
                        intent15.putExtra("Type", "");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent15);
                        return;
                    }

                    case 10: {
                        Intent intent18 = new Intent((Context) diaryMultiAdapter2.context, FCRulesNoticesActivity.class);
                        intent18.putExtra("type", "NOTICES");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent18);
                        return;
                    }

                    // Meals Order History and Order History open the same calendar screen.
                    case 12:
                    case 25: {
                        ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, OrderHistoryCalenderActivity.class));
                        return;
                    }

                    case 13: {
                        Intent intent19 = new Intent((Context) diaryMultiAdapter2.context, CommunityProfileActivity.class);
                        PrefsManager.getInstance().getClass();
                        // The profile shown is the signed-in user's own profile, taken from the
                        // stored USER_ID. It is empty when none is stored.
                        intent19.putExtra("profileUserId", PrefsManager.getString("USER_ID", ""));
                        intent19.putExtra("profileUserType", "Customer");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent19);
                        return;
                    }

                    // FAQs, Studio Etiquttes and Rules all open the rules screen. Notices is the
                    // only label that opens it with type NOTICES.
                    case 14:
                    case 15:
                    case 16: {
                        Intent intent20 = new Intent((Context) diaryMultiAdapter2.context, FCRulesNoticesActivity.class);
                        intent20.putExtra("type", "RULES");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent20);
                        return;
                    }

                    case 17: {
                        Intent intent21 = new Intent((Context) diaryMultiAdapter2.context, SplashScreen.class);
                        intent21.putExtra("isSignIn", true);
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK combined with
                        // FLAG_ACTIVITY_CLEAR_TASK. The splash screen starts in a fresh task and
                        // the old back stack is dropped.
                        intent21.setFlags(268468224);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent21);
                        ((Activity) diaryMultiAdapter2.context).finish();
                        return;
                    }

                    case 19: {
                        ((Context) diaryMultiAdapter2.context).startActivity(new Intent((Context) diaryMultiAdapter2.context, ChangePasswordActivity.class));
                        return;
                    }

                    case 20: {
                        String packageName = ((Context) diaryMultiAdapter2.context).getPackageName();
                        try {
                            Context context2 = (Context) diaryMultiAdapter2.context;
                            // The market scheme opens the store app directly.
                            // ActivityNotFoundException, thrown when no app handles it, leads to
                            // the web page for the same package.
                            context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                            return;
                        } catch (ActivityNotFoundException exception) {
                            Context context3 = (Context) diaryMultiAdapter2.context;
                            context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            return;
                        }
                    }

                    // My Services, My Champion Subscriptions and My Subscriptions all open the
                    // same list marked as coming from Settings.
                    case 22:
                    case 26:
                    case 27: {
                        Intent intent22 = new Intent((Context) diaryMultiAdapter2.context, UserSubscriptionsActivity.class);
                        intent22.putExtra("from", "Settings");
                        ((Context) diaryMultiAdapter2.context).startActivity(intent22);
                        return;
                    }

                    case 24: {
                        Context context4 = (Context) diaryMultiAdapter2.context;
                        // A SHOW_OWN_PROGRAM value of "0" (ignoring case) opens the course list.
                        // Any other value opens the program screen.
                        Intent intent23 = ((Context) diaryMultiAdapter2.context).getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("0") ? new Intent(context4, CourseListActivity.class) : new Intent(context4, VfnProgramActivity.class);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent23);
                        return;
                    }

                    // About Us opens the same fitness center info screen as Fitness Center Info.
                    case 31: {
                        Intent intent26 = new Intent((Context) diaryMultiAdapter2.context, FCInfoActivity.class);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent26);
                        return;
                    }

                    case 32: {
                        Intent intent29 = new Intent((Context) diaryMultiAdapter2.context, NotificationsActivity.class);
                        ((Context) diaryMultiAdapter2.context).startActivity(intent29);
                        return;
                    }

                    // Any label not matched above, -1 included, asks for logout confirmation. A
                    // new or misspelled row label therefore offers logout instead of its screen.
                    default:
                        AppUtils.showConfirmDialog((Context) diaryMultiAdapter2.context, "Are you sure?", "Logout", "YES", "NO", new DialogActionListener(this, 22));
                        return;
                }
            }
        }
    }
}
