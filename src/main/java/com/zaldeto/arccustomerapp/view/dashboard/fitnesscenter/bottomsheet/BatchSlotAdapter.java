/*
 * Binds one RecyclerView list in one of three modes fixed at construction by kind: batch cards for
 * the slot sheet (0), membership category cards read from source (1), or category tiles read from
 * items (2). onCreateViewHolder inflates the layout for the kind, getItemCount counts the matching
 * list, and onBindViewHolder fills each row and tags its clickable view with the row index so
 * click handlers can look the row up again. In kind 0, source holds the SlotSelectSheet and action
 * holds a mode string; SlotClickListener and ConfirmClickListener reach back through these fields,
 * so both must be set as the kind-0 constructor sets them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.ActionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeEventListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeSelectionDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.CategoryViewHolder;
import com.ydl.gsfitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for batch slots, subscription categories and category lists, chosen by kind.
 */
public final class BatchSlotAdapter extends RecyclerView.Adapter {

    // 0: batch slots, 1: subscription categories, 2: category list
    public final int kind;
    /**
     * Holds a mode string in kinds 0 and 2 (compared with "checkIn" in kind 0) or a listener
     * object from two kind-1 constructors; the last kind-1 constructor leaves it null.
     */
    public Object action;
    public final Context context;
    /**
     * Holds the row list in kind 1, the owning SlotSelectSheet in kind 0, and either null or an
     * ActionDispatcher in kind 2.
     */
    public Object source;
    public final boolean detailed;
    /**
     * Rows for kinds 0 and 2; getItemCount and SlotClickListener read it, while kind 1 binds and
     * counts from source instead.
     */
    public List items;
    /**
     * Screen width in pixels used to size cards; it is zero from the string kind-2 constructor,
     * which also sets detailed false, so no resize happens there.
     */
    public final int screenWidth;

    /**
     * Fills the row at position i for the current kind; each branch catches any exception, passes
     * its message on and returns, so a failure leaves the row partly bound and without its click
     * listeners.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String genderLabel;
        int kind = this.kind;
        List list = this.items;
        boolean detailed = this.detailed;
        Context context = this.context;
        int width = this.screenWidth;
        switch (kind) {
            case 0:
                BatchViewHolder batchViewHolder = (BatchViewHolder) holder;
                Object source2 = this.action;
                try {
                    BatchList batchList = (BatchList) list.get(i);
                    // Outside check-in mode, with more than one batch, each card is narrowed to
                    // 85% of the screen using integer division: width 1080 gives 1080/100 = 10,
                    // 10*15 = 150, so the card is 930 wide, with height MATCH_PARENT (-1).
                    if (!((String) source2).equalsIgnoreCase("checkIn")) {
                        int cardWidth = (width - ((width / 100) * 15));
                        if (list.size() > 1) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(cardWidth, -1);
                            layoutParams.setMargins(16, 16, 16, 16);
                            batchViewHolder.card.setLayoutParams(layoutParams);
                        }
                    }
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    if (!((String) source2).equalsIgnoreCase("checkIn")) {
                        // The image is shown only outside check-in mode and when the URL is
                        // present and not equal to the fixed base address, which counts as no
                        // image.
                        if (batchList.getBatchImage() == null || batchList.getBatchImage().equalsIgnoreCase("") || batchList.getBatchImage().equalsIgnoreCase("https://www.app-host.example/static/")) {
                            AppUtils.hideViews(batchViewHolder.imgBatch);
                        } else {
                            AppUtils.showViews(batchViewHolder.imgBatch);
                            AppUtils.loadImageDrawable(context, batchViewHolder.imgBatch, batchList.getBatchImage());
                        }
                    } else {
                        AppUtils.hideViews(batchViewHolder.imgBatch);
                    }
                    if (!(batchList.getBatchName() == null || batchList.getBatchName().equalsIgnoreCase(""))) {
                        spannableStringBuilder.append(batchList.getBatchName());
                        // StyleSpan(1) is Typeface.BOLD over just the name appended; flag 33 is
                        // SPAN_EXCLUSIVE_EXCLUSIVE, so text appended after it is not bolded.
                        spannableStringBuilder.setSpan(new StyleSpan(1), spannableStringBuilder.length() - batchList.getBatchName().length(), spannableStringBuilder.length(), 33);
                    }
                    // The gender suffix is added only for a non-empty gender type and when the
                    // app's package name differs from the one checked here; an unrecognised type
                    // appends an empty string with a zero-length normal span.
                    if (!(batchList.getGenderType() == null || batchList.getGenderType().equalsIgnoreCase("") || AppApplication.packageName.equals("com.example.getfitwithcoach"))) {
                        if (batchList.getGenderType().equalsIgnoreCase("unisex")) {
                            genderLabel = " (Unisex)";
                        } else if (batchList.getGenderType().equalsIgnoreCase("men")) {
                            genderLabel = " (Only for Men)";
                        } else if (batchList.getGenderType().equalsIgnoreCase("women")) {
                            genderLabel = " (Only for Women)";
                        } else {
                            genderLabel = "";
                        }
                        spannableStringBuilder.append(genderLabel);
                        spannableStringBuilder.setSpan(new StyleSpan(0), spannableStringBuilder.length() - genderLabel.length(), spannableStringBuilder.length(), 33);
                    }
                    // The name label is hidden when neither the name nor the suffix produced any
                    // text.
                    if (spannableStringBuilder.length() > 0) {
                        AppUtils.showViews(batchViewHolder.nameLabel);
                        batchViewHolder.nameLabel.setText(spannableStringBuilder);
                    } else {
                        AppUtils.hideViews(batchViewHolder.nameLabel);
                    }
                    // Time text depends on which ends exist: both give "Time : 06:00 to 07:00",
                    // only a start gives "Time : 06:00", only an end gives "Time : 07:00", and
                    // neither hides the label.
                    if (batchList.getStartTime() == null || batchList.getStartTime().equalsIgnoreCase("") || batchList.getEndTime() == null || batchList.getEndTime().equalsIgnoreCase("")) {
                        if (batchList.getStartTime() == null || batchList.getStartTime().equalsIgnoreCase("")) {
                            if (batchList.getEndTime() == null || batchList.getEndTime().equalsIgnoreCase("")) {
                                AppUtils.hideViews(batchViewHolder.timeLabel);
                            } else {
                                AppUtils.showViews(batchViewHolder.timeLabel);
                                batchViewHolder.timeLabel.setText("Time : " + batchList.getEndTime());
                            }
                        } else {
                            AppUtils.showViews(batchViewHolder.timeLabel);
                            batchViewHolder.timeLabel.setText("Time : " + batchList.getStartTime());
                        }
                    } else {
                        AppUtils.showViews(batchViewHolder.timeLabel);
                        batchViewHolder.timeLabel.setText("Time : " + batchList.getStartTime() + " to " + batchList.getEndTime());
                    }
                    // Status precedence: booked ("1") wins over full ("1"), which wins over the
                    // capacity count; null flags count as not set.
                    if (batchList.getBatchBooked() == null || !batchList.getBatchBooked().equalsIgnoreCase("1")) {
                        if (batchList.getBatchFull() == null || !batchList.getBatchFull().equalsIgnoreCase("1")) {
                            // Capacity and enrolled are parsed as integers, e.g. 20 - 18 gives "2
                            // slots remaining" in black; zero or fewer hides both the count and
                            // the join label. A null or non-numeric value throws, and the catch
                            // ends the bind.
                            int remainingSlots = Integer.parseInt(batchList.getCapacity()) - Integer.parseInt(batchList.getTotalEnrolled());
                            if (remainingSlots > 0) {
                                AppUtils.showViews(batchViewHolder.remainingSlotLabel, batchViewHolder.joinLabel);
                                batchViewHolder.remainingSlotLabel.setText(String.valueOf(remainingSlots) + " slots remaining");
                                batchViewHolder.remainingSlotLabel.setTextColor(Color.parseColor("#000000"));
                            } else {
                                AppUtils.hideViews(batchViewHolder.remainingSlotLabel, batchViewHolder.joinLabel);
                            }
                        } else {
                            AppUtils.hideViews(batchViewHolder.joinLabel);
                            AppUtils.showViews(batchViewHolder.remainingSlotLabel);
                            batchViewHolder.remainingSlotLabel.setText("This batch/slot is full");
                            batchViewHolder.remainingSlotLabel.setTextColor(Color.parseColor("#e53935"));
                        }
                    } else {
                        AppUtils.hideViews(batchViewHolder.joinLabel);
                        AppUtils.showViews(batchViewHolder.remainingSlotLabel);
                        batchViewHolder.remainingSlotLabel.setText("You have already joined this batch/slot");
                        batchViewHolder.remainingSlotLabel.setTextColor(Color.parseColor("#42A5F5"));
                    }
                    // This package check runs after the status block, so it hides whatever status
                    // text was chosen above.
                    if (AppApplication.packageName.equals("com.example.getfitwithcoach")) {
                        AppUtils.hideViews(batchViewHolder.remainingSlotLabel);
                    }
                    // In check-in mode the join label is hidden whatever the status, leaving the
                    // card tap as the way to pick a batch.
                    if (((String) source2).equalsIgnoreCase("checkIn")) {
                        AppUtils.hideViews(batchViewHolder.joinLabel);
                    }
                    if (detailed) {
                        if (batchList.getDaysSelected() == null || batchList.getDaysSelected().equalsIgnoreCase("")) {
                            AppUtils.hideViews(batchViewHolder.daysLabel);
                        } else {
                            AppUtils.showViews(batchViewHolder.daysLabel);
                            String daysSelected = batchList.getDaysSelected();
                            // Day lists are shortened only on an exact, case-insensitive match of
                            // the whole comma list with no spaces; any other list, e.g.
                            // "Monday,Wednesday", is shown as is. Replaced text cannot match the
                            // later checks.
                            if (daysSelected.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Saturday,Sunday")) {
                                daysSelected = "Monday to Sunday";
                            }
                            if (daysSelected.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Saturday")) {
                                daysSelected = "Monday to Saturday";
                            }
                            if (daysSelected.equalsIgnoreCase("Monday,Tuesday,Wednesday,Thursday,Friday,Sunday")) {
                                daysSelected = "Monday to Friday and Sunday";
                            }
                            batchViewHolder.daysLabel.setText("Days: ".concat(daysSelected));
                        }
                        if (batchList.getServiceName() == null || batchList.getServiceName().equalsIgnoreCase("")) {
                            AppUtils.hideViews(batchViewHolder.serviceLabel);
                        } else {
                            AppUtils.showViews(batchViewHolder.serviceLabel);
                            batchViewHolder.serviceLabel.setText(batchList.getServiceName());
                        }
                    } else {
                        AppUtils.hideViews(batchViewHolder.daysLabel, batchViewHolder.serviceLabel);
                    }
                    // The row index is stored as the tag so SlotClickListener can fetch
                    // items.get(index); the card gets kind 0 (select or join) and the join label
                    // kind 1 (join only).
                    batchViewHolder.card.setTag(Integer.valueOf(i));
                    batchViewHolder.card.setOnClickListener(new SlotClickListener(this, 0));
                    batchViewHolder.joinLabel.setTag(Integer.valueOf(i));
                    batchViewHolder.joinLabel.setOnClickListener(new SlotClickListener(this, 1));
                    return;
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    return;
                }
            case 1:
                SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) holder;
                Object source3 = this.source;
                try {
                    // Kind 1 reads rows from source, not items; the card is resized only when
                    // detailed and there is more than one row, to 85% width with WRAP_CONTENT (-2)
                    // height.
                    SubscriptionCategoryDO subscriptionCategoryDO = (SubscriptionCategoryDO) ((List) source3).get(i);
                    int cardWidth = (width - ((width / 100) * 15));
                    if (detailed && ((List) source3).size() > 1) {
                        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(cardWidth, -2);
                        layoutParams2.setMargins(16, 16, 16, 16);
                        subscriptionViewHolder.container.setLayoutParams(layoutParams2);
                    }
                    // A null, empty or fixed-base-address image all hide the image view.
                    if (subscriptionCategoryDO.getImage() == null || subscriptionCategoryDO.getImage().equalsIgnoreCase("")) {
                        AppUtils.hideViews(subscriptionViewHolder.image);
                    } else if (subscriptionCategoryDO.getImage().equalsIgnoreCase("https://www.app-host.example/static/")) {
                        AppUtils.hideViews(subscriptionViewHolder.image);
                    } else {
                        AppUtils.showViews(subscriptionViewHolder.image);
                        AppUtils.loadImageDrawable(context, subscriptionViewHolder.image, subscriptionCategoryDO.getImage());
                    }
                    // The tagged index lets ClickDispatcher, created with code 1, find the tapped
                    // row.
                    subscriptionViewHolder.container.setTag(Integer.valueOf(i));
                    subscriptionViewHolder.container.setOnClickListener(new ClickDispatcher(this, 1));
                    return;
                } catch (Exception e2) {
                    com.facebook.imagepipeline.nativecode.b.f(e2.getLocalizedMessage());
                    return;
                }
            default:
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
                try {
                    // Tiles shrink to 90% width when detailed and there is more than one: 1080
                    // gives 1080 - 100 = 980, with margins left 16, top 30, right and bottom 8.
                    if (detailed && list.size() > 1) {
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(width - ((width / 100) * 10), -2);
                        layoutParams3.setMargins(16, 30, 8, 8);
                        categoryViewHolder.root.setLayoutParams(layoutParams3);
                    }
                    AppUtils.loadImageDrawable(context, categoryViewHolder.image, ((SubscriptionCategoryDO) list.get(i)).getImage());
                    // The title is set and then hidden, so only the image shows.
                    categoryViewHolder.title.setText(((SubscriptionCategoryDO) list.get(i)).getTitle());
                    AppUtils.hideViews(categoryViewHolder.title);
                    categoryViewHolder.root.setTag(Integer.valueOf(i));
                    // Code 8 is passed to ClickDispatcher along with the tagged index.
                    categoryViewHolder.root.setOnClickListener(new ClickDispatcher(this, 8));
                    return;
                } catch (Exception e3) {
                    com.facebook.imagepipeline.nativecode.b.f(e3.getLocalizedMessage());
                    return;
                }
        }
    }

    /**
     * Kind 1 counts the source list; the other kinds count items.
     */
    @Override
    public final int getItemCount() {
        switch (kind) {
            case 0:
                return this.items.size();
            case 1:
                return ((List) this.source).size();
            default:
                return this.items.size();
        }
    }

    /**
     * The view type argument is ignored; the layout follows kind alone, and each holder type must
     * match the cast in onBindViewHolder for that kind.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (kind) {
            case 0:
                return new BatchViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.layout_batch_slots_raw, viewGroup, false));
            case 1:
                return new SubscriptionViewHolder(LayoutInflater.from(this.context).inflate(R.layout.membership_list_raw, viewGroup, false));
            default:
                return new CategoryViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.other_fitness_category_list_item, viewGroup, false));
        }
    }

    /**
     * Kind 1 with a home listener stored in action; the list goes to both items and source, though
     * kind 1 binds and counts from source.
     */
    public BatchSlotAdapter(Context context, List list, HomeEventListener homeEventListener, boolean detailed, int screenWidth) {
        this.kind = 1;
        this.context = context;
        this.items = list;
        this.source = list;
        this.action = homeEventListener;
        this.detailed = detailed;
        this.screenWidth = screenWidth;
    }

    /**
     * Kind 1 as the home tab makes it for its membership plans, whose listener it names
     * HomeSelectionDispatcher; the rows go to source, where kind 1 reads them.
     */
    public BatchSlotAdapter(Context context, List list, HomeSelectionDispatcher listener, boolean detailed, int screenWidth) {
        this.kind = 1;
        this.context = context;
        this.source = list;
        this.action = listener;
        this.detailed = detailed;
        this.screenWidth = screenWidth;
    }

    /**
     * Kind 2 with a mode string in action; width 0 and detailed false mean tiles keep their layout
     * size.
     */
    public BatchSlotAdapter(List list, FragmentActivity activity, String action) {
        this.kind = 2;
        this.source = null;
        this.items = list;
        this.context = activity;
        this.screenWidth = 0;
        this.detailed = false;
        this.action = action;
        this.source = null;
    }

    /**
     * Kind 2 with the ActionDispatcher kept in source and an empty action string.
     */
    public BatchSlotAdapter(List list, Context context, boolean detailed, int screenWidth, ActionDispatcher actionDispatcher) {
        this.kind = 2;
        this.source = null;
        this.items = list;
        this.context = context;
        this.screenWidth = screenWidth;
        this.detailed = detailed;
        this.action = "";
        this.source = actionDispatcher;
    }

    /**
     * Kind 0, used by SlotSelectSheet: the sheet is stored in source because the click listeners
     * cast it back to reach its listener, context and dismissal, and the action string selects
     * check-in behaviour.
     */
    public BatchSlotAdapter(SlotSelectSheet slotSelectSheet, Context context, ArrayList arrayList, boolean detailed, int screenWidth, String action) {
        this.kind = 0;
        this.source = slotSelectSheet;
        this.context = context;
        this.items = arrayList;
        this.detailed = detailed;
        this.screenWidth = screenWidth;
        this.action = action;
    }

    /**
     * Kind 1 without a listener; action stays null.
     */
    public BatchSlotAdapter(int screenWidth, Context context, List list, boolean detailed) {
        this.kind = 1;
        this.context = context;
        this.source = list;
        this.detailed = detailed;
        this.screenWidth = screenWidth;
    }
}
