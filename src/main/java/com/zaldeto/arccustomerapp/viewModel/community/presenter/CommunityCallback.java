/*
 * Handles the results of many community requests in one Retrofit callback class, where the integer
 * given at construction chooses the branch in both onResponse and onFailure. On a response, each
 * branch checks whether the body's status is exactly "success". Most branches then pass the body's
 * data to AppUtils.postParsedEvent under a model class, or pass the body to
 * AppUtils.postResponseError. Branches 0 and 16 to 18 instead convert the data and hand it
 * straight to the repository's view. Exceptions and failed calls go either to DashboardUtils,
 * using the static CommunityRepository.context, or to the view's onRequestFailed.
 */
package com.zaldeto.arccustomerapp.viewModel.community.presenter;

import com.zaldeto.arccustomerapp.model.community.AddPostCommentDO;
import com.zaldeto.arccustomerapp.model.community.ClientProfileDO;
import com.zaldeto.arccustomerapp.model.community.CommunityCategoryListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationCountDO;
import com.zaldeto.arccustomerapp.model.community.CommunityNotificationDO;
import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.model.community.FriendRequestDO;
import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.model.community.PostCommentsListDO;
import com.zaldeto.arccustomerapp.model.community.PostLikeDO;
import com.zaldeto.arccustomerapp.model.community.PostReportDO;
import com.zaldeto.arccustomerapp.model.community.ReportCommentDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.DashboardUtils;
import com.facebook.imagepipeline.nativecode.b;
import com.google.gson.j;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback is implemented raw, so every body is cast to BaseResponseDO. The callbackType an
 * instance is built with must match the request it is enqueued for, because the number alone
 * decides which model class the data is posted or parsed as.
 */
public final class CommunityCallback implements Callback {
    // Selects which community request this callback handles
    public final int callbackType;
    /**
     * Read directly only in branches 0 and 16 to 18, in both onResponse and onFailure. Every other
     * branch reports through the static CommunityRepository.context instead of this instance.
     */
    public final CommunityRepository presenter;

    /**
     * Serves callbackType 21. On success, the data is posted as a PostReportDO event. Any other
     * status, including one that differs only in letter case, goes to postResponseError tagged
     * with the context's class name. A null body or null status throws inside the try, so the
     * exception's message goes to logContextName and nothing is thrown back to Retrofit.
     */
    private static void handleReportResponse(Response response) {
        try {
            b.f(((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUtils.postParsedEvent(PostReportDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
            }
        } catch (Exception e) {
            DashboardUtils.logContextName(CommunityRepository.context, e.getLocalizedMessage());
        }
    }

    /**
     * Serves callbackType 22. It posts the whole body rather than getData(), as cases 7 and 20 do,
     * so subscribers to BaseResponseDO receive the status along with the data.
     */
    private static void handleBaseResponse(Response response) {
        try {
            b.f(((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
            } else {
                AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
            }
        } catch (Exception e) {
            DashboardUtils.logContextName(CommunityRepository.context, e.getLocalizedMessage());
        }
    }

    /**
     * Reached through the default branch, so every callbackType outside 0 to 22, for example 23 or
     * -1, treats the data as PostLikeDO.
     */
    private static void handleLikeResponse(Response response) {
        try {
            b.f(((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUtils.postParsedEvent(PostLikeDO.class, ((BaseResponseDO) response.body()).getData());
            } else {
                AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
            }
        } catch (Exception e) {
            DashboardUtils.logContextName(CommunityRepository.context, e.getLocalizedMessage());
        }
    }

    /**
     * The number is not checked here. Any value outside 0 to 22 is accepted and later takes the
     * default branches.
     */
    public CommunityCallback(CommunityRepository communityRepository, int i) {
        this.callbackType = i;
        this.presenter = communityRepository;
    }

    /**
     * Retrofit calls this for any HTTP response, including non-2xx ones, where body() is null. In
     * that case the first cast-and-call in a branch throws, and that branch's catch decides what
     * the app sees. Every case ends in a return, so branches never fall through.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        switch (this.callbackType) {
            case 0:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    // The equals check is made on the server's status string, so a null status
                    // throws and lands in the catch below.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j parser = new j();
                        // The data is passed through parser.h, then parser.c with
                        // ClientProfileDO.class, and the cast result goes to the view. A
                        // conversion exception reaches the catch and is reported to the view the
                        // same way as a non-success status.
                        this.presenter.view.onClientProfileLoaded((ClientProfileDO) parser.c(ClientProfileDO.class, parser.h(((BaseResponseDO) response.body()).getData())));
                        return;
                    } else {
                        this.presenter.view.onRequestFailed();
                        return;
                    }
                } catch (Exception e) {
                    this.presenter.view.onRequestFailed();
                    return;
                }
            // Cases 1 to 4 all post CommunityClientListDO, so subscribers to that event class
            // cannot tell from the type alone which of these requests answered. Case 1 returns
            // inside the try, while 2 to 4 return after it, and the effect is the same.
            case 1:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CommunityClientListDO.class, ((BaseResponseDO) response.body()).getData());
                        return;
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                        return;
                    }
                } catch (Exception e2) {
                    DashboardUtils.logContextName(CommunityRepository.context, e2.getLocalizedMessage());
                    return;
                }
            case 2:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CommunityClientListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e3) {
                    DashboardUtils.logContextName(CommunityRepository.context, e3.getLocalizedMessage());
                }
                return;
            case 3:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CommunityClientListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e4) {
                    DashboardUtils.logContextName(CommunityRepository.context, e4.getLocalizedMessage());
                }
                return;
            case 4:
                try {
                    // Case 4 passes getData() rather than the body's toString() to b.f. A null
                    // body still throws here before the status check.
                    b.f("Data ClientList " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CommunityClientListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e5) {
                    DashboardUtils.logContextName(CommunityRepository.context, e5.getLocalizedMessage());
                }
                return;
            case 5:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(PostCommentsListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e6) {
                    DashboardUtils.logContextName(CommunityRepository.context, e6.getLocalizedMessage());
                }
                return;
            // Case 6 posts AddPostCommentDO, the only branch to use that class.
            case 6:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(AddPostCommentDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e7) {
                    DashboardUtils.logContextName(CommunityRepository.context, e7.getLocalizedMessage());
                }
                return;
            case 7:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        // Like cases 20 and 22, this posts the full body instead of its data, so a
                        // subscriber for BaseResponseDO receives the events of all three without
                        // knowing which request sent them.
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e8) {
                    DashboardUtils.logContextName(CommunityRepository.context, e8.getLocalizedMessage());
                }
                return;
            case 8:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(ReportCommentDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e9) {
                    DashboardUtils.logContextName(CommunityRepository.context, e9.getLocalizedMessage());
                }
                return;
            // Cases 9, 10 and 11 all post FriendRequestDO, and differ only in the text passed to
            // b.f.
            case 9:
                try {
                    b.f("Data SendRequest " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(FriendRequestDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e10) {
                    DashboardUtils.logContextName(CommunityRepository.context, e10.getLocalizedMessage());
                }
                return;
            case 10:
                try {
                    b.f("Data ReceivedRequest " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(FriendRequestDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e11) {
                    DashboardUtils.logContextName(CommunityRepository.context, e11.getLocalizedMessage());
                }
                return;
            case 11:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(FriendRequestDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e12) {
                    DashboardUtils.logContextName(CommunityRepository.context, e12.getLocalizedMessage());
                }
                return;
            case 12:
                try {
                    b.f("Data Home " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CommunityPostListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e13) {
                    DashboardUtils.logContextName(CommunityRepository.context, e13.getLocalizedMessage());
                }
                return;
            case 13:
                try {
                    // Case 13 is the only branch that calls b.r rather than b.f here, and the only
                    // one posting GymClientListDO.
                    b.r("Friend List " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(GymClientListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e14) {
                    DashboardUtils.logContextName(CommunityRepository.context, e14.getLocalizedMessage());
                }
                return;
            case 14:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CommunityNotificationDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e15) {
                    DashboardUtils.logContextName(CommunityRepository.context, e15.getLocalizedMessage());
                }
                return;
            case 15:
                try {
                    // Case 15 has no b.f call before the status check, so only a null body or null
                    // status sends it to the catch.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CommunityNotificationCountDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e16) {
                    DashboardUtils.logContextName(CommunityRepository.context, e16.getLocalizedMessage());
                }
                return;
            case 16:
                try {
                    // Case 16 parses into CommunityClientListDO like cases 1 to 4, but delivers
                    // the result to the view's onCommunityClientsLoaded instead of posting an
                    // event.
                    b.f("My Referral List " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j parser = new j();
                        this.presenter.view.onCommunityClientsLoaded((CommunityClientListDO) parser.c(CommunityClientListDO.class, parser.h(((BaseResponseDO) response.body()).getData())));
                        return;
                    } else {
                        this.presenter.view.onRequestFailed();
                        return;
                    }
                } catch (Exception e17) {
                    this.presenter.view.onRequestFailed();
                    return;
                }
            case 17:
                try {
                    b.f("Community Category List " + ((BaseResponseDO) response.body()).getData());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j parser = new j();
                        // The same conversion as case 0, with CommunityCategoryListDO, so a
                        // conversion failure is reported to the view as onRequestFailed.
                        this.presenter.view.onCommunityCategoriesLoaded((CommunityCategoryListDO) parser.c(CommunityCategoryListDO.class, parser.h(((BaseResponseDO) response.body()).getData())));
                        return;
                    } else {
                        this.presenter.view.onRequestFailed();
                        return;
                    }
                } catch (Exception e18) {
                    this.presenter.view.onRequestFailed();
                    return;
                }
            case 18:
                try {
                    b.f("post list " + ((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        j parser = new j();
                        // Case 18 hands the posts to the view directly. Cases 12 and 19 post the
                        // same CommunityPostListDO class as an event instead.
                        this.presenter.view.onCommunityPostsLoaded((CommunityPostListDO) parser.c(CommunityPostListDO.class, parser.h(((BaseResponseDO) response.body()).getData())));
                        return;
                    } else {
                        this.presenter.view.onRequestFailed();
                        return;
                    }
                } catch (Exception e19) {
                    this.presenter.view.onRequestFailed();
                    return;
                }
            case 19:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(CommunityPostListDO.class, ((BaseResponseDO) response.body()).getData());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e20) {
                    DashboardUtils.logContextName(CommunityRepository.context, e20.getLocalizedMessage());
                }
                return;
            case 20:
                try {
                    b.f(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUtils.postParsedEvent(BaseResponseDO.class, response.body());
                    } else {
                        AppUtils.postResponseError((BaseResponseDO) response.body(), CommunityRepository.context.getClass().getName());
                    }
                } catch (Exception e21) {
                    DashboardUtils.logContextName(CommunityRepository.context, e21.getLocalizedMessage());
                }
                return;
            case 21:
                handleReportResponse(response);
                return;
            case 22:
                handleBaseResponse(response);
                return;
            // Every callbackType not listed above lands here. For example, 23 is handled as a like
            // response.
            default:
                handleLikeResponse(response);
                return;
        }
    }

    /**
     * Retrofit calls this when no response was received, such as on a network error or a cancelled
     * call, so no body exists. The throwable's localized message may be null and is passed on as
     * is.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        switch (this.callbackType) {
            // Case 0 notifies the view before anything else, whether or not the call was
            // cancelled.
            case 0:
                this.presenter.view.onRequestFailed();
                b.f(th.getLocalizedMessage());
                return;
            case 1:
                // Cases 1 to 4 and 13 treat a cancelled call as expected. For example, with
                // callbackType 13 and call.isCanceled() true, only a message goes to b.r and
                // logErrorWithContext is skipped.
                if (call.isCanceled()) {
                    b.r("Following client list api cancel");
                    return;
                } else {
                    DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                    return;
                }
            case 2:
                if (call.isCanceled()) {
                    b.r("Follower List Api call cancel");
                    return;
                } else {
                    DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                    return;
                }
            case 3:
                if (call.isCanceled()) {
                    b.r("Friend reqs load cancel");
                    return;
                } else {
                    DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                    return;
                }
            case 4:
                if (call.isCanceled()) {
                    b.r("Like List Post Cancel");
                    return;
                } else {
                    DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                    return;
                }
            case 5:
                // Cases 5 to 12, 14, 19 to 22 and the default report every failure, including
                // cancellation, through logErrorWithContext with the throwable.
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 6:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 7:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 8:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 9:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 10:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 11:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 12:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 13:
                if (call.isCanceled()) {
                    b.r("Friend List request was cancelled");
                    return;
                } else {
                    DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                    return;
                }
            case 14:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 15:
                // Case 15 passes only the message to logContextName, without the throwable, the
                // same call its onResponse branch makes on an exception.
                DashboardUtils.logContextName(CommunityRepository.context, th.getLocalizedMessage());
                return;
            case 16:
                // For case 16, a cancelled call leaves the view without onRequestFailed. Only
                // other failures reach it.
                if (call.isCanceled()) {
                    b.r("My Referral List request was cancelled");
                    return;
                } else {
                    this.presenter.view.onRequestFailed();
                    b.f(th.getLocalizedMessage());
                    return;
                }
            case 17:
                // Cases 17 and 18 always notify the view, including for cancelled calls, and then
                // pass the message to b.f.
                this.presenter.view.onRequestFailed();
                b.f(th.getLocalizedMessage());
                return;
            case 18:
                this.presenter.view.onRequestFailed();
                b.f(th.getLocalizedMessage());
                return;
            case 19:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 20:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 21:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            case 22:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
            // Matches the default in onResponse, so an unlisted callbackType still has its failure
            // reported with the throwable.
            default:
                DashboardUtils.logErrorWithContext(CommunityRepository.context, th.getLocalizedMessage(), th);
                return;
        }
    }
}
