package com.zaldeto.arccustomerapp.viewModel.home.bo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldeto.arccustomerapp.model.home.FeaturesDO;
import com.zaldeto.arccustomerapp.model.home.HomePageDO;
import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.zaldeto.arccustomerapp.model.home.LogSetepDO;
import com.zaldeto.arccustomerapp.model.home.OfferProductListDO;
import com.zaldeto.arccustomerapp.model.home.SponsoredFeedDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/**
 * The callback of the home screens' calls; type says which call it answers and how target is cast
 * (a ScreenTracker for all of these).
 * 0: the live trainers, posted as a List of LiveTrainerDO.
 * 1: the home page, posted as a HomePageDO.
 * 10: the features check, handed to the tracker's target (onFeaturesLoaded).
 * 17: a page of the club's offers, 18: a page of the member's redeemed offers; the OfferProductListDO
 * is handed to the tracker's target (onOffersLoaded).
 * 21: the service alert, 22: a live session joined; the reply is posted as a BaseResponseDO.
 * 24: a step count saved, posted as a LogSetepDO.
 * 25: a screen's sponsored feed, posted as a SponsoredFeedDO.
 * A refusal goes out as an error event under the tracker's className; for the features check and
 * the offers an unreadable reply or a failed request goes to the tracker's target as onApiError
 * with the path,
 * for the others an unreadable reply or a failed request goes out as an error event.
 */
public final class ApiCallback implements Callback {
    public static final int LIVE_TRAINERS = 0;
    public static final int HOME_PAGE = 1;
    public static final int FEATURES_CHECK = 10;
    public static final int PRODUCT_OFFERS = 17;
    public static final int REDEEM_OFFERS = 18;
    public static final int SERVICE_ALERT = 21;
    public static final int TRACK_SESSION = 22;
    public static final int STEP_COUNT = 24;
    public static final int SPONSORED_FEED = 25;

    public final Object target;
    public final int type;

    public ApiCallback(Object target, int type) {
        super();
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ScreenTracker tracker = (ScreenTracker) target;
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        switch (type) {
            case FEATURES_CHECK: {
                FeaturesDO featuresDO;
                try {
                    if (!responseDO.getStatus().equals("success")) {
                        AppUtils.postResponseError(responseDO, tracker.className);
                        return;
                    }
                    Gson gson = new Gson();
                    featuresDO = gson.fromJson(gson.toJson(responseDO.getData()), FeaturesDO.class);
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    tracker.target.onApiError("check-yd-features/");
                    return;
                }
                tracker.target.onFeaturesLoaded(featuresDO);
                break;
            }
            case PRODUCT_OFFERS:
            case REDEEM_OFFERS: {
                OfferProductListDO offers;
                try {
                    if (!responseDO.getStatus().equals("success")) {
                        AppUtils.postResponseError(responseDO, tracker.className);
                        return;
                    }
                    Gson gson = new Gson();
                    offers = gson.fromJson(gson.toJson(responseDO.getData()), OfferProductListDO.class);
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    tracker.target.onApiError(path());
                    return;
                }
                tracker.target.onOffersLoaded(offers);
                break;
            }
            default: {
                Object event;
                try {
                    if (!responseDO.getStatus().equals("success")) {
                        AppUtils.postResponseError(responseDO, tracker.className);
                        return;
                    }
                    Gson gson = new Gson();
                    String data = gson.toJson(responseDO.getData());
                    switch (type) {
                        case LIVE_TRAINERS:
                            event = gson.fromJson(data, new TypeToken<List<LiveTrainerDO>>() {
                            }.getType());
                            break;
                        case HOME_PAGE:
                            event = gson.fromJson(data, HomePageDO.class);
                            break;
                        case STEP_COUNT:
                            event = gson.fromJson(data, LogSetepDO.class);
                            break;
                        case SPONSORED_FEED:
                            event = gson.fromJson(data, SponsoredFeedDO.class);
                            break;
                        default:
                            event = responseDO;
                            break;
                    }
                } catch (Exception e) {
                    AppUtils.postApiError(null, e.getLocalizedMessage(), tracker.className, false);
                    return;
                }
                EventBus.getDefault().post(event);
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        com.facebook.imagepipeline.nativecode.b.f(t.getLocalizedMessage());
        ScreenTracker tracker = (ScreenTracker) target;
        if (type == FEATURES_CHECK) {
            tracker.target.onApiError("check-yd-features/");
        } else if (type == PRODUCT_OFFERS || type == REDEEM_OFFERS) {
            tracker.target.onApiError(path());
        } else {
            AppUtils.postApiError(null, t.getLocalizedMessage(), tracker.className, false);
        }
    }

    /**
     * The path of the offers call this callback answers.
     */
    private String path() {
        return type == PRODUCT_OFFERS ? "offer-product-list/" : "customer-redeemed-offers/";
    }
}
