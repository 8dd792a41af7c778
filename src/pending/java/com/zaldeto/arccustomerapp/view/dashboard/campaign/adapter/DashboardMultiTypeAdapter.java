// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in. It has the first commit's
// constructor, shop rows (type 8, ShopFragment's list), the shop's product images, stores and
// store social links (types 3, 4, 5, copied unchanged), the club's notices and rules (types 6 and 7,
// FCRulesNoticesActivity's list), the campaign's rows, points and product pictures (types 0, 1 and 2, with
// the player's attach and detach of type 0, copied unchanged) and the member's personal-training
// subscriptions (type 10, PersonalTrainingActivity's list) and personal records (type 9, PersonalRecordsActivity's
// list, copied unchanged); its other row types are the real file's.
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPoints;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetail;

import com.zaldeto.arccustomerapp.model.ecommerce.ProductMedium;
import com.zaldeto.arccustomerapp.model.ecommerce.SocialLinks;
import com.zaldeto.arccustomerapp.model.ecommerce.StoresList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCNoticesDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCRulesDO;
import com.zaldeto.arccustomerapp.model.home.ShopDO;
import com.zaldeto.arccustomerapp.model.personalReport.PersonalReportDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductImageHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.SocialLinksHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.StoreClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.StoreHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.CampaignViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.DescriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ShopViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter.PersonalRecordHolder;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.PtSubscriptionHolder;
import com.facebook.imagepipeline.nativecode.b;
import com.facebook.react.views.text.p;
import com.google.android.exoplayer2.c2;
import com.google.android.exoplayer2.drm.t;
import com.google.android.exoplayer2.source.u0;
import com.google.android.exoplayer2.source.x0;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.s;
import com.google.android.exoplayer2.util.d0;
import com.google.android.exoplayer2.w0;
import com.ydl.gsfitness.R;

import java.util.List;

public final class DashboardMultiTypeAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List items;
    public final int viewType;

    public DashboardMultiTypeAdapter(Context context, List items, int viewType) {
        super();
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (this.viewType == 8)
            return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_list_raw, viewGroup, false));
        switch (this.viewType) {
            case 0:
                return new CampaignDetailHolder(this, LayoutInflater.from(context).inflate(
                        R.layout.campaign_details_list_raw, viewGroup, false));
            case 1:
                return new CampaignPointsHolder(this, LayoutInflater.from(context)
                        .inflate(R.layout.campaign_points_list_raw, viewGroup, false));
            case 2:
                return new ProductDetailImageHolder(LayoutInflater.from(context).inflate(R.layout.product_details_image_list_raw, viewGroup, false));
            case 3:
                return new ProductImageHolder(LayoutInflater.from(context).inflate(R.layout.layout_product_detail_image_list_raw,
                        viewGroup, false));
            case 4:
                return new StoreHolder(LayoutInflater.from(context).inflate(R.layout.layout_store_list_raw, viewGroup, false));
            case 5:
                return new SocialLinksHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.facilities_row_item, viewGroup, false));
            case 6:
                return new CampaignViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.fc_rules_item, viewGroup, false));
            case 7:
                return new DescriptionViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.fc_rules_item, viewGroup, false));
            case 9:
                return new PersonalRecordHolder(this, LayoutInflater.from(context).inflate(R.layout.personal_report_list_raw, viewGroup, false));
            case 10:
                return new PtSubscriptionHolder(this, LayoutInflater.from(context).inflate(R.layout.ptsubscription_list_raw, viewGroup, false));
        }
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    // As the first commit has it, with the row's card under the name ShopViewHolder gives it (the
    // real file reads root) and the click through ActionClickListener, whose code 5 opens the
    // shop link (the real file names ActionClickListener2 there).
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String empty = "";
        List list = items;
        final Context context = this.context;
        switch (this.viewType) {
            case 0:
                CampaignDetailHolder campaignHolder = (CampaignDetailHolder) holder;
                try {
                    CampaignDetail campaignDetail = (CampaignDetail) list.get(position);
                    // Media precedence is video URL first, then GIF, then still image; with none
                    // of them both views are hidden. Only the video URL is trimmed before the
                    // empty test, so a GIF or image value made of spaces counts as present.
                    if (campaignDetail.getVideoUrl() == null || campaignDetail.getVideoUrl().trim().equalsIgnoreCase(empty)) {
                        if (campaignDetail.getCampaignGif() == null || campaignDetail.getCampaignGif().equalsIgnoreCase(empty)) {
                            if (campaignDetail.getCampaignImg() == null || campaignDetail.getCampaignImg().equalsIgnoreCase(empty)) {
                                AppUtils.hideViews(campaignHolder.playerView, campaignHolder.imageView);
                            } else {
                                AppUtils.hideViews(campaignHolder.playerView);
                                AppUtils.showViews(campaignHolder.imageView);
                                AppUtils.loadImageDrawable(context, campaignHolder.imageView, campaignDetail.getCampaignImg());
                            }
                        } else {
                            ImageView campaignImg = campaignHolder.imageView;

                            AppUtils.hideViews(campaignHolder.playerView);
                            AppUtils.showViews(campaignImg);
                            AppUtils.loadGifWithSpinner(context, campaignImg, campaignDetail.getCampaignGif());
                        }
                    } else {
                        // Each bind of a video row builds a new player for this holder and passes
                        // false to o. onViewAttachedToWindow later passes true, so only rows in
                        // the window receive true.
                        PlayerView playerView = campaignHolder.playerView;
                        AppUtils.hideViews(campaignHolder.imageView);
                        AppUtils.showViews(playerView);
                        com.google.android.exoplayer2.trackselection.k trackSelector = new com.google.android.exoplayer2.trackselection.k(context);
                        com.google.android.exoplayer2.l loadControl = new com.google.android.exoplayer2.l();
                        p playerBuilder = new p(context, 3);
                        playerBuilder.E(trackSelector);
                        playerBuilder.D(loadControl);
                        c2 player = playerBuilder.c();
                        playerView.setPlayer(player);
                        player.o(false);
                        String userAgent = d0.B(context, "VideoPlayer");
                        s dataSourceFactory = new s(context, userAgent);
                        Object defaultExtractors = com.google.android.exoplayer2.extractor.i.b;
                        com.google.android.exoplayer2.drm.i drmProvider = new com.google.android.exoplayer2.drm.i();
                        com.airbnb.lottie.parser.i loadErrorPolicy = new com.airbnb.lottie.parser.i(2);
                        com.google.android.exoplayer2.extractor.i extractors = new com.google.android.exoplayer2.extractor.i();
                        u0 extractorFactory = new u0(extractors, 1);
                        // Trimmed again because the test above compared the trimmed value;
                        // otherwise surrounding spaces would reach Uri.parse.
                        Uri uri = Uri.parse(campaignDetail.getVideoUrl().trim());
                        com.dropbox.core.v2.b mediaItemBuilder = new com.dropbox.core.v2.b(4);
                        mediaItemBuilder.b_2 = uri;
                        w0 mediaItem = mediaItemBuilder.b();
                        t drmSessionManager = drmProvider.a(mediaItem);
                        player.Y(new x0(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576));
                    }
                    if (campaignDetail.getButtonText() == null || campaignDetail.getButtonText().equalsIgnoreCase(empty)) {
                        AppUtils.showViews(campaignHolder.buttonText);
                    } else {
                        AppUtils.showViews(campaignHolder.buttonText);
                        campaignHolder.buttonText.setText(campaignDetail.getButtonText());
                    }
                    // The position tag is how the click listener identifies the tapped row. It
                    // must be rewritten on every bind because holders are recycled across
                    // positions.
                    campaignHolder.root.setTag(Integer.valueOf(position));
                    campaignHolder.root.setOnClickListener(new androidx.appcompat.app.e(this, 8));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 1:
                CampaignPointsHolder pointsHolder = (CampaignPointsHolder) holder;
                try {
                    CampaignCustomerPoints campaignCustomerPoints = (CampaignCustomerPoints) list.get(position);
                    if (campaignCustomerPoints.getActivityDes() != null && !campaignCustomerPoints.getActivityDes().toString().equalsIgnoreCase(empty)) {
                        pointsHolder.activityDesc.setText(campaignCustomerPoints.getActivityDes());
                    }
                    // Only the value "1" (case ignored) counts as a credit; anything else,
                    // including "0", shows as a debit. For example, 50 points shows "+50" in green
                    // as a credit and "-50" in red otherwise. A null flag throws here, so the date
                    // is never set for that row.
                    if (campaignCustomerPoints.getIsCredit().equalsIgnoreCase("1")) {
                        pointsHolder.pointsText.setText("+" + campaignCustomerPoints.getActivityPoint());
                        pointsHolder.pointsText.setTextColor(ContextCompat.getColor(context, R.color.green));
                    } else {
                        pointsHolder.pointsText.setText("-" + campaignCustomerPoints.getActivityPoint());
                        pointsHolder.pointsText.setTextColor(ContextCompat.getColor(context, R.color.red));
                    }
                    if (campaignCustomerPoints.getActivityDate() == null || campaignCustomerPoints.getActivityDate().equalsIgnoreCase(empty)) {
                        return;
                    }
                    pointsHolder.dateText.setText(campaignCustomerPoints.getActivityDate());
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 2:
                ProductDetailImageHolder imageHolder = (ProductDetailImageHolder) holder;
                try {
                    // Items for this case are plain image URL strings. A null entry leaves the
                    // image view as the recycled holder had it.
                    if (list.get(position) != null) {
                        AppUtils.loadImageDrawable(context, imageHolder.imageView, (String) list.get(position));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 3:
                ProductImageHolder productHolder = (ProductImageHolder) holder;
                try {
                    ProductMedium productMedium = (ProductMedium) list.get(position);
                    // Hidden first so a recycled holder never keeps the video marker from an
                    // earlier item. It is shown again only when this item has a video.
                    AppUtils.hideViews(productHolder.videoThumb);
                    ImageView videoThumb = productHolder.videoThumb;
                    ImageView productImage = productHolder.imageView;
                    // A video takes precedence over the still image, and the video's preview is
                    // loaded into the same image view.
                    if (productMedium.getProductVideo() != null && !productMedium.getProductVideo().equalsIgnoreCase(empty)) {
                        AppUtils.showViews(videoThumb);
                        if (productMedium.getProductVideo().equalsIgnoreCase("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+")) {
                            AppUtils.loadImageDrawable(context, productImage, AppUtils.getYoutubeThumbnailUrl(productMedium.getProductVideo()));
                        } else if (productMedium.getProductVideo().matches("^((?:https?:)?\\/\\/)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(\\/(?:[\\w\\-]+\\?v=|embed\\/|v\\/)?)([\\w\\-]+)(\\S+)?$")) {
                            AppUtils.loadImageDrawable(context, productImage, AppUtils.getYoutubeThumbnailUrl(productMedium.getProductVideo()));
                        } else {
                            AppUtils.loadImageDrawable(context, productImage, productMedium.getProductVideo());
                        }
                    } else if (productMedium.getProductImg() != null && !productMedium.getProductImg().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(videoThumb);
                        AppUtils.loadImageDrawable(context, productImage, productMedium.getProductImg());
                    } else {
                        AppUtils.hideViews(videoThumb);
                    }
                    productHolder.root.setTag(Integer.valueOf(position));
                    // Root and image get distinct listener variants, 0 and 1, so the two taps can
                    // lead to different actions for the same position.
                    productHolder.root.setOnClickListener(new ProductClickListener(this, 0));
                    productImage.setTag(Integer.valueOf(position));
                    productImage.setOnClickListener(new ProductClickListener(this, 1));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 4:
                StoreHolder storeHolder = (StoreHolder) holder;
                try {
                    StoresList storesList = (StoresList) list.get(position);
                    // A missing logo falls back to the placeholder drawable, while a missing cover
                    // hides its view. In both checks the fixed static-path string counts as
                    // missing, the same as null or empty.
                    if (storesList.getStoreLogo() == null || storesList.getStoreLogo().equalsIgnoreCase(empty) || storesList.getStoreLogo().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        storeHolder.logoImage.setImageResource(R.drawable.image_placeholder);
                    } else {
                        AppUtils.loadImageWithSpinner(context, storeHolder.logoImage, storesList.getStoreLogo());
                    }
                    if (storesList.getStoreCoverPic() == null || storesList.getStoreCoverPic().equalsIgnoreCase(empty) || storesList.getStoreCoverPic().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        AppUtils.hideViews(storeHolder.coverImage);
                    } else {
                        AppUtils.showViews(storeHolder.coverImage);
                        AppUtils.loadImageDrawable(context, storeHolder.coverImage, storesList.getStoreCoverPic());
                    }
                    if (storesList.getStoreName() == null || storesList.getStoreName().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(storeHolder.nameText);
                    } else {
                        AppUtils.showViews(storeHolder.nameText);
                        storeHolder.nameText.setText(storesList.getStoreName());
                    }
                    if (storesList.getTagLine() == null || storesList.getTagLine().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(storeHolder.tagLineText);
                    } else {
                        AppUtils.showViews(storeHolder.tagLineText);
                        storeHolder.tagLineText.setText(storesList.getTagLine());
                    }
                    if (storesList.getCity() == null || storesList.getCity().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(storeHolder.cityText);
                    } else {
                        AppUtils.showViews(storeHolder.cityText);
                        storeHolder.cityText.setText(storesList.getCity());
                    }
                    storeHolder.actionView.setTag(Integer.valueOf(position));
                    storeHolder.actionView.setOnClickListener(new StoreClickListener(this, 0));
                    storeHolder.root.setTag(Integer.valueOf(position));
                    storeHolder.root.setOnClickListener(new StoreClickListener(this, 1));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 5:
                SocialLinksHolder socialHolder = (SocialLinksHolder) holder;
                try {
                    SocialLinks socialLinks = (SocialLinks) list.get(position);
                    AppUtils.loadImageDrawable(context, socialHolder.socialImage, socialLinks.getSocialImage());
                    if (socialLinks.getSocialName() == null || socialLinks.getSocialName().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(socialHolder.socialName);
                    } else {
                        AppUtils.showViews(socialHolder.socialName);
                        socialHolder.socialName.setText(socialLinks.getSocialName());
                    }
                    socialHolder.root.setTag(Integer.valueOf(position));
                    socialHolder.root.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener(this, 26));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 6:
                CampaignViewHolder noticeHolder = (CampaignViewHolder) holder;
                try {
                    FCNoticesDO fCNoticesDO = (FCNoticesDO) list.get(position);
                    noticeHolder.title.setText(fCNoticesDO.getNoticeTitle());
                    noticeHolder.description.setText(fCNoticesDO.getNoticeDescription());
                    if (fCNoticesDO.getNoticeDate() == null || fCNoticesDO.getNoticeDate().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(noticeHolder.date);
                    } else {
                        AppUtils.showViews(noticeHolder.date);
                        noticeHolder.date.setText(fCNoticesDO.getNoticeDate());
                    }
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 9:
                PersonalRecordHolder recordHolder = (PersonalRecordHolder) holder;
                try {
                    PersonalReportDO personalReportDO = (PersonalReportDO) list.get(position);
                    // Missing totals show zero with their unit, "0 RM" and "0 Kg", rather than
                    // hiding the view.
                    if (personalReportDO.getTotalRm() == null || personalReportDO.getTotalRm().equalsIgnoreCase(empty)) {
                        recordHolder.rmText.setText("0 RM");
                    } else {
                        recordHolder.rmText.setText(personalReportDO.getTotalRm().trim());
                    }
                    if (personalReportDO.getTotalKg() == null || personalReportDO.getTotalKg().equalsIgnoreCase(empty)) {
                        recordHolder.kgText.setText("0 Kg");
                    } else {
                        recordHolder.kgText.setText(personalReportDO.getTotalKg().trim());
                    }
                    if (personalReportDO.getBodyPart() == null || personalReportDO.getBodyPart().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(recordHolder.bodyPartText);
                    } else {
                        recordHolder.bodyPartText.setText(personalReportDO.getBodyPart().trim());
                        // The background must be set before getBackground is cast below. The cast
                        // holds only while rounded_corners inflates to a GradientDrawable; any
                        // other drawable class makes the catch end this bind.
                        recordHolder.bodyPartText.setBackgroundResource(R.drawable.rounded_corners);
                        // setPadding takes raw pixels, so 20 is not scaled by screen density.
                        recordHolder.bodyPartText.setPadding(20, 20, 20, 20);
                        GradientDrawable gradientDrawable = (GradientDrawable) recordHolder.bodyPartText.getBackground();
                        // The match is on the upper-cased name, so "Abs" and "abs" both pick the
                        // ABS color. Any name not listed gets the same color as CHEST.
                        String upperCase = personalReportDO.getBodyPart().toUpperCase();
                        switch (upperCase) {
                            case "ABS":
                                gradientDrawable.setColor(Color.parseColor("#AB47BC"));
                                break;
                            case "BACK":
                                gradientDrawable.setColor(Color.parseColor("#2F4858"));
                                break;
                            case "BICEPS":
                                gradientDrawable.setColor(Color.parseColor("#62557D"));
                                break;
                            case "CALVES":
                                gradientDrawable.setColor(Color.parseColor("#C25E6B"));
                                break;
                            case "CARDIO":
                                gradientDrawable.setColor(Color.parseColor("#00D3DC"));
                                break;
                            case "CHEST":
                                gradientDrawable.setColor(Color.parseColor("#FF9A88"));
                                break;
                            case "FULL LEGS":
                                gradientDrawable.setColor(Color.parseColor("#41506E"));
                                break;
                            case "HAMSTRINGS":
                                gradientDrawable.setColor(Color.parseColor("#C65261"));
                                break;
                            case "QUADRICEPS":
                                gradientDrawable.setColor(Color.parseColor("#008FAD"));
                                break;
                            case "SHOULDER":
                                gradientDrawable.setColor(Color.parseColor("#F27CB3"));
                                break;
                            case "TRICEPS":
                                gradientDrawable.setColor(Color.parseColor("#FF8181"));
                                break;
                            default:
                                gradientDrawable.setColor(Color.parseColor("#FF9A88"));
                                break;
                        }
                    }
                    if (personalReportDO.getExerciseName() == null || personalReportDO.getExerciseName().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(recordHolder.exerciseText);
                    } else {
                        recordHolder.exerciseText.setText(personalReportDO.getExerciseName().trim());
                    }
                    if (personalReportDO.getDate() == null || personalReportDO.getDate().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(recordHolder.dateText);
                    } else {
                        recordHolder.dateText.setText(personalReportDO.getDate().trim());
                    }
                    if (personalReportDO.getMessage() == null || personalReportDO.getMessage().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(recordHolder.messageView);
                        return;
                    }
                    recordHolder.messageText.setText(personalReportDO.getMessage().trim());
                    AppUtils.hideViews(recordHolder.messageView);
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 10:
                PtSubscriptionHolder subscriptionHolder = (PtSubscriptionHolder) holder;
                try {
                    PTCustomerSubscriptions pTCustomerSubscriptions = (PTCustomerSubscriptions) list.get(position);
                    // The picture URL is trimmed before each test. A value of only spaces, or the
                    // static-path string with surrounding spaces, hides the image.
                    if (pTCustomerSubscriptions.getTrainerProfilePic() == null || pTCustomerSubscriptions.getTrainerProfilePic().trim().equalsIgnoreCase(empty) || pTCustomerSubscriptions.getTrainerProfilePic().trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        AppUtils.hideViews(subscriptionHolder.trainerImage);
                    } else {
                        AppUtils.loadImageWithSpinner(context, subscriptionHolder.trainerImage, pTCustomerSubscriptions.getTrainerProfilePic().trim());
                    }
                    if (pTCustomerSubscriptions.getTrainerName() == null || pTCustomerSubscriptions.getTrainerName().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(subscriptionHolder.trainerName);
                    } else {
                        subscriptionHolder.trainerName.setText(context.getResources().getString(R.string.lbl_trainer) + " - " + pTCustomerSubscriptions.getTrainerName());
                    }
                    if (pTCustomerSubscriptions.getMembershipPlanName() == null || pTCustomerSubscriptions.getMembershipPlanName().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(subscriptionHolder.planName);
                    } else {
                        subscriptionHolder.planName.setText(pTCustomerSubscriptions.getMembershipPlanName());
                    }
                    // Validity is shown only when both start and end dates are present; if either
                    // is missing or blank, the line is hidden.
                    if (pTCustomerSubscriptions.getEndDate() == null || pTCustomerSubscriptions.getEndDate().trim().equalsIgnoreCase(empty) || pTCustomerSubscriptions.getStartDate() == null || pTCustomerSubscriptions.getStartDate().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(subscriptionHolder.validity);
                    } else {
                        subscriptionHolder.validity.setText("PT Subscription vaild from " + pTCustomerSubscriptions.getStartDate() + " to " + pTCustomerSubscriptions.getEndDate());
                    }
                    // Each status accepts a two-letter code and two spellings, mapping to one
                    // label and one background color. An unlisted value leaves text and background
                    // unchanged. A null status throws here, which skips the display-status and
                    // click binding below.
                    switch (pTCustomerSubscriptions.getPaymentStatus()) {
                        case "FL":
                        case "Failed":
                        case "FAILED":
                            subscriptionHolder.paymentStatus.setText("Failed");
                            subscriptionHolder.paymentStatus.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                            break;
                        case "PI":
                        case "Paid":
                        case "PAID":
                            subscriptionHolder.paymentStatus.setText("Paid");
                            subscriptionHolder.paymentStatus.setBackgroundColor(context.getResources().getColor(R.color.paymentPaid));
                            break;
                        case "CN":
                        case "Cancelled":
                        case "CANCELLED":
                            subscriptionHolder.paymentStatus.setText("Cancelled");
                            subscriptionHolder.paymentStatus.setBackgroundColor(context.getResources().getColor(R.color.paymentFailed));
                            break;
                        case "PD":
                        case "Pending":
                        case "PENDING":
                            subscriptionHolder.paymentStatus.setText("Pending");
                            subscriptionHolder.paymentStatus.setBackgroundColor(context.getResources().getColor(R.color.graphHighColor));
                            break;
                        default:
                            break;
                    }
                    // This runs after the payment switch, so a non-empty display status replaces
                    // the label text chosen above but keeps its background color. An empty one
                    // hides the label.
                    if (pTCustomerSubscriptions.getDisplayStatus() == null || pTCustomerSubscriptions.getDisplayStatus().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(subscriptionHolder.paymentStatus);
                    } else {
                        subscriptionHolder.paymentStatus.setText(pTCustomerSubscriptions.getDisplayPaymentStatus());
                    }
                    subscriptionHolder.root.setTag(Integer.valueOf(position));
                    subscriptionHolder.root.setOnClickListener(new ActionClickListener(this, 16));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 7:
                DescriptionViewHolder ruleHolder = (DescriptionViewHolder) holder;
                try {
                    FCRulesDO fCRulesDO = (FCRulesDO) list.get(position);
                    ruleHolder.title.setText(fCRulesDO.getRuleTitle());
                    ruleHolder.description.setText(fCRulesDO.getRuleDescription());
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
        }
        if (this.viewType == 8) {
            ShopViewHolder shopHolder = (ShopViewHolder) holder;
            try {
                ShopDO shopDO = (ShopDO) list.get(position);
                if (shopDO.getShop_name() != null && !shopDO.getShop_name().equalsIgnoreCase(empty)) {
                    shopHolder.shopName.setText(shopDO.getShop_name());
                }
                shopHolder.container.setTag(Integer.valueOf(position));
                shopHolder.container.setOnClickListener(new ActionClickListener(this, 5));
            } catch (Exception e) {
                b.f(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                CampaignDetailHolder campaignDetailHolder = (CampaignDetailHolder) holder;
                super.onViewAttachedToWindow(campaignDetailHolder);
                try {
                    c2 player = (c2) campaignDetailHolder.playerView.getPlayer();
                    if (player != null) {
                        player.o(true);
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                super.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0:
                CampaignDetailHolder campaignDetailHolder = (CampaignDetailHolder) holder;
                super.onViewDetachedFromWindow(campaignDetailHolder);
                try {
                    c2 player = (c2) campaignDetailHolder.playerView.getPlayer();
                    if (player != null) {
                        player.o(false);
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                super.onViewDetachedFromWindow(holder);
        }
    }
}
