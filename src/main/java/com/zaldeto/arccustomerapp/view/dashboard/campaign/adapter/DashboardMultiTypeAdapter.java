/*
 * Shows one list as rows of a RecyclerView, where the whole adapter draws a single kind of row
 * chosen by the viewType field, set when it is constructed: campaign content, point entries,
 * product media, stores, social links, notices, rules, shops, personal records, training
 * subscriptions, membership categories, promos, intro slides or menu entries. onCreateViewHolder
 * and onBindViewHolder both switch on that field and not on a per-position type, so every position
 * gets the same holder class, and each list element must be of the model class that branch casts
 * to. Campaign and intro-slide rows can hold a player in their PlayerView. Binding passes false to
 * the player's o, and onViewAttachedToWindow and onViewDetachedFromWindow pass true or false to o
 * as rows enter and leave the window. Clickable views get their position as a tag and a listener
 * built with this adapter.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.authentication.IntroSlidersDO;
import com.zaldeto.arccustomerapp.model.campaign.CampaignCustomerPoints;
import com.zaldeto.arccustomerapp.model.campaign.CampaignDetail;
import com.zaldeto.arccustomerapp.model.ecommerce.ProductMedium;
import com.zaldeto.arccustomerapp.model.ecommerce.SocialLinks;
import com.zaldeto.arccustomerapp.model.ecommerce.StoresList;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCNoticesDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCRulesDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionCategoryDO;
import com.zaldeto.arccustomerapp.model.home.ShopDO;
import com.zaldeto.arccustomerapp.model.personalReport.PersonalReportDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductImageHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.SocialLinksHolder;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.StoreClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.StoreHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.CampaignViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter.adapter.DescriptionViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener2;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ShopViewHolder;
import com.zaldeto.arccustomerapp.view.dashboard.personalRecords.adapter.PersonalRecordHolder;
import com.zaldeto.arccustomerapp.view.dashboard.personalTraining.adapter.PtSubscriptionHolder;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.ClickDispatcher;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.adapters.SubscriptionCategoryHolder;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.PromoHolder;
import com.zaldeto.arccustomerapp.view.signin.adapter.IntroSliderHolder;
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

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.d;

/**
 * The adapter is declared without a type parameter, so holders arrive as plain
 * RecyclerView.ViewHolder and each branch casts them to the class its own onCreateViewHolder case
 * built.
 */
public final class DashboardMultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate layouts, load images, resolve colors and strings, and build players. The
     * default menu branch inflates with the parent's context instead.
     */
    public final Context context;
    /**
     * The caller's list is stored as given, not copied, so later changes to it show here once the
     * adapter is notified. Each branch casts elements to one model class.
     */
    public final List items;
    // Selects which kind of row this adapter creates and binds
    public final int viewType;

    /**
     * Fixes viewType at 14, which matches no case in any switch, so rows fall to the default
     * branch: the library menu-item layout bound from MenuItem elements.
     */
    public DashboardMultiTypeAdapter(Context context, ArrayList items) {
        super();
        this.viewType = 14;
        d.m(context, "context");
        d.m(items, "menuItems");
        this.context = context;
        this.items = items;
    }

    /**
     * Stores the three arguments without further checks. Any viewType outside 0 to 13 behaves like
     * 14 and expects MenuItem elements.
     */
    public DashboardMultiTypeAdapter(Context context, List items, int viewType) {
        super();
        this.viewType = viewType;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // The row count always equals the list size. No header or footer rows are added for any
        // viewType.
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType parameter passed by RecyclerView is ignored and the field decides the
        // holder. A list can therefore never mix row kinds.
        int type = this.viewType;
        final Context context = this.context;
        switch (type) {
            case 0:
                // Inflating against the parent with attachToRoot false lets the layout's own
                // parameters apply while leaving it to RecyclerView to add the view.
                return new CampaignDetailHolder(this, LayoutInflater.from(context).inflate(
                        R.layout.campaign_details_list_raw, viewGroup, false));
            case 1:
                return new CampaignPointsHolder(this, LayoutInflater.from(context)
                        .inflate(R.layout.campaign_points_list_raw, viewGroup, false));
            case 2:
                // This case and cases 3, 4, 8, 11 and 13 build their holder without passing the
                // adapter. The other cases hand it this adapter as well.
                return new ProductDetailImageHolder(LayoutInflater.from(context).inflate(R.layout.product_details_image_list_raw, viewGroup, false));
            case 3:
                return new ProductImageHolder(LayoutInflater.from(context).inflate(R.layout.layout_product_detail_image_list_raw,
                        viewGroup, false));
            case 4:
                return new StoreHolder(LayoutInflater.from(context).inflate(R.layout.layout_store_list_raw, viewGroup, false));
            case 5:
                // Cases 5, 6, 7 and 12 inflate through DashboardUtils.inflateView and pass the
                // parent twice. Cases 6 and 7 share the fc_rules_item layout but use different
                // holder classes.
                return new SocialLinksHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.facilities_row_item, viewGroup, false));
            case 6:
                return new CampaignViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.fc_rules_item, viewGroup, false));
            case 7:
                return new DescriptionViewHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.fc_rules_item, viewGroup, false));
            case 8:
                return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_list_raw, viewGroup, false));
            case 9:
                return new PersonalRecordHolder(this, LayoutInflater.from(context).inflate(R.layout.personal_report_list_raw, viewGroup, false));
            case 10:
                return new PtSubscriptionHolder(this, LayoutInflater.from(context).inflate(R.layout.ptsubscription_list_raw, viewGroup, false));
            case 11:
                return new SubscriptionCategoryHolder(LayoutInflater.from(context).inflate(R.layout.membership_top_list_raw, viewGroup, false));
            case 12:
                return new PromoHolder(this, DashboardUtils.inflateView(viewGroup, R.layout.workout_promo_list_item, viewGroup, false));
            case 13:
                return new IntroSliderHolder(DashboardUtils.inflateView(viewGroup, R.layout.sign_in_slider_item, viewGroup, false));
            default:
                d.m(viewGroup, "parent");
                // The default branch takes its context from the parent, not from the field, and
                // its layout comes from the YouTube player library's resources.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                        com.pierfrancescosoffritti.androidyoutubeplayer.R.layout.ayp_menu_item, viewGroup, false);
                d.h(view, "view");
                return new com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.defaultMenu.b(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Blank checks below compare against this value. Some fields are trimmed first and others
        // are not, so a value of spaces counts as present only where no trim is applied.
        String empty = "";
        int viewType = this.viewType;
        final Context context = this.context;
        List list = items;

        // Each numbered case casts the holder and item, then binds inside a try. The catch hands
        // the exception's message to b.f and returns, so the row keeps whatever was set before the
        // failing step, and a recycled holder may keep earlier values.
        switch (viewType) {
            case 0:
                CampaignDetailHolder campaignHolder = (CampaignDetailHolder) holder;
                try {
                    CampaignDetail campaignDetail = (CampaignDetail) list.get(position);
                    // The media checks run in a fixed order: a video URL wins over a GIF, and a
                    // GIF wins over a still image. For example, an item with both a video URL and
                    // an image shows only the player.
                    if (campaignDetail.getVideoUrl() == null || campaignDetail.getVideoUrl().trim().equalsIgnoreCase(empty)) {
                        if (campaignDetail.getCampaignGif() == null || campaignDetail.getCampaignGif().equalsIgnoreCase(empty)) {
                            if (campaignDetail.getCampaignImg() == null || campaignDetail.getCampaignImg().equalsIgnoreCase(empty)) {
                                // With no media at all, both the player and the image are hidden,
                                // leaving only the text and button.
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
                            // The GIF path hides the player view but does not detach or release
                            // any player it already holds.
                            AppUtils.loadGifWithSpinner(context, campaignImg, campaignDetail.getCampaignGif());
                        }
                    } else {
                        // Each bind of a video row reuses this holder's player, building one only
                        // when it has none, and passes false to o. onViewAttachedToWindow later
                        // passes true, so only rows in the window receive true.
                        PlayerView playerView = campaignHolder.playerView;
                        AppUtils.hideViews(campaignHolder.imageView);
                        AppUtils.showViews(playerView);
                        // The track selector, load control and builder p are made on every video
                        // bind. The builder's c() is called only when the view has no player of
                        // class c2.
                        com.google.android.exoplayer2.trackselection.k trackSelector = new com.google.android.exoplayer2.trackselection.k(context);
                        com.google.android.exoplayer2.DefaultLoadControl loadControl = new com.google.android.exoplayer2.DefaultLoadControl();
                        p playerBuilder = new p(context, 3);
                        playerBuilder.E(trackSelector);
                        playerBuilder.D(loadControl);
                        // Reusing the holder's existing c2 keeps a single player per recycled view
                        // instead of building a new one each time the row is rebound.
                        c2 player = playerView.getPlayer() instanceof c2 ? (c2) playerView.getPlayer() : playerBuilder.c();
                        playerView.setPlayer(player);
                        player.o(false);
                        // The string from d0.B, built from the context and "VideoPlayer", goes
                        // into the data-source factory s together with the context.
                        String userAgent = d0.B(context, "VideoPlayer");
                        s dataSourceFactory = new s(context, userAgent);
                        Object defaultExtractors = com.google.android.exoplayer2.extractor.i.b;
                        com.google.android.exoplayer2.drm.i drmProvider = new com.google.android.exoplayer2.drm.i();
                        com.airbnb.lottie.parser.i loadErrorPolicy = new com.airbnb.lottie.parser.i(2);
                        com.google.android.exoplayer2.extractor.i extractors = new com.google.android.exoplayer2.extractor.i();
                        u0 extractorFactory = new u0(extractors, 1);
                        // The URL is trimmed before parsing, matching the trimmed blank test
                        // above. A URL with surrounding spaces still passes the test and parses
                        // without them.
                        Uri uri = Uri.parse(campaignDetail.getVideoUrl().trim());
                        com.dropbox.core.v2.b mediaItemBuilder = new com.dropbox.core.v2.b(4);
                        // The parsed Uri is stored in b_2 before b() produces the w0 item, which
                        // is then handed both to drmProvider.a and to the x0 source.
                        mediaItemBuilder.b_2 = uri;
                        w0 mediaItem = mediaItemBuilder.b();
                        t drmSessionManager = drmProvider.a(mediaItem);
                        // Y receives an x0 source built from the media item, data-source factory,
                        // extractor factory, session manager, error policy and 1048576.
                        player.Y(new x0(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576));
                    }
                    // Both branches show the button. When the item has no text, setText is
                    // skipped, so the view keeps the text it already had.
                    if (campaignDetail.getButtonText() == null || campaignDetail.getButtonText().equalsIgnoreCase(empty)) {
                        AppUtils.showViews(campaignHolder.buttonText);
                    } else {
                        AppUtils.showViews(campaignHolder.buttonText);
                        campaignHolder.buttonText.setText(campaignDetail.getButtonText());
                    }
                    // The position is stored as the root's tag, and a new androidx.appcompat.app.e
                    // listener built with this adapter and 8 is attached on each bind.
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
                    // The activity description is written only when present. If it is missing, the
                    // view keeps any earlier text.
                    if (campaignCustomerPoints.getActivityDes() != null && !campaignCustomerPoints.getActivityDes().toString().equalsIgnoreCase(empty)) {
                        pointsHolder.activityDesc.setText(campaignCustomerPoints.getActivityDes());
                    }
                    // Only an isCredit of exactly "1" counts as credit. For example, point "50"
                    // with flag "1" shows "+50" in green, while flag "0" or any other value shows
                    // "-50" in red.
                    if (campaignCustomerPoints.getIsCredit().equalsIgnoreCase("1")) {
                        pointsHolder.pointsText.setText("+" + campaignCustomerPoints.getActivityPoint());
                        pointsHolder.pointsText.setTextColor(ContextCompat.getColor(context, R.color.green));
                    } else {
                        pointsHolder.pointsText.setText("-" + campaignCustomerPoints.getActivityPoint());
                        pointsHolder.pointsText.setTextColor(ContextCompat.getColor(context, R.color.red));
                    }
                    // A missing date returns early without touching dateText. Unlike most other
                    // rows, nothing is hidden.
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
                    // Elements here are plain URL strings, cast directly. A null element leaves
                    // the image as it was.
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
                    // The thumbnail overlay is hidden first, so only rows with a video show it.
                    // The branches below then choose the image source.
                    AppUtils.hideViews(productHolder.videoThumb);
                    ImageView videoThumb = productHolder.videoThumb;
                    ImageView productImage = productHolder.imageView;
                    // A video wins over the product image. The overlay is shown, and the main
                    // image shows a still for the video.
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
                        // With an image and no video, the overlay stays hidden and the product
                        // image is loaded.
                        AppUtils.hideViews(videoThumb);
                        AppUtils.loadImageDrawable(context, productImage, productMedium.getProductImg());
                    } else {
                        // With neither a video nor an image, the overlay is hidden and
                        // productImage is not reloaded, so it keeps its current picture.
                        AppUtils.hideViews(videoThumb);
                    }
                    // Both the root and the image carry the position, with ProductClickListener
                    // variants 0 and 1, so a tap on the image and a tap elsewhere on the row can
                    // be told apart.
                    productHolder.root.setTag(Integer.valueOf(position));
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
                    // A missing logo, or one equal to the fixed static URL string, gets the
                    // placeholder resource instead of being hidden, so the logo slot is always
                    // filled.
                    if (storesList.getStoreLogo() == null || storesList.getStoreLogo().equalsIgnoreCase(empty) || storesList.getStoreLogo().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        storeHolder.logoImage.setImageResource(R.drawable.image_placeholder);
                    } else {
                        AppUtils.loadImageWithSpinner(context, storeHolder.logoImage, storesList.getStoreLogo());
                    }
                    // The cover picture uses the same missing-or-fixed-URL test, but it hides the
                    // view instead of using a placeholder.
                    if (storesList.getStoreCoverPic() == null || storesList.getStoreCoverPic().equalsIgnoreCase(empty) || storesList.getStoreCoverPic().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        AppUtils.hideViews(storeHolder.coverImage);
                    } else {
                        AppUtils.showViews(storeHolder.coverImage);
                        AppUtils.loadImageDrawable(context, storeHolder.coverImage, storesList.getStoreCoverPic());
                    }
                    // Name, tagline and city are each hidden when missing and shown otherwise, so
                    // a recycled row never shows another store's text.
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
                    // actionView and root both carry the position, with StoreClickListener
                    // variants 0 and 1 for the two tap targets.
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
                    // The social image is loaded without a blank check, whatever getSocialImage
                    // returns.
                    AppUtils.loadImageDrawable(context, socialHolder.socialImage, socialLinks.getSocialImage());
                    if (socialLinks.getSocialName() == null || socialLinks.getSocialName().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(socialHolder.socialName);
                    } else {
                        AppUtils.showViews(socialHolder.socialName);
                        socialHolder.socialName.setText(socialLinks.getSocialName());
                    }
                    socialHolder.root.setTag(Integer.valueOf(position));
                    // This is the ActionClickListener from the course package, built with this
                    // adapter and 26.
                    socialHolder.root.setOnClickListener(new ActionClickListener(this, 26));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 6:
                CampaignViewHolder noticeHolder = (CampaignViewHolder) holder;
                try {
                    FCNoticesDO fCNoticesDO = (FCNoticesDO) list.get(position);
                    // Title and description are set without checks. Only the date is hidden when
                    // missing or made only of spaces.
                    noticeHolder.title.setText(fCNoticesDO.getNoticeTitle());
                    noticeHolder.description.setText(fCNoticesDO.getNoticeDescription());
                    if (fCNoticesDO.getNoticeDate() == null || fCNoticesDO.getNoticeDate().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(noticeHolder.date);
                        return;
                    } else {
                        AppUtils.showViews(noticeHolder.date);
                        noticeHolder.date.setText(fCNoticesDO.getNoticeDate());
                        return;
                    }
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 7:
                DescriptionViewHolder ruleHolder = (DescriptionViewHolder) holder;
                try {
                    FCRulesDO fCRulesDO = (FCRulesDO) list.get(position);
                    // Rule rows set title and description directly and have no click handling.
                    ruleHolder.title.setText(fCRulesDO.getRuleTitle());
                    ruleHolder.description.setText(fCRulesDO.getRuleDescription());
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 8:
                ShopViewHolder shopHolder = (ShopViewHolder) holder;
                try {
                    ShopDO shopDO = (ShopDO) list.get(position);
                    // The shop name is set only when present. A missing name leaves the previous
                    // text in a recycled row.
                    if (shopDO.getShop_name() != null && !shopDO.getShop_name().equalsIgnoreCase(empty)) {
                        shopHolder.shopName.setText(shopDO.getShop_name());
                    }
                    shopHolder.root.setTag(Integer.valueOf(position));
                    // This is the ActionClickListener from the home adapters package, a different
                    // class from the one used for social links, built here with 5.
                    shopHolder.root.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 5));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 9:
                PersonalRecordHolder recordHolder = (PersonalRecordHolder) holder;
                try {
                    PersonalReportDO personalReportDO = (PersonalReportDO) list.get(position);
                    // A missing total shows "0 RM" and a missing weight shows "0 Kg". Values that
                    // are present are trimmed but get no unit added.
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
                        AppUtils.showViews(recordHolder.bodyPartText);
                        recordHolder.bodyPartText.setText(personalReportDO.getBodyPart().trim());
                        // The background is set before it is read back. The cast on the next line
                        // succeeds only if rounded_corners inflates to a GradientDrawable;
                        // otherwise the catch ends binding for this row.
                        recordHolder.bodyPartText.setBackgroundResource(R.drawable.rounded_corners);
                        // View.setPadding takes pixels, so the padding is 20 px on each side
                        // whatever the screen density.
                        recordHolder.bodyPartText.setPadding(20, 20, 20, 20);
                        GradientDrawable gradientDrawable = (GradientDrawable) recordHolder.bodyPartText.getBackground();
                        // The match ignores case through upper-casing. For example, "Full legs"
                        // becomes "FULL LEGS" and gets its own color, while an unlisted part such
                        // as "Glutes" falls to default and shares CHEST's color.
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
                    // Exercise name and date follow the same pattern as the body part: hidden when
                    // missing, otherwise shown with trimmed text.
                    if (personalReportDO.getExerciseName() == null || personalReportDO.getExerciseName().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(recordHolder.exerciseText);
                    } else {
                        AppUtils.showViews(recordHolder.exerciseText);
                        recordHolder.exerciseText.setText(personalReportDO.getExerciseName().trim());
                    }
                    if (personalReportDO.getDate() == null || personalReportDO.getDate().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(recordHolder.dateText);
                    } else {
                        AppUtils.showViews(recordHolder.dateText);
                        recordHolder.dateText.setText(personalReportDO.getDate().trim());
                    }
                    // The message text lives inside messageView. The container is hidden when
                    // there is no message, and the text is set before the container is shown.
                    if (personalReportDO.getMessage() == null || personalReportDO.getMessage().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(recordHolder.messageView);
                        return;
                    }
                    recordHolder.messageText.setText(personalReportDO.getMessage().trim());
                    AppUtils.showViews(recordHolder.messageView);
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 10:
                PtSubscriptionHolder subscriptionHolder = (PtSubscriptionHolder) holder;
                try {
                    PTCustomerSubscriptions pTCustomerSubscriptions = (PTCustomerSubscriptions) list.get(position);
                    // The trainer picture is trimmed before each test and before loading. A
                    // missing picture, or one equal to the fixed static URL string, hides the
                    // image.
                    if (pTCustomerSubscriptions.getTrainerProfilePic() == null || pTCustomerSubscriptions.getTrainerProfilePic().trim().equalsIgnoreCase(empty) || pTCustomerSubscriptions.getTrainerProfilePic().trim().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        AppUtils.hideViews(subscriptionHolder.trainerImage);
                    } else {
                        AppUtils.showViews(subscriptionHolder.trainerImage);
                        AppUtils.loadImageWithSpinner(context, subscriptionHolder.trainerImage, pTCustomerSubscriptions.getTrainerProfilePic().trim());
                    }
                    if (pTCustomerSubscriptions.getTrainerName() == null || pTCustomerSubscriptions.getTrainerName().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(subscriptionHolder.trainerName);
                    } else {
                        AppUtils.showViews(subscriptionHolder.trainerName);
                        // The label is the lbl_trainer string, then " - ", then the untrimmed
                        // trainer name.
                        subscriptionHolder.trainerName.setText(context.getResources().getString(R.string.lbl_trainer) + " - " + pTCustomerSubscriptions.getTrainerName());
                    }
                    if (pTCustomerSubscriptions.getMembershipPlanName() == null || pTCustomerSubscriptions.getMembershipPlanName().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(subscriptionHolder.planName);
                    } else {
                        AppUtils.showViews(subscriptionHolder.planName);
                        subscriptionHolder.planName.setText(pTCustomerSubscriptions.getMembershipPlanName());
                    }
                    // Validity needs both dates. If either is missing or made only of spaces, the
                    // line is hidden; otherwise it reads the fixed phrase with the start and end
                    // dates as given.
                    if (pTCustomerSubscriptions.getEndDate() == null || pTCustomerSubscriptions.getEndDate().trim().equalsIgnoreCase(empty) || pTCustomerSubscriptions.getStartDate() == null || pTCustomerSubscriptions.getStartDate().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(subscriptionHolder.validity);
                    } else {
                        AppUtils.showViews(subscriptionHolder.validity);
                        subscriptionHolder.validity.setText("PT Subscription vaild from " + pTCustomerSubscriptions.getStartDate() + " to " + pTCustomerSubscriptions.getEndDate());
                    }
                    // Each status is accepted as a two-letter code, in title case or in upper
                    // case. For example, "PI", "Paid" and "PAID" all give "Paid" on the
                    // paymentPaid color, while "Cancelled" shares paymentFailed with "Failed".
                    // Unknown values change nothing.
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
                    // Whenever the chip is shown, its text is replaced by getDisplayPaymentStatus,
                    // and whenever it is hidden nothing is visible. So the switch above only
                    // decides the background color.
                    if (pTCustomerSubscriptions.getDisplayStatus() == null || pTCustomerSubscriptions.getDisplayStatus().trim().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(subscriptionHolder.paymentStatus);
                    } else {
                        AppUtils.showViews(subscriptionHolder.paymentStatus);
                        subscriptionHolder.paymentStatus.setText(pTCustomerSubscriptions.getDisplayPaymentStatus());
                    }
                    subscriptionHolder.root.setTag(Integer.valueOf(position));
                    // The listener is the home-package ActionClickListener built with this adapter
                    // and 16.
                    subscriptionHolder.root.setOnClickListener(new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 16));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 11:
                SubscriptionCategoryHolder categoryHolder = (SubscriptionCategoryHolder) holder;
                try {
                    SubscriptionCategoryDO subscriptionCategoryDO = (SubscriptionCategoryDO) list.get(position);
                    // A missing category image, or one equal to the fixed static URL string, hides
                    // the image.
                    if (subscriptionCategoryDO.getImage() == null || subscriptionCategoryDO.getImage().equalsIgnoreCase(empty) || subscriptionCategoryDO.getImage().equalsIgnoreCase("https://www.media-host.example/static/")) {
                        AppUtils.hideViews(categoryHolder.categoryImage);
                    } else {
                        AppUtils.showViews(categoryHolder.categoryImage);
                        AppUtils.loadImageDrawable(context, categoryHolder.categoryImage, subscriptionCategoryDO.getImage());
                    }
                    if (subscriptionCategoryDO.getTitle() == null || subscriptionCategoryDO.getTitle().equalsIgnoreCase(empty)) {
                        AppUtils.hideViews(categoryHolder.titleText);
                    } else {
                        AppUtils.showViews(categoryHolder.titleText);
                        categoryHolder.titleText.setText(subscriptionCategoryDO.getTitle());
                    }
                    categoryHolder.root.setTag(Integer.valueOf(position));
                    // Category taps go to a ClickDispatcher built with this adapter and 2, with
                    // the position read from the root's tag.
                    categoryHolder.root.setOnClickListener(new ClickDispatcher(this, 2));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 12:
                PromoHolder promoHolder = (PromoHolder) holder;
                try {
                    PromotionalDO promotionalDO = (PromotionalDO) list.get(position);
                    // Only when title, description and image URL are all empty is the whole promo
                    // hidden, and binding stops there. Any one of them keeps the card.
                    if (promotionalDO.getTitle().equals(empty) && promotionalDO.getDescription().equals(empty) && promotionalDO.getImageUrl().equals(empty)) {
                        AppUtils.hideViews(promoHolder.container);
                        return;
                    }
                    // The container is shown again explicitly, because a recycled holder may have
                    // been hidden by an empty promo.
                    AppUtils.showViews(promoHolder.container);
                    // The button is hidden when the action title is empty. Its text is still set
                    // on the next line in either case.
                    if (promotionalDO.getActionTitle().equals(empty)) {
                        AppUtils.hideViews(promoHolder.actionButton);
                    } else {
                        AppUtils.showViews(promoHolder.actionButton);
                    }
                    promoHolder.actionButton.setText(promotionalDO.getActionTitle());
                    AppUtils.loadImageDrawable(context, promoHolder.promoImage, promotionalDO.getImageUrl());
                    // Title, subtitle and description are trimmed before the blank test, so a
                    // value made only of spaces hides its view.
                    if (!promotionalDO.getTitle().trim().equalsIgnoreCase(empty) && promotionalDO.getTitle() != null) {
                        AppUtils.showViews(promoHolder.titleText);
                        promoHolder.titleText.setText(promotionalDO.getTitle());
                    } else {
                        AppUtils.hideViews(promoHolder.titleText);
                    }
                    if (!promotionalDO.getSubTitle().trim().equalsIgnoreCase(empty) && promotionalDO.getSubTitle() != null) {
                        AppUtils.showViews(promoHolder.subTitleText);
                        promoHolder.subTitleText.setText(promotionalDO.getSubTitle());
                    } else {
                        AppUtils.hideViews(promoHolder.subTitleText);
                    }
                    if (!promotionalDO.getDescription().trim().equalsIgnoreCase(empty) && promotionalDO.getDescription() != null) {
                        AppUtils.showViews(promoHolder.descriptionText);
                        promoHolder.descriptionText.setText(promotionalDO.getDescription());
                    } else {
                        AppUtils.hideViews(promoHolder.descriptionText);
                    }
                    // The container's position tag is set only when a small picture exists.
                    // Otherwise it keeps whatever tag it had.
                    if (promotionalDO.getSmallPic().equals(empty)) {
                        AppUtils.hideViews(promoHolder.smallPicView);
                    } else {
                        AppUtils.showViews(promoHolder.smallPicView);
                        AppUtils.loadImageWithSpinner(context, promoHolder.smallPicView, promotionalDO.getSmallPic());
                        promoHolder.container.setTag(Integer.valueOf(position));
                    }
                    // An empty link clears the listener, so a recycled card does not keep another
                    // promo's handler.
                    if (promotionalDO.getLink().equals(empty)) {
                        promoHolder.container.setOnClickListener(null);
                        return;
                    }
                    // This listener receives the promo object itself along with 27, rather than
                    // relying on a position tag.
                    promoHolder.container.setOnClickListener(new ActionClickListener2(27, this, promotionalDO));
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            case 13:
                IntroSliderHolder sliderHolder = (IntroSliderHolder) holder;
                try {
                    IntroSlidersDO introSlidersDO = (IntroSlidersDO) list.get(position);
                    // Both media views start hidden, and exactly one is shown below.
                    AppUtils.hideViews(sliderHolder.imageView, sliderHolder.playerView);
                    // An image link wins. Only a slide with a null or empty image link takes the
                    // video path, which reads getVideoLink instead.
                    if (introSlidersDO.getImageLink() == null || introSlidersDO.getImageLink().equals(empty)) {
                        PlayerView sliderPlayerView = sliderHolder.playerView;

                        AppUtils.showViews(sliderPlayerView);
                        com.google.android.exoplayer2.trackselection.k trackSelector = new com.google.android.exoplayer2.trackselection.k(context);
                        com.google.android.exoplayer2.DefaultLoadControl loadControl = new com.google.android.exoplayer2.DefaultLoadControl();
                        p playerBuilder = new p(context, 3);
                        playerBuilder.E(trackSelector);
                        playerBuilder.D(loadControl);
                        // As with campaign rows, an existing c2 player in the view is reused, and
                        // the builder's c() runs only when there is none.
                        c2 player = sliderPlayerView.getPlayer() instanceof c2 ? (c2) sliderPlayerView.getPlayer() : playerBuilder.c();
                        sliderPlayerView.setPlayer(player);
                        player.o(false);
                        String userAgent = d0.B(context, "VideoPlayer");
                        s dataSourceFactory = new s(context, userAgent);
                        Object defaultExtractors = com.google.android.exoplayer2.extractor.i.b;
                        com.google.android.exoplayer2.drm.i drmProvider = new com.google.android.exoplayer2.drm.i();
                        com.airbnb.lottie.parser.i loadErrorPolicy = new com.airbnb.lottie.parser.i(2);
                        com.google.android.exoplayer2.extractor.i extractors = new com.google.android.exoplayer2.extractor.i();
                        u0 extractorFactory = new u0(extractors, 1);
                        // The video link is trimmed before parsing. Its presence is not tested
                        // here, unlike the campaign video URL.
                        Uri uri = Uri.parse(introSlidersDO.getVideoLink().trim());
                        com.dropbox.core.v2.b mediaItemBuilder = new com.dropbox.core.v2.b(4);
                        mediaItemBuilder.b_2 = uri;
                        w0 mediaItem = mediaItemBuilder.b();
                        t drmSessionManager = drmProvider.a(mediaItem);
                        player.Y(new x0(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576));
                        return;
                    }
                    ImageView sliderImage = sliderHolder.imageView;

                    // The image is loaded before any old player is released and before the image
                    // view is shown.
                    AppUtils.loadImageDrawable(context, sliderImage, introSlidersDO.getImageLink().trim());
                    // This releases and clears any player a recycled holder kept from a video
                    // slide, so an image slide carries no leftover player.
                    if (sliderHolder.playerView.getPlayer() != null)
                        sliderHolder.playerView.getPlayer().release();
                    sliderHolder.playerView.setPlayer(null);
                    AppUtils.showViews(sliderImage);
                    return;
                } catch (Exception e) {
                    b.f(e.getLocalizedMessage());
                    return;
                }
            default:
                // Unlike the numbered cases, this branch has no try, so an element that is not a
                // MenuItem, or a holder of another class, throws out of onBindViewHolder.
                com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.defaultMenu.b menuHolder = (com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.defaultMenu.b) holder;
                d.m(menuHolder, "holder");
                // The element is passed to androidx.activity.b.A before the cast on the next line.
                androidx.activity.b.A(list.get(position));
                com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem menuItem = (com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.menu.MenuItem) list.get(position);
                // The text view is looked up by the library's id on every bind, not cached in the
                // holder.
                TextView menuText = menuHolder.itemView.findViewById(com.pierfrancescosoffritti.androidyoutubeplayer.R.id.text);
                menuText.setText(menuItem.getText());
                // setCompoundDrawablesWithIntrinsicBounds puts the icon on the left edge. With no
                // icon the call is skipped, so an icon set by an earlier bind stays.
                if (menuItem.getIcon() != null)
                    menuText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, menuItem.getIcon()), null, null, null);
                // The item's own listener is attached directly. A null listener removes any
                // earlier one.
                menuHolder.itemView.setOnClickListener(menuItem.getOnClickListener());
                return;
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Only campaign rows and intro slides do extra work on attach. Every branch still calls
        // the base method.
        int viewType = this.viewType;
        switch (viewType) {
            case 0:
                CampaignDetailHolder campaignDetailHolder = (CampaignDetailHolder) holder;
                super.onViewAttachedToWindow(campaignDetailHolder);
                try {
                    // The cast sits inside the try, so a player that is not a c2 raises
                    // ClassCastException, which is swallowed along with any other failure.
                    c2 player = (c2) campaignDetailHolder.playerView.getPlayer();
                    if (player != null) {
                        // On entering the window, a campaign row's player receives true. Rows
                        // bound but not attached keep the false passed during binding.
                        player.o(true);
                    }
                } catch (Exception ignored) {
                }
                return;
            case 13:
                IntroSliderHolder introSliderHolder = (IntroSliderHolder) holder;
                super.onViewAttachedToWindow(introSliderHolder);
                try {
                    c2 player = (c2) introSliderHolder.playerView.getPlayer();
                    if (player != null) {
                        // Slides pass false even on attach, so within this adapter a slide's
                        // player never receives true from bind, attach or detach.
                        player.o(false);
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
        // On leaving the window, both campaign and slide rows pass false to o. Other viewTypes
        // only call the base method.
        switch (this.viewType) {
            case 0:
                CampaignDetailHolder campaignDetailHolder = (CampaignDetailHolder) holder;
                super.onViewDetachedFromWindow(campaignDetailHolder);
                try {
                    c2 player = (c2) campaignDetailHolder.playerView.getPlayer();
                    if (player != null) {
                        // The player is kept on the view, not released, so a row that comes back
                        // reuses it. Only an image slide's bind releases a slide's player.
                        player.o(false);
                    }
                } catch (Exception ignored) {
                }
                return;
            case 13:
                IntroSliderHolder introSliderHolder = (IntroSliderHolder) holder;
                super.onViewDetachedFromWindow(introSliderHolder);
                try {
                    c2 player = (c2) introSliderHolder.playerView.getPlayer();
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
