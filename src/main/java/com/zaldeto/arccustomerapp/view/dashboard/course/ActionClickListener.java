/*
 * Routes clicks from many screens, list adapters and bottom sheets through one
 * View.OnClickListener, where an integer action code picks a branch of a switch. Each instance
 * pairs that code with a target object. The branch casts the target to the type it expects and
 * works on that object's fields and methods, so a code paired with the wrong kind of target fails
 * with ClassCastException only when the view is tapped. Row branches read the list position from
 * the clicked view's tag and look the item up in the target adapter's list. The branches either
 * start an activity, toggle fullscreen video, trigger a reload or save, hand a selection to a
 * listener, or dismiss a sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.course.CourseList;
import com.zaldeto.arccustomerapp.model.course.DanceHomeCourse;
import com.zaldeto.arccustomerapp.model.course.Program;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.model.ecommerce.SocialLinks;
import com.zaldeto.arccustomerapp.payment.cyber.DialogClickHandler;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.MixedListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapterHolder;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.DashboardMultiTypeAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter.ProductGridAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.ViewUpcomingOrExpiredDietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietFoodAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietPlanClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.CalorieGoalSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.CategoryDialogFragment;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietBottomSheetBase;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.DietPlanSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceCategoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.OrderHistoryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreInfoActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.AddressBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.DeliveryStatusSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterSheetListener;
import com.ydl.gsfitness.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance is created per clickable view. The pair (target, action) must match one of the
 * cases below, and any code outside 0 to 28 falls into the default branch.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Codes 0 to 28 have their own cases, and every other
     * value takes the default status-filter branch.
     */
    public final int action;
    /**
     * Its runtime type must be what the chosen branch casts it to, for example LessonsActivity for
     * code 0 or CourseListAdapter for codes 2 and 3.
     */
    public final Object target;

    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Branches that use a position all unbox view.getTag() to an int. A view without an
        // Integer tag throws before any item is read.
        switch (action) {
            // Toggles the lesson video between portrait and immersive landscape, using the
            // activity's fullscreenEnabled flag as the only record of the current mode.
            case 0: {
                LessonsActivity activity = (LessonsActivity) target;
                if (activity.fullscreenEnabled) {
                    activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fullscreen_open));
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (activity.getSupportActionBar() != null) activity.getSupportActionBar().show();
                    // Portrait is requested again so that the fixed-height player below fits the
                    // restored layout.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    RelativeLayout.LayoutParams portraitParams = (RelativeLayout.LayoutParams) activity.playerView.getLayoutParams();
                    portraitParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    // Converts 200 dp to pixels for the portrait player height; at a display
                    // density of 2.0 this gives 400 px.
                    portraitParams.height = (int) (200 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity.playerView.setLayoutParams(portraitParams);
                    activity.fullscreenEnabled = false;
                } else {
                    activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fullscreen_close));
                    // Sticky immersive mode hides the status and navigation bars, and they hide
                    // again after the user swipes them into view.
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity.getSupportActionBar() != null) activity.getSupportActionBar().hide();
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    RelativeLayout.LayoutParams fsParams = (RelativeLayout.LayoutParams) activity.playerView.getLayoutParams();
                    fsParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    fsParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    activity.playerView.setLayoutParams(fsParams);
                    // The flag is only flipped after the layout change, so the next tap takes the
                    // opposite branch.
                    activity.fullscreenEnabled = true;
                }
                break;
            }
            case 1: {
                ViewExamResultsActivity activity = (ViewExamResultsActivity) target;
                activity.loadResults();
                break;
            }
            // Chooses between opening the lessons directly and opening the course details page.
            // Every path passes the same courseId and isWorkshop extras, so only the target
            // activity differs.
            case 2: {
                int position = (Integer) view.getTag();
                CourseListAdapter adapter = (CourseListAdapter) target;
                CourseList courseList = (CourseList) adapter.items.get(position);
                // The first rule set applies only when courseHomePage is on and the app package is
                // none of the three listed. Otherwise the adapter-level freeFlag and the
                // per-course buyCourse value decide.
                if (AppApplication.courseHomePage && !AppApplication.packageName.equalsIgnoreCase("com.example.clientone") && !AppApplication.packageName.equalsIgnoreCase("com.example.clienttwo") && !AppApplication.packageName.equalsIgnoreCase("com.example.clientthree")) {
                    // Under the first rule set, isExpired being true or a course type of FRE opens
                    // LessonsActivity, and any other course opens CourseDetailsActivity.
                    if (AppApplication.isExpired) {
                        Intent intent = new Intent(adapter.context, LessonsActivity.class);
                        intent.putExtra("courseId", courseList.getCourseId());
                        intent.putExtra("isWorkshop", adapter.workshopFlag);
                        adapter.context.startActivity(intent);
                    } else if (courseList.getCourseType() != null && courseList.getCourseType().equalsIgnoreCase("FRE")) {
                        Intent intent = new Intent(adapter.context, LessonsActivity.class);
                        intent.putExtra("courseId", courseList.getCourseId());
                        intent.putExtra("isWorkshop", adapter.workshopFlag);
                        adapter.context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(adapter.context, CourseDetailsActivity.class);
                        intent.putExtra("courseId", courseList.getCourseId());
                        intent.putExtra("isWorkshop", adapter.workshopFlag);
                        adapter.context.startActivity(intent);
                    }
                } else if (adapter.freeFlag.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(adapter.context, LessonsActivity.class);
                    intent.putExtra("courseId", courseList.getCourseId());
                    intent.putExtra("isWorkshop", adapter.workshopFlag);
                    adapter.context.startActivity(intent);
                } else if (courseList.getBuyCourse() != null && courseList.getBuyCourse().equalsIgnoreCase("1")) {
                    Intent intent = new Intent(adapter.context, LessonsActivity.class);
                    intent.putExtra("courseId", courseList.getCourseId());
                    intent.putExtra("isWorkshop", adapter.workshopFlag);
                    adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.context, CourseDetailsActivity.class);
                    intent.putExtra("courseId", courseList.getCourseId());
                    intent.putExtra("isWorkshop", adapter.workshopFlag);
                    adapter.context.startActivity(intent);
                }
                break;
            }
            // Opens the course list for the tapped home category.
            case 3: {
                int position = (Integer) view.getTag();
                CourseListAdapter adapter = (CourseListAdapter) target;
                DanceHomeCourse homeCourse = (DanceHomeCourse) adapter.items.get(position);
                Intent intent = new Intent(adapter.context, CourseListActivity.class);
                // A null or empty category id still sends the extra, as "", so the receiving
                // screen always finds the key present.
                if (homeCourse.getCategoryId() != null && !homeCourse.getCategoryId().equalsIgnoreCase(""))
                    intent.putExtra("categoryId", homeCourse.getCategoryId());
                else intent.putExtra("categoryId", "");
                adapter.context.startActivity(intent);
                break;
            }
            // Handles a tap on a live program row: logs its session window, then either joins the
            // meeting or asks the user to subscribe.
            case 4: {
                int position = (Integer) view.getTag();
                CourseAdapterHolder holder = (CourseAdapterHolder) target;
                Program program = (Program) holder.programs.get(position);
                // Stays null if the start time cannot be parsed: parse returns null after printing
                // the trace, and cal.setTime(null) then throws into the outer catch.
                String sesStartTime = null;
                try {
                    SimpleDateFormat df = new SimpleDateFormat("hh:mm aa");
                    Date d = null;
                    try {
                        d = df.parse(program.getProgramStartTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(d);
                    // Moves the start back ten minutes, so "07:05 PM" becomes "06:55 PM" in the
                    // same "hh:mm aa" format.
                    cal.add(Calendar.MINUTE, -10);
                    sesStartTime = df.format(cal.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A present end timestamp is formatted to "hh:mm aa". When it is absent the raw
                // programEndTime is logged instead.
                String sesEndTime = "";
                if (program.getEndTimeStamp() != null && !program.getEndTimeStamp().equalsIgnoreCase("")) {
                    sesEndTime = AppUtils.formatTime(program.getEndTimeStamp(), "hh:mm aa");
                }
                AppUtils.logSessionWindow(sesStartTime, sesEndTime.equalsIgnoreCase("") ? program.getProgramEndTime() : sesEndTime, "");

                // FREE programs join whenever a meeting link exists. A PAID program with isExpired
                // false shows the confirm dialog instead. All other cases, including PAID with
                // isExpired true, join when a link is present. An empty or null link makes the tap
                // do nothing.
                if (program.getProgramType().equalsIgnoreCase("FREE")) {
                    if (program.getMeetingLink() != null && !program.getMeetingLink().equalsIgnoreCase("")) {
                        ((VfnProgramActivity) holder.callback).joinMeeting(program.getMeetingLink(), program.getProgramId());
                    }
                } else if (program.getProgramType().equalsIgnoreCase("PAID") && !AppApplication.isExpired) {
                    // The dialog handler is given this listener and code 22, and its callback is
                    // routed through that pair.
                    AppUtils.showConfirmDialog(holder.context, "Browse and buy a new subscription to join our program.", "Alert", "Ok", "Cancel", new DialogClickHandler(this, 22));
                } else if (program.getMeetingLink() != null && !program.getMeetingLink().equalsIgnoreCase("")) {
                    ((VfnProgramActivity) holder.callback).joinMeeting(program.getMeetingLink(), program.getProgramId());
                }
                break;
            }
            // Asks the diary editor to save the current entry.
            case 5: {
                AddDiaryActivity activity = (AddDiaryActivity) target;
                activity.saveDiary();
                break;
            }
            // Opens the diary editor in Edit mode for this adapter's entry. In this case the
            // adapter's data field holds a Diary and its context field holds a Context.
            case 6: {
                DiaryMultiAdapter adapter = (DiaryMultiAdapter) target;
                Intent intent = new Intent((Context) adapter.context, AddDiaryActivity.class);
                // The intent is stored in the adapter's items field and later read back from
                // there, so the extras and the launch use the same object.
                adapter.items = intent;
                intent.putExtra("mode", "Edit");
                ((Intent) adapter.items).putExtra("diaryData", (Diary) adapter.data);
                ((Context) adapter.context).startActivity((Intent) adapter.items);
                break;
            }
            // Reloads the diary list from the activity.
            case 7: {
                DiaryListActivity activity = (DiaryListActivity) target;
                activity.loadDiaries();
                break;
            }
            // The activity's showSummary flag decides whether the tap shows the summary view or
            // opens the stored plan by id and name.
            case 8: {
                DietAnalysisActivity activity = (DietAnalysisActivity) target;
                if (activity.showSummary) {
                    activity.showSummaryView();
                } else {
                    activity.openPlan(activity.planId, activity.planName);
                }
                break;
            }
            // Performs the same fullscreen toggle as code 0, but on the recipe screen's
            // playerContainer and its isFullscreen flag, with the same 200 dp portrait height.
            case 9: {
                RecipeDetailsActivity activity = (RecipeDetailsActivity) target;
                if (activity.isFullscreen) {
                    activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fullscreen_open));
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (activity.getSupportActionBar() != null) activity.getSupportActionBar().show();
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    RelativeLayout.LayoutParams portraitParams = (RelativeLayout.LayoutParams) activity.playerContainer.getLayoutParams();
                    portraitParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    portraitParams.height = (int) (200 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
                    activity.playerContainer.setLayoutParams(portraitParams);
                    activity.isFullscreen = false;
                } else {
                    activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_fullscreen_close));
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    if (activity.getSupportActionBar() != null) activity.getSupportActionBar().hide();
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    RelativeLayout.LayoutParams fsParams = (RelativeLayout.LayoutParams) activity.playerContainer.getLayoutParams();
                    fsParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                    fsParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                    activity.playerContainer.setLayoutParams(fsParams);
                    activity.isFullscreen = true;
                }
                break;
            }
            // Reopens the plan the activity already holds, passing its stored type, id and name.
            case 10: {
                ViewUpcomingOrExpiredDietPlanActivity activity = (ViewUpcomingOrExpiredDietPlanActivity) target;
                activity.openPlan(activity.planType, activity.planId, activity.planName);
                break;
            }
            // Passes the food name and id at the tapped position, together with the adapter's meal
            // type, to the form launcher. The remaining arguments are empty strings and zeros.
            case 11: {
                int position = (Integer) view.getTag();
                DietFoodAdapter adapter = (DietFoodAdapter) target;
                CustomFormLauncher launcher = adapter.launcher;
                // The returned context is not used.
                view.getContext();
                launcher.onFormSelected((String) adapter.names.get(position), (String) adapter.ids.get(position), adapter.mealType, "", "", "", 0, 0);
                break;
            }
            // Logs a diet item into the diary through the launcher stored in the adapter's data
            // field. Here the adapter's dateText field supplies the date string and its items
            // field holds the DietList rows.
            case 12: {
                int position = (Integer) view.getTag();
                DiaryMultiAdapter adapter = (DiaryMultiAdapter) target;
                DietList diet = ((ArrayList<DietList>) adapter.items).get(position);
                // Only items whose isLogged value is not exactly "1" are logged, including those
                // where it is null. A tap on an already logged item does nothing.
                if (diet.getIsLogged() == null || !diet.getIsLogged().equals("1")) {
                    ((CustomFormLauncher) adapter.data).onEntryAdded((String) adapter.dateText, diet.getItemId(), diet.getQuantity(), diet.getQuantityUnits(), diet.getProtiensInGms(), diet.getFatsInGms(), diet.getCarbsInGms(), diet.getFibersInGms(), diet.getCalories(), "", "", true, position, 0);
                }
                break;
            }
            // Opens the recipe detail screen and sends both the whole DietList object and its item
            // id.
            case 13: {
                int position = (Integer) view.getTag();
                DashboardItemAdapter adapter = (DashboardItemAdapter) target;
                DietList recipe = ((ArrayList<DietList>) adapter.items).get(position);
                Intent intent = new Intent(adapter.context, RecipeDetailsActivity.class);
                intent.putExtra("recipeData", recipe);
                intent.putExtra("recipeId", recipe.getItemId());
                adapter.context.startActivity(intent);
                break;
            }
            // Hands the plan string at the tapped position in secondaryItems to the adapter's
            // listener, which must implement DietPlanClickListener.
            case 14: {
                int position = (Integer) view.getTag();
                MixedListAdapter adapter = (MixedListAdapter) target;
                ((DietPlanClickListener) adapter.listener).onPlanClick(((ArrayList<String>) adapter.secondaryItems).get(position));
                break;
            }
            // Calls updateState with both arguments set to false on the diet sheet.
            case 15: {
                ((DietBottomSheetBase) target).updateState(false, false);
                break;
            }
            case 16: {
                ((DietPlanSheet) target).dismiss();
                break;
            }
            // Applies a calorie goal choice. In this case the adapter's fields are reused: data
            // holds the mode string, dateText holds the sheet, and context and items hold two
            // parallel string lists indexed by the same position.
            case 17: {
                int position = (Integer) view.getTag();
                DiaryMultiAdapter adapter = (DiaryMultiAdapter) target;
                // A data value of "goal", or a static sheet type of "speed", passes the sheet type
                // and both list values at the position to the goal activity. Any other combination
                // applies nothing.
                if (((String) adapter.data).equalsIgnoreCase("goal")) {
                    ((CalorieGoalActivity) ((CalorieGoalSheet) adapter.dateText).callback).applyGoal(CalorieGoalSheet.sheetType, ((ArrayList<String>) adapter.context).get(position), ((ArrayList<String>) adapter.items).get(position));
                } else if (CalorieGoalSheet.sheetType.equalsIgnoreCase("speed")) {
                    ((CalorieGoalActivity) ((CalorieGoalSheet) adapter.dateText).callback).applyGoal(CalorieGoalSheet.sheetType, ((ArrayList<String>) adapter.context).get(position), ((ArrayList<String>) adapter.items).get(position));
                }
                ((CalorieGoalSheet) adapter.dateText).dismiss();
                break;
            }
            // Calls updateState with both arguments set to false on the category dialog.
            case 18: {
                ((CategoryDialogFragment) target).updateState(false, false);
                break;
            }
            // Opens the cart listing from the product details screen.
            case 19: {
                CommerceProductDetailsActivity activity = (CommerceProductDetailsActivity) target;
                activity.startActivity(new Intent(activity, CartProductListingActivity.class));
                break;
            }
            // Reloads the category list.
            case 20: {
                EcommerceCategoryListActivity activity = (EcommerceCategoryListActivity) target;
                activity.loadCategories();
                break;
            }
            // Removes the cart row at the tapped position through the adapter.
            case 21: {
                int position = (Integer) view.getTag();
                CartItemAdapter adapter = (CartItemAdapter) target;
                adapter.removeItem(position);
                break;
            }
            // Reloads the order history.
            case 22: {
                OrderHistoryListActivity activity = (OrderHistoryListActivity) target;
                activity.loadOrders();
                break;
            }
            // Reloads the store details.
            case 23: {
                StoreInfoActivity activity = (StoreInfoActivity) target;
                activity.loadStoreInfo();
                break;
            }
            // Reloads the store list.
            case 24: {
                StoreListingActivity activity = (StoreListingActivity) target;
                activity.loadStores();
                break;
            }
            // Opens product details for the tapped grid item, passing its store, product and
            // variant ids as three separate extras.
            case 25: {
                int position = (Integer) view.getTag();
                ProductGridAdapter adapter = (ProductGridAdapter) target;
                Product product = (Product) adapter.products.get(position);
                Intent intent = new Intent(adapter.context, CommerceProductDetailsActivity.class);
                intent.putExtra("storeId", product.getStoreId());
                intent.putExtra("productId", product.getProductId());
                intent.putExtra("productVariantId", product.getProductVarientId());
                adapter.context.startActivity(intent);
                break;
            }
            // Reads the social link at the tapped position from the dashboard adapter's item list.
            case 26: {
                int position = (Integer) view.getTag();
                DashboardMultiTypeAdapter adapter = (DashboardMultiTypeAdapter) target;
                SocialLinks link = (SocialLinks) adapter.items.get(position);
                // Opens the link with whatever app handles the URI. If no app can handle it,
                // the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.getSocialLink()));
                try {
                    adapter.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            }
            // Handles an address pick in the address sheet. The adapter's addresses field holds
            // AddressDO objects here and its sheet field holds the AddressBottomSheet.
            case 27: {
                int position = (Integer) view.getTag();
                CourseAdapter adapter = (CourseAdapter) target;
                AddressDO addr = ((List<AddressDO>) adapter.addresses).get(position);
                // In the AddSubscription flow the address is handed on and the sheet is dismissed
                // without any pincode check.
                if (AddressBottomSheet.flowType.equals("AddSubscription")) {
                    ((AddressBottomSheet) adapter.sheet).listener.onAddressSelected(addr.getAddressId(), addr.getFullAddress());
                    ((AddressBottomSheet) adapter.sheet).dismiss();
                } else if (addr.getPincode() != null && !addr.getPincode().equalsIgnoreCase("")) {
                    // A pincode that differs from the one stored under PRODUCT_CART_PINCODE shows
                    // an alert and keeps the sheet open. A match still needs a non-empty address
                    // id before the selection is passed on.
                    if (androidx.activity.b.n("PRODUCT_CART_PINCODE", "").equalsIgnoreCase(addr.getPincode())) {
                        if (addr.getAddressId() != null && !addr.getAddressId().equalsIgnoreCase("")) {
                            ((AddressBottomSheet) adapter.sheet).listener.onAddressSelected(addr.getAddressId(), addr.getFullAddress());
                            ((AddressBottomSheet) adapter.sheet).dismiss();
                        }
                    } else {
                        AppUtils.showAlert(adapter.context, "Delivery pincode not matched with selected address.", "Alert");
                    }
                }
                break;
            }
            // Closes the delivery status sheet.
            case 28: {
                ((DeliveryStatusSheet) target).dismiss();
                break;
            }
            // Applies a delivery status filter. The same adapter class is used with a list of
            // status strings instead of addresses, and the sheet's listener must be an
            // OrderHistoryListActivity.
            default: {
                int position = (Integer) view.getTag();
                CourseAdapter adapter = (CourseAdapter) target;
                FilterSheetListener listener = ((DeliveryStatusSheet) adapter.sheet).listener;
                String status = ((List<String>) adapter.addresses).get(position);
                OrderHistoryListActivity activity = (OrderHistoryListActivity) listener;
                try {
                    // The list is cleared and redrawn before the page is reset to 1 and orders are
                    // reloaded. This way the filtered results start from the first page instead of
                    // being appended to rows loaded under the old status.
                    activity.deliveryStatus = status;
                    activity.orderList.clear();
                    activity.adapter.notifyDataSetChanged();
                    activity.pageNumber = 1;
                    activity.loadOrders();
                } catch (Exception e) {
                    // A failure during the reset is passed on as its message only, and the sheet
                    // below is still dismissed.
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                }
                ((DeliveryStatusSheet) adapter.sheet).dismiss();
                break;
            }
        }
    }
}
