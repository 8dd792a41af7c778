/*
 * Logs each value it observes as a v0 at error level, using the text that j0.y returns for the
 * value's b field. The tag is "Log Weight Status" when mode is 0 and "Measurement Status" for any
 * other mode.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.logweight;

import android.util.Log;

import androidx.lifecycle.j0;
import androidx.lifecycle.v0;
import androidx.work.d0;

public final class WorkStatusLogger implements v0 {
    public final int mode;


    public final void logStatus(d0 workInfo) {
        switch (mode) {
            case 0:
                Log.e("Log Weight Status", j0.y(workInfo.b));
                break;

            default:
                Log.e("Measurement Status", j0.y(workInfo.b));
                break;
        }


    }


    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0:
                logStatus((d0) o);
                break;

            default:
                logStatus((d0) o);
                break;

        }

    }

    /**
     * mode is fixed at construction, so one instance always logs under the same tag.
     */
    public WorkStatusLogger(int mode) {
        this.mode = mode;

    }
}
