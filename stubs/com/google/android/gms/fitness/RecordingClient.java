// Stand-in for Google Fit's RecordingClient (play-services-fitness is not served by the registries
// reached here), a GoogleApi (l): c is subscribe. Google Fit can't be reached here, so every subscription
// fails.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecordingClient extends com.google.android.gms.common.api.l {

    public Task<Void> c(DataType dataType) {
        return Tasks.forException(new IllegalStateException("Google Fit is not available"));
    }
}
