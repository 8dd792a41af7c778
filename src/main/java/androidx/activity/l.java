/*
 * Holds an arbitrary object a together with a ViewModelStore b, with no behavior.
 */
package androidx.activity;

import androidx.lifecycle.ViewModelStore;

public final class l
{
    public Object a;
    public ViewModelStore b;
}
