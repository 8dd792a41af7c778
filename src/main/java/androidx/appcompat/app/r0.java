package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.bo.FitnessCenterRepository;

/**
 * App click handlers that the build merged under this short name; type picks the case.
 * Case 1: Accept in the dashboard's terms dialog. With the box ticked the member's acceptance goes
 * to the server (accept-terms/; the checklist's terms carry no id, so the id sent is empty) and
 * the dialog closes; unticked, the dialog stays and the member is asked to tick it.
 */
public final class r0 implements View.OnClickListener {
    public final Object target;
    public final CheckBox checkBox;
    public final Dialog dialog;
    public final Context context;
    public final int type;

    public r0(Object target, CheckBox checkBox, Dialog dialog, Context context, int type) {
        this.target = target;
        this.checkBox = checkBox;
        this.dialog = dialog;
        this.context = context;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 1:
                if (checkBox.isChecked()) {
                    new FitnessCenterRepository(context).acceptTerms("");
                    dialog.dismiss();
                } else {
                    AppUtils.showErrorToast(context, "Please accept the terms to continue");
                }
                break;
        }
    }
}
