package androidx.emoji2.text;

import android.content.Intent;

import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.newMember.NewMemberActivity;
import com.zaldeto.arccustomerapp.view.starter.SplashScreen;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's callback, under the short name R8 gave it, of the new-member screen's request to delete
 * the member's account and data: once the server has deleted them, the stored sign-in is cleared and
 * the app starts again; a refusal or failure is shown and the member stays.
 */
public final class p implements Callback {
    public final NewMemberActivity activity;

    public p(NewMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        AppUtils.dismissProgressDialog(activity);
        BaseResponseDO body = (BaseResponseDO) response.body();
        if (body == null || !"success".equals(body.getStatus())) {
            AppUtils.showErrorToast(activity, body == null ? "Unable to delete your account" : body.getMessage());
            return;
        }
        PrefsManager.getInstance().resetToDefaults();
        AppUtils.showInfoToast(activity, "Your account and data have been deleted");
        Intent intent = new Intent(activity, SplashScreen.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        AppUtils.dismissProgressDialog(activity);
        AppUtils.showErrorToast(activity, "Unable to delete your account");
    }
}
