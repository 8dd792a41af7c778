// Stand-in for the obfuscated name the app uses for WorkSpec.WorkInfoPojo; a is toWorkInfo, handed on to
// the real (final) class that it wraps.
package androidx.work.impl.model;

import androidx.work.WorkInfo;

public final class q {

    public final WorkSpec.WorkInfoPojo pojo;

    public q(WorkSpec.WorkInfoPojo pojo) {
        this.pojo = pojo;
    }

    public WorkInfo a() {
        return pojo.toWorkInfo();
    }
}
