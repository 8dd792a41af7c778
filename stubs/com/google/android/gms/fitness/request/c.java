// Stand-in for the obfuscated name the app uses for Google Fit's DataReadRequest.Builder (play-services-fitness is
// not served here): a(input, output) is aggregate, b(unit) bucketByTime (one unit per bucket), e and f the start
// and end times in milliseconds, c() build.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public class c {
    public DataType inputType, outputType;
    public TimeUnit bucketUnit;
    public long e, f;

    public c a(DataType inputType, DataType outputType) {
        this.inputType = inputType;
        this.outputType = outputType;
        return this;
    }

    public c b(TimeUnit unit) {
        this.bucketUnit = unit;
        return this;
    }

    public d c() {
        return new d(this);
    }
}
