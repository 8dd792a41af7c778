/*
 * Routes clicks from many dashboard screens through one View.OnClickListener. The constructor
 * fixes an action number, a target object and a payload, and onClick switches on the action number
 * to decide how to cast target and payload and which method to call on them. Depending on the
 * action, the payload is a string tag that picks a sub-action, a dialog to close, an intent to
 * launch, a model item, or a view holder that anchors a popup. Row-based actions read the row
 * position from the clicked view's tag and look up the matching item in the adapter's list. Popup
 * and dialog actions pass this listener on to menu or confirm listeners. Any action number without
 * its own case goes to navigateToFeature, which opens a screen chosen by a home feature's title
 * text.
 */
package com.zaldeto.arccustomerapp.view.dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.ecommerce.AddressDO;
import com.zaldeto.arccustomerapp.model.ecommerce.Filter;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductFilterDO;
import com.zaldeto.arccustomerapp.model.ecommerce.StoreCategory;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClientDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentDialogListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.AppointmentsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.CustomerInformationFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.campaign.ProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeGivePeerPointsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.CommentMenuItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter.DashboardItemAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.childyogis.AddChildFormActivity;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ClassesListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityProfileActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.TimelinePostActivity;
import com.zaldeto.arccustomerapp.view.dashboard.community.adapter.OptionsMenuClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.course.CourseListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.VfnProgramActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.DashboardAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.CalorieGoalActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.FoodItemListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.MyRecipesActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DialogActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietListViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.RecipeViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.EcommerceSubscribeProductActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductDeliverySlotsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ProductFilterActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.StoreListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductCategoryAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductCategoryViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductColorAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductSizeViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterConfirmListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.FilterSheetListener2;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet.ProductAddressViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.calculators.CalculatorsListingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.FitnessToolsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.ClientTestimonials;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.FitnessPromoAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.BodyPartAnalysisActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.CustomisedMealActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.ExerciseGraphActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.GoalListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.OffersActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.FeatureViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.HomeFeatureAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.steps.StepCountActivity;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.PersonalRecordsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.physiotherapy.PhysiotherapyAssessmentActivity;
import com.zaldeto.arccustomerapp.view.dashboard.postureReminder.ReminderSettingActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.settings.FeedbackActivity;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.SleepTrackerActivity;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.UserSubscriptionsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.WaterIntakeActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutPdfActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.GiveReferralActivity;
import com.zaldeto.arccustomerapp.view.dashboard.ydlforms.YDLFormActivity;
import com.zaldeto.arccustomerapp.viewModel.campaign.service.CampaignManager;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryApiClient;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryDeleteCallback;
import com.zaldeto.arccustomerapp.viewModel.diet.bo.DietBo;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The three fields are final and set only in the constructor, so a given instance runs the same
 * branch with the same objects on every click. A different action needs a new listener instance.
 */
public final class DashboardClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. Every value from 0 to 28 has its own case, and any other
     * value, negative or larger, goes to navigateToFeature.
     */
    public final int actionId;
    /**
     * Holds the object the action works on, which is an activity or an adapter depending on
     * actionId. It is cast without any instanceof check, so pairing it with the wrong actionId
     * throws ClassCastException only when the view is clicked.
     */
    public final Object target;
    /**
     * Holds extra data whose type depends on actionId: a String tag, a Dialog or AlertDialog, an
     * Intent, a view holder, or a model item such as Filter, StoreCategory, FCClientDO or
     * BatchList. Tag-based branches call equalsIgnoreCase or equals on it directly, so those
     * actions need a non-null string.
     */
    public final Object payload;

    /**
     * Stores the arguments exactly as given and validates nothing. A mismatch between actionId and
     * the target or payload types shows up only on the first click.
     */
    public DashboardClickListener(int actionId, Object target, Object payload) {
        this.actionId = actionId;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each case casts target and payload to the types its action expects and then calls into them.
     * The clicked view v is used only where the row position is kept in its tag, and action 28
     * also passes v on to its dialog listener.
     */
    @Override
    public void onClick(View v)
    {
       switch (actionId)
       {
           // Finishing the home screen before starting the payload intent removes it from the back
           // stack, so pressing back from the new screen does not return to it. Calling
           // startActivity on the finishing activity still works because finish only schedules the
           // close.
           case 0:
           {
               AppHomePageActitvity activity = (AppHomePageActitvity) target;
               Intent intent = (Intent) payload;
               activity.finish();
               activity.startActivity(intent);
               break;
           }
           case 1:
           {
               // Actions 1, 9, 17 and 27 all do the same thing: they dismiss the Dialog passed as
               // payload and touch nothing else.
               Dialog alertDialog = (Dialog) payload;
               alertDialog.dismiss();
               break;
           }
           case 2:
           {
               // The tag is compared ignoring case. "product-details/" reloads the product, and
               // any other tag is treated as a claim request.
               String TAG = (String) payload;
               if (TAG.equalsIgnoreCase("product-details/"))
               {
                   ProductDetailsActivity activity = (ProductDetailsActivity) target;
                   activity.getProductDetails();
               }
               else
               {
                   ProductDetailsActivity activity = (ProductDetailsActivity) target;
                   // A claim runs only when the activity has claiming enabled; otherwise the click
                   // does nothing. The activity is set as the new CampaignManager's listener
                   // before claimProduct is called with the activity's campaignProductId.
                   if (activity.isClaimEnabled)
                   {
                       AppUtils.showProgress(activity);
                       CampaignManager dataManager = new CampaignManager();
                       dataManager.listener = activity;
                       dataManager.claimProduct(activity.campaignProductId);
                   }
               }
               break;
           }
           case 3:
           {
               // Each known tag maps to one challenge-board call, compared ignoring case. An
               // unrecognised tag falls back to reloading the board through getChallengeBoard, so
               // a misspelled tag still does something.
               String TAG = (String) payload;
               if (TAG.equalsIgnoreCase("DeleteChallenge"))
               {
                   ChallengeBoardActivity activity = (ChallengeBoardActivity) target;
                   activity.deleteChallenge();
               }
               else if (TAG.equalsIgnoreCase("AddClap"))
               {
                   ChallengeBoardActivity activity = (ChallengeBoardActivity) target;
                   activity.addClap();
               }
               else if (TAG.equalsIgnoreCase("TrackTaskChallenge"))
               {
                   ChallengeBoardActivity activity = (ChallengeBoardActivity) target;
                   activity.trackTaskChallenge();
               }
               else if (TAG.equalsIgnoreCase("ChallengeTasksList"))
               {
                   ChallengeBoardActivity activity = (ChallengeBoardActivity) target;
                   activity.getChallengeTasksList();
               }
               else
               {
                   ChallengeBoardActivity activity = (ChallengeBoardActivity) target;
                   activity.getChallengeBoard();
               }
               break;
           }
           case 4:
           {
               String TAG = (String) payload;
               // Unlike most branches, this one uses equals, so the tag must match the
               // participants-list path exactly, including case. Any other value gives peer
               // points.
               if (TAG.equals("app_challenge/challenge-participants-list/"))
               {
                   ChallengeGivePeerPointsActivity activity = (ChallengeGivePeerPointsActivity) target;
                   activity.getParticipantsList();
               }
               else
               {
                   ChallengeGivePeerPointsActivity activity = (ChallengeGivePeerPointsActivity) target;
                   activity.givePeerPoints();
               }
               break;
           }
           case 5:
           {
               String TAG = (String) payload;
               // "view-child-yogi-form/" (any case) loads the existing form, and any other tag
               // submits it.
               if (TAG.equalsIgnoreCase("view-child-yogi-form/"))
               {
                   AddChildFormActivity activity = (AddChildFormActivity) target;
                   activity.viewChildForm();
               }
               else
               {
                   AddChildFormActivity activity = (AddChildFormActivity) target;
                   activity.submitChildForm();
               }
               break;
           }
           case 6:
           {
               String TAG = (String) payload;
               // Cancelling and adding an attended class are picked by tag, ignoring case.
               // Anything else reloads the class list.
               if (TAG.equalsIgnoreCase("CancelAttendedClass"))
               {
                   ClassesListActivity activity = (ClassesListActivity) target;
                   activity.cancelAttendedClass();
               }
               else if (TAG.equalsIgnoreCase("AddAttendedClass"))
               {
                   ClassesListActivity activity = (ClassesListActivity) target;
                   activity.addAttendedClass();
               }
               else
               {
                   ClassesListActivity activity = (ClassesListActivity) target;
                   activity.loadClassList();
               }
               break;
           }
           case 7:
           {
               String TAG = (String) payload;
               // "deleteNote" (any case) deletes the note on the server, and any other tag reloads
               // the diary details.
               if (TAG.equalsIgnoreCase("deleteNote"))
               {
                   DiaryDetailsActivity diaryDetailsActivity = (DiaryDetailsActivity) target;
                   AppUtils.showProgress(diaryDetailsActivity);
                   // The activity is set as the client's listener before the request is queued,
                   // and the client together with the code 2 is handed to DiaryDeleteCallback. The
                   // response reaches the screen through that callback rather than through this
                   // method.
                   DiaryApiClient diaryApiClient = new DiaryApiClient();
                   diaryApiClient.listener = diaryDetailsActivity;
                   // The request goes through the static apiService with the API key, a
                   // form-encoded content type and the activity's diaryId. The diaryId must
                   // therefore be set on the activity before this listener fires.
                   DiaryApiClient.apiService.deleteDairy(AppConstants.apiKey,
                           "application/x-www-form-urlencoded", diaryDetailsActivity.diaryId)
                           .enqueue(new DiaryDeleteCallback(diaryApiClient, 2));
               }
               else
               {
                   DiaryDetailsActivity diaryDetailsActivity = (DiaryDetailsActivity) target;
                   diaryDetailsActivity.getDiaryDetails();
               }
               break;
           }
           case 8:
           {
               // The row position is kept in the clicked view's tag. The tag must be an Integer
               // inside the range of the adapter's item list, or the cast or the get call throws.
               Integer position = (Integer) v.getTag();
               DiaryMultiAdapter adapter = (DiaryMultiAdapter) target;
               Diary diary = ((ArrayList<Diary>)adapter.items).get(position);
               // Rows whose diary id is null or blank get no menu, so the tap does nothing.
               if (diary.getDiaryId() != null && !diary.getDiaryId().equalsIgnoreCase(""))
               {
                   // The popup uses the adapter's context and is anchored to the view holder's
                   // more image. OptionsMenuClickListener receives this listener, the tapped diary
                   // and mode 1, so it can act on the choice the user makes.
                   PopupMenu mPopUpMenu = new PopupMenu((android.content.Context) adapter.context, ((DiaryViewHolder) payload).moreImage);
                   mPopUpMenu.inflate(R.menu.custom_option_menu);
                   OptionsMenuClickListener menuItemClick = new OptionsMenuClickListener(this,diary,1);
                   mPopUpMenu.setOnMenuItemClickListener(menuItemClick);
                   mPopUpMenu.show();
               }
               break;
           }
           case 9:
           {
               Dialog alertDialog = (Dialog) payload;
               alertDialog.dismiss();
               break;
           }
           case 10:
           {
               // "meal-units/" fetches units through a new DietBo that reports back to the
               // activity. The other two tags reload the listing or delete an item, and any other
               // tag leaves the screen unchanged.
               String TAG = (String) payload;
               if (TAG.equalsIgnoreCase("meal-units/"))
               {
                   FoodItemListActivity activity = (FoodItemListActivity) target;
                   DietBo dietBo = new DietBo(activity);
                   dietBo.listener = activity;
                   dietBo.getMealUnits();
               }
               else if (TAG.equalsIgnoreCase("diet-item-listing/"))
               {
                   FoodItemListActivity activity = (FoodItemListActivity) target;
                   // The reload reuses the search text, page number, meal type, diet type and
                   // category currently held by the activity, so the list comes back with the same
                   // filters in place.
                   activity.getDietItemListing(activity.searchText, activity.pageNumber, activity.mealTypeId, activity.dietTypeId, activity.categoryId);
               }
               else if (TAG.equalsIgnoreCase("delete-master-meal-items/"))
               {
                   FoodItemListActivity activity = (FoodItemListActivity) target;
                   // The item to delete is read from the activity's selectedFoodItemId, so that
                   // field must be set before this listener fires. This DietBo is built with the
                   // activity's class name as a second argument, unlike the one used for meal
                   // units.
                   String foodId = activity.selectedFoodItemId;
                   AppUtils.showProgress(activity);
                   DietBo dietBo = new DietBo(activity, activity.getClass().getName());
                   dietBo.listener = activity;
                   dietBo.deleteMasterMealItem(foodId);
               }
               break;
           }
           case 11:
           {
               Integer position = (Integer) v.getTag();
               DiaryMultiAdapter diaryAdapter = (DiaryMultiAdapter) target;
               // Uses the same row lookup as action 8, but the adapter's items are read as
               // DietList entries and the popup is anchored to the holder's edit image.
               DietList item = ((ArrayList<DietList>)diaryAdapter.items).get(position);
               PopupMenu mPopUpMenu = new PopupMenu((android.content.Context) diaryAdapter.context, ((DietListViewHolder) payload).editFoodImage);
               mPopUpMenu.inflate(R.menu.food_item_list_menu);
               // Verified items ("1", any case) hide Edit; every other value, including "0" and
               // null, shows it.
               if ("1".equalsIgnoreCase(item.getIsVerified()))
               {
                   DashboardUtils.setMenuItemVisible(mPopUpMenu, R.id.edit, false);
               }
               else
               {
                   DashboardUtils.setMenuItemVisible(mPopUpMenu, R.id.edit, true);
               }
               // The click listener receives this listener, the item, its row position and mode 4.
               // Action 12 passes mode 5 to the same listener class.
               CommentMenuItemClickListener clickListener = new CommentMenuItemClickListener(this, item, position, 4);
               mPopUpMenu.setOnMenuItemClickListener(clickListener);
               mPopUpMenu.show();
               break;
           }
           case 12:
           {
               // Shows the same menu as action 11, but for a DashboardItemAdapter row, anchored to
               // a RecipeViewHolder's more image. The adapter's context is passed without a cast.
               Integer position = (Integer) v.getTag();
               DashboardItemAdapter dashboardItemAdapter = (DashboardItemAdapter) target;
               DietList item = ((ArrayList<DietList>)dashboardItemAdapter.items).get(position);
               PopupMenu mPopUpMenu = new PopupMenu(dashboardItemAdapter.context, ((RecipeViewHolder) payload).moreImage);
               mPopUpMenu.inflate(R.menu.food_item_list_menu);
               // Follows the same verified rule as action 11: only "1", in any case, hides Edit.
               if ("1".equalsIgnoreCase(item.getIsVerified()))
               {
                   DashboardUtils.setMenuItemVisible(mPopUpMenu, R.id.edit, false);
               }
               else
               {
                   DashboardUtils.setMenuItemVisible(mPopUpMenu, R.id.edit, true);
               }
               CommentMenuItemClickListener clickListener = new CommentMenuItemClickListener(this, item, position, 5);
               mPopUpMenu.setOnMenuItemClickListener(clickListener);
               mPopUpMenu.show();
               break;
           }
           case 13:
           {
               // Cart actions are picked by tag, ignoring case. An unrecognised tag does nothing.
               String TAG = (String) payload;
               if (TAG.equalsIgnoreCase("CartList"))
               {
                   CartProductListingActivity activity = (CartProductListingActivity) target;
                   activity.getCartList();
               }
               else if (TAG.equalsIgnoreCase("ClearCart"))
               {
                   CartProductListingActivity activity = (CartProductListingActivity) target;
                   AppUtils.showProgress(activity);
                   // Exceptions thrown by clearCart are caught here, so the click cannot crash the
                   // cart screen.
                   try
                   {
                       activity.presenter.clearCart();
                   }
                   catch (Exception e)
                   {
                       com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                   }
               }
               else if (TAG.equalsIgnoreCase("AddressList"))
               {
                   CartProductListingActivity activity = (CartProductListingActivity) target;
                   AppUtils.showProgress(activity);
                   // Addresses load through the presenter after the progress indicator is shown.
                   // EcommerceSubscribeProductActivity does the same in action 16.
                   activity.presenter.loadAddresses();
               }
               else if (TAG.equalsIgnoreCase("OrderPayment"))
               {
                   CartProductListingActivity activity = (CartProductListingActivity) target;
                   activity.makeOrderPayment();
               }
               break;
           }
           case 14:
           {
               String TAG = (String) payload;
               // The product-details tags are compared ignoring case. Any tag not listed falls to
               // the last branch and reloads the product.
               if (TAG.equalsIgnoreCase("AddUpdateCart"))
               {
                   CommerceProductDetailsActivity activity = (CommerceProductDetailsActivity) target;
                   AppUtils.showProgress(activity);
                   try
                   {
                       // Sends the activity's current productId, productVariantId and quantity,
                       // with an empty string as the fourth argument. Those three fields must
                       // already hold the user's choice when the button is tapped.
                       activity.presenter.updateCart(activity.productId, activity.productVariantId, activity.quantity, "");
                   }
                   catch (Exception e)
                   {
                       com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                   }
               }
               else if (TAG.equalsIgnoreCase("ProductPincodeVerification"))
               {
                   CommerceProductDetailsActivity activity = (CommerceProductDetailsActivity) target;
                   // The value looked up under the key PRODUCT_CART_PINCODE is passed straight to
                   // saveAndVerifyPincode, which performs the check.
                   String PINCODE_STR = androidx.activity.b.n("PRODUCT_CART_PINCODE", "");
                   activity.saveAndVerifyPincode(PINCODE_STR);
               }
               else if (TAG.equalsIgnoreCase("ClearCart"))
               {
                   CommerceProductDetailsActivity activity = (CommerceProductDetailsActivity) target;
                   AppUtils.showProgress(activity);
                   try
                   {
                       activity.presenter.clearCart();
                   }
                   catch (Exception e)
                   {
                       com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                   }
               }
               else
               {
                   CommerceProductDetailsActivity activity = (CommerceProductDetailsActivity) target;
                   activity.fetchProductDetails();
               }
               break;
           }
           case 15:
           {
               String TAG = (String) payload;
               if (TAG.equalsIgnoreCase("ProductList"))
               {
                   CommerceProductListActivity activity = (CommerceProductListActivity) target;
                   activity.loadProducts();
               }
               else if (TAG.equalsIgnoreCase("ClearCart"))
               {
                   CommerceProductListActivity activity = (CommerceProductListActivity) target;
                   AppUtils.showProgress(activity);
                   try
                   {
                       // On this screen, clearing the cart goes through productViewModel, while
                       // actions 13 and 14 use presenter. Any exception is caught in the same way.
                       activity.productViewModel.clearCart();
                   }
                   catch (Exception e)
                   {
                       com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                   }
               }
               break;
           }
           case 16:
           {
               String TAG = (String) payload;
               // Delivery slots, addresses and order submission for a subscription are picked by
               // tag, ignoring case. Any other tag is ignored.
               if (TAG.equalsIgnoreCase("Subscription_Slot"))
               {
                   EcommerceSubscribeProductActivity activity = (EcommerceSubscribeProductActivity) target;
                   activity.loadDeliverySlots();
               }
               else if (TAG.equalsIgnoreCase("AddressList"))
               {
                   EcommerceSubscribeProductActivity activity = (EcommerceSubscribeProductActivity) target;
                   AppUtils.showProgress(activity);
                   activity.presenter.loadAddresses();
               }
               else if (TAG.equalsIgnoreCase("SubscriptionOrderPayment"))
               {
                   EcommerceSubscribeProductActivity activity = (EcommerceSubscribeProductActivity) target;
                   activity.submitOrder();
               }
               break;
           }
           case 17:
           {
               Dialog alertDialog = (Dialog) payload;
               alertDialog.dismiss();
               break;
           }
           case 18:
           {
               // Only "OrderPayment" (any case) is handled; any other tag is ignored.
               String TAG = (String) payload;
               if (TAG.equalsIgnoreCase("OrderPayment"))
               {
                   ProductDeliverySlotsActivity activity = (ProductDeliverySlotsActivity) target;
                   activity.makeOrderPayment();
               }
               break;
           }
           case 19:
           {
               String TAG = (String) payload;
               // The tag includes a space and must read "Products Filter" apart from case.
               if (TAG.equalsIgnoreCase("Products Filter"))
               {
                   ProductFilterActivity activity = (ProductFilterActivity) target;
                   activity.loadProductFilters();
               }
               break;
           }
           case 20:
           {
               // Tapping a row whose indicator is already visible clears the selection, and
               // tapping any other row selects it. For example, tapping row 3 while row 1 is
               // selected sets selectedPosition to 3, and tapping row 3 again clears it.
               // notifyDataSetChanged then rebinds every row after the change.
               Integer position = (Integer) v.getTag();
               ProductCategoryViewHolder holder = (ProductCategoryViewHolder) payload;
              // 555555555 marks that no item is selected
              if (holder.selectedIndicator.getVisibility()==View.VISIBLE){
                  ((ProductCategoryAdapter) target).selectedPosition = 555555555;
              }else {
                ((ProductCategoryAdapter) target).selectedPosition = position;
              }
               ((ProductCategoryAdapter) target).notifyDataSetChanged();
               break;
           }
           case 21:
           {
               Integer position = (Integer) v.getTag();
               // Applies the same toggle as action 20 to a ProductColorAdapter row whose holder is
               // a ProductSizeViewHolder.
               ProductSizeViewHolder holder = (ProductSizeViewHolder) payload;
               if (holder.selectedIndicator.getVisibility()==View.VISIBLE){
                   ((ProductColorAdapter) target).selectedPosition = 555555555;
               }else {
                   ((ProductColorAdapter) target).selectedPosition = position;
               }
               ((ProductColorAdapter) target).notifyDataSetChanged();
               break;
           }
           case 22:
           {
               // Shows an edit/delete popup for an address row, anchored to the
               // ProductAddressViewHolder's more image.
               CourseAdapter adapter = (CourseAdapter) target;
               PopupMenu mPopUpMenu = new PopupMenu(adapter.context, ((ProductAddressViewHolder) payload).moreImage);
               mPopUpMenu.inflate(R.menu.edit_delete_menu);

               Integer position = (Integer) v.getTag();
               // The adapter's data is cast to a raw List and the element at the tagged position
               // to AddressDO. OptionsMenuClickListener then receives it with mode 2.
               AddressDO addressDO = (AddressDO) ((List) adapter.data).get(position);
               OptionsMenuClickListener menuItemClick = new OptionsMenuClickListener(this,addressDO,2);
               mPopUpMenu.setOnMenuItemClickListener(menuItemClick);
               mPopUpMenu.show();
               break;
           }
           case 23:
           {
               try
               {
                   Integer position = (Integer) v.getTag();
                   ProductFilterDO data = (ProductFilterDO) ((CourseAdapter) target).data;
                   // Reads the store currently selected in the sheet, using the static
                   // FilterBottomSheet.selectedStoreIndex, and compares its id with the tapped
                   // store's id, ignoring case.
                   Filter uiData = (Filter) data.getFilterList().get(FilterBottomSheet.selectedStoreIndex);
                   if (uiData.getStoreId().equalsIgnoreCase(((Filter) payload).getStoreId()))
                   {
                       // When the tapped store is the current one, the sheet's filter listener is
                       // cast to ProductFilterActivity and given the store id, the tapped position
                       // and the store name as its label.
                       FilterSheetListener2 listener = ((FilterBottomSheet) ((CourseAdapter) target).host).filterListener;
                       String storeId = ((Filter) payload).getStoreId();
                       String storeName = ((Filter) payload).getStoreName();
                       ProductFilterActivity activity = (ProductFilterActivity) listener;
                       // This inner try stops a failure while updating the activity from skipping
                       // the sheet call that follows.
                       try
                       {
                           activity.storeId = storeId;
                           activity.selectedStoreIndex = position;
                           activity.storeView.setText(storeName);
                       }
                       catch (Exception e)
                       {
                           com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                       }
                       FilterBottomSheet filterBottomSheet = (FilterBottomSheet) ((CourseAdapter) target).host;
                       filterBottomSheet.r(false, false);
                   }
                   else
                   {
                       // A different store needs confirmation first, because changing it drops any
                       // filter already applied. FilterConfirmListener receives this listener, the
                       // tapped position and mode 0.
                       FilterConfirmListener confirmListener = new FilterConfirmListener(this, position, 0);
                       AppUtils.showConfirmDialogWithCancel(((CourseAdapter) target).context, "If you change the store then the previously applied filter, if any, will be removed. Do you want to proceed?", "Alert", "Yes", "No", confirmListener, true);
                   }
               }
               catch (Exception e)
               {
                   e.printStackTrace();
               }
               break;
           }
           case 24:
           {
               Integer position = (Integer) v.getTag();
               try
               {
                   // Applies the category directly only when no size or color filter is set
                   if (FilterBottomSheet.appliedSizeColorFilter.equalsIgnoreCase("")
                           && ((StoreCategory) ((Filter) ((ProductFilterDO) ((CourseAdapter) target).data)
                           .getFilterList().get(FilterBottomSheet.selectedStoreIndex)).getStoreCategories().get(position))
                           .getCategoryId().equalsIgnoreCase(((StoreCategory) payload).getCategoryId()))
                   {
                       // The category is applied directly only when the category at the tapped
                       // position in the selected store's list has the same id as the payload,
                       // compared ignoring case. It then goes into the activity's categoryId,
                       // selectedIndex and category label.
                       FilterSheetListener2 listener = ((FilterBottomSheet) ((CourseAdapter) target).host).filterListener;
                       String categoryId = ((StoreCategory) payload).getCategoryId();
                       String category_name = ((StoreCategory) payload).getCategoryName();
                       ProductFilterActivity activity = (ProductFilterActivity) listener;
                       try
                       {
                           activity.categoryId = categoryId;
                           activity.selectedIndex = position;
                           activity.categoryView.setText(category_name);
                       }
                       catch (Exception e)
                       {
                           com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                       }
                       FilterBottomSheet filterBottomSheet = (FilterBottomSheet) ((CourseAdapter) target).host;
                       filterBottomSheet.r(false, false);
                   }
                   else
                   {
                       // A set size or color filter, or a category mismatch, leads to this
                       // confirmation. It passes mode 1 so the listener can tell it apart from the
                       // store change in action 23.
                       FilterConfirmListener confirmListener = new FilterConfirmListener(this, position, 1);
                       AppUtils.showConfirmDialogWithCancel(((CourseAdapter) target).context, "If you change the category then the previously applied size and color filter, if any, will be removed. Do you want to proceed?", "Alert", "Yes", "No", confirmListener, true);
                   }
               }
               catch (Exception e)
               {
                   e.printStackTrace();
               }
               break;
           }
           case 25:
           {
               // Opens the destination of a promo card. The card at the tagged position supplies
               // the link type, trainer, category and user type.
               Integer position = (Integer) v.getTag();
               FitnessPromoAdapter adapter = (FitnessPromoAdapter) target;
               FCClientDO fcClient = ((List<FCClientDO>)adapter.items).get(position);
               String type = fcClient.getLink();
               // A null or empty link type does nothing.
               if (type != null && !type.equalsIgnoreCase(""))
               {
                   WebLinkDO weblinkData = new WebLinkDO();
                   // Only the WEB link type copies the payload's id, URL, body, title, subtitle,
                   // append data and external-link flag into weblinkData. Every other type passes
                   // an empty WebLinkDO.
                   if (!type.equalsIgnoreCase("COMMUNITY_TAB") && type.equalsIgnoreCase("WEB"))
                   {
                       FCClientDO clientDO = (FCClientDO) payload;
                       weblinkData.setBlogId(clientDO.getId());
                       weblinkData.setWebURL(clientDO.getWebURL());
                       weblinkData.setBlogBody(clientDO.getBody());
                       weblinkData.setBlogTitle(clientDO.getTitle());
                       weblinkData.setBlogSubTitle(clientDO.getSubTitle());
                       weblinkData.setAppendData(clientDO.getAppendData());
                       weblinkData.setIsExternalLink(clientDO.getIsExternalLink());
                   }

                   // getNavigationIntent builds the intent from the link type and card data, with
                   // an empty last argument. A null result means there is no screen to open, so
                   // nothing starts.
                   Intent intent = AppUtils.getNavigationIntent(adapter.context, type,fcClient.getTrainerId(),fcClient.getCategoryId(), fcClient.getCustomerUserType(),weblinkData,"");
                   if(intent != null)
                   {
                       adapter.context.startActivity(intent);
                   }
               }
               break;
           }
           case 26:
           {
               CustomisedMealActivity activity = (CustomisedMealActivity) target;
               // The slots are joined with ", ", so ["Breakfast", "Lunch"] shows as "Breakfast,
               // Lunch", and only then is the dialog closed. With no slots selected, an error
               // toast appears and the dialog stays open so the user can pick one.
               if (activity.selectedSlots != null && activity.selectedSlots.size() > 0)
               {
                   String slot = TextUtils.join(", ", activity.selectedSlots);
                   activity.selectSlotText.setText(slot);
                   AlertDialog dialog = (AlertDialog) payload;
                   dialog.dismiss();
               }
               else
               {
                   AppUtils.showErrorToast(activity, "Please select slot!");
               }
               break;
           }
           case 27:
           {
               Dialog alertDialog =  (Dialog) payload;
               alertDialog.dismiss();
               break;
           }
           case 28:
           {
               // Asks for confirmation before the user leaves a batch. The adapter item at the
               // tagged position goes to the dialog listener.
               Integer position = (Integer) v.getTag();
               DashboardAdapter adapter = (DashboardAdapter) target;
               BatchList batchList = ((List<BatchList>)adapter.items).get(position);
               BatchList batchListItem =  (BatchList) payload;
               // A null batch name becomes empty text, so the message still forms. For example,
               // the name "Morning" gives "Are you sure about leaving this Morning?".
               String batchName = "";
               if(batchListItem.getBatchName() != null)
               {
                   batchName = batchListItem.getBatchName();
               }
               String message = "Are you sure about leaving this "+batchName+"?";
               // The listener receives the clicked view, the adapter's item at the tagged position
               // and mode 2, while the message uses the payload's name. Both refer to the same row
               // only when the caller built the listener from that row's item.
               AppointmentDialogListener lstner = new AppointmentDialogListener(this, v, batchList,2);
               AppUtils.showConfirmDialogCancelable(adapter.context, message, "Alert", "Yes", "No", lstner, true, false);
               break;
           }
           default:
           {
               // Every action number above 28 or below 0 lands here and is treated as a home
               // feature tap.
               this.navigateToFeature();
               break;
           }
       }
    }

    // Opens the screen that belongs to the tapped home feature title
    private void navigateToFeature()
    {
        // The payload must be a FeatureViewHolder and the target a HomeFeatureAdapter. The screen
        // to open is chosen only from the text shown in the holder's title.
        FeatureViewHolder holderClass = (FeatureViewHolder) payload;
        String TAG = holderClass.titleText.getText().toString();
        // A Java string switch matches exactly and is case-sensitive after trimming, which is why
        // variants such as "Workout Plan" and "Workout plan" appear as separate labels. A title
        // with no matching label opens nothing.
        switch (TAG.trim())
        {
            case "VR FITNESS":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                // An external link opens only when its string resource is non-empty. ACTION_VIEW
                // then lets the system pick an app for the URL. Every branch stores the intent it
                // builds in adapter.intent before starting it.
                if (!adapter.context.getResources().getString(R.string.vr_fitness_url).equalsIgnoreCase(""))
                {
                    adapter.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.vr_fitness_url)));
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            }
            case "Workout Routines":
            case "My Programs":
            case "Courses":
            case "My Calender":
            case "Programs":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                // When the SHOW_OWN_PROGRAM resource is "0", the course list opens with
                // AppApplication.chatTitle as categoryId, or "" when that value is null or empty.
                // Any other value opens VfnProgramActivity without extras.
                if (adapter.context.getResources().getString(R.string.SHOW_OWN_PROGRAM).equalsIgnoreCase("0"))
                {
                    adapter.intent = new Intent(adapter.context, CourseListActivity.class);
                    if (AppApplication.chatTitle == null || AppApplication.chatTitle.equalsIgnoreCase(""))
                    {
                        adapter.intent.putExtra("categoryId", "");
                    }
                    else
                    {
                        adapter.intent.putExtra("categoryId", AppApplication.chatTitle);
                    }
                }
                else
                {
                    adapter.intent = new Intent(adapter.context, VfnProgramActivity.class);
                }

                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Yoga Plan":
            case "My Workout Plan":
            case "Classes":
            case "My Workouts":
            case "Exercise Plan":
            case "Workout Plan":
            case "Workout plan":
            case "Training Plan":
            case "Fitness Plan":
            case "Workout/Yoga Program":
            case "My Running Program":
            case "Yoga Classes":
            case "Fitness and Recipes":
            case "My Workout":
            case "My Therapy Plan":
            case "My Exercise Plan":
            case "Structural Workout Plan":
            case "Acting Plan":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                // The static showWorkoutPlanPdfScreen flag picks the PDF screen, which gets no
                // extras.
                if (AppApplication.showWorkoutPlanPdfScreen)
                {
                    adapter.intent = new Intent(adapter.context, WorkoutPdfActivity.class);
                }
                else
                {
                    adapter.intent = new Intent(adapter.context, WorkoutDaysActivity.class);
                    // Otherwise the day-wise screen receives the current check-in id,
                    // makeSilentCall true and a screenType that names this adapter as the caller.
                    adapter.intent.putExtra("checkInID", AppApplication.checkInId);
                    adapter.intent.putExtra("makeSilentCall",true);
                    adapter.intent.putExtra("screenType","homeFeatureAdapter");
                }
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "My Water Consumption":
            case "Water Intake":
            case "Hydration":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, WaterIntakeActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Give Referrals":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, GiveReferralActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Offers":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, OffersActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Weekly Analysis":
            case "Meal Analysis":
            case "Diet Plan Analysis":
            case "My Meal Report":
            case "My Diet Report":
            case "Diet analysis":
            case "Weekly Diet Analysis":
            case "Diet Analysis":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, DietAnalysisActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "My Progress":
            case "Progress":
            case "Physique Logger":
            case "Measurements":
            case "Measurement":
            case "Body Measurement":
            case "Tracker":
            case "My Checkups":
            case "Checkins":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, MeasurementsListActivity.class);
                // The screen extra tells MeasurementsListActivity that it was opened from the home
                // feature list.
                adapter.intent.putExtra("screen", "homeFeatureAdapter");
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Healthy Delicasies":
            case "Recipes":
            case "Vegan Recipes":
            case "My Support":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, MyRecipesActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "My Meal Plan":
            case "Diet Plan":
            case "Diet plan":
            case "Calorie Counter":
            case "Quantified Diet Plan":
            case "My Diet":
            case "Diet Tracker":
            case "My Diet Plan":
            case "Meal Planning":
            case "Nutrition Plan":
            case "Meal Plan":
            case "Meal Planner":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                // The static showDietPlanPdfScreen flag picks the PDF screen. Otherwise
                // DietPlanActivity opens with screen set to "home".
                if (AppApplication.showDietPlanPdfScreen)
                {
                    adapter.intent = new Intent(adapter.context, DietPdfActivity.class);
                }
                else
                {
                    adapter.intent = new Intent(adapter.context, DietPlanActivity.class);
                    adapter.intent.putExtra("screen", "home");
                }
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Running Analysis":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, BodyPartAnalysisActivity.class);
                PrefsManager prefsManager = PrefsManager.getInstance();
                // Passes the user id stored under USER_ID, or "" when none is stored, with
                // BodyPartsOnly true. The cardio and workout analysis branches build the same
                // intent and differ only in the screen extra: cardioAnalysis and wtAnalysis
                // instead of runningAnalysis.
                adapter.intent.putExtra("customerUserId", prefsManager.getString("USER_ID", ""));
                adapter.intent.putExtra("BodyPartsOnly", true);
                adapter.intent.putExtra("screen", "runningAnalysis");
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Cardio Analysis":
            case "Track Cardio":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, BodyPartAnalysisActivity.class);
                PrefsManager prefsManager = PrefsManager.getInstance();
                adapter.intent.putExtra("customerUserId", prefsManager.getString("USER_ID", ""));
                adapter.intent.putExtra("BodyPartsOnly", true);
                adapter.intent.putExtra("screen", "cardioAnalysis");
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Posture Reminder":
            case "Sitting Break Reminder":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, ReminderSettingActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Subscriptions":
            case "Diet Packages":
            case "My Services":
            case "Subscription":
            case "Membership":
            case "My Champion Subscriptions":
            case "My Subscriptions":
            case "My Plans":
            {
                // Subscription screens open only when AppApplication.canBrowsePlans is true.
                if (AppApplication.canBrowsePlans)
                {
                    HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                    adapter.intent = new Intent(adapter.context, UserSubscriptionsActivity.class);
                    adapter.context.startActivity(adapter.intent);
                }
                else
                {
                    // Otherwise an alert with a single Ok button and an empty second button label
                    // is shown, handled by DialogActionListener with this listener and mode 11.
                    DialogActionListener listener = new DialogActionListener(this, 11);
                    String message = "Please add your child information before browsing plans";
                    AppUtils.showConfirmDialog(((HomeFeatureAdapter) target).context, message, "Alert", "Ok", "", listener);
                }
                break;
            }
            case "Website":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                if (!adapter.context.getResources().getString(R.string.website_url).equalsIgnoreCase(""))
                {
                    adapter.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.website_url)));
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            }
            case "Calculators":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, CalculatorsListingActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Sleep Tracker":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, SleepTrackerActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "My Fitness Form":
            case "Fitness Form":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                // The isCustomFormAvailable flag decides which of the two form screens handles the
                // fitness form.
                if (AppApplication.isCustomFormAvailable)
                {
                    adapter.intent = new Intent(adapter.context, YDLFormActivity.class);
                }
                else
                {
                    adapter.intent = new Intent(adapter.context, CustomerInformationFormActivity.class);
                }
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Nutrition Products":
            case "Health Blogs":
            case "Nutrition Support":
            case "Product Catalog":
            case "Herbalife Products":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                // The product pages open inside the app's own ArcWebViewActivity, with the URL
                // passed as the url extra, unlike the social links, which go to an external
                // viewer. Nothing opens when the resource is empty.
                if (!adapter.context.getResources().getString(R.string.herbalife_product_url).equalsIgnoreCase(""))
                {
                    adapter.intent = new Intent(adapter.context, ArcWebViewActivity.class);
                    adapter.intent.putExtra("url", adapter.context.getResources().getString(R.string.herbalife_product_url));
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            }
            case "Personal Records":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, PersonalRecordsActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Browse Classes":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, ClassesListActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Health Notes":
            case "Health Reports & Prescriptions":
            case "Health Reports":
            case "Diary":
            case "Journal":
            case "My Diary":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, DiaryListActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Log Weight":
            case "Weight Logger":
            case "Weight log":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, WeightListsActivity.class);
                adapter.intent.putExtra("screenType", "weight");
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Training Analysis":
            case "Weight Training Analysis":
            case "Acting Analysis":
            case "Yoga Analysis":
            case "Workout analysis":
            case "Track Workout":
            case "Workout Analysis":
            case "Fitness Analysis":
            case "My Workout Reports":
            case "Exercise Analysis":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, BodyPartAnalysisActivity.class);
                PrefsManager prefsManager = PrefsManager.getInstance();
                adapter.intent.putExtra("customerUserId", prefsManager.getString("USER_ID", ""));
                adapter.intent.putExtra("BodyPartsOnly", true);
                adapter.intent.putExtra("screen", "wtAnalysis");
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "My Profile":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, CommunityProfileActivity.class);
                PrefsManager prefsManager = PrefsManager.getInstance();
                // Opens the community profile for the signed-in user, using the stored USER_ID and
                // the fixed user type "Customer".
                adapter.intent.putExtra("profileUserId", prefsManager.getString("USER_ID", ""));
                adapter.intent.putExtra("profileUserType", "Customer");
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "SCI-FI RIDES":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                if (!adapter.context.getResources().getString(R.string.sci_fi_rides_url).equalsIgnoreCase(""))
                {
                    adapter.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.sci_fi_rides_url)));
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            }
            case "Exercise Library":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, WorkoutActivity.class);
                // The exercise library opens WorkoutActivity with the fixed categoryId "1".
                adapter.intent.putExtra("categoryId", "1");
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Fitness Goals":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, GoalListsActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Fitness Tools":
            case "Fitness tools":
            case "Tools":
            case "Acting & Fitness":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                // The tools list opens only when the calorie-goal tool is off and the app's
                // package name differs from the one named here. Otherwise CalorieGoalActivity
                // opens with screenType homeCalculate and saveApiCall false.
                if (!AppApplication.isCalorieGoalToolEnabled && !AppApplication.packageName.equalsIgnoreCase("com.ydl.easydietwithsnehafafat"))
                {
                    adapter.intent = new Intent(adapter.context, FitnessToolsListActivity.class);
                }
                else
                {
                    adapter.intent = new Intent(adapter.context, CalorieGoalActivity.class);
                    adapter.intent.putExtra("screenType","homeCalculate");
                    adapter.intent.putExtra("saveApiCall",false);
                }
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Feedback":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, FeedbackActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Exercise Improvement Graphs":
            case "Exercise Volume Analysis":
            case "Exercise Graph":
            case "Exercise Volume Graphs":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, ExerciseGraphActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "My Appointments":
            case "Appointments":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, AppointmentsActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Form":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, PhysiotherapyAssessmentActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Steps":
            case "Steps Tracker":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, StepCountActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Store":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, StoreListingActivity.class);
                // An empty storeId is passed so the store listing is not limited to one store.
                adapter.intent.putExtra("storeId","");
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Success Story":
            case "Our Transformations":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, ClientTestimonials.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Facebook":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                if (!adapter.context.getResources().getString(R.string.facebook_url).equalsIgnoreCase(""))
                {
                    adapter.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.facebook_url)));
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            }
            case "Packages":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, CommerceProductListActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Check-In Reports":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, ProfileStatisticsActivity.class);
                // BodyPartsOnly false here, unlike the analysis branches, which pass true to their
                // screen.
                adapter.intent.putExtra("BodyPartsOnly",false);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Linkedin":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                if (!adapter.context.getResources().getString(R.string.linkedin_url).equalsIgnoreCase(""))
                {
                    adapter.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.linkedin_url)));
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            }
            case "My Timeline":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, TimelinePostActivity.class);
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case "Instagram":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                if (!adapter.context.getResources().getString(R.string.instagram_url).equalsIgnoreCase(""))
                {
                    adapter.intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.context.getResources().getString(R.string.instagram_url)));
                    adapter.context.startActivity(adapter.intent);
                }
                break;
            }
            case "Timetable":
            {
                HomeFeatureAdapter adapter = (HomeFeatureAdapter) target;
                adapter.intent = new Intent(adapter.context, TotalCheckInsActivity.class);
                // The check-ins screen opens in TOTAL_CHECKINS mode with goToLastRecordDate true.
                adapter.intent.putExtra("type","TOTAL_CHECKINS");
                adapter.intent.putExtra("goToLastRecordDate",true);
                adapter.context.startActivity(adapter.intent);
                break;
            }
        }
    }

}
