package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppUtils;
import com.zaldeto.arccustomerapp.view.dashboard.settings.ContactActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.adapters.SetDeleteClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.log.ExerciseLogAdapter;
import com.zaldeto.arccustomerapp.viewModel.workout.bo.WorkoutBo;
import com.ydl.gsfitness.R;

/**
 * Item listener of the contact pickers and the "Delete Set" dialogs, dispatched on action. Action 2
 * serves ContactActivity's dialogs: which is the index of the tapped number or address in options,
 * and id is the view the dialog was opened from (a call view dials the number, a mail view mails
 * the address). The other actions answer "Delete Set": item is the set (a SetLogDO), id its row,
 * and host the row's delete listener (SetDeleteClickListener) or list (ExerciseLogAdapter); yes
 * deletes the set.
 */
public final class ConfirmActionCallback implements DialogInterface.OnClickListener {
    public final Object host;
    public final int id;
    public final String[] options;
    public final int action;
    public final Object item;

    public ConfirmActionCallback(Object host, int id, String[] options, int action) {
        this.host = host;
        this.id = id;
        this.options = options;
        this.action = action;
        this.item = null;
    }

    public ConfirmActionCallback(Object host, Object item, int id, int action) {
        this.host = host;
        this.item = item;
        this.id = id;
        this.options = null;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 2: {
                ContactActivity activity = (ContactActivity) host;
                if (id == R.id.callImg || id == R.id.callLayout) {
                    // The dialer opens with the number filled in; the member places the call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + options[which]));
                    activity.startActivity(dialIntent);
                } else {
                    Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                    mailIntent.setData(Uri.parse("mailto:"));
                    mailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{options[which]});
                    activity.startActivity(Intent.createChooser(mailIntent, "Send mail"));
                }
                break;
            }
            default: {
                Context context = host instanceof SetDeleteClickListener
                        ? ((SetDeleteClickListener) host).host.context : ((ExerciseLogAdapter) host).context;
                AppUtils.showProgress(context);
                new WorkoutBo(context).deleteSetLog(((SetLogDO) item).getRecordId());
                break;
            }
        }
    }
}
