// Placeholder for the first-commit class of this name, which is not in the build yet (README:
// "Not yet in the build"); it is deleted when that file comes in. Cases 2 (a product's new delivery
// pincode), 21 (the change-password screen) and 22 (logout from the settings list) are copied from the first-commit file; any other
// action only dismisses the dialog.
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Context;
import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.utils.PrefsManager;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryMultiAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CommerceProductDetailsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ChangePasswordActivity;
import com.google.firebase.auth.FirebaseAuth;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int actionId;

    public DialogActionListener(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (actionId) {
            case 2:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The pincode is saved before the fetch starts, so it stays stored even if the
                    // fetch throws.
                    PrefsManager.getInstance().putString("PRODUCT_CART_PINCODE", ((CommerceProductDetailsActivity)target).pinCodeInput.getText().toString());
                    AppUtils.showProgress(((CommerceProductDetailsActivity)target));
                    try {
                        ((CommerceProductDetailsActivity)target).fetchProductDetails();
                    } catch (Exception e) {
                        // A failure to start the fetch is only logged. Nothing here hides the
                        // progress shown above.
                        com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                    }
                }
                break;

            case 21:
               ((ChangePasswordActivity)target).finish();
                break;

            case 22:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    FirebaseAuth.getInstance().e();
                    // Every positive path ends in navigateToSignIn. canChat only adds a progress
                    // indicator first. If that call throws, the exception is logged and the call
                    // is made once more.
                    if (AppApplication.canChat) {
                        AppUtils.showProgress((Context) ((DiaryMultiAdapter) ((ActionClickListener) target).target).context);
                        try {
                            DiaryMultiAdapter.navigateToSignIn((DiaryMultiAdapter) ((ActionClickListener) target).target);
                        } catch (Exception e) {
                            com.facebook.imagepipeline.nativecode.b.f(e.getLocalizedMessage());
                            DiaryMultiAdapter.navigateToSignIn((DiaryMultiAdapter) ((ActionClickListener) target).target);
                        }
                    } else {
                        DiaryMultiAdapter.navigateToSignIn((DiaryMultiAdapter) ((ActionClickListener) target).target);
                    }
                }
                break;

            default:
                dialog.dismiss();
                break;
        }
    }
}
