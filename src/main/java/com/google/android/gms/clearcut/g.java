/*
 * Turns Android Parcel data back into objects for thirty parcelable shapes, and writes one of
 * those shapes out again. A single Parcelable.Creator holds an int selector fixed at construction,
 * and both createFromParcel and newArray switch on it, so one instance serves one shape and both
 * switches must use the same case numbers for the same shapes. Most read branches follow one
 * pattern: get an end bound, loop reading one int header per field, dispatch on the header's low
 * 16 bits, pass unknown ids to a shared helper, make a closing call with the bound, then build the
 * object. The static writer emits type l under the field ids that read branch 15 expects.
 */
package com.google.android.gms.clearcut;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.a1;
import com.google.android.gms.common.internal.h;
import com.google.android.gms.common.internal.k;
import com.google.android.gms.common.internal.k0;
import com.google.android.gms.common.internal.l;
import com.google.android.gms.common.internal.l0;
import com.google.android.gms.common.internal.m0;
import com.google.android.gms.common.internal.t;
import com.google.android.gms.common.internal.w;
import com.google.android.gms.common.internal.y;
import com.google.android.gms.common.server.response.i;
import com.google.android.gms.common.v;
import com.google.android.gms.common.x;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.internal.clearcut.zzr;

import java.util.ArrayList;

/**
 * Holds no state apart from the selector, and nothing is cached between calls, so one instance can
 * be reused for any number of parcels of its own shape.
 */
public final class g
        implements Parcelable.Creator
{
    /**
     * Picks the branch in both createFromParcel and newArray. Values 0 to 28 each name one branch.
     * Every other value, negative ones included, falls to the default branches, which read a
     * single string and return a constant of fido2 type c.
     */
    public final int a;

    /**
     * Stores the selector without checking it. An out-of-range value is not an error here; it
     * routes to the default branches.
     */
    public g(int a) {
        this.a = a;
    }

    /**
     * Reads one object from source, starting at its current data position. The shape comes from a,
     * not from anything in the parcel, so a parcel written for one shape and read with another
     * selector is misread rather than detected. Checked exceptions from the two enum lookups at
     * the end are wrapped in RuntimeException, because this Creator method declares none.
     */
    @Override
    public final Object createFromParcel(Parcel source) { // read
        // Every case below runs the tagged-field loop, except 2, 28 and the default, which each
        // read one raw value with no field framing.
        switch (a) {
            // Builds clearcut type f from ids 2 to 9. There is no case for id 1, so an id 1 in the
            // data goes to the default helper like any unknown id. Ids 4 and 6 both carry int
            // arrays and are told apart only by id, so swapping them on the writing side would
            // swap ints and moreInts without any error.
            case 0: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                zzr item = null;
                byte[] bytes = null;
                int[] ints = null;
                String[] strings = null;
                int[] moreInts = null;
                byte[][] byteArrays = null;
                // Unlike every other boolean in this method, this one starts true, so a parcel
                // lacking id 8 yields true, not false.
                boolean flag = true;
                com.google.android.gms.phenotype.a[] phenotypeItems = null;
                // Fields may arrive in any order, and the loop stops as soon as the position
                // reaches end. A field id seen twice overwrites the earlier value, so the last
                // occurrence wins. An id never seen leaves its local at the default set above.
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Casting to char keeps only the low 16 bits of the header, as an unsigned
                    // number, and that is the field id. The full header is still passed to each
                    // reader helper. For example, a header of 0x00100003 dispatches as id 3.
                    switch ((char)header) {
                        case 2:
                            item = (zzr) com.google.android.gms.dynamite.f.D(source, header, zzr.CREATOR);
                            break;
                        case 3:
                            bytes = com.google.android.gms.dynamite.f.u(header, source);
                            break;
                        case 4:
                            ints = com.google.android.gms.dynamite.f.A(header, source);
                            break;
                        case 5:
                            strings = com.google.android.gms.dynamite.f.F(header, source);
                            break;
                        case 6:
                            moreInts = com.google.android.gms.dynamite.f.A(header, source);
                            break;
                        case 7:
                            byteArrays = com.google.android.gms.dynamite.f.v(header, source);
                            break;
                        case 8:
                            flag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 9:
                            // Id 9 is an array of phenotype type a, read through that type's
                            // CREATOR. If the id is absent, the array stays null rather than
                            // empty.
                            phenotypeItems = (com.google.android.gms.phenotype.a[]) com.google.android.gms.dynamite.f.H(source, header, com.google.android.gms.phenotype.a.CREATOR);
                            break;
                        // Any id this shape does not list goes to this shared helper, the same
                        // call every loop uses for unknown ids. Adding a field to a shape
                        // therefore means adding a case before the default.
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                // Every looped branch makes this call with the same end bound, after its loop and
                // before constructing the result. Keep that order when adding a branch.
                com.google.android.gms.dynamite.f.N(end, source);
                // Arguments follow ids 2 through 9 in turn. Any field absent from the parcel is
                // passed as null, or as its starting value.
                return new f(item, bytes, ints, strings, moreInts, byteArrays, flag, phenotypeItems);
            }
            // Reads one Intent at id 1 for cloudmessaging type a. Every other id goes to the
            // default helper, and a parcel without id 1 yields a holder with a null intent.
            case 1: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                Intent intent = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // An if replaces the switch because only one id is known. It behaves like a
                    // one-case switch with a default.
                    if ((char)header != 1) {
                        com.google.android.gms.dynamite.f.l1(header, source);
                    }
                    else {
                        intent = (Intent)com.google.android.gms.dynamite.f.D(source, header, Intent.CREATOR);
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new com.google.android.gms.cloudmessaging.a(intent);
            }
            // No header or field loop here: the parcel holds just a strong binder at the current
            // position. It is read with the platform Parcel call and wrapped directly.
            case 2:
                return new com.google.android.gms.cloudmessaging.e(source.readStrongBinder());
            // Scope is rebuilt from a version at id 1 and a URI string at id 2. Missing fields
            // give version 0 and a null string.
            case 3: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                String scopeUri = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            scopeUri = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new Scope(version, scopeUri);
            }
            // Status has no version field: id 1 is the status code, and ids 3 and 4 are nested
            // parcelables read through their own CREATOR objects. The id 4 value is of type
            // common.b, the type that branch 23 constructs.
            case 4: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                com.google.android.gms.common.b result = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            statusCode = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            message = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent)com.google.android.gms.dynamite.f.D(source, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            result = (com.google.android.gms.common.b)com.google.android.gms.dynamite.f.D(source, header, com.google.android.gms.common.b.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new Status(statusCode, message, pendingIntent, result);
            }
            // DataHolder needs more than its constructor arguments. After the fields are read, the
            // holder's fields c and g are filled from its fields b and d, because those values are
            // computed here rather than read from the parcel.
            case 5: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                String[] columns = null;
                CursorWindow[] windows = null;
                int statusCode = 0;
                Bundle metadata = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            columns = com.google.android.gms.dynamite.f.F(header, source);
                            break;
                        case 2:
                            windows = (CursorWindow[])com.google.android.gms.dynamite.f.H(source, header, CursorWindow.CREATOR);
                            break;
                        case 3:
                            statusCode = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 4:
                            metadata = com.google.android.gms.dynamite.f.t(header, source);
                            break;
                        // The version sits at id 1000, well apart from the data ids 1 to 4.
                        // Because dispatch uses the low 16 bits, 1000 fits and is matched exactly.
                        case 1000:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                // The constructor receives the raw read values. The two loops that follow read the
                // holder's fields b and d, so they must run after construction and before the
                // holder is returned.
                DataHolder dataHolder = new DataHolder(version, columns, windows, statusCode, metadata);
                // map each column name to its index
                dataHolder.c = new Bundle();
                // Each string in b becomes a key mapped to its position, so a lookup by name gives
                // the index. If a name appears twice, putInt overwrites and the later index wins:
                // for names x, y, x, the bundle ends with x at 2 and y at 1.
                for (int columnIndex = 0; columnIndex < dataHolder.b.length; ++columnIndex) {
                    dataHolder.c.putInt(dataHolder.b[columnIndex], columnIndex);
                }
                // record the first row offset of every window
                dataHolder.g = new int[dataHolder.d.length];
                // numRows is the running total of rows across earlier windows. Each g entry
                // records that total before the current window is counted, so g holds the overall
                // index of each window's first row.
                int numRows = 0;
                for (int windowIndex = 0; windowIndex < dataHolder.d.length; ++windowIndex) {
                    dataHolder.g[windowIndex] = numRows;
                    // Adds the window's row count minus any overlap between the running total and
                    // the window's start position. Trace two windows, the first starting at 0 with
                    // 10 rows and the second starting at 10 with 5 rows: g becomes 0 then 10, and
                    // the total ends at 15. If the second window started at 8 instead, 5 minus the
                    // overlap of 2 adds 3, and the total ends at 13.
                    numRows += (dataHolder.d[windowIndex].getNumRows() - (numRows - dataHolder.d[windowIndex].getStartPosition()));
                }
                return dataHolder;
            }
            // Type h is a plain pair: an int version at id 1 and a string at id 2.
            case 6: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                String value = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            value = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new h(version, value);
            }
            // Type y wraps a version and a list whose elements are read with t.CREATOR. t is also
            // the type that branch 8 constructs.
            case 7: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                ArrayList entries = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            // The list helper returns a raw ArrayList, so its element type is
                            // known only through the CREATOR passed in. A missing id 2 leaves
                            // entries null, not empty.
                            entries = com.google.android.gms.dynamite.f.I(source, header, t.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new y(version, entries);
            }
            // Type t takes nine fields at ids 1 to 9 and receives them in id order. The longs are
            // at ids 4 and 5 and the strings at ids 6 and 7; the rest are ints.
            case 8: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                // lastInt, at id 9, starts at -1 while every other int starts at 0, so a parcel
                // without id 9 yields -1 there.
                int lastInt = -1;
                long firstLong = 0L;
                long secondLong = 0L;
                String firstString = null;
                String secondString = null;
                int accountId = 0;
                int secondInt = 0;
                int ownerUid = 0;
                int callingUid = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            accountId = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            secondInt = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 3:
                            ownerUid = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 4:
                            firstLong = com.google.android.gms.dynamite.f.f1(header, source);
                            break;
                        case 5:
                            secondLong = com.google.android.gms.dynamite.f.f1(header, source);
                            break;
                        case 6:
                            firstString = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 7:
                            secondString = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 8:
                            callingUid = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 9:
                            lastInt = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new t(accountId, secondInt, ownerUid, firstLong, secondLong, firstString, secondString, callingUid, lastInt);
            }
            // Type k0 carries a version, an Account at id 2, an int at id 3 and a
            // GoogleSignInAccount at id 4. Both nested objects come through their own CREATOR and
            // stay null when absent.
            case 9: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                Account account = null;
                int number = 0;
                GoogleSignInAccount signInAccount = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            account = (Account)com.google.android.gms.dynamite.f.D(source, header, Account.CREATOR);
                            break;
                        case 3:
                            number = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 4:
                            signInAccount = (GoogleSignInAccount)com.google.android.gms.dynamite.f.D(source, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new k0(version, account, number, signInAccount);
            }
            // Type l0 receives, after the version, a raw binder at id 2, a nested common.b at id 3
            // and two booleans at ids 4 and 5, all in id order.
            case 10: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                IBinder binder = null;
                com.google.android.gms.common.b result = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            binder = com.google.android.gms.dynamite.f.b1(header, source);
                            break;
                        case 3:
                            result = (com.google.android.gms.common.b)com.google.android.gms.dynamite.f.D(source, header, com.google.android.gms.common.b.CREATOR);
                            break;
                        case 4:
                            firstFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 5:
                            secondFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new l0(version, binder, result, firstFlag, secondFlag);
            }
            // Type m0 reads an array of Scope at id 4, the type that branch 3 constructs. A
            // missing id 4 leaves the array null rather than empty.
            case 11: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                int firstInt = 0;
                int secondInt = 0;
                Scope[] scopes = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            firstInt = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 3:
                            secondInt = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 4:
                            scopes = (Scope[])com.google.android.gms.dynamite.f.H(source, header, Scope.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new m0(version, firstInt, secondInt, scopes);
            }
            // Type w holds a version, two booleans and two ints. The names protocol and transport
            // for ids 4 and 5 are only local labels; the constructor receives the values in id
            // order.
            case 12: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int protocol = 0;
                int transport = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            firstFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 3:
                            secondFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 4:
                            protocol = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 5:
                            transport = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new w(version, firstFlag, secondFlag, protocol, transport);
            }
            // Type a1 has no version id. Id 1 is a Bundle, id 2 an array of common.d (the type
            // branch 24 constructs), id 3 an int, and id 4 a nested k (the type branch 14
            // constructs).
            case 13: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                Bundle bundle = null;
                com.google.android.gms.common.d[] features = null;
                int count = 0;
                k clientApiFeature = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            bundle = com.google.android.gms.dynamite.f.t(header, source);
                            break;
                        case 2:
                            features = (com.google.android.gms.common.d[])com.google.android.gms.dynamite.f.H(source, header, com.google.android.gms.common.d.CREATOR);
                            break;
                        case 3:
                            count = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 4:
                            clientApiFeature = (k)com.google.android.gms.dynamite.f.D(source, header, k.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new a1(bundle, features, count, clientApiFeature);
            }
            // Type k nests a w at id 1, the type branch 12 constructs, followed by two booleans
            // and two int arrays. The constructor takes api (id 4) before uid (id 5), which
            // matches id order.
            case 14: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                w config = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int uid = 0;
                int[] api = null;
                int[] features = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            config = (w)com.google.android.gms.dynamite.f.D(source, header, w.CREATOR);
                            break;
                        case 2:
                            firstFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 3:
                            secondFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 4:
                            api = com.google.android.gms.dynamite.f.A(header, source);
                            break;
                        case 5:
                            uid = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 6:
                            features = com.google.android.gms.dynamite.f.A(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new k(config, firstFlag, secondFlag, api, uid, features);
            }
            // Type l takes fourteen fields at ids 1 to 8 and 10 to 15. Id 9 has no case, so it
            // falls to the default helper. These ids match the ones the static method a at the end
            // of this class writes, so a change on either side must be made on both.
            case 15: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int num = 0;
                int numBytes = 0;
                int defaultCapacity = 0;
                IBinder bigintStringIndex = null;
                // Three of these defaults are not null. Id 6 starts as the static array l.P and id
                // 7 as a fresh empty Bundle, so an absent field yields those values. When the
                // field is present, its read result replaces the default.
                Scope[] bigintLimbCount = l.P;
                Bundle bigintInitLimb = new Bundle();
                com.google.android.gms.common.d[] bigintNumBitsAllocated = l.X;
                // bigintCapacity and bigintNumBitsAllocated both begin as the same array l.X. Each
                // is reassigned only by its own id, so if neither id 10 nor id 11 is present, both
                // constructor arguments refer to that one array.
                com.google.android.gms.common.d[] bigintCapacity = bigintNumBitsAllocated;
                Account account = null;
                String watchers = null;
                boolean bigintNumAtomicLimbs = false;
                int bigintMaxAtomicLongBits = 0;
                boolean bigintLength = false;
                String location = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            num = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            numBytes = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 3:
                            defaultCapacity = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 4:
                            watchers = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 5:
                            bigintStringIndex = com.google.android.gms.dynamite.f.b1(header, source);
                            break;
                        case 6:
                            bigintLimbCount = (Scope[])com.google.android.gms.dynamite.f.H(source, header, Scope.CREATOR);
                            break;
                        case 7:
                            bigintInitLimb = com.google.android.gms.dynamite.f.t(header, source);
                            break;
                        case 8:
                            account = (Account)com.google.android.gms.dynamite.f.D(source, header, Account.CREATOR);
                            break;
                        // Id 10 fills bigintCapacity and id 11 fills bigintNumBitsAllocated. The
                        // constructor receives them in that order, as its ninth and tenth
                        // arguments.
                        case 10:
                            bigintCapacity = (com.google.android.gms.common.d[])com.google.android.gms.dynamite.f.H(source, header, com.google.android.gms.common.d.CREATOR);
                            break;
                        case 11:
                            bigintNumBitsAllocated = (com.google.android.gms.common.d[])com.google.android.gms.dynamite.f.H(source, header, com.google.android.gms.common.d.CREATOR);
                            break;
                        case 12:
                            bigintNumAtomicLimbs = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 13:
                            bigintMaxAtomicLongBits = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 14:
                            bigintLength = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 15:
                            location = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                // Constructor arguments follow id order from 1 to 15, with id 9 absent.
                return new l(num, numBytes, defaultCapacity, watchers, bigintStringIndex, bigintLimbCount, bigintInitLimb, account, bigintCapacity, bigintNumBitsAllocated, bigintNumAtomicLimbs, bigintMaxAtomicLongBits, bigintLength, location);
            }
            // converter.b wraps a version and one nested converter.a at id 2, the type that branch
            // 17 constructs.
            case 16: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                com.google.android.gms.common.server.converter.a mapping = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            mapping = (com.google.android.gms.common.server.converter.a)com.google.android.gms.dynamite.f.D(source, header, com.google.android.gms.common.server.converter.a.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new com.google.android.gms.common.server.converter.b(version, mapping);
            }
            // converter.a holds a version and a list read with converter.c.CREATOR, the type
            // branch 18 constructs. Branches 16, 17 and 18 therefore build three levels of one
            // nested structure.
            case 17: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                ArrayList list = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            list = com.google.android.gms.dynamite.f.I(source, header, com.google.android.gms.common.server.converter.c.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new com.google.android.gms.common.server.converter.a(version, list);
            }
            // converter.c pairs a string at id 2 with an int at id 3, after a version at id 1. The
            // constructor takes them in that id order.
            case 18: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                int number = 0;
                String name = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            name = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 3:
                            number = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new com.google.android.gms.common.server.converter.c(version, name, number);
            }
            // response.h holds a version at id 1, a name at id 2 and a nested response.a at id 3.
            case 19: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                com.google.android.gms.common.server.response.a field = null;
                String name = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            name = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 3:
                            field = (com.google.android.gms.common.server.response.a)com.google.android.gms.dynamite.f.D(source, header, com.google.android.gms.common.server.response.a.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                // The constructor takes its arguments in reverse id order: the id 3 field first,
                // then the id 2 name, then the id 1 version. Keep this mapping when editing either
                // side.
                return new com.google.android.gms.common.server.response.h(field, name, version);
            }
            // Type i reads a version at id 1, a list at id 2 of response.g (the type branch 21
            // constructs) and a name at id 3.
            case 20: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                String name = null;
                ArrayList entries = null;
                int version2 = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version2 = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            entries = com.google.android.gms.dynamite.f.I(source, header, com.google.android.gms.common.server.response.g.CREATOR);
                            break;
                        case 3:
                            name = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                // The constructor order is version, name, entries, which is ids 1, 3, 2 rather
                // than id order.
                return new i(version2, name, entries);
            }
            // response.g has a version at id 1, a name at id 2 and a list at id 3 read with
            // response.h.CREATOR, the type branch 19 constructs. Branches 19, 20 and 21 together
            // nest lists of one shape inside another.
            case 21: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                String name = null;
                ArrayList fields = null;
                int versionCode = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            versionCode = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            name = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 3:
                            fields = com.google.android.gms.dynamite.f.I(source, header, com.google.android.gms.common.server.response.h.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new com.google.android.gms.common.server.response.g(versionCode, name, fields);
            }
            // response.e reads a version at id 1, a raw embedded parcel at id 2 and a nested i at
            // id 3, the type branch 20 constructs.
            case 22: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                i responseWrapper = null;
                Parcel parcel = null;
                int version = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            // copy the embedded parcel bytes into a parcel of their own
                            int size = com.google.android.gms.dynamite.f.h1(header, source);
                            int start = source.dataPosition();
                            // A zero size leaves parcel null and does not move the source
                            // position, since there are no bytes to skip. The constructor then
                            // receives null.
                            if (size == 0) {
                                parcel = null;
                                break;
                            }
                            // Parcel.obtain supplies a fresh parcel, and appendFrom copies size
                            // bytes from source, starting at start, into it.
                            parcel = Parcel.obtain();
                            parcel.appendFrom(source, start, size);
                            // Sets the source position to the end of the copied bytes, so the
                            // loop's next readInt lands on the following header rather than inside
                            // the embedded data.
                            source.setDataPosition(start + size);
                            break;
                        case 3:
                            responseWrapper = (i)com.google.android.gms.dynamite.f.D(source, header, i.CREATOR);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new com.google.android.gms.common.server.response.e(version, parcel, responseWrapper);
            }
            // common.b reads a version, a status code, a PendingIntent at id 3 and a message at id
            // 4, and is constructed in id order. Branches 4 and 10 read nested values of this
            // type.
            case 23: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                int version = 0;
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                String message = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            version = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 2:
                            statusCode = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 3:
                            pendingIntent = (PendingIntent)com.google.android.gms.dynamite.f.D(source, header, PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new com.google.android.gms.common.b(version, statusCode, pendingIntent, message);
            }
            // common.d reads a name at id 1, an int at id 2 and a long at id 3. The constructor
            // takes (number, name, longValue), which is ids 2, 1, 3.
            case 24: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                String name = null;
                int number = 0;
                // longValue starts at -1, so a parcel without id 3 yields -1 rather than 0.
                long longValue = -1L;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            name = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 2:
                            number = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 3:
                            longValue = com.google.android.gms.dynamite.f.f1(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new com.google.android.gms.common.d(number, name, longValue);
            }
            // Type v takes a name, two booleans, a raw binder at id 4 and two more booleans at ids
            // 5 and 6, all passed to the constructor in id order.
            case 25: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                String name = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                IBinder binder = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            name = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 2:
                            firstFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 3:
                            secondFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 4:
                            binder = com.google.android.gms.dynamite.f.b1(header, source);
                            break;
                        case 5:
                            thirdFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 6:
                            fourthFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new v(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            // common.w reads a boolean at id 1, a name at id 2 and two ints at ids 3 and 4.
            case 26: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                String name = null;
                int firstInt = 0;
                int secondInt = 0;
                boolean flag = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            flag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 2:
                            name = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 3:
                            firstInt = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        case 4:
                            secondInt = com.google.android.gms.dynamite.f.c1(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                // The boolean is the last constructor argument even though it is id 1, so the
                // constructor order is ids 2, 3, 4, 1.
                return new com.google.android.gms.common.w(name, firstInt, secondInt, flag);
            }
            // Type x reads a name at id 1, a raw binder at id 2 and two booleans, and is
            // constructed in id order.
            case 27: {
                int end = com.google.android.gms.dynamite.f.w1(source);
                String name = null;
                IBinder binder2 = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    switch ((char)header) {
                        case 1:
                            name = com.google.android.gms.dynamite.f.E(header, source);
                            break;
                        case 2:
                            binder2 = com.google.android.gms.dynamite.f.b1(header, source);
                            break;
                        case 3:
                            firstFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        case 4:
                            secondFlag = com.google.android.gms.dynamite.f.V0(header, source);
                            break;
                        default:
                            com.google.android.gms.dynamite.f.l1(header, source);
                            break;
                    }
                }
                com.google.android.gms.dynamite.f.N(end, source);
                return new x(name, binder2, firstFlag, secondFlag);
            }
            // No framing here: one string is read and passed to Transport.a to get a Transport.
            case 28: {
                String value = source.readString();
                try {
                    return Transport.a(value);
                }
                catch (com.google.android.gms.fido.common.a exception) {
                    // Transport.a throws the checked fido.common.a, which createFromParcel cannot
                    // declare. It is rethrown wrapped, so an unrecognised string fails the whole
                    // read.
                    throw new RuntimeException(exception);
                }
            }
            // Any selector outside 0 to 28 lands here. It reads one string and matches it against
            // the constants of fido2 type c.
            default: {
                String value2 = source.readString();
                try {
                    com.google.android.gms.fido.fido2.api.common.c[] values;
                    // Scans values() in declaration order and returns the first constant whose a
                    // field equals the string. The read string is the receiver of equals, so the
                    // match is exact and case-sensitive, and if two constants share a string, the
                    // earlier one wins.
                    for (int length = (values = com.google.android.gms.fido.fido2.api.common.c.values()).length, index = 0; index < length; ++index) {
                        final com.google.android.gms.fido.fido2.api.common.c candidate = values[index];
                        if (value2.equals(candidate.a)) {
                            return candidate;
                        }
                    }
                    // Reached only when no constant matches. The exception carries the unmatched
                    // string and is caught just below, so it reaches the caller as a
                    // RuntimeException.
                    throw new com.google.android.gms.fido.fido2.api.common.b(value2);
                }
                catch (com.google.android.gms.fido.fido2.api.common.b exception) {
                    throw new RuntimeException(exception);
                }
            }
        }
    }

    /**
     * Allocates a typed array for the selected shape, as the Creator contract asks, with every
     * element starting null. Each case must name the same type as the matching case of
     * createFromParcel, so a shape added there needs a case with the same number here. A zero size
     * gives an empty array; a negative size throws NegativeArraySizeException from the allocation.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (a) {
            case 0:
                // f is the clearcut class in this package, the same type branch 0 constructs.
                f[] fragmentStartArgs = new f[size];
                return fragmentStartArgs;
            case 1:
                com.google.android.gms.cloudmessaging.a[] intentHolders = new com.google.android.gms.cloudmessaging.a[size];
                return intentHolders;
            case 2:
                com.google.android.gms.cloudmessaging.e[] binderHolders = new com.google.android.gms.cloudmessaging.e[size];
                return binderHolders;
            case 3:
                Scope[] scope = new Scope[size];
                return scope;
            case 4:
                Status[] status = new Status[size];
                return status;
            case 5:
                DataHolder[] data = new DataHolder[size];
                return data;
            case 6:
                h[] versionedStrings = new h[size];
                return versionedStrings;
            case 7:
                y[] entryLists = new y[size];
                return entryLists;
            case 8:
                t[] callRecords = new t[size];
                return callRecords;
            case 9:
                k0[] accountRequests = new k0[size];
                return accountRequests;
            case 10:
                l0[] binderResults = new l0[size];
                return binderResults;
            case 11:
                m0[] scopeRequests = new m0[size];
                return scopeRequests;
            case 12:
                w[] configs = new w[size];
                return configs;
            case 13:
                a1[] featureBundles = new a1[size];
                return featureBundles;
            case 14:
                k[] featureConfigs = new k[size];
                return featureConfigs;
            case 15:
                l[] requests = new l[size];
                return requests;
            case 16:
                com.google.android.gms.common.server.converter.b[] converterWrappers = new com.google.android.gms.common.server.converter.b[size];
                return converterWrappers;
            case 17:
                com.google.android.gms.common.server.converter.a[] converters = new com.google.android.gms.common.server.converter.a[size];
                return converters;
            case 18:
                com.google.android.gms.common.server.converter.c[] converterEntries = new com.google.android.gms.common.server.converter.c[size];
                return converterEntries;
            case 19:
                com.google.android.gms.common.server.response.h[] fieldEntries = new com.google.android.gms.common.server.response.h[size];
                return fieldEntries;
            case 20:
                i[] fieldMaps = new i[size];
                return fieldMaps;
            case 21:
                com.google.android.gms.common.server.response.g[] fieldMapEntries = new com.google.android.gms.common.server.response.g[size];
                return fieldMapEntries;
            case 22:
                com.google.android.gms.common.server.response.e[] responses = new com.google.android.gms.common.server.response.e[size];
                return responses;
            case 23:
                com.google.android.gms.common.b[] results = new com.google.android.gms.common.b[size];
                return results;
            case 24:
                com.google.android.gms.common.d[] features = new com.google.android.gms.common.d[size];
                return features;
            case 25:
                v[] binderOptions = new v[size];
                return binderOptions;
            case 26:
                com.google.android.gms.common.w[] commonOptions = new com.google.android.gms.common.w[size];
                return commonOptions;
            case 27:
                x[] binderQueries = new x[size];
                return binderQueries;
            case 28:
                Transport[] transport = new Transport[size];
                return transport;
            // Pairs with the default read branch, so any selector outside 0 to 28 yields an array
            // of fido2 type c.
            default:
                com.google.android.gms.fido.fido2.api.common.c[] array = new com.google.android.gms.fido.fido2.api.common.c[size];
                return array;
        }
    }

    /**
     * Writes target to dest field by field, under the ids that read branch 15 dispatches on, and
     * leaves out id 9 just as that branch does. flags is forwarded only to the calls for ids 6, 8,
     * 10 and 11, which branch 15 reads as parcelable arrays or as an Account.
     */
    public static void a(l target, Parcel dest, int flags) { // write
        // The value returned by this opening call is passed to the closing call at the end. Every
        // field write must stay between the two calls.
        int header = io.grpc.f.d0(20293, dest);
        // Ids 1, 2, 3 and 13 go through one writer, and branch 15 reads exactly those ids as ints.
        // Likewise, ids 4 and 15 share one writer and are read as strings, and ids 12 and 14 share
        // another and are read as booleans.
        io.grpc.f.O(dest, 1, target.a);
        io.grpc.f.O(dest, 2,  target.b);
        io.grpc.f.O(dest, 3,  target.c);
        io.grpc.f.X(dest, 4,  target.d, false);
        io.grpc.f.N(dest, 5,  target.e);
        // Ids 6, 10 and 11 share this writer. Branch 15 reads id 6 as an array of Scope and ids 10
        // and 11 as arrays of common.d.
        io.grpc.f.b0(dest, 6, target.f, flags);
        io.grpc.f.G(dest, 7,  target.g, false);
        // Id 8 is the one branch 15 reads as an Account through the Account CREATOR. It is the
        // only field here written with both flags and a trailing boolean.
        io.grpc.f.W(dest, 8, target.h, flags, false);
        io.grpc.f.b0(dest, 10, target.q, flags);
        io.grpc.f.b0(dest, 11, target.r, flags);
        io.grpc.f.E(dest, 12, target.x);
        io.grpc.f.O(dest, 13, target.y);
        io.grpc.f.E(dest, 14, target.B);
        io.grpc.f.X(dest, 15, target.I, false);
        // Must remain the last call, after every field write, and it receives the value the
        // opening call returned.
        io.grpc.f.e0(header, dest);
    }
}
