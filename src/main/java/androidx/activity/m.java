/*
 * An Executor that also declares w, a method taking a View.
 */
package androidx.activity;

import android.view.View;

import java.util.concurrent.Executor;

public interface m extends Executor
{
    void w( View view );
}
