package androidx.activity;

import androidx.lifecycle.z1;

/**
 * Holder with two public mutable fields, with no validation or copying.
 */
public final class l
{
    public Object a;
    public z1 b;
}
