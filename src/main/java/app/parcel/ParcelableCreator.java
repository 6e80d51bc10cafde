/*
 * Reads a set of Google sign-in and common-library objects from a Parcel, allocates typed arrays
 * of them, and writes GetServiceRequest in the layout that its reader (type 21) expects. The class
 * to build is fixed by the int given to the constructor, and that same value drives both
 * createFromParcel and newArray, so the two switches must stay aligned. Types 0 through 28 each
 * pair with one class, and any other value falls to StringToIntConverter in both. For every type
 * but 18, the value returned by b2_2.W bounds a loop. The loop reads one header int per field,
 * dispatches on the header's low 16 bits as a field id, and then hands the collected values to the
 * target class.
 */
package app.parcel;

import K1.b_2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzal;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.measurement.b2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Creator shared by several safe-parcelable classes; {@code type} selects which class is read or allocated.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Fixed at construction and read by both createFromParcel and newArray, so one instance always
     * reads and allocates the same class. Values 0 to 28 each name one class; every other value,
     * negative ones included, selects StringToIntConverter.
     */
    public final int type;

    /**
     * Stores the selector without any range check, so an out-of-range value quietly selects the
     * default branch in both switches instead of failing.
     */
    public ParcelableCreator(final int type) {
        this.type = type;
    }

    /**
     * Writes a GetServiceRequest in safe-parcel format.
     */
    public static void writeGetServiceRequestToParcel(final GetServiceRequest instance, Parcel out, int flags) {
        // The value returned here is held until the closing b_2.I call at the end, so any new
        // field must be written between these two calls.
        int headerPosition = b_2.G(out, 20293);
        int field1 = instance.k;
        // Each int-sized field is announced by a J call carrying its id and 4, the byte count of
        // the Parcel.writeInt that follows. These ids (1, 2, 3, 13) are the ones the type 21
        // branch reads back into ints.
        b_2.J(out, 1, 4);
        out.writeInt(field1);
        int field2 = instance.l;
        b_2.J(out, 2, 4);
        out.writeInt(field2);
        int field3 = instance.m;
        b_2.J(out, 3, 4);
        out.writeInt(field3);
        // Ids 4 through 8 and 10, 11 and 15 go through b_2 helpers instead of a header plus
        // writeInt. Id 9 is never written, and the type 21 reader has no case for 9 either.
        b_2.B(out, 4, instance.n);
        b_2.x(out, 5, instance.o);
        // Of all the helper calls, only the D calls (ids 6, 10, 11) and the A call (id 8) receive
        // the caller's flags, which are passed through unchanged.
        b_2.D(out, 6, instance.p, flags);
        b_2.w(out, 7, instance.q);
        b_2.A(out, 8, instance.r, flags);
        b_2.D(out, 10, instance.s, flags);
        b_2.D(out, 11, instance.t, flags);
        // Booleans travel as ints, true as 1 and false as 0, under the same 4-byte header as plain
        // ints. The type 21 reader takes ids 12 and 14 back with H into booleans.
        boolean field12 = instance.u;
        b_2.J(out, 12, 4);
        out.writeInt(field12 ? 1 : 0);
        int field13 = instance.v;
        b_2.J(out, 13, 4);
        out.writeInt(field13);
        // Same 1-or-0 encoding as id 12, only converted before the header call instead of inside
        // the writeInt argument.
        int field14 = instance.w ? 1 : 0;
        b_2.J(out, 14, 4);
        out.writeInt(field14);
        // Id 15 is the last field written; the type 21 reader takes it with u into a String, the
        // final constructor argument.
        b_2.B(out, 15, instance.x);
        // Closes the block opened at the top using the saved position; it has to run after every
        // field write.
        b_2.I(out, headerPosition);
    }

    /**
     * Every branch except 18 follows one pattern. Locals start at defaults, and headers are read
     * while the parcel position is below the end value. The field id is the header cast to char,
     * its low 16 bits, so a header of 0x00040003 dispatches as id 3. A matching id overwrites a
     * local, an unmatched id goes to b2_2.R, and b2_2.z runs with the end value before
     * construction. A repeated id keeps only its last value, and an absent id leaves the default.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // GoogleSignInAccount: ids 1 to 12 map in order onto the constructor's twelve
                // arguments. Id 6 is a Uri read through Uri.CREATOR, id 8 is the only long, and id
                // 10 is a Scope list built with Scope.CREATOR.
                int end = b2_2.W(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                // An absent id 1 or id 8 reaches the constructor as 0; every absent string, the
                // Uri and the scope list reach it as null.
                long field8 = 0;
                int field1 = 0;
                // The bound is tested before each header, so the loop stops as soon as the
                // position is no longer below end, even partway through the expected id set.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Cases written as '\t' and '\n' are the char values 9 and 10, because the
                    // switch is over the header cast to char.
                    switch ((char) header) {
                        case 1:
                            field1 = b2_2.J(parcel, header);
                            break;
                        case 2:
                            field2 = b2_2.u(parcel, header);
                            break;
                        case 3:
                            field3 = b2_2.u(parcel, header);
                            break;
                        case 4:
                            field4 = b2_2.u(parcel, header);
                            break;
                        case 5:
                            field5 = b2_2.u(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) b2_2.s(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            field7 = b2_2.u(parcel, header);
                            break;
                        case 8:
                            field8 = b2_2.K(parcel, header);
                            break;
                        case '\t':
                            field9 = b2_2.u(parcel, header);
                            break;
                        case '\n':
                            scopes = b2_2.x(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            field11 = b2_2.u(parcel, header);
                            break;
                        case 12:
                            field12 = b2_2.u(parcel, header);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                // Runs after the loop with the same end value and before the constructor, so
                // construction happens only once this call returns.
                b2_2.z(parcel, end);
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes, field11, field12);
            }
            case 1: {
                // GoogleSignInOptions: id 2 is a Scope list, id 3 an Account, ids 4 to 6 booleans,
                // ids 7, 8 and 10 strings. Id 9 is a list of extension parcelables that is
                // regrouped into a map before construction.
                int end = b2_2.W(parcel);
                List extensions = null;
                ArrayList scopes = null;
                Account account = null;
                String field7 = null;
                String field8 = null;
                String field10 = null;
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = b2_2.J(parcel, header);
                            break;
                        case 2:
                            scopes = b2_2.x(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) b2_2.s(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            field4 = b2_2.H(parcel, header);
                            break;
                        case 5:
                            field5 = b2_2.H(parcel, header);
                            break;
                        case 6:
                            field6 = b2_2.H(parcel, header);
                            break;
                        case 7:
                            field7 = b2_2.u(parcel, header);
                            break;
                        case 8:
                            field8 = b2_2.u(parcel, header);
                            break;
                        case '\t':
                            // The extension list is read with
                            // GoogleSignInOptionsExtensionParcelable.CREATOR and is kept as a list
                            // only until the map below is built from it.
                            extensions = b2_2.x(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            field10 = b2_2.u(parcel, header);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                Parcelable.Creator<GoogleSignInOptions> creator = GoogleSignInOptions.CREATOR;
                // The constructor receives a map instead of the list, with each extension keyed by
                // Integer.valueOf of its l value. A later extension with the same key replaces the
                // earlier one, so two entries keyed 3 leave only the second.
                HashMap hashMap = new HashMap();
                // An absent id 9 leaves extensions null and this block is skipped, so the
                // constructor always gets a map, empty in that case.
                if (extensions != null) {
                    Iterator it = extensions.iterator();
                    while (it.hasNext()) {
                        GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable = (GoogleSignInOptionsExtensionParcelable) it.next();
                        hashMap.put(Integer.valueOf(googleSignInOptionsExtensionParcelable.l), googleSignInOptionsExtensionParcelable);
                    }
                }
                // Arguments follow ids 1 to 8, then the map built from id 9, then id 10.
                return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, hashMap, field10);
            }
            case 2: {
                // GoogleSignInOptionsExtensionParcelable: ids 1 and 2 are ints and id 3 a Bundle,
                // passed to the constructor in id order.
                int end = b2_2.W(parcel);
                int field1 = 0;
                Bundle bundle = null;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The nested ifs test ids 1, 2 and 3 in turn, and only an id matching none of
                    // them reaches b2_2.R, so the chain acts like the switch used in other
                    // branches.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                b2_2.R(parcel, header);
                            } else {
                                bundle = b2_2.m(parcel, header);
                            }
                        } else {
                            field2 = b2_2.J(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
            }
            case 3: {
                // ConnectionResult: ids 1 and 2 are ints, id 3 a PendingIntent read through
                // PendingIntent.CREATOR, and id 4 a string. An absent PendingIntent or string
                // stays null.
                int end = b2_2.W(parcel);
                String field4 = null;
                PendingIntent pendingIntent = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    b2_2.R(parcel, header);
                                } else {
                                    field4 = b2_2.u(parcel, header);
                                }
                            } else {
                                pendingIntent = (PendingIntent) b2_2.s(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            field2 = b2_2.J(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // Arguments are in id order 1 to 4.
                return new ConnectionResult(field1, field2, pendingIntent, field4);
            }
            case 4: {
                // Feature: a string at id 1, an int at id 2 and a long at id 3.
                int end = b2_2.W(parcel);
                // The long starts at -1 instead of 0, so a parcel without id 3 yields -1 for it.
                long field3 = -1;
                int field2 = 0;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                b2_2.R(parcel, header);
                            } else {
                                field3 = b2_2.K(parcel, header);
                            }
                        } else {
                            field2 = b2_2.J(parcel, header);
                        }
                    } else {
                        field1 = b2_2.u(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // Argument order differs from id order: the int (id 2) comes first, then the long
                // (id 3), then the string (id 1).
                return new Feature(field2, field3, field1);
            }
            case 5: {
                // zzo: id 1 is a string, ids 2, 3, 5 and 6 booleans, and id 4 an IBinder taken
                // with b2_2.I. Booleans default to false, the string and binder to null.
                int end = b2_2.W(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                boolean field6 = false;
                String field1 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = b2_2.u(parcel, header);
                            break;
                        case 2:
                            field2 = b2_2.H(parcel, header);
                            break;
                        case 3:
                            field3 = b2_2.H(parcel, header);
                            break;
                        case 4:
                            binder = b2_2.I(parcel, header);
                            break;
                        case 5:
                            field5 = b2_2.H(parcel, header);
                            break;
                        case 6:
                            field6 = b2_2.H(parcel, header);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // Arguments follow id order 1 to 6.
                return new zzo(field1, field2, field3, binder, field5, field6);
            }
            case 6: {
                // zzq: id 1 is a boolean, id 2 a string, and ids 3 and 4 ints.
                int end = b2_2.W(parcel);
                String field2 = null;
                int field3 = 0;
                int field4 = 0;
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    b2_2.R(parcel, header);
                                } else {
                                    field4 = b2_2.J(parcel, header);
                                }
                            } else {
                                field3 = b2_2.J(parcel, header);
                            }
                        } else {
                            field2 = b2_2.u(parcel, header);
                        }
                    } else {
                        field1 = b2_2.H(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // Argument order is not id order: the two ints (ids 3, 4) come first, then the
                // string (id 2), then the boolean (id 1).
                return new zzq(field3, field4, field2, field1);
            }
            case 7: {
                // zzs: id 1 a string, id 2 an IBinder, ids 3 and 4 booleans, passed to the
                // constructor in id order.
                int end = b2_2.W(parcel);
                String field1 = null;
                IBinder binder = null;
                boolean field3 = false;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    b2_2.R(parcel, header);
                                } else {
                                    field4 = b2_2.H(parcel, header);
                                }
                            } else {
                                field3 = b2_2.H(parcel, header);
                            }
                        } else {
                            binder = b2_2.I(parcel, header);
                        }
                    } else {
                        field1 = b2_2.u(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zzs(field1, binder, field3, field4);
            }
            case 8: {
                // BitmapTeleporter: ids 1 and 3 are ints and id 2 a ParcelFileDescriptor built
                // through its CREATOR; arguments are in id order.
                int end = b2_2.W(parcel);
                int field1 = 0;
                ParcelFileDescriptor parcelFileDescriptor = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                b2_2.R(parcel, header);
                            } else {
                                field3 = b2_2.J(parcel, header);
                            }
                        } else {
                            parcelFileDescriptor = (ParcelFileDescriptor) b2_2.s(parcel, header, ParcelFileDescriptor.CREATOR);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new BitmapTeleporter(field1, parcelFileDescriptor, field3);
            }
            case 9: {
                // DataHolder: id 1 is handled inline instead of through a single b2_2 call, and id
                // 1000 is an extra int. After construction, two lookup structures are derived from
                // the holder's own fields.
                int end = b2_2.W(parcel);
                // Used only by the name-mapping loop after construction, starting from the first
                // name.
                int index = 0;
                String[] names = null;
                CursorWindow[] windows = null;
                Bundle bundle = null;
                int field3 = 0;
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    // 1000 fits in the 16 bits of a char, so id 1000 dispatches
                                    // through the same cast as the small ids.
                                    if (fieldId != 1000) {
                                        b2_2.R(parcel, header);
                                    } else {
                                        field1000 = b2_2.J(parcel, header);
                                    }
                                } else {
                                    bundle = b2_2.m(parcel, header);
                                }
                            } else {
                                field3 = b2_2.J(parcel, header);
                            }
                        } else {
                            // Id 2 is an array of CursorWindow read through CursorWindow.CREATOR
                            // and cast to CursorWindow[].
                            windows = (CursorWindow[]) b2_2.w(parcel, header, CursorWindow.CREATOR);
                        }
                    } else {
                        // The size from b2_2.M and the position right after it are both captured
                        // before anything is read, so the end of this field is known independently
                        // of what createStringArray consumes.
                        int size = b2_2.M(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // A zero size leaves names null and reads nothing more for this field.
                        if (size == 0) {
                            names = null;
                        } else {
                            names = parcel.createStringArray();
                            // Jumps to dataPosition + size: with the field body at 100 and a size
                            // of 40, the next header is read at 140 whatever createStringArray
                            // consumed.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                b2_2.z(parcel, end);
                // The constructor takes id 1000 first, then the names, the windows, id 3 and the
                // bundle.
                DataHolder dataHolder = new DataHolder(field1000, names, windows, field3, bundle);
                // Map each name to its position in the array.
                dataHolder.m = new Bundle();
                // The names are read back from the holder's l field, not the local array, and the
                // loop stops at that array's length. A name that occurs twice keeps its later
                // index, so {"a","b","a"} maps a to 2 and b to 1.
                while (true) {
                    String[] holderNames = dataHolder.l;
                    if (index >= holderNames.length) {
                        break;
                    }
                    dataHolder.m.putInt(holderNames[index], index);
                    index++;
                }
                // Record the running row offset at which each window starts.
                CursorWindow[] holderWindows = dataHolder.n;
                // One offset per window, sized from the holder's n array; an empty window array
                // gives an empty offset array and the loop body never runs.
                dataHolder.q = new int[holderWindows.length];
                int rowOffset = 0;
                for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                    dataHolder.q[windowIndex] = rowOffset;
                    // Adds the rows each window contributes beyond the running total, rows minus
                    // (rowOffset - start). Windows starting at 0 with 5 rows and at 5 with 3 rows
                    // give offsets 0 and 5 and a total of 8. If the second window instead started
                    // at 4, its overlapping row counts once and the total is 7.
                    rowOffset += dataHolder.n[windowIndex].getNumRows() - (rowOffset - dataHolder.n[windowIndex].getStartPosition());
                }
                return dataHolder;
            }
            case 10: {
                // ClientIdentity: an int at id 1 and a string at id 2.
                int end = b2_2.W(parcel);
                int field1 = 0;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            b2_2.R(parcel, header);
                        } else {
                            field2 = b2_2.u(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // The string (id 2) is passed before the int (id 1).
                return new ClientIdentity(field2, field1);
            }
            case 11: {
                // TelemetryData: an int at id 1 and a MethodInvocation list at id 2 built with
                // MethodInvocation.CREATOR, left null when absent.
                int end = b2_2.W(parcel);
                ArrayList invocations = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            b2_2.R(parcel, header);
                        } else {
                            invocations = b2_2.x(parcel, header, MethodInvocation.CREATOR);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new TelemetryData(field1, invocations);
            }
            case 12: {
                // MethodInvocation: ids 1, 2, 3, 8 and 9 are ints, ids 4 and 5 longs, and ids 6
                // and 7 strings.
                int end = b2_2.W(parcel);
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field6 = null;
                String field7 = null;
                long field4 = 0;
                long field5 = 0;
                // Id 9 starts at -1 while every other int and long starts at 0, so a parcel
                // without id 9 yields -1 for it.
                int field9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = b2_2.J(parcel, header);
                            break;
                        case 2:
                            field2 = b2_2.J(parcel, header);
                            break;
                        case 3:
                            field3 = b2_2.J(parcel, header);
                            break;
                        case 4:
                            field4 = b2_2.K(parcel, header);
                            break;
                        case 5:
                            field5 = b2_2.K(parcel, header);
                            break;
                        case 6:
                            field6 = b2_2.u(parcel, header);
                            break;
                        case 7:
                            field7 = b2_2.u(parcel, header);
                            break;
                        // '\b' and '\t' are the char values 8 and 9.
                        case '\b':
                            field8 = b2_2.J(parcel, header);
                            break;
                        case '\t':
                            field9 = b2_2.J(parcel, header);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // Arguments are in id order 1 to 9.
                return new MethodInvocation(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 13: {
                // zat: id 1 an int, id 2 an Account, id 3 an int, and id 4 a GoogleSignInAccount
                // read through GoogleSignInAccount.CREATOR; arguments are in id order.
                int end = b2_2.W(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int field1 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    b2_2.R(parcel, header);
                                } else {
                                    googleSignInAccount = (GoogleSignInAccount) b2_2.s(parcel, header, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                field3 = b2_2.J(parcel, header);
                            }
                        } else {
                            account = (Account) b2_2.s(parcel, header, Account.CREATOR);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zat(field1, account, field3, googleSignInAccount);
            }
            case 14: {
                // zav: id 1 an int, id 2 an IBinder, id 3 a ConnectionResult via
                // ConnectionResult.CREATOR, and ids 4 and 5 booleans; arguments are in id order.
                int end = b2_2.W(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        b2_2.R(parcel, header);
                                    } else {
                                        field5 = b2_2.H(parcel, header);
                                    }
                                } else {
                                    field4 = b2_2.H(parcel, header);
                                }
                            } else {
                                connectionResult = (ConnectionResult) b2_2.s(parcel, header, ConnectionResult.CREATOR);
                            }
                        } else {
                            binder = b2_2.I(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zav(field1, binder, connectionResult, field4, field5);
            }
            case 15: {
                // zax: ids 1 to 3 are ints and id 4 a Scope array read through b2_2.w and cast to
                // Scope[]; arguments are in id order.
                int end = b2_2.W(parcel);
                Scope[] scopes = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    b2_2.R(parcel, header);
                                } else {
                                    scopes = (Scope[]) b2_2.w(parcel, header, Scope.CREATOR);
                                }
                            } else {
                                field3 = b2_2.J(parcel, header);
                            }
                        } else {
                            field2 = b2_2.J(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zax(field1, field2, field3, scopes);
            }
            case 16: {
                // RootTelemetryConfiguration: ids 1, 4 and 5 are ints, and ids 2 and 3 booleans.
                int end = b2_2.W(parcel);
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        b2_2.R(parcel, header);
                                    } else {
                                        field5 = b2_2.J(parcel, header);
                                    }
                                } else {
                                    field4 = b2_2.J(parcel, header);
                                }
                            } else {
                                field3 = b2_2.H(parcel, header);
                            }
                        } else {
                            field2 = b2_2.H(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // The three ints (ids 1, 4, 5) are passed before the two booleans (ids 2, 3), so
                // argument order differs from id order.
                return new RootTelemetryConfiguration(field1, field4, field5, field2, field3);
            }
            case 17: {
                // zzal: a single int at id 1; every other id goes to b2_2.R.
                int end = b2_2.W(parcel);
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b2_2.R(parcel, header);
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zzal(field1);
            }
            // Unlike every other branch, no end value is taken and no header loop or b2_2.z call
            // runs; the parcel is passed straight to the BinderWrapper constructor.
            case 18:
                return new BinderWrapper(parcel);
            case 19: {
                // zzk: id 1 a Bundle, id 2 a Feature array, id 3 an int, and id 4 a
                // ConnectionTelemetryConfiguration read through its CREATOR.
                int end = b2_2.W(parcel);
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int field3 = 0;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    b2_2.R(parcel, header);
                                } else {
                                    connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) b2_2.s(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                                }
                            } else {
                                field3 = b2_2.J(parcel, header);
                            }
                        } else {
                            features = (Feature[]) b2_2.w(parcel, header, Feature.CREATOR);
                        }
                    } else {
                        bundle = b2_2.m(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // Built with the no-argument constructor; the four values are then assigned to its
                // k, l, m and n fields in id order, not passed to a constructor.
                zzk zzkVar = new zzk();
                zzkVar.k = bundle;
                zzkVar.l = features;
                zzkVar.m = field3;
                zzkVar.n = connectionTelemetryConfiguration;
                return zzkVar;
            }
            case 20: {
                // ConnectionTelemetryConfiguration: id 1 a RootTelemetryConfiguration via its
                // CREATOR, ids 2 and 3 booleans, ids 4 and 6 int arrays read with b2_2.q, and id 5
                // an int. Absent arrays stay null.
                int end = b2_2.W(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) b2_2.s(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = b2_2.H(parcel, header);
                            break;
                        case 3:
                            field3 = b2_2.H(parcel, header);
                            break;
                        case 4:
                            field4 = b2_2.q(parcel, header);
                            break;
                        case 5:
                            field5 = b2_2.J(parcel, header);
                            break;
                        case 6:
                            field6 = b2_2.q(parcel, header);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // Arguments are in id order 1 to 6.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
            }
            case 21: {
                // Reads the layout that writeGetServiceRequestToParcel writes: ids 1 to 8 and 10
                // to 15, with no case for 9.
                int end = b2_2.W(parcel);
                // The scope array and both feature arrays start from the static
                // GetServiceRequest.y and GetServiceRequest.z values instead of null, and the
                // bundle starts as a new empty Bundle.
                Scope[] scopes = GetServiceRequest.y;
                Bundle bundle = new Bundle();
                Feature[] field10 = GetServiceRequest.z;
                // field11 copies field10 before the loop, so both start at GetServiceRequest.z.
                // Reading id 10 reassigns only field10, leaving field11 at the static value unless
                // id 11 is present.
                Feature[] field11 = field10;
                String field4 = null;
                IBinder binder = null;
                Account account = null;
                String field15 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field13 = 0;
                boolean field12 = false;
                boolean field14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // '\b', '\n', '\f' and '\r' are the char values 8, 10, 12 and 13.
                    switch ((char) header) {
                        case 1:
                            field1 = b2_2.J(parcel, header);
                            break;
                        case 2:
                            field2 = b2_2.J(parcel, header);
                            break;
                        case 3:
                            field3 = b2_2.J(parcel, header);
                            break;
                        case 4:
                            field4 = b2_2.u(parcel, header);
                            break;
                        case 5:
                            binder = b2_2.I(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) b2_2.w(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = b2_2.m(parcel, header);
                            break;
                        case '\b':
                            account = (Account) b2_2.s(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            field10 = (Feature[]) b2_2.w(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            field11 = (Feature[]) b2_2.w(parcel, header, Feature.CREATOR);
                            break;
                        case '\f':
                            field12 = b2_2.H(parcel, header);
                            break;
                        case '\r':
                            field13 = b2_2.J(parcel, header);
                            break;
                        case 14:
                            field14 = b2_2.H(parcel, header);
                            break;
                        case 15:
                            field15 = b2_2.u(parcel, header);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // Arguments follow id order, skipping 9.
                return new GetServiceRequest(field1, field2, field3, field4, binder, scopes, bundle, account, field10, field11, field12, field13, field14, field15);
            }
            case 22: {
                // ModuleAvailabilityResponse: a boolean at id 1 and an int at id 2.
                int end = b2_2.W(parcel);
                boolean field1 = false;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            b2_2.R(parcel, header);
                        } else {
                            field2 = b2_2.J(parcel, header);
                        }
                    } else {
                        field1 = b2_2.H(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // The int (id 2) is passed before the boolean (id 1).
                return new ModuleAvailabilityResponse(field2, field1);
            }
            case 23: {
                // ModuleInstallIntentResponse: one PendingIntent at id 1, left null if absent.
                int end = b2_2.W(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b2_2.R(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) b2_2.s(parcel, header, PendingIntent.CREATOR);
                    }
                }
                b2_2.z(parcel, end);
                return new ModuleInstallIntentResponse(pendingIntent);
            }
            case 24: {
                // ModuleInstallResponse: an int at id 1 and a boolean at id 2, passed in id order.
                int end = b2_2.W(parcel);
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            b2_2.R(parcel, header);
                        } else {
                            field2 = b2_2.H(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new ModuleInstallResponse(field1, field2);
            }
            case 25: {
                // ModuleInstallStatusUpdate: ids 1, 2 and 5 are ints, and ids 3 and 4 boxed Long
                // values from b2_2.L.
                int end = b2_2.W(parcel);
                int field1 = 0;
                int field2 = 0;
                int field5 = 0;
                // The boxed Long locals start at null, so an absent id 3 or 4 reaches the
                // constructor as null rather than 0.
                Long field3 = null;
                Long field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        b2_2.R(parcel, header);
                                    } else {
                                        field5 = b2_2.J(parcel, header);
                                    }
                                } else {
                                    field4 = b2_2.L(parcel, header);
                                }
                            } else {
                                field3 = b2_2.L(parcel, header);
                            }
                        } else {
                            field2 = b2_2.J(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new ModuleInstallStatusUpdate(field1, field2, field3, field4, field5);
            }
            case 26: {
                // ApiFeatureRequest: id 1 is a Feature list, id 2 a boolean, and ids 3 and 4
                // strings; arguments are in id order.
                int end = b2_2.W(parcel);
                ArrayList features = null;
                String field4 = null;
                boolean field2 = false;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    b2_2.R(parcel, header);
                                } else {
                                    field4 = b2_2.u(parcel, header);
                                }
                            } else {
                                field3 = b2_2.u(parcel, header);
                            }
                        } else {
                            field2 = b2_2.H(parcel, header);
                        }
                    } else {
                        features = b2_2.x(parcel, header, Feature.CREATOR);
                    }
                }
                b2_2.z(parcel, end);
                return new ApiFeatureRequest(features, field2, field3, field4);
            }
            case 27: {
                // FavaDiagnosticsEntity: ints at ids 1 and 3 and a string at id 2.
                int end = b2_2.W(parcel);
                int field1 = 0;
                String field2 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                b2_2.R(parcel, header);
                            } else {
                                field3 = b2_2.J(parcel, header);
                            }
                        } else {
                            field2 = b2_2.u(parcel, header);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // The constructor gets id 1, then id 3, then the string at id 2.
                return new FavaDiagnosticsEntity(field1, field3, field2);
            }
            case 28: {
                // zaa: an int at id 1 and a StringToIntConverter at id 2 read through
                // StringToIntConverter.CREATOR, in id order.
                int end = b2_2.W(parcel);
                int field1 = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            b2_2.R(parcel, header);
                        } else {
                            stringToIntConverter = (StringToIntConverter) b2_2.s(parcel, header, StringToIntConverter.CREATOR);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zaa(field1, stringToIntConverter);
            }
            // Reached by every type outside 0 to 28. It builds StringToIntConverter from an int at
            // id 1 and a list at id 2 built with zac.CREATOR.
            default: {
                int end = b2_2.W(parcel);
                int field1 = 0;
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            b2_2.R(parcel, header);
                        } else {
                            entries = b2_2.x(parcel, header, zac.CREATOR);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new StringToIntConverter(field1, entries);
            }
        }
    }

    /**
     * Allocates an array of length i for the class that the same type value selects in
     * createFromParcel, with every element null. A mismatch between the two switches would give
     * arrays of a class other than the one read, and a negative i makes the allocation throw
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new GoogleSignInAccount[i];
            case 1:
                return new GoogleSignInOptions[i];
            case 2:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 3:
                return new ConnectionResult[i];
            case 4:
                return new Feature[i];
            case 5:
                return new zzo[i];
            case 6:
                return new zzq[i];
            case 7:
                return new zzs[i];
            case 8:
                return new BitmapTeleporter[i];
            case 9:
                return new DataHolder[i];
            case 10:
                return new ClientIdentity[i];
            case 11:
                return new TelemetryData[i];
            case 12:
                return new MethodInvocation[i];
            case 13:
                return new zat[i];
            case 14:
                return new zav[i];
            case 15:
                return new zax[i];
            case 16:
                return new RootTelemetryConfiguration[i];
            case 17:
                return new zzal[i];
            case 18:
                return new BinderWrapper[i];
            case 19:
                return new zzk[i];
            case 20:
                return new ConnectionTelemetryConfiguration[i];
            case 21:
                return new GetServiceRequest[i];
            case 22:
                return new ModuleAvailabilityResponse[i];
            case 23:
                return new ModuleInstallIntentResponse[i];
            case 24:
                return new ModuleInstallResponse[i];
            case 25:
                return new ModuleInstallStatusUpdate[i];
            case 26:
                return new ApiFeatureRequest[i];
            case 27:
                return new FavaDiagnosticsEntity[i];
            case 28:
                return new zaa[i];
            // Same fallback as createFromParcel: any type outside 0 to 28 allocates a
            // StringToIntConverter array.
            default:
                return new StringToIntConverter[i];
        }
    }
}
