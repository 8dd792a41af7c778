/*
 * Runs one RecyclerView list whose kind is fixed at construction by viewType: diary notes (0),
 * diary entries (1), food items (2), goal-speed titles (3), product cards (4), subscription
 * products (5), category cards (6 and 8), settings rows (7), and activity-level titles for any
 * other value. The Object fields context, dateText and data mean different things for each kind,
 * so every use casts them back to what that kind's constructor stored. getItemCount,
 * onCreateViewHolder and onBindViewHolder all switch on the same viewType, which keeps the holder
 * created for a row in step with the cast made when it is bound. Click listeners get this adapter
 * and a numeric code, and most read the row index back from a view tag set during binding.
 * navigateToSignIn is a static helper that clears stored preferences and replaces the current
 * activity with the sign-in screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.b1;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.j0;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.Notes;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.ecommerce.Product;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.CustomFormLauncher;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.utils.SettingsManager;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.DiaryViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diary.adapter.NoteListAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietListViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.GoalSpeedViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductItemClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductListListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.SubscriptionProductViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ImageTitleViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.settings.SettingsViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.SubscriptionCategoryViewHolder;
import com.zaldeto.arccustomerapp.view.newMember.ActivityLevelViewHolder;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.facebook.imagepipeline.nativecode.b;
import com.ydl.gsfitness.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so the compiler does not check holder types; each bind
 * branch casts the holder to the class that the matching onCreateViewHolder branch built, and a
 * mismatch throws ClassCastException.
 */
public final class DiaryMultiAdapter extends RecyclerView.Adapter {
    /**
     * Set once by the constructor and read by all three overrides. Values 0 to 8 have their own
     * branches; any other value falls to the activity-level default in each switch.
     */
    public final int viewType;
    /**
     * For most kinds this is the Android Context, cast back to inflate layouts, load images and
     * read string resources. For kind 3 it holds the list of row titles instead, which
     * getItemCount and the bind branch cast to ArrayList.
     */
    public final Object context;
    /**
     * Its meaning depends on the constructor: a string, the DiaryDetailsActivity for kind 0, a b1
     * for kind 4 or any Serializable. Binding a kind 1 row overwrites it with that row's formatted
     * date, so it does not keep the value passed in.
     */
    public Object dateText;
    /**
     * Holds the Diary for kind 0, a LayoutInflater for kind 5 and the screen's handler object for
     * kinds 2 and 4. Bind code casts it only for kinds 0 and 5.
     */
    public final Object data;
    /**
     * The row list, cast to ArrayList for kinds 1, 2, 4, 5 and the default, and to List for kinds
     * 6 to 8. Kind 0 leaves it null because its rows come from the diary's notes.
     */
    public Object items;
    // The subscribe screen that the subscription rows report to
    public com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductItemListener listener;

    /**
     * Diary entry list (kind 1). dateText starts empty and each bound row rewrites it, so the
     * value here is only a starting point.
     */
    public DiaryMultiAdapter(Context context, ArrayList items, Object data) {
        // Kind 1 reads rows from items as an ArrayList, which this constructor's parameter type
        // guarantees.
        this.viewType = 1;
        this.dateText = "";
        this.context = context;
        this.items = items;
        this.data = data;
    }

    /**
     * The caller picks the kind. Because context is typed Object, a list of titles can be passed
     * here for kind 3, and items as any List suits kinds 6 to 8.
     */
    public DiaryMultiAdapter(Object dateText, List items, Object context, String data, int viewType) {
        // No check is made that viewType matches what items and context hold; a mismatch shows up
        // as a cast failure when counting or binding.
        this.viewType = viewType;
        this.dateText = dateText;
        this.items = items;
        this.context = context;
        this.data = data;
    }

    /**
     * General constructor with a real Context; dateText takes any Serializable value and is only
     * overwritten later if the kind is 1.
     */
    public DiaryMultiAdapter(List items, Context context, Object data, Serializable dateText, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.context = context;
        this.data = data;
        this.dateText = dateText;
    }

    /**
     * Subscription product list (kind 5). dateText is left null.
     */
    public DiaryMultiAdapter(Context context, ArrayList items) {
        this.viewType = 5;
        // The inflater is built once here and stored in data so onCreateViewHolder can reuse it
        // for every kind 5 holder. Any other constructor used with viewType 5 would need data to
        // be a LayoutInflater.
        this.data = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }

    /**
     * Food list (kind 2) whose last argument is stored in data. Binding reads only items and
     * context, so data is not cast for this kind.
     */
    public DiaryMultiAdapter(Context context, String dateText, ArrayList items, org.bouncycastle.jcajce.util.a data) {
        this.viewType = 2;
        this.context = context;
        this.dateText = dateText;
        this.items = items;
        this.data = data;
    }

    /** The food list (type 2) with its screen as the handler, in the part of the short name above. */
    public DiaryMultiAdapter(Context context, String dateText, ArrayList items, CustomFormLauncher data) {
        // Same assignments as the overload above. Only the declared type of data differs, so Java
        // picks the constructor from the static type of the last argument.
        this.viewType = 2;
        this.context = context;
        this.dateText = dateText;
        this.items = items;
        this.data = data;
    }

    /**
     * Product card list (kind 4). The ProductListListener goes into data and the b1 into dateText.
     */
    public DiaryMultiAdapter(Context context, ArrayList items, ProductListListener data, b1 dateText) {
        this.viewType = 4;
        this.context = context;
        this.items = items;
        this.data = data;
        this.dateText = dateText;
    }

    /**
     * The product list's vertical rows (type 4), as CommerceProductListActivity makes them.
     */
    public DiaryMultiAdapter(Context context, ArrayList items, ProductListListener data, DiaryMultiCallback callback) {
        // The cast on null makes the call resolve to the b1 overload above. A bare null would
        // match both this constructor and that one, and the call would not compile.
        this(context, items, data, (b1) null);
    }

    /**
     * What the product list hands its rows as their callback.
     */
    public interface DiaryMultiCallback {
        void onDelete();

        void onDuration();
    }

    /**
     * Notes of one diary entry (kind 0). The hosting activity goes into dateText and the Diary
     * into data; items stays null because the notes list supplies both count and rows.
     */
    public DiaryMultiAdapter(DiaryDetailsActivity activity, Context context, Diary data) {
        this.viewType = 0;
        this.dateText = activity;
        this.context = context;
        this.data = data;
    }

    @Override
    public final int getItemCount() {
        // Each branch counts the collection that its kind's constructor stored. A wrong cast or a
        // null list throws here rather than giving an empty list.
        switch (this.viewType) {
            case 0:
                // A diary with no notes list counts as zero rows, so the list shows empty instead
                // of throwing. A non-null empty list also gives zero.
                return ((Diary) this.data).getNotes() == null ? 0 : ((Diary) this.data).getNotes().size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            case 3:
                // Kind 3 keeps its titles in the context field, so the count comes from there and
                // not from items.
                return ((ArrayList) this.context).size();
            case 4:
                return ((ArrayList) this.items).size();
            case 5:
                return ((ArrayList) this.items).size();
            case 6:
                return ((List) this.items).size();
            case 7:
                return ((List) this.items).size();
            case 8:
                return ((List) this.items).size();
            default:
                // Values outside 0 to 8 (the activity-level list) count items as an ArrayList.
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Kinds 0 to 3 and the default bind inline; kinds 4 to 8 hand off to the private bind
        // methods below, which catch their own exceptions.
        switch (this.viewType) {
            case 0: {
                // Matches the NoteViewHolder made by the kind 0 branch of onCreateViewHolder.
                NoteViewHolder noteViewHolder = (NoteViewHolder) viewHolder;
                // Any exception, such as a bad cast, a missing note or a null field, is caught and
                // its message passed to b.f. The row then stays as bound up to the step that
                // failed.
                try {
                    // A null or empty note hides the whole note layout, and the picture and name
                    // steps are skipped. The click listeners below are still attached.
                    if (((Notes) ((Diary) this.data).getNotes().get(position)).getNote() == null || ((Notes) ((Diary) this.data).getNotes().get(position)).getNote().equalsIgnoreCase("")) {
                        AppUtils.hideViews(noteViewHolder.noteLayout);
                    } else {
                        AppUtils.showViews(noteViewHolder.noteLayout, noteViewHolder.noteText);
                        // 63 is the value of Html.FROM_HTML_MODE_COMPACT, so block elements in the
                        // note's HTML are separated by single line breaks.
                        noteViewHolder.noteText.setText(Html.fromHtml(((Notes) ((Diary) this.data).getNotes().get(position)).getNote(), 63));
                        // The placeholder is used when the picture address is null, empty or
                        // exactly the fixed base address with no file part after it. Any other
                        // value is loaded with a spinner through AppUtils.
                        if (((Notes) ((Diary) this.data).getNotes().get(position)).getUserProfielPic() == null || ((Notes) ((Diary) this.data).getNotes().get(position)).getUserProfielPic().equalsIgnoreCase("") || ((Notes) ((Diary) this.data).getNotes().get(position)).getUserProfielPic().equalsIgnoreCase("https://www.app-host.example/static/")) {
                            AppUtils.showViews(noteViewHolder.profileImage);
                            noteViewHolder.profileImage.setImageResource(R.drawable.profile_pic_placeholder);
                        } else {
                            AppUtils.showViews(noteViewHolder.profileImage);
                            AppUtils.loadImageWithSpinner((Context) this.context, noteViewHolder.profileImage, ((Notes) ((Diary) this.data).getNotes().get(position)).getUserProfielPic());
                        }
                        // An empty name keeps the view visible but clears its text, so a recycled
                        // holder does not keep the previous note's name.
                        if (((Notes) ((Diary) this.data).getNotes().get(position)).getUserName() == null || ((Notes) ((Diary) this.data).getNotes().get(position)).getUserName().equalsIgnoreCase("")) {
                            AppUtils.showViews(noteViewHolder.userNameText);
                            noteViewHolder.userNameText.setText("");
                        } else {
                            AppUtils.showViews(noteViewHolder.userNameText);
                            noteViewHolder.userNameText.setText(((Notes) ((Diary) this.data).getNotes().get(position)).getUserName());
                        }
                    }
                    // The two listeners capture position directly instead of reading a tag. Codes
                    // 0 and 1 tell the listener whether the picture or the name was tapped.
                    noteViewHolder.profileImage.setOnClickListener(new NoteClickListener(this, position, 0));
                    noteViewHolder.userNameText.setOnClickListener(new NoteClickListener(this, position, 1));
                    // Code 6 is the only information this listener gets; it does not receive the
                    // position.
                    noteViewHolder.moreView.setOnClickListener(new ActionClickListener(this, 6));
                    return;
                } catch (Exception exception) {
                    b.f(exception.getLocalizedMessage());
                    return;
                }
            }
            case 1: {
                DiaryViewHolder diaryViewHolder = (DiaryViewHolder) viewHolder;
                try {
                    // Entries are read from items by position; a non-Diary element throws
                    // ClassCastException and is caught below.
                    Diary diary = (Diary) ((ArrayList) this.items).get(position);
                    // Only one attachment kind is shown, checked in this order: video link, then
                    // image link, then file link. The first non-empty one wins, and if all three
                    // are empty the media layout is hidden.
                    if (diary.getVideoLink() != null && !diary.getVideoLink().equalsIgnoreCase("")) {
                        AppUtils.showViews(diaryViewHolder.mediaLayout, diaryViewHolder.playIcon, diaryViewHolder.previewImage);
                        AppUtils.hideViews(diaryViewHolder.fileLayout);
                        if (diary.getVideoLink().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                            String thumbnail = AppUtils.getYoutubeThumbnailUrl(diary.getVideoLink());
                            AppUtils.loadImageDrawable((Context) this.context, diaryViewHolder.previewImage, thumbnail);
                        } else if (diary.getVideoLink().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                            String thumbnail = AppUtils.getYoutubeThumbnailUrl(diary.getVideoLink());
                            AppUtils.loadImageDrawable((Context) this.context, diaryViewHolder.previewImage, thumbnail);
                        } else {
                            // Other video links are loaded as the preview image unchanged.
                            AppUtils.loadImageDrawable((Context) this.context, diaryViewHolder.previewImage, diary.getVideoLink());
                        }
                    } else if (diary.getImageLink() != null && !diary.getImageLink().equalsIgnoreCase("")) {
                        // Images reuse the media layout but hide the play icon and the file
                        // layout.
                        AppUtils.hideViews(diaryViewHolder.playIcon, diaryViewHolder.fileLayout);
                        AppUtils.showViews(diaryViewHolder.mediaLayout, diaryViewHolder.previewImage);
                        AppUtils.loadImageDrawable((Context) this.context, diaryViewHolder.previewImage, diary.getImageLink());
                    } else if (diary.getPdfLink() == null || diary.getPdfLink().equalsIgnoreCase("")) {
                        AppUtils.hideViews(diaryViewHolder.mediaLayout);
                    } else {
                        // A file link hides the media views and shows the file layout instead.
                        AppUtils.hideViews(diaryViewHolder.playIcon, diaryViewHolder.mediaLayout, diaryViewHolder.previewImage);
                        AppUtils.showViews(diaryViewHolder.fileLayout);
                        // The check is a plain substring test, so "report.pdf?dl=1" also gets the
                        // PDF icon; any link without ".pdf" gets the generic file icon.
                        if (diary.getPdfLink().contains(".pdf")) {
                            diaryViewHolder.fileIcon.setImageResource(R.drawable.pdf_icon);
                        } else {
                            diaryViewHolder.fileIcon.setImageResource(R.drawable.file_icon);
                        }
                        // Underline the link text.
                        diaryViewHolder.viewFileText.setPaintFlags(diaryViewHolder.viewFileText.getPaintFlags() | 8);
                        diaryViewHolder.viewFileText.setText("View File");
                    }
                    // The name view is hidden when the name is null or empty.
                    if (diary.getName() != null && !diary.getName().equalsIgnoreCase("")) {
                        AppUtils.showViews(diaryViewHolder.nameText);
                        diaryViewHolder.nameText.setText(diary.getName());
                    } else {
                        AppUtils.hideViews(diaryViewHolder.nameText);
                    }
                    dateText = "";
                    if (diary.getTimeStamp() != null && !diary.getTimeStamp().equalsIgnoreCase("")) {
                        // dateText is a field shared by all rows, not a local. It is cleared
                        // above for every row, so a row without a timestamp never sees the
                        // date that the last bound row left there.
                        dateText = AppUtils.formatTimestamp(diary.getTimeStamp(), "dd MMM yyyy");
                    }
                    // A formatted timestamp takes priority; without one, the raw date string is
                    // used; if both are missing the line is hidden. The "dd MMM yyyy" pattern
                    // gives a two-digit day, a short month name and a four-digit year.
                    if ((String) dateText != null && !((String) dateText).equalsIgnoreCase("")) {
                        AppUtils.showViews(diaryViewHolder.uploadedText);
                        // For this one package name the text uses the diary's date string plus the
                        // time from the timestamp in "hh:mm aa" form, that is, a 12-hour time with
                        // an AM/PM marker.
                        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                            diaryViewHolder.uploadedText.setText("Uploaded on " + diary.getDate() + " " + AppUtils.formatTime(diary.getTimeStamp(), "hh:mm aa"));
                        } else {
                            diaryViewHolder.uploadedText.setText("Uploaded on " + (String) dateText);
                        }
                    } else if (diary.getDate() == null || diary.getDate().equalsIgnoreCase("")) {
                        AppUtils.hideViews(diaryViewHolder.uploadedText);
                    } else {
                        AppUtils.showViews(diaryViewHolder.uploadedText);
                        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                            System.out.println("00000000 -> " + diary.getTimeStamp());
                            System.out.println("11111111 -> " + AppUtils.formatTime(diary.getTimeStamp(), "hh:mm aa"));
                            diaryViewHolder.uploadedText.setText("Uploaded on " + diary.getDate() + " " + AppUtils.formatTime(diary.getTimeStamp(), "hh:mm aa"));
                        } else {
                            diaryViewHolder.uploadedText.setText("Uploaded on " + diary.getDate());
                        }
                    }
                    // A new NoteListAdapter is built on every bind, so the nested list always
                    // reflects this row's diary. Nested scrolling is turned off so the outer list
                    // handles scrolling.
                    if (diary.getNotes() != null && diary.getNotes().size() > 0) {
                        AppUtils.showViews(diaryViewHolder.notesRecycler);
                        diaryViewHolder.notesRecycler.setLayoutManager(new LinearLayoutManager((Context) this.context));
                        diaryViewHolder.notesRecycler.setNestedScrollingEnabled(false);
                        diaryViewHolder.notesRecycler.setHasFixedSize(true);
                        diaryViewHolder.notesRecycler.setAdapter(new NoteListAdapter((Context) this.context, diary));
                    } else {
                        AppUtils.hideViews(diaryViewHolder.notesRecycler);
                    }
                    // Each tappable view carries the position as its tag so its listener can find
                    // the entry when tapped. DiaryClickListener codes 0, 1 and 2 separate media,
                    // file and menu taps; DashboardClickListener code 8 also receives the holder.
                    diaryViewHolder.actionView.setTag(Integer.valueOf(position));
                    diaryViewHolder.actionView.setOnClickListener(new DashboardClickListener(8, this, diaryViewHolder));
                    diaryViewHolder.mediaLayout.setTag(Integer.valueOf(position));
                    diaryViewHolder.mediaLayout.setOnClickListener(new DiaryClickListener(this, 0));
                    diaryViewHolder.fileLayout.setTag(Integer.valueOf(position));
                    diaryViewHolder.fileLayout.setOnClickListener(new DiaryClickListener(this, 1));
                    diaryViewHolder.menuView.setTag(Integer.valueOf(position));
                    diaryViewHolder.menuView.setOnClickListener(new DiaryClickListener(this, 2));
                    return;
                } catch (Exception exception) {
                    b.f(exception.getLocalizedMessage());
                    return;
                }
            }
            case 2: {
                DietListViewHolder dietListViewHolder = (DietListViewHolder) viewHolder;
                try {
                    // Food rows are DietList items from items; a cast or index failure is caught
                    // below.
                    DietList dietList = (DietList) ((ArrayList) this.items).get(position);
                    // A null isVeg hides the icon. "1" shows the vegetarian icon and any other
                    // non-null value, including "", shows the non-vegetarian icon.
                    if (dietList.getIsVeg() == null) {
                        AppUtils.hideViews(dietListViewHolder.vegImage);
                    } else {
                        AppUtils.showViews(dietListViewHolder.vegImage);
                        if (dietList.getIsVeg().equalsIgnoreCase("1")) {
                            dietListViewHolder.vegImage.setImageResource(R.drawable.vegetarian_food_icon);
                        } else {
                            dietListViewHolder.vegImage.setImageResource(R.drawable.non_vegetarian_food_icon);
                        }
                    }
                    dietListViewHolder.foodNameText.setText(dietList.getItemName());
                    // With the constant on the left, a null isVerified gives false instead of
                    // throwing. The else branch clears the end drawable so a recycled holder does
                    // not keep a previous row's verified mark.
                    if ("1".equalsIgnoreCase(dietList.getIsVerified())) {
                        dietListViewHolder.foodNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verified_drawable_img_source, 0);
                    } else {
                        dietListViewHolder.foodNameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                    // Missing or empty calories are shown as "0".
                    String calories = dietList.getCalories() == null || dietList.getCalories().equalsIgnoreCase("") ? "0" : dietList.getCalories();
                    if (dietList.getQuantity() != null) {
                        AppUtils.showViews(dietListViewHolder.foodQtyText);
                        // The resource value "0" means calories are shown. For example quantity
                        // "2", units "cups" and empty calories give "Quantity : 2 cups  Calories :
                        // 0".
                        if (((Context) this.context).getResources().getString(R.string.HIDE_CALORIES_FOOD_ITEM_LIST).equalsIgnoreCase("0")) {
                            dietListViewHolder.foodQtyText.setText(("Quantity : " + dietList.getQuantity()) + " " + dietList.getQuantityUnits() + "  Calories : " + calories);
                        } else {
                            dietListViewHolder.foodQtyText.setText(("Quantity : " + dietList.getQuantity()) + " " + dietList.getQuantityUnits());
                        }
                    } else {
                        AppUtils.hideViews(dietListViewHolder.foodQtyText);
                    }
                    // The edit icon appears only for items whose isSelfAdded is "1".
                    if (dietList.getIsSelfAdded() == null || !dietList.getIsSelfAdded().equalsIgnoreCase("1")) {
                        AppUtils.hideViews(dietListViewHolder.editFoodImage);
                    } else {
                        AppUtils.showViews(dietListViewHolder.editFoodImage);
                    }
                    // Logged items show a check icon tinted with the log colour; all others show a
                    // plus icon tinted black. Both branches set icon and tint so recycled holders
                    // are reset.
                    if (dietList.getIsLogged() != null && dietList.getIsLogged().equalsIgnoreCase("1")) {
                        dietListViewHolder.addFoodImage.setImageResource(R.drawable.checkin_success);
                        dietListViewHolder.addFoodImage.setColorFilter(ContextCompat.getColor((Context) this.context, R.color.log_diet_plan));
                    } else {
                        dietListViewHolder.addFoodImage.setImageResource(R.drawable.plus_white);
                        dietListViewHolder.addFoodImage.setColorFilter(ContextCompat.getColor((Context) this.context, R.color.black));
                    }
                    // The container and edit icon carry the position as their tag for their
                    // listeners, which get codes 12 and 11.
                    Integer tag = position;
                    dietListViewHolder.containerLayout.setTag(tag);
                    dietListViewHolder.containerLayout.setOnClickListener(new ActionClickListener(this, 12));
                    dietListViewHolder.editFoodImage.setTag(tag);
                    dietListViewHolder.editFoodImage.setOnClickListener(new DashboardClickListener(11, this, dietListViewHolder));
                    return;
                } catch (Exception exception) {
                    b.f(exception.getLocalizedMessage());
                    return;
                }
            }
            case 3: {
                GoalSpeedViewHolder goalSpeedViewHolder = (GoalSpeedViewHolder) viewHolder;
                try {
                    // Kind 3 titles come from the list stored in context, cast to CharSequence.
                    goalSpeedViewHolder.titleText.setText((CharSequence) ((ArrayList) this.context).get(position));
                    Integer tag = position;
                    goalSpeedViewHolder.rowView.setTag(tag);
                    // Code 17 is the only value that separates this listener's action from the
                    // other ActionClickListener uses in this adapter.
                    goalSpeedViewHolder.rowView.setOnClickListener(new ActionClickListener(this, 17));
                    return;
                } catch (Exception exception) {
                    b.f(exception.getLocalizedMessage());
                    return;
                }
            }
            // Kinds 4 to 8 each delegate to a private method with the same holder and position.
            case 4:
                bindProductCard(viewHolder, position);
                return;
            case 5:
                bindCommerceSubscriptionProduct(viewHolder, position);
                return;
            case 6:
                bindCategoryCard(viewHolder, position);
                return;
            case 7:
                bindSettingsItem(viewHolder, position);
                return;
            case 8:
                bindSubscriptionCategory(viewHolder, position);
                return;
            default: {
                // The default branch handles any kind outside 0 to 8, with items as plain title
                // strings. Unlike the branches above it has no try block, so a bad cast or index
                // throws out of onBindViewHolder.
                ActivityLevelViewHolder activityLevelViewHolder = (ActivityLevelViewHolder) viewHolder;
                activityLevelViewHolder.titleText.setText((CharSequence) ((ArrayList) this.items).get(position));
                Integer tag = position;
                activityLevelViewHolder.rowView.setTag(tag);
                // ClickDispatcher code 16 reads the row index from the tag set just above.
                activityLevelViewHolder.rowView.setOnClickListener(new ClickDispatcher(this, 16));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The switch reads the viewType field, not the type argument, because every row in one
        // adapter is the same kind.
        switch (this.viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the returned holder's view
                // itself; attaching it here too would add it twice.
                return new NoteViewHolder(LayoutInflater.from((Context) this.context).inflate(R.layout.diary_note_list_raw, viewGroup, false));
            case 1:
                return new DiaryViewHolder(LayoutInflater.from((Context) this.context).inflate(R.layout.diary_list_raw, viewGroup, false));
            case 2:
                return new DietListViewHolder(this, LayoutInflater.from((Context) this.context).inflate(R.layout.food_item_list_raw, viewGroup, false));
            case 3:
                // Kinds 3, 6, 7, 8 and the default inflate through DashboardUtils.inflateView and
                // pass this adapter to the holder.
                return new GoalSpeedViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.goal_list_speed_list_raw, viewGroup, false));
            case 4:
                return new ProductViewHolder(LayoutInflater.from((Context) this.context).inflate(R.layout.layout_ecommerce_product_add_cart_list_raw, viewGroup, false));
            case 5:
                // Uses the LayoutInflater that the two-argument constructor stored in data; with
                // any other data value this cast fails.
                return new SubscriptionProductViewHolder(this, ((LayoutInflater) this.data).inflate(R.layout.commerce_subscription_product_list_item, viewGroup, false));
            case 6:
                return new ImageTitleViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.other_fitness_category_list_item, viewGroup, false));
            case 7:
                return new SettingsViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.settings_list_item, viewGroup, false));
            case 8:
                return new SubscriptionCategoryViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.other_fitness_category_list_item, viewGroup, false));
            default:
                return new ActivityLevelViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.fitness_tools_activity_level_item, viewGroup, false));
        }
    }

    /**
     * Kind 6 category card. A title such as "Yoga (Beginner)" becomes "Yoga " and "(Beginner)" on
     * two lines, since every "(" gets a line break placed before it.
     */
    private void bindCategoryCard(RecyclerView.ViewHolder viewHolder, int position) {
        ImageTitleViewHolder imageTitleViewHolder = (ImageTitleViewHolder) viewHolder;
        try {
            AppUtils.loadImageDrawable((Context) this.context, imageTitleViewHolder.image, ((SubscriptionCategoryDO) ((List) this.items).get(position)).getImage());
            String title = ((SubscriptionCategoryDO) ((List) this.items).get(position)).getTitle();
            if (title.contains("(")) {
                title = title.replace("(", "\n(");
            }
            imageTitleViewHolder.title.setText(title);
            Integer tag = position;
            imageTitleViewHolder.container.setTag(tag);
            // This ActionClickListener is the home adapters' class, not the course one imported
            // above; code 6 and the position tag go with it.
            imageTitleViewHolder.container.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 6));
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    /**
     * Kind 5 subscription product row.
     */
    private void bindCommerceSubscriptionProduct(RecyclerView.ViewHolder viewHolder, int position) {
        SubscriptionProductViewHolder subscriptionProductViewHolder = (SubscriptionProductViewHolder) viewHolder;
        // The product is fetched before the try, so an out-of-range position or a non-Product
        // element throws out of this method instead of being caught.
        Product product = (Product) ((ArrayList) this.items).get(position);
        try {
            // Null, empty or the bare base address give the placeholder image; any other value is
            // loaded.
            if (product.getProductImage() == null || product.getProductImage().equalsIgnoreCase("") || product.getProductImage().equalsIgnoreCase("https://www.app-host.example/static/")) {
                subscriptionProductViewHolder.productImage.setImageResource(R.drawable.image_placeholder);
            } else {
                AppUtils.loadImageDrawable((Context) this.context, subscriptionProductViewHolder.productImage, product.getProductImage());
            }
            // Type matching ignores case: "VEG", "NONVEG" and "VEGAN" get their icons, any other
            // non-empty value hides the icon, as does null or empty.
            if (product.getProductType() == null || product.getProductType().equalsIgnoreCase("")) {
                AppUtils.hideViews(subscriptionProductViewHolder.typeIcon);
            } else {
                AppUtils.showViews(subscriptionProductViewHolder.typeIcon);
                if (product.getProductType().equalsIgnoreCase("VEG")) {
                    subscriptionProductViewHolder.typeIcon.setImageResource(R.drawable.vegetarian_food_icon);
                } else if (product.getProductType().equalsIgnoreCase("NONVEG")) {
                    subscriptionProductViewHolder.typeIcon.setImageResource(R.drawable.non_vegetarian_food_icon);
                } else if (product.getProductType().equalsIgnoreCase("VEGAN")) {
                    subscriptionProductViewHolder.typeIcon.setImageResource(R.drawable.vegan_food_icon);
                } else {
                    AppUtils.hideViews(subscriptionProductViewHolder.typeIcon);
                }
            }
            // The name view is hidden when the name is missing.
            if (product.getProductName() == null || product.getProductName().equalsIgnoreCase("")) {
                AppUtils.hideViews(subscriptionProductViewHolder.nameText);
            } else {
                AppUtils.showViews(subscriptionProductViewHolder.nameText);
                subscriptionProductViewHolder.nameText.setText(product.getProductName());
            }
            if (product.getProductCategoryName() == null || product.getProductCategoryName().equalsIgnoreCase("")) {
                AppUtils.showViews(subscriptionProductViewHolder.categoryText);
            } else {
                AppUtils.showViews(subscriptionProductViewHolder.categoryText);
                subscriptionProductViewHolder.categoryText.setText(product.getProductCategoryName());
            }
            // With the food-delivery resource set to "1", the variant is the size alone. Otherwise
            // it is shown only when showVariant is "1", joining colour and size with " , ": "Red"
            // and "M" give "Red , M", a size alone gives "M", and neither hides the view.
            if (((Context) this.context).getResources().getString(R.string.ECOMMERCE_FOOD_DELIVERY_APP).equalsIgnoreCase("1")) {
                if (product.getSize() == null || product.getSize().equalsIgnoreCase("")) {
                    AppUtils.hideViews(subscriptionProductViewHolder.variantText);
                } else {
                    AppUtils.showViews(subscriptionProductViewHolder.variantText);
                    subscriptionProductViewHolder.variantText.setText(product.getSize());
                }
            } else if (product.getShowVariant() == null || !product.getShowVariant().equalsIgnoreCase("1")) {
                AppUtils.hideViews(subscriptionProductViewHolder.variantText);
            } else {
                StringBuilder builder = new StringBuilder();
                if (product.getColor() != null && !product.getColor().equalsIgnoreCase("")) {
                    builder.append(product.getColor());
                }
                if (product.getSize() != null && !product.getSize().equalsIgnoreCase("")) {
                    if (builder.length() > 0) {
                        builder.append(" , " + product.getSize());
                    } else {
                        builder.append(product.getSize());
                    }
                }
                if (builder.length() > 0) {
                    AppUtils.showViews(subscriptionProductViewHolder.variantText);
                    subscriptionProductViewHolder.variantText.setText(builder);
                } else {
                    AppUtils.hideViews(subscriptionProductViewHolder.variantText);
                }
            }
            // This runs after the steps above, so it decides the final visibility: "1" hides
            // category and variant, and any other value shows both, even if a step above hid them.
            if (((Context) this.context).getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).equalsIgnoreCase("1")) {
                AppUtils.hideViews(subscriptionProductViewHolder.categoryText, subscriptionProductViewHolder.variantText);
            } else {
                AppUtils.showViews(subscriptionProductViewHolder.categoryText, subscriptionProductViewHolder.variantText);
            }
            // Discount "", "0" or "None" means no discount and shows only the price. Otherwise the
            // discount value is shown as the price and the price as the original. For example,
            // price "500", discount "450" and symbol "₹" give "₹450" over "₹500". A null discount
            // counts as no discount.
            String currencySymbolOrDefault = AppUtils.currencySymbolOrDefault(product.getCurrencyUnicode());
            String discount = product.getDiscount();
            if (discount == null || discount.equals("") || discount.equals("0") || discount.equals("None")) {
                Double.parseDouble(product.getPrice());
                subscriptionProductViewHolder.priceText.setText(currencySymbolOrDefault + product.getPrice());
                subscriptionProductViewHolder.originalPriceText.setText("");
            } else {
                Double.parseDouble(product.getPrice());
                subscriptionProductViewHolder.priceText.setText(currencySymbolOrDefault.concat(discount));
                subscriptionProductViewHolder.originalPriceText.setText(currencySymbolOrDefault + product.getPrice());
            }
            // Every row starts with quantity text "0.0", which is what String.valueOf gives for
            // 0.0d.
            subscriptionProductViewHolder.quantityText.setText(String.valueOf(0.0d));
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    /**
     * Kind 4 product card with cart and subscribe actions.
     */
    private void bindProductCard(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        try {
            Product product = (Product) ((ArrayList) this.items).get(position);
            if (product.getProductImage() == null || product.getProductImage().equalsIgnoreCase("") || product.getProductImage().equalsIgnoreCase("https://www.app-host.example/static/")) {
                productViewHolder.productImage.setImageResource(R.drawable.image_placeholder);
            } else {
                AppUtils.loadImageDrawable((Context) this.context, productViewHolder.productImage, product.getProductImage());
            }
            if (productViewHolder instanceof ProductViewHolder) {
                Product product2 = (Product) ((ArrayList) this.items).get(position);
                // A tap anywhere on the card goes to ProductItemClickListener with the holder, the
                // product and code 0.
                productViewHolder.itemView.setOnClickListener(new ProductItemClickListener(this, productViewHolder, product2, 0));
            }
            // Same type-to-icon mapping as the subscription product rows.
            if (product.getProductType() == null || product.getProductType().equalsIgnoreCase("")) {
                AppUtils.hideViews(productViewHolder.typeIcon);
            } else {
                AppUtils.showViews(productViewHolder.typeIcon);
                if (product.getProductType().equalsIgnoreCase("VEG")) {
                    productViewHolder.typeIcon.setImageResource(R.drawable.vegetarian_food_icon);
                } else if (product.getProductType().equalsIgnoreCase("NONVEG")) {
                    productViewHolder.typeIcon.setImageResource(R.drawable.non_vegetarian_food_icon);
                } else if (product.getProductType().equalsIgnoreCase("VEGAN")) {
                    productViewHolder.typeIcon.setImageResource(R.drawable.vegan_food_icon);
                } else {
                    AppUtils.hideViews(productViewHolder.typeIcon);
                }
            }
            if (product.getProductName() == null || product.getProductName().equalsIgnoreCase("")) {
                AppUtils.hideViews(productViewHolder.nameText);
            } else {
                AppUtils.showViews(productViewHolder.nameText);
                productViewHolder.nameText.setText(product.getProductName());
            }
            // An empty category keeps the view visible but clears its text, so a recycled card
            // does not show the previous product's category.
            if (product.getProductCategoryName() == null || product.getProductCategoryName().equalsIgnoreCase("")) {
                AppUtils.showViews(productViewHolder.categoryText);
                productViewHolder.categoryText.setText("");
            } else {
                AppUtils.showViews(productViewHolder.categoryText);
                productViewHolder.categoryText.setText(product.getProductCategoryName());
            }
            // With the food-delivery resource set to "1", the size shows only when showVariant is
            // "1" and the size is non-empty. The other branch joins colour and size as in the
            // subscription rows.
            if (((Context) this.context).getResources().getString(R.string.ECOMMERCE_FOOD_DELIVERY_APP).equalsIgnoreCase("1")) {
                if (product.getShowVariant() == null || !product.getShowVariant().equalsIgnoreCase("1")) {
                    AppUtils.hideViews(productViewHolder.variantText);
                } else if (product.getSize() == null || product.getSize().equalsIgnoreCase("")) {
                    AppUtils.hideViews(productViewHolder.variantText);
                } else {
                    AppUtils.showViews(productViewHolder.variantText);
                    productViewHolder.variantText.setText(product.getSize());
                }
            } else if (product.getShowVariant() == null || !product.getShowVariant().equalsIgnoreCase("1")) {
                AppUtils.hideViews(productViewHolder.variantText);
            } else {
                StringBuilder builder = new StringBuilder();
                if (product.getColor() != null && !product.getColor().equalsIgnoreCase("")) {
                    builder.append(product.getColor());
                }
                if (product.getSize() != null && !product.getSize().equalsIgnoreCase("")) {
                    if (builder.length() > 0) {
                        builder.append(" , " + product.getSize());
                    } else {
                        builder.append(product.getSize());
                    }
                }
                if (builder.length() > 0) {
                    AppUtils.showViews(productViewHolder.variantText);
                    productViewHolder.variantText.setText(builder);
                } else {
                    AppUtils.hideViews(productViewHolder.variantText);
                }
            }
            // As in the subscription rows, this last step overrides the category and variant
            // visibility chosen above.
            if (((Context) this.context).getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).equalsIgnoreCase("1")) {
                AppUtils.hideViews(productViewHolder.categoryText, productViewHolder.variantText);
            } else {
                AppUtils.showViews(productViewHolder.categoryText, productViewHolder.variantText);
            }
            // Pricing follows the same rule as the subscription rows. With symbol "$", price "20"
            // and discount "15", the price text is "$15" and the original is "$20"; discount "0"
            // gives "$20" and an empty original.
            String currencySymbolOrDefault = AppUtils.currencySymbolOrDefault(product.getCurrencyUnicode());
            String discount = product.getDiscount();
            if (discount == null || discount.equals("") || discount.equals("0") || discount.equals("None")) {
                productViewHolder.priceText.setText(currencySymbolOrDefault + product.getPrice());
                productViewHolder.originalPriceText.setText("");
            } else {
                productViewHolder.priceText.setText(currencySymbolOrDefault.concat(discount));
                productViewHolder.originalPriceText.setText(currencySymbolOrDefault + product.getPrice());
            }
            // The subscribe view shows only when the app-wide showEcommerceSubscribe flag is on
            // and the multiple-subscriptions resource is not "1".
            if (AppApplication.showEcommerceSubscribe) {
                if (((Context) this.context).getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0) {
                    AppUtils.hideViews(productViewHolder.subscribeView);
                } else {
                    AppUtils.showViews(productViewHolder.subscribeView);
                }
            } else {
                AppUtils.hideViews(productViewHolder.subscribeView);
            }
            // The select view is the reverse of the subscribe rule: it shows only when
            // multiple-subscriptions is "1".
            if (((Context) this.context).getResources().getString(R.string.MULTIPLE_SUBSCRIPTIONS_SELECT).compareTo("1") == 0) {
                AppUtils.showViews(productViewHolder.selectView);
            } else {
                AppUtils.hideViews(productViewHolder.selectView);
            }
            // Both action views carry the position as their tag; ProductActionListener code 0 is
            // the add-to-cart view and code 1 the subscribe view.
            productViewHolder.addToCartView.setTag(Integer.valueOf(position));
            productViewHolder.addToCartView.setOnClickListener(new ProductActionListener(this, 0));
            productViewHolder.subscribeView.setTag(Integer.valueOf(position));
            productViewHolder.subscribeView.setOnClickListener(new ProductActionListener(this, 1));
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    /**
     * Kind 7 settings row; items are plain title strings. Each title maps to a code, and the code
     * picks the row's icon.
     */
    private void bindSettingsItem(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsViewHolder settingsViewHolder = (SettingsViewHolder) viewHolder;
        try {
            settingsViewHolder.titleText.setText((CharSequence) ((List) this.items).get(position));
            int itemType;
            // Matching is exact and case-sensitive, so "logout" or a title with extra spaces gets
            // -1. A null element makes the string switch throw NullPointerException, which the
            // catch below handles.
            switch ((String) ((List) this.items).get(position)) {
                case "My Workout Plan":
                    itemType = 12;
                    break;
                case "Logout":
                    itemType = 29;
                    break;
                case "Share this App":
                    itemType = 31;
                    break;
                case "Write Us":
                    itemType = 26;
                    break;
                case "View My Coach":
                    itemType = 3;
                    break;
                case "Contact":
                    itemType = 19;
                    break;
                case "Wellness Profile":
                    itemType = 17;
                    break;
                case "Medical History":
                    itemType = 15;
                    break;
                case "View My Trainer":
                    itemType = 1;
                    break;
                case "My Diet Plan":
                    itemType = 13;
                    break;
                case "Notices":
                    itemType = 24;
                    break;
                case "View My Instructor":
                    itemType = 2;
                    break;
                case "Meals Order History":
                    itemType = 34;
                    break;
                case "View My Profile":
                    itemType = 6;
                    break;
                case "FAQs":
                    itemType = 23;
                    break;
                case "Studio Etiquttes":
                    itemType = 22;
                    break;
                case "Rules":
                    itemType = 21;
                    break;
                case "Refresh App":
                    itemType = 30;
                    break;
                case "View My Wellness Coach":
                    itemType = 5;
                    break;
                case "Change Password":
                    itemType = 25;
                    break;
                case "Review this App":
                    itemType = 32;
                    break;
                case "Feedback or Complaints":
                    itemType = 27;
                    break;
                case "My Services":
                    itemType = 10;
                    break;
                case "Fitness Center Info":
                    itemType = 18;
                    break;
                case "My Courses":
                    itemType = 0;
                    break;
                case "Order History":
                    itemType = 33;
                    break;
                case "My Champion Subscriptions":
                    itemType = 9;
                    break;
                case "My Subscriptions":
                    itemType = 8;
                    break;
                case "Body Measurements":
                    itemType = 14;
                    break;
                case "View My Professional":
                    itemType = 4;
                    break;
                case "My Timeline":
                    itemType = 11;
                    break;
                case "About Us":
                    itemType = 28;
                    break;
                case "Notifications":
                    itemType = 7;
                    break;
                case "Contact Us":
                    itemType = 20;
                    break;
                case "Acting Details":
                    itemType = 16;
                    break;
                default:
                    itemType = -1;
                    break;
            }
            // Only in a custom-theme app do some codes get their own icons: 1 to 5 and 7 a black
            // arrow, 8 to 10 a membership icon, 19 and 20 contact, 26 and 27 write-us, 28 about,
            // 29 logout, 30 refresh, 31 share, 32 review. Every other code, and every code in
            // other apps, gets the gray chevron.
            switch (itemType) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.left_right_blackarrow);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 6:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 7:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.left_right_blackarrow);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 8:
                case 9:
                case 10:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.transparent_memership_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 11:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 12:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 13:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 14:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 15:
                case 16:
                case 17:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 18:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 19:
                case 20:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_contactus_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 21:
                case 22:
                case 23:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 24:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 25:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 26:
                case 27:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_writeus_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 28:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_aboutus_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 29:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_logout_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 30:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.new_refresh_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 31:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.share_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 32:
                    if (AppApplication.isCustomThemeApp) {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.review_icon);
                        break;
                    } else {
                        settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                        break;
                    }
                case 33:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                case 34:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
                default:
                    settingsViewHolder.iconImage.setImageResource(R.drawable.chevron_right_gray);
                    break;
            }
            // The row, not the icon, carries the position tag that the code 27 listener reads.
            Integer tag = position;
            settingsViewHolder.rowView.setTag(tag);
            // Any listener left on the icon from an earlier bind is removed, so only the row
            // listener acts on this item.
            settingsViewHolder.iconImage.setOnClickListener((View.OnClickListener) null);
            settingsViewHolder.rowView.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 27));
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }

    /**
     * The adapter's context field must be an Activity, because the method ends by finishing it;
     * the cast happens after startActivity, so the sign-in screen is already launched if it fails.
     */
    public static void navigateToSignIn(DiaryMultiAdapter adapter) {
        Context context = (Context) adapter.context;
        AppUtils.dismissProgressDialog(context);
        // Stored preferences are reset before the sign-in screen starts, so it opens with default
        // settings.
        PrefsManager.getInstance().resetToDefaults();
        // Only the universal app and two fixed package names restore the key; other apps keep
        // their current one.
        if (AppApplication.isUniversalApp || AppApplication.packageName.equals("com.zaldeto.arccustomerapp") || AppApplication.packageName.equals("com.ydl.happyhealthyhomes")) {
            synchronized (SettingsManager.class) {
            }
            // Restore the default API key before signing in again.
            String apiKey = context.getResources().getString(R.string.YDL_API_KEY);
            // The key from the YDL_API_KEY resource is passed with the name "APP_API_KEY" to j0.v
            // and also placed in AppConstants.apiKey, so code that reads either one sees the same
            // key.
            j0.v("APP_API_KEY", apiKey);
            AppConstants.apiKey = apiKey;
        }
        Intent intent = new Intent(context, ArcSignIn.class);
        // The isSignIn extra is set to true for the sign-in screen to read.
        intent.putExtra("isSignIn", true);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Kind 8 subscription category card. It splits titles before each "(" like the kind 6 card but
     * uses a different holder and click code 29.
     */
    private void bindSubscriptionCategory(RecyclerView.ViewHolder viewHolder, int position) {
        SubscriptionCategoryViewHolder subscriptionCategoryViewHolder = (SubscriptionCategoryViewHolder) viewHolder;
        try {
            AppUtils.loadImageDrawable((Context) this.context, subscriptionCategoryViewHolder.imageView, ((SubscriptionCategoryDO) ((List) this.items).get(position)).getImage());
            String title = ((SubscriptionCategoryDO) ((List) this.items).get(position)).getTitle();
            if (title.contains("(")) {
                title = title.replace("(", "\n(");
            }
            subscriptionCategoryViewHolder.titleText.setText(title);
            Integer tag = position;
            subscriptionCategoryViewHolder.cardView.setTag(tag);
            // The card view carries the position tag read by the code 29 listener.
            subscriptionCategoryViewHolder.cardView.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 29));
        } catch (Exception exception) {
            b.f(exception.getLocalizedMessage());
        }
    }
}
