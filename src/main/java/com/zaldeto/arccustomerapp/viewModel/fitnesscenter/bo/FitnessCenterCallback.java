package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo;

import com.google.gson.Gson;
import com.zaldeto.arccustomerapp.model.fitnesscenter.BatchListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.CheckinDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCClaimOfferDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.OfferDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.TrainerListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.AddSubscriptionDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.FCCustomerSubscriptionDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.MembershipListDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.PaymentStatusDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionDetailsDO;
import com.zaldeto.arccustomerapp.model.fitnesscenter.memberships.SubscriptionSummaryDO;
import com.zaldeto.arccustomerapp.model.personalTraining.PTCustomerSubscriptions;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.zaldeto.arccustomerapp.model.fitnesscenter.FCTrafficDO;
import com.zaldeto.arccustomerapp.model.workout.CheckoutDO;


/**
 * The callback of every FitnessCenterRepository call; requestCode says which call it answers.
 * Results go to the repository's callback or out on the event bus (the traffic meter as an
 * FCTrafficDO, a check-out as a CheckoutDO, the rules, notices and testimonials as their lists,
 * the trainers as a TrainerListDO, a QR check-in as a CheckinDO, a claimed club offer as an FCClaimOfferDO, any other reply,
 * such as a claimed trainer offer or a trainer's rating, as the BaseResponseDO), errors as
 * ErrorResponse.
 */
public class FitnessCenterCallback implements Callback {

    public static final int NOTICES = 0;
    public static final int FC_LIST = 1;
    public static final int TESTIMONIALS = 2;
    public static final int RULES = 5;
    public static final int TRAINERS = 13;
    public static final int CLAIM_FC_OFFER = 16;
    public static final int TRAFFIC = 10;
    public static final int MEMBERSHIP_CATEGORIES = 3;
    public static final int FC_OFFER = 15;
    public static final int BATCH_LIST = 19;
    // The check-out's CheckoutDO goes out on the event bus (the home tab opens the check-out screen)
    public static final int CHECKOUT = 8;
    // A membership's order summary, purchase, payment report and plan details go out on the event bus as their
    // data objects; a category's plans and the member's subscriptions as lists
    public static final int ORDER_SUMMARY = 24;
    public static final int ADD_SUBSCRIPTION = 25;
    public static final int PAYMENT_STATUS = 26;
    public static final int SUBSCRIPTION_DETAIL = 27;
    public static final int MEMBERSHIP_PLANS = 28;
    public static final int CUSTOMER_SUBSCRIPTIONS = 29;
    // A QR check-in's CheckinDO goes out on the event bus (CheckinBO)
    public static final int CHECKIN = 30;
    // The member's personal-training subscriptions and one subscription's sessions as lists, one subscription as
    // its data object
    public static final int PT_SUBSCRIPTIONS = 33;
    public static final int PT_SUBSCRIPTION = 34;
    public static final int PT_SESSIONS = 35;

    public final FitnessCenterRepository repository;
    public final int requestCode;

    public FitnessCenterCallback(FitnessCenterRepository repository, int requestCode) {
        this.repository = repository;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Call call, Response response) {
        BaseResponseDO responseDO = (BaseResponseDO) response.body();
        try {
            if (!responseDO.getStatus().equals("success")) {
                AppUtils.postResponseErrorWithContext(responseDO, repository.className, FitnessCenterRepository.context, true);
                return;
            }
            Gson gson = new Gson();
            switch (requestCode) {
                case FC_LIST:
                    AppUtils.postArrayEvent(responseDO.getData(), new FCListTypeToken().getType());
                    break;
                case NOTICES:
                    AppUtils.postArrayEvent(responseDO.getData(), new NoticesListTypeToken().getType());
                    break;
                case RULES:
                    AppUtils.postArrayEvent(responseDO.getData(), new RulesListTypeToken().getType());
                    break;
                case TESTIMONIALS:
                    AppUtils.postArrayEvent(responseDO.getData(), new ClientListTypeToken().getType());
                    break;
                case TRAINERS:
                    AppUtils.postParsedEvent(TrainerListDO.class, responseDO.getData());
                    break;
                case CLAIM_FC_OFFER:
                    AppUtils.postParsedEvent(FCClaimOfferDO.class, responseDO.getData());
                    break;
                case FC_OFFER:
                    AppUtils.postParsedEvent(OfferDO.class, responseDO.getData());
                    break;
                case TRAFFIC:
                    AppUtils.postParsedEvent(FCTrafficDO.class, responseDO.getData());
                    break;
                case CHECKOUT:
                    AppUtils.postParsedEvent(CheckoutDO.class, responseDO.getData());
                    break;
                case ORDER_SUMMARY:
                    AppUtils.postParsedEvent(SubscriptionSummaryDO.class, responseDO.getData());
                    break;
                case ADD_SUBSCRIPTION:
                    AppUtils.postParsedEvent(AddSubscriptionDO.class, responseDO.getData());
                    break;
                case PAYMENT_STATUS:
                    AppUtils.postParsedEvent(PaymentStatusDO.class, responseDO.getData());
                    break;
                case SUBSCRIPTION_DETAIL:
                    AppUtils.postParsedEvent(SubscriptionDetailsDO.class, responseDO.getData());
                    break;
                case MEMBERSHIP_PLANS:
                    // the plans and the subscriptions go out as arrays, which no other screen's list subscriber takes
                    AppUtils.postArrayEvent(responseDO.getData(), SubscriptionDetailsDO[].class);
                    break;
                case CUSTOMER_SUBSCRIPTIONS:
                    AppUtils.postArrayEvent(responseDO.getData(), FCCustomerSubscriptionDO[].class);
                    break;
                case CHECKIN:
                    AppUtils.postParsedEvent(CheckinDO.class, responseDO.getData());
                    break;
                case PT_SUBSCRIPTIONS:
                    AppUtils.postArrayEvent(responseDO.getData(), new PTSubscriptionListTypeToken().getType());
                    break;
                case PT_SUBSCRIPTION:
                    AppUtils.postParsedEvent(PTCustomerSubscriptions.class, responseDO.getData());
                    break;
                case PT_SESSIONS:
                    AppUtils.postArrayEvent(responseDO.getData(), new PTSessionListTypeToken().getType());
                    break;
                case MEMBERSHIP_CATEGORIES: {
                    MembershipListDO memberships = gson.fromJson(gson.toJson(responseDO.getData()), MembershipListDO.class);
                    // The categories go out as a List<SubscriptionCategoryDO> event (ServiceListFragment, the home
                    // tab's image-on-top grid), then to the repository's callback (the home tab's plan list)
                    org.greenrobot.eventbus.EventBus.getDefault().post(memberships.getMembershipPlans());
                    if (repository.callback != null)
                        repository.callback.onMembershipsLoaded(memberships);
                    break;
                }
                case BATCH_LIST:
                    if (repository.callback != null)
                        repository.callback.onBatchListLoaded(gson.fromJson(gson.toJson(responseDO.getData()), BatchListDO.class));
                    break;
                default:
                    org.greenrobot.eventbus.EventBus.getDefault().post(responseDO);
                    break;
            }
        } catch (Exception e) {
            AppUtils.postApiError(FitnessCenterRepository.context, e.getLocalizedMessage(), repository.className, true);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        if (repository.callback != null)
            repository.callback.onError2(t.getLocalizedMessage());
        AppUtils.postApiError(FitnessCenterRepository.context, t.getLocalizedMessage(), repository.className, true);
    }
}
