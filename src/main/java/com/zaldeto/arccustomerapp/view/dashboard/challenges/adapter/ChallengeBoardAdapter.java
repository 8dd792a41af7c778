/*
 * Binds a RecyclerView in one of two modes fixed by the constructor: mode 0 shows challenge board
 * posts from a list of ChallengeBoard, and mode 1 shows GIPHY suggestion rows. The same untyped
 * fields hold different values in each mode, so every method switches on mode before casting them.
 * In mode 1, onCreateViewHolder loads the drawables that onBindViewHolder later casts out of those
 * fields, and onViewRecycled clears icon visibility and padding so each bind starts from a known
 * state. In mode 0, the items and timeText fields serve as scratch space for the date text and are
 * reset on every bind.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoard;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.starter.DialogDismissListener;
import com.giphy.sdk.ui.views.o0;
import com.ydl.gsfitness.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// mode 0: challenge board posts, mode 1: GIPHY search suggestions
public final class ChallengeBoardAdapter extends RecyclerView.Adapter {
    /**
     * Set once per constructor (0 or 1) and never changed. Methods send every other value not
     * equal to 0 to the suggestion branch; onViewRecycled matches 1 explicitly.
     */
    public final int mode;
    /**
     * Holds the Context in mode 0. In mode 1, onCreateViewHolder replaces it with the
     * gph_ic_search_white drawable.
     */
    public Object context;
    /**
     * Holds the ArrayList of ChallengeBoard in mode 0. In mode 1 it holds the gph_ic_search_black
     * drawable.
     */
    public Object boards;
    /**
     * Holds the BoardActionListener in mode 0. In mode 1 it holds the trending drawable used for
     * suggestions with ordinal 0.
     */
    public Object trendingIcon;
    /**
     * Holds a String flag in mode 0, where "0" hides the more button and status. In mode 1 it
     * holds the gph_ic_text_white drawable used for ordinal 4.
     */
    public Object textIcon;
    /**
     * Holds the formatted upload date String for the row being bound in mode 0, and the suggestion
     * List in mode 1.
     */
    public Object items;
    public Object theme;
    /**
     * Holds the ", time" suffix for the row being bound in mode 0. In mode 1 it holds the callback
     * passed to the second constructor.
     */
    public Object timeText;
    /**
     * Set only by onCreateViewHolder in mode 1, and read only for suggestions with ordinal 3.
     */
    public Object verifiedIcon;

    /**
     * Mode 0 constructor. Named parameters do not match the fields that store them: trendingIcon
     * stores the listener and textIcon stores the flag string.
     */
    public ChallengeBoardAdapter(Context context, ArrayList boards, BoardActionListener trendingIcon, String textIcon, String theme) {
        this.mode = 0;
        this.items = "";
        this.theme = "";
        this.timeText = "";
        this.context = context;
        this.boards = boards;
        this.trendingIcon = trendingIcon;
        this.textIcon = textIcon;
        // Overwrites the "" set three lines above, so theme ends up as the passed string, which
        // may be null.
        this.theme = theme;
    }

    /**
     * Mode 1 constructor. The drawable fields stay null until onCreateViewHolder fills them.
     */
    public ChallengeBoardAdapter(com.giphy.sdk.ui.themes.f theme, o0 callback) {
        this.mode = 1;
        this.items = kotlin.collections.t.a_2;
        this.theme = theme;
        this.timeText = callback;
    }

    /**
     * The row count comes from boards in mode 0 and from items in mode 1. In mode 1 the boards
     * field holds a drawable, so it must not be read as a list.
     */
    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.boards).size();
            default:
                return ((List) this.items).size();
        }
    }

    /**
     * Mode 0 fills a ChallengeBoardViewHolder from the post at position i. Mode 1 styles a
     * suggestion row by its theme and kind.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (this.mode) {
            case 0:
                ChallengeBoard challengeBoard;
                ChallengeBoardViewHolder challengeBoardViewHolder = (ChallengeBoardViewHolder) viewHolder;
                // One try block covers the whole row. The first exception skips all later steps,
                // so views after the failing one keep whatever state they had from an earlier
                // bind.
                try {

                    challengeBoard = (ChallengeBoard) ((ArrayList) this.boards).get(i);
                    // A null or empty picture, or one equal to the bare static base address, falls
                    // back to the local avatar instead of loading a remote image.
                    if (challengeBoard.getUserProfilePic() == null || challengeBoard.getUserProfilePic().equalsIgnoreCase("") || challengeBoard.getUserProfilePic().equalsIgnoreCase("https://www.app-host.example/static/")) {
                        challengeBoardViewHolder.profileImage.setImageResource(R.drawable.avatar);
                    } else {
                        AppUtils.loadImageWithSpinner((Context) this.context, challengeBoardViewHolder.profileImage, challengeBoard.getUserProfilePic());
                    }
                    if (challengeBoard.getUserName() == null || challengeBoard.getUserName().equalsIgnoreCase("")) {
                        challengeBoardViewHolder.userNameText.setText("");
                    } else {
                        challengeBoardViewHolder.userNameText.setText(challengeBoard.getUserName());
                    }
                    if (challengeBoard.getStatus() == null || challengeBoard.getStatus().equalsIgnoreCase("")) {
                        AppUtils.hideViews(challengeBoardViewHolder.statusText);
                    } else if (PrefsManager.getInstance().getString("USER_ID", "0").equalsIgnoreCase(challengeBoard.getUserId())) {
                        AppUtils.showViews(challengeBoardViewHolder.statusText);
                        // Only "Active" (any case) shows green. Every other non-empty status shows
                        // "In review" in red.
                        if (challengeBoard.getStatus().equalsIgnoreCase("Active")) {
                            challengeBoardViewHolder.statusText.setBackgroundColor(ContextCompat.getColor((Context) this.context, R.color.appGreen));
                            challengeBoardViewHolder.statusText.setText("Active");
                        } else {
                            challengeBoardViewHolder.statusText.setBackgroundColor(ContextCompat.getColor((Context) this.context, R.color.meterRed));
                            challengeBoardViewHolder.statusText.setText("In review");
                        }
                    } else {
                        AppUtils.hideViews(challengeBoardViewHolder.statusText);
                    }
                    // Runs after the status logic, so a flag of "0" hides the status even on the
                    // viewer's own post.
                    if (this.textIcon != null) {
                        if (((String) this.textIcon).equalsIgnoreCase("0")) {
                            AppUtils.hideViews(challengeBoardViewHolder.moreButton, challengeBoardViewHolder.statusText);
                        }
                    }

                    // Video wins over image. With neither, the media area is hidden; with only an
                    // image, the play icon is hidden and the image is loaded.
                    if (challengeBoard.getVideo() == null || challengeBoard.getVideo().equalsIgnoreCase("")) {
                        if (challengeBoard.getImage() == null || challengeBoard.getImage().equalsIgnoreCase("")) {
                            AppUtils.hideViews(challengeBoardViewHolder.mediaLayout);
                        } else {
                            AppUtils.showViews(challengeBoardViewHolder.mediaLayout, challengeBoardViewHolder.mediaImage);
                            AppUtils.hideViews(challengeBoardViewHolder.playIcon);
                            AppUtils.loadImageDrawable((Context) this.context, challengeBoardViewHolder.mediaImage, challengeBoard.getImage());
                        }
                    } else {
                        String thumburl;
                        // Any non-empty video shows the play icon over a still picture chosen by
                        // the checks below.
                        AppUtils.showViews(challengeBoardViewHolder.mediaLayout, challengeBoardViewHolder.playIcon, challengeBoardViewHolder.mediaImage);
                        if (challengeBoard.getVideo().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                            thumburl = AppUtils.getYoutubeThumbnailUrl(challengeBoard.getVideo());
                            AppUtils.loadImageDrawable((Context) this.context, challengeBoardViewHolder.mediaImage, thumburl);
                        } else if (challengeBoard.getVideo().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                            thumburl = AppUtils.getYoutubeThumbnailUrl(challengeBoard.getVideo());
                            AppUtils.loadImageDrawable((Context) this.context, challengeBoardViewHolder.mediaImage, thumburl);
                        } else {
                            // A video string that matches neither check is handed to the image
                            // loader as is.
                            AppUtils.loadImageDrawable((Context) this.context, challengeBoardViewHolder.mediaImage, challengeBoard.getVideo());
                        }
                    }
                    if (challengeBoard.getDescription() == null || challengeBoard.getDescription().equalsIgnoreCase("")) {
                        AppUtils.hideViews(challengeBoardViewHolder.descriptionText);
                    } else {
                        AppUtils.showViews(challengeBoardViewHolder.descriptionText);
                        challengeBoardViewHolder.descriptionText.setText(challengeBoard.getDescription());
                    }
                    // "None" is treated like an empty task name, case-insensitively, and hides the
                    // task line.
                    if (challengeBoard.getTaskName() == null || challengeBoard.getTaskName().equalsIgnoreCase("") || challengeBoard.getTaskName().equalsIgnoreCase("None")) {
                        AppUtils.hideViews(challengeBoardViewHolder.taskText);
                    } else {
                        AppUtils.showViews(challengeBoardViewHolder.taskText);
                        challengeBoardViewHolder.taskText.setText("Task : " + challengeBoard.getTaskName());
                    }
                    // Date and time are kept per item, not carried over from the previously bound one
                    this.items = "";
                    this.timeText = "";
                    // AppUtils formats the timestamp with the pattern "dd MMM yyyy". A null or
                    // empty result makes the date text below fall back to getDate().
                    if (!(challengeBoard.getTimeStamp() == null || challengeBoard.getTimeStamp().equalsIgnoreCase(""))) {
                        this.items = AppUtils.formatTimestamp(challengeBoard.getTimeStamp(), "dd MMM yyyy");
                    }
                    // The time is parsed as "HH:mm:ss" and reformatted. For example, "14:05:00"
                    // becomes "14:05 PM" and is then prefixed with ", ".
                    if (!(challengeBoard.getHrsTime() == null || challengeBoard.getHrsTime().equalsIgnoreCase(""))) {
                        try {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                            Date date = simpleDateFormat.parse(challengeBoard.getHrsTime());

                            this.timeText = new SimpleDateFormat("kk:mm aa").format(date);
                            if (!((String) this.timeText).equalsIgnoreCase("")) {
                                this.timeText = ", " + this.timeText;
                            }
                        } catch (ParseException parseException) {
                            parseException.printStackTrace();
                        }
                    }
                    // If there is neither a formatted timestamp nor a raw date, the date line is
                    // hidden and any parsed time is dropped with it.
                    if (this.items == null || ((String) this.items).equalsIgnoreCase("")) {
                        if (challengeBoard.getDate() == null || challengeBoard.getDate().equalsIgnoreCase("")) {
                            AppUtils.hideViews(challengeBoardViewHolder.dateText);
                        } else {
                            AppUtils.showViews(challengeBoardViewHolder.dateText);
                            challengeBoardViewHolder.dateText.setText("Uploaded on " + challengeBoard.getDate() + ((String) this.timeText));
                        }
                    } else {
                        AppUtils.showViews(challengeBoardViewHolder.dateText);
                        challengeBoardViewHolder.dateText.setText("Uploaded on " + ((String) this.items) + ((String) this.timeText));
                    }
                    // The claps count is always shown, with a null or empty value shown as "0".
                    if (challengeBoard.getClaps() == null || challengeBoard.getClaps().equalsIgnoreCase("")) {
                        AppUtils.showViews(challengeBoardViewHolder.clapsText);
                        challengeBoardViewHolder.clapsText.setText("0");
                    } else {
                        AppUtils.showViews(challengeBoardViewHolder.clapsText);
                        challengeBoardViewHolder.clapsText.setText(challengeBoard.getClaps());
                    }
                    // Only the exact string "1" gets the singular label. Null or empty shows "0
                    // Comment", and any other value, including "0", gets "Comments".
                    if (challengeBoard.getComments() == null || challengeBoard.getComments().equalsIgnoreCase("")) {
                        challengeBoardViewHolder.commentsText.setText("0 Comment");
                    } else if (challengeBoard.getComments().equalsIgnoreCase("1")) {
                        challengeBoardViewHolder.commentsText.setText(challengeBoard.getComments() + " Comment");
                    } else {
                        challengeBoardViewHolder.commentsText.setText(challengeBoard.getComments() + " Comments");
                    }
                    // For one fixed package name, the claps, comments and interaction views are
                    // hidden, but they still receive tags and listeners below.
                    if (AppApplication.packageName.equalsIgnoreCase("com.example.customerapp")) {
                        AppUtils.hideViews(challengeBoardViewHolder.clapsText, challengeBoardViewHolder.commentsText, challengeBoardViewHolder.interactionView);
                    }
                    // Each clickable view gets the bound position as its tag and a new listener
                    // built with this adapter and an index from 0 to 5 that tells the views apart.
                    challengeBoardViewHolder.profileImage.setTag(i);
                    challengeBoardViewHolder.profileImage.setOnClickListener(new BoardClickListener(this, 0));
                    challengeBoardViewHolder.userNameText.setTag(i);
                    challengeBoardViewHolder.userNameText.setOnClickListener(new BoardClickListener(this, 1));
                    challengeBoardViewHolder.mediaLayout.setTag(i);
                    challengeBoardViewHolder.mediaLayout.setOnClickListener(new BoardClickListener(this, 2));
                    challengeBoardViewHolder.clapsText.setTag(i);
                    challengeBoardViewHolder.clapsText.setOnClickListener(new BoardClickListener(this, 3));
                    challengeBoardViewHolder.moreButton.setTag(i);
                    challengeBoardViewHolder.moreButton.setOnClickListener(new BoardClickListener(this, 4));
                    challengeBoardViewHolder.interactionView.setTag(i);
                    challengeBoardViewHolder.interactionView.setOnClickListener(new BoardClickListener(this, 5));
                    return;
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    return;
                }
            default:
                // Mode 1 binds a suggestion. Its text gets a click listener carrying this adapter
                // and the suggestion, built with the code 3.
                com.giphy.sdk.ui.views.k suggestionHolder = (com.giphy.sdk.ui.views.k) viewHolder;
                com.giphy.sdk.ui.g suggestion = (com.giphy.sdk.ui.g) ((List) this.items).get(i);
                String term = suggestion.b_2;
                TextView termText = suggestionHolder.a;
                termText.setText(term);
                suggestionHolder.itemView.setOnClickListener(new DialogDismissListener(3, this, suggestion));
                // Both gradient stops take the same theme color, which gives the background one
                // flat color unless ordinal 4 overrides it below.
                Integer[] colors = new Integer[2];
                com.giphy.sdk.ui.themes.f suggestionTheme = (com.giphy.sdk.ui.themes.f) this.theme;
                colors[0] = suggestionTheme.l();
                colors[1] = suggestionTheme.l();
                int[] colorValues = new int[2];
                for (int index = 0; index < 2; index++) {
                    colorValues[index] = colors[index].intValue();
                }
                GradientDrawable gradientDrawable = suggestionHolder.d_2;
                gradientDrawable.setColors(colorValues);
                termText.setTextColor(suggestionTheme.k());
                // The suggestion's ordinal selects the icon. Ordinals 0, 2, 3 and 4 are styled,
                // and any other ordinal sets no icon or padding, leaving the state onViewRecycled
                // reset.
                int ordinal = suggestion.a.ordinal();
                ImageView iconImage = suggestionHolder.b;
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        iconImage.setVisibility(View.VISIBLE);
                        // The drawable in boards (gph_ic_search_black) is used for themes of class
                        // e or b. Every other theme uses the drawable in context
                        // (gph_ic_search_white).
                        if (!(suggestionTheme instanceof com.giphy.sdk.ui.themes.e) && !(suggestionTheme instanceof com.giphy.sdk.ui.themes.b)) {
                            iconImage.setImageDrawable((Drawable) this.context);
                        } else {
                            iconImage.setImageDrawable((Drawable) this.boards);
                        }
                        // Values passed through q(...) size the icon height and padding. Each
                        // ordinal uses its own height: 12, 15, 18 or 16.
                        iconImage.getLayoutParams().height = com.facebook.imagepipeline.nativecode.b.q(15);
                        iconImage.setPadding(com.facebook.imagepipeline.nativecode.b.q(4), 0, 0, 0);
                        termText.setPadding(0, com.facebook.imagepipeline.nativecode.b.q(4), com.facebook.imagepipeline.nativecode.b.q(12), com.facebook.imagepipeline.nativecode.b.q(6));
                    } else if (ordinal == 3) {
                        ImageView verifiedImage = suggestionHolder.c;
                        verifiedImage.setImageDrawable((Drawable) this.verifiedIcon);
                        verifiedImage.setVisibility(View.VISIBLE);
                        termText.setPadding(com.facebook.imagepipeline.nativecode.b.q(12), com.facebook.imagepipeline.nativecode.b.q(3), 0, com.facebook.imagepipeline.nativecode.b.q(7));
                        verifiedImage.getLayoutParams().height = com.facebook.imagepipeline.nativecode.b.q(18);
                        verifiedImage.setPadding(0, 0, 0, 0);
                    } else if (ordinal == 4) {
                        Integer[] textColors = new Integer[2];
                        textColors[0] = Integer.valueOf(Color.parseColor("#FF6666"));
                        textColors[1] = Integer.valueOf(Color.parseColor("#9933FF"));
                        int[] textColorValues = new int[2];
                        for (int index = 0; index < 2; index++) {
                            textColorValues[index] = textColors[index].intValue();
                        }
                        gradientDrawable.setColors(textColorValues);
                        iconImage.setVisibility(View.VISIBLE);
                        iconImage.setImageDrawable((Drawable) this.textIcon);
                        iconImage.getLayoutParams().height = com.facebook.imagepipeline.nativecode.b.q(16);
                        iconImage.setPadding(com.facebook.imagepipeline.nativecode.b.q(4), 0, 0, 0);
                        termText.setPadding(0, com.facebook.imagepipeline.nativecode.b.q(4), com.facebook.imagepipeline.nativecode.b.q(18), com.facebook.imagepipeline.nativecode.b.q(6));
                        termText.setTextColor(-1);
                    }
                } else {
                    // Ordinal 0 shows the drawable held in trendingIcon.
                    iconImage.setVisibility(View.VISIBLE);
                    iconImage.setImageDrawable((Drawable) this.trendingIcon);
                    iconImage.getLayoutParams().height = com.facebook.imagepipeline.nativecode.b.q(12);
                    iconImage.setPadding(com.facebook.imagepipeline.nativecode.b.q(4), 0, 0, 0);
                    termText.setPadding(0, com.facebook.imagepipeline.nativecode.b.q(4), com.facebook.imagepipeline.nativecode.b.q(18), com.facebook.imagepipeline.nativecode.b.q(6));
                }
                return;
        }
    }

    /**
     * Mode 0 inflates the post row with the stored Context. Mode 1 uses the parent's context,
     * because the context field is later replaced by a drawable.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (this.mode) {
            case 0:
                return new ChallengeBoardViewHolder(LayoutInflater.from((Context) this.context).inflate(R.layout.layout_challenge_board_list_raw, parent, false));
            default:
                // These five drawable fields are reloaded each time a suggestion holder is
                // created. Bind casts them directly, so they must be filled before the first bind.
                this.context = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_search_white);
                this.boards = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_search_black);
                this.trendingIcon = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_trending_line);
                this.verifiedIcon = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_verified_user);
                this.textIcon = ContextCompat.getDrawable(parent.getContext(), com.giphy.sdk.ui.R.drawable.gph_ic_text_white);
                // The suggestion row layout comes from the GIPHY SDK and is not attached to the
                // parent yet, as RecyclerView requires.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(com.giphy.sdk.ui.R.layout.gph_suggestion_item, parent, false);
                return new com.giphy.sdk.ui.views.k(itemView);
        }
    }

    /**
     * Only mode 1 holders are reset before reuse, since mode 0 bind sets or hides each view it
     * styles.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (this.mode) {
            case 1:
                com.giphy.sdk.ui.views.k suggestionHolder = (com.giphy.sdk.ui.views.k) viewHolder;
                ImageView iconImage = suggestionHolder.b;
                // Icons stay hidden until a bind shows them.
                iconImage.setVisibility(View.GONE);
                ImageView verifiedImage = suggestionHolder.c;
                verifiedImage.setVisibility(View.GONE);
                // Padding set by the previous bind is cleared, so an ordinal with no branch of its
                // own does not inherit another row's spacing.
                iconImage.setPadding(0, 0, 0, 0);
                suggestionHolder.a.setPadding(0, 0, 0, 0);
                verifiedImage.setPadding(0, 0, 0, 0);
                super.onViewRecycled(suggestionHolder);
                return;
            default:
                super.onViewRecycled(viewHolder);
                return;
        }
    }
}
