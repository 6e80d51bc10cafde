/*
 * Turns Parcel bytes back into objects of twenty-nine types, and writes two of those types out.
 * The constructor stores a kind code; createFromParcel and newArray switch on that same code, so
 * codes 0 to 28 each pick one type and any other value picks BadgeState$State. Most branches read
 * a stream of field records: each record starts with an int header whose low 16 bits give a field
 * id, values are kept in locals, and the target object is built once the stream ends. Other
 * branches read fixed layouts or hand the whole parcel to the target's constructor. The two static
 * writers emit field ids that cases 16 and 21 read back.
 */
package app.parcel2;

import parcelwriter.SafeParcelWriter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import receiver.IReceiver;
import receiver.ReceiverProxy;
import receiver.ReceiverStub;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse$Field;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzoq;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One class serves every supported type, so each instance is tied to a single type by its kind,
 * and createFromParcel and newArray must agree on what each kind means.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // selects which type this creator builds
    public final int kind;

    /**
     * Any int is accepted without checking; 0 to 28 map to specific types in both switches, and
     * everything else, negatives included, falls to the default branch that builds
     * BadgeState$State.
     */
    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Writes a zzbg as field ids 2 to 5, the same ids case 16 reads back into zzbg, and flags is
     * passed on for the nested Parcelable at id 3.
     */
    public static void writeEvent(zzbg event, Parcel parcel, int flags) {
        String field2 = event.k;
        // The returned start is held until finishObject so everything written in between is closed
        // off as one object; the 20293 is passed as is.
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 2, field2);
        SafeParcelWriter.writeParcelable(parcel, 3, event.l, flags);
        SafeParcelWriter.writeString(parcel, 4, event.m);
        // A long has no single-call helper here, so the header for id 5 is written by hand with 8,
        // matching the eight bytes writeLong then puts down; both lines must stay together.
        SafeParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(event.n);
        SafeParcelWriter.finishObject(parcel, start);
    }

    /**
     * Writes a zzpl under ids 1, 2, 3, 4, 6, 7 and 8, which case 21 reads back; id 5 has a reader
     * branch there but is not written here, so it stays null on that path.
     */
    public static void writeUserAttribute(zzpl attribute, Parcel parcel) {
        int field1 = attribute.k;
        int start = SafeParcelWriter.beginObject(parcel, 20293);
        // As with the long in writeEvent, the int at id 1 gets a hand-written header whose 4
        // matches the four bytes of writeInt.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(field1);
        SafeParcelWriter.writeString(parcel, 2, attribute.l);
        SafeParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(attribute.m);
        SafeParcelWriter.writeLongObject(parcel, 4, attribute.n);
        SafeParcelWriter.writeString(parcel, 6, attribute.o);
        SafeParcelWriter.writeString(parcel, 7, attribute.p);
        // A null Double writes nothing at all for id 8, so the reader in case 21 keeps its default
        // of null for that field.
        Double field8 = attribute.q;
        if (field8 != null) {
            SafeParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(field8.doubleValue());
        }
        // Closes the object opened with the start value from beginObject; no field may be written
        // after this call.
        SafeParcelWriter.finishObject(parcel, start);
    }

    /**
     * Chooses a branch by kind and returns a new object of that kind's type; the branch that reads
     * must consume exactly what the matching writer produced, or every later read from the same
     * parcel starts at the wrong offset.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            // The record-loop pattern used by most cases: b2_2.W gives an end position, the loop
            // reads headers until dataPosition reaches it, and the values are passed to a
            // constructor after the loop.
            case 0: {
                int end = b2_2.W(parcel);
                String field2 = null;
                int field1 = 0;
                int field3 = 0;
                // Each pass reads at least the four-byte header, so the position always moves
                // forward and the loop always ends.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits as the id; for example
                    // a header of 0x00040002 gives id 2, so the high half never decides the
                    // branch.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = b2_2.u(parcel, header);
                    } else if (fieldId != 3) {
                        // Ids without a branch are handed to b2_2.R rather than stored, so their
                        // bytes never reach a field.
                        b2_2.R(parcel, header);
                    } else {
                        field3 = b2_2.J(parcel, header);
                    }
                }
                // Runs once after the loop with the same end value that bounded it.
                b2_2.z(parcel, end);
                // Constructor order differs from id order: id 3 is the second argument and id 2
                // the third, so a new field must be placed by the constructor's parameter list,
                // not by its id.
                return new zac(field1, field3, field2);
            }
            // Builds a zam; id 3 holds a nested FastJsonResponse$Field read with that type's
            // CREATOR.
            case 1: {
                int end = b2_2.W(parcel);
                int field1 = 0;
                FastJsonResponse$Field field3 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = b2_2.u(parcel, header);
                    } else if (fieldId != 3) {
                        b2_2.R(parcel, header);
                    } else {
                        field3 = (FastJsonResponse$Field) b2_2.s(parcel, header, FastJsonResponse$Field.CREATOR);
                    }
                }
                b2_2.z(parcel, end);
                // Here the arguments follow id order 1, 2, 3, unlike case 0.
                return new zam(field1, field2, field3);
            }
            // Builds a zan; id 2 is a list read with zal.CREATOR, so each element goes through the
            // same path as case 3.
            case 2: {
                int end = b2_2.W(parcel);
                ArrayList field2 = null;
                String field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = b2_2.x(parcel, header, zal.CREATOR);
                    } else if (fieldId != 3) {
                        b2_2.R(parcel, header);
                    } else {
                        field3 = b2_2.u(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                // Id 3 is passed second and the list from id 2 third.
                return new zan(field1, field3, field2);
            }
            // Builds a zal, whose id 3 list is read with zam.CREATOR, so cases 2, 3 and 1 nest:
            // zan holds zal items, which hold zam items, which hold a FastJsonResponse$Field.
            case 3: {
                int end = b2_2.W(parcel);
                String field2 = null;
                ArrayList field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = b2_2.u(parcel, header);
                    } else if (fieldId != 3) {
                        b2_2.R(parcel, header);
                    } else {
                        field3 = b2_2.x(parcel, header, zam.CREATOR);
                    }
                }
                b2_2.z(parcel, end);
                return new zal(field1, field2, field3);
            }
            // Builds a SafeParcelResponse from an int, a raw byte region and a nested zan read
            // with zan.CREATOR.
            case 4: {
                int end = b2_2.W(parcel);
                int field1 = 0;
                Parcel field2 = null;
                zan field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        // Id 2 is not decoded; its bytes are copied as they are into a separate
                        // Parcel of size bytes.
                        int size = b2_2.M(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // A zero size leaves field2 null and copies nothing, so the position is
                        // already past the field.
                        if (size == 0) {
                            field2 = null;
                        } else {
                            // The new Parcel comes from Parcel.obtain and is handed to
                            // SafeParcelResponse, which becomes responsible for it.
                            field2 = Parcel.obtain();
                            field2.appendFrom(parcel, dataPosition, size);
                            // The explicit seek moves past the copied bytes so the next header is
                            // read after them; for example a field starting at 40 with size 12
                            // resumes reading at 52.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId != 3) {
                        b2_2.R(parcel, header);
                    } else {
                        field3 = (zan) b2_2.s(parcel, header, zan.CREATOR);
                    }
                }
                b2_2.z(parcel, end);
                return new SafeParcelResponse(field1, field2, field3);
            }
            // Builds a WakeLockEvent from up to fifteen fields; a switch replaces the if-chain
            // because there are many ids.
            case 5: {
                int end = b2_2.W(parcel);
                long field2 = 0;
                long field16 = 0;
                ArrayList field6 = null;
                String field4 = null;
                String field12 = null;
                String field10 = null;
                String field13 = null;
                float field15 = 0.0f;
                String field17 = null;
                boolean field18 = false;
                long field8 = 0;
                int field1 = 0;
                int field14 = 0;
                int field5 = 0;
                int field11 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = b2_2.J(parcel, header);
                            break;
                        case 2:
                            field2 = b2_2.K(parcel, header);
                            break;
                        // Ids 3, 7 and 9 are listed with default on purpose, so they are handed to
                        // b2_2.R exactly like unknown ids and never stored.
                        case 3:
                        case 7:
                        case 9:
                        default:
                            b2_2.R(parcel, header);
                            break;
                        case 4:
                            field4 = b2_2.u(parcel, header);
                            break;
                        case 5:
                            field5 = b2_2.J(parcel, header);
                            break;
                        case 6:
                            field6 = b2_2.v(parcel, header);
                            break;
                        case 8:
                            field8 = b2_2.K(parcel, header);
                            break;
                        case 10:
                            field10 = b2_2.u(parcel, header);
                            break;
                        case 11:
                            field11 = b2_2.J(parcel, header);
                            break;
                        case 12:
                            field12 = b2_2.u(parcel, header);
                            break;
                        case 13:
                            field13 = b2_2.u(parcel, header);
                            break;
                        case 14:
                            field14 = b2_2.J(parcel, header);
                            break;
                        // Id 15 is a float; after b2_2.e0 gets the header and the width 4, the
                        // value is read straight from the parcel.
                        case 15:
                            b2_2.e0(parcel, header, 4);
                            field15 = parcel.readFloat();
                            break;
                        case 16:
                            field16 = b2_2.K(parcel, header);
                            break;
                        case 17:
                            field17 = b2_2.u(parcel, header);
                            break;
                        case 18:
                            field18 = b2_2.H(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // Arguments are not in id order, for example id 11 is the third argument and id 4
                // the fourth, so this call must be matched against the constructor, not the
                // switch.
                return new WakeLockEvent(field1, field2, field11, field4, field5, field6, field12, field8, field14, field10, field13, field15, field16, field17, field18);
            }
            // ActivityResult reads its own fields in its constructor; nothing is read here first.
            case 6:
                return new ActivityResult(parcel);
            // Like case 6, the whole layout is read inside IntentSenderRequest's constructor.
            case 7:
                return new IntentSenderRequest(parcel);
            // Builds a ResultReceiver from a single strong binder, with no field ids or end
            // position.
            case 8: {
                ResultReceiver resultReceiver = new ResultReceiver();
                // A null binder skips the lookup below, so the receiver's k field stays null.
                IBinder binder = parcel.readStrongBinder();
                // value unused; the read only touches the stub class
                int stubMarker = ReceiverStub.marker;
                IReceiver receiverInterface = null;
                if (binder != null) {
                    // Asks the binder for a local object under this descriptor; only an object in
                    // the same process answers, letting calls skip the binder.
                    IInterface localInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
                    // The local object is used directly only when it also implements IReceiver;
                    // otherwise it is treated as remote.
                    if (localInterface != null && localInterface instanceof IReceiver) {
                        receiverInterface = (IReceiver) localInterface;
                    } else {
                        // A remote binder is wrapped in a ReceiverProxy whose remote field holds
                        // the binder, so calls go through the proxy.
                        ReceiverProxy proxy = new ReceiverProxy();
                        receiverInterface = proxy;
                        proxy.remote = binder;
                    }
                }
                // Whichever path ran, k receives null, the local IReceiver or the proxy.
                resultReceiver.k = receiverInterface;
                return resultReceiver;
            }
            // Builds a WebImage from ids 1 to 4; id 2 is a Uri read with Uri.CREATOR, the others
            // are ints.
            case 9: {
                int end = b2_2.W(parcel);
                Uri field2 = null;
                int field1 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = (Uri) b2_2.s(parcel, header, Uri.CREATOR);
                    } else if (fieldId == 3) {
                        field3 = b2_2.J(parcel, header);
                    } else if (fieldId != 4) {
                        b2_2.R(parcel, header);
                    } else {
                        field4 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new WebImage(field1, field2, field3, field4);
            }
            // No field ids here: a count comes first, then a key array and a value array of that
            // length, and the writer must use exactly this order.
            case 10: {
                int count = parcel.readInt();
                Parcel source = parcel;
                ParcelableSparseBooleanArray sparseBooleanArray = new ParcelableSparseBooleanArray(count);
                // Both arrays are sized from count before reading, so readIntArray and
                // readBooleanArray require the written arrays to have that same length; a count of
                // 0 gives empty arrays and an empty result.
                int[] keys = new int[count];
                boolean[] values = new boolean[count];
                source.readIntArray(keys);
                source.readBooleanArray(values);
                int i = 0;
                // Pairs keys[i] with values[i], in the order they were written.
                while (i < count) {
                    sparseBooleanArray.put(keys[i], values[i]);
                    i++;
                }
                return sparseBooleanArray;
            }
            // Same layout as case 10 but both arrays hold ints.
            case 11: {
                int count = parcel.readInt();
                Parcel source = parcel;
                ParcelableSparseIntArray sparseIntArray = new ParcelableSparseIntArray(count);
                int[] keys = new int[count];
                int[] values = new int[count];
                // Keys are read before values; swapping these two lines would swap every key with
                // its value.
                source.readIntArray(keys);
                source.readIntArray(values);
                int i = 0;
                while (i < count) {
                    sparseIntArray.put(keys[i], values[i]);
                    i++;
                }
                return sparseIntArray;
            }
            // Builds a zzaf from two longs and an int; id 2 becomes the first constructor
            // argument, ahead of ids 1 and 3.
            case 12: {
                int end = b2_2.W(parcel);
                long field1 = 0;
                long field3 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.K(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = b2_2.J(parcel, header);
                    } else if (fieldId != 3) {
                        b2_2.R(parcel, header);
                    } else {
                        field3 = b2_2.K(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zzaf(field2, field1, field3);
            }
            // Builds a zzah from ids 2 to 12; id 1 has no branch and goes to default like any
            // unknown id.
            case 13: {
                int end = b2_2.W(parcel);
                String field2 = null;
                String field3 = null;
                zzpl field4 = null;
                long field5 = 0;
                boolean field6 = false;
                String field7 = null;
                zzbg field8 = null;
                long field9 = 0;
                zzbg field10 = null;
                long field11 = 0;
                zzbg field12 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = b2_2.u(parcel, header);
                            break;
                        case 3:
                            field3 = b2_2.u(parcel, header);
                            break;
                        case 4:
                            // Id 4 is a zzpl read with zzpl.CREATOR, the same type case 21 builds
                            // and writeUserAttribute writes.
                            field4 = (zzpl) b2_2.s(parcel, header, zzpl.CREATOR);
                            break;
                        case 5:
                            field5 = b2_2.K(parcel, header);
                            break;
                        case 6:
                            field6 = b2_2.H(parcel, header);
                            break;
                        case 7:
                            field7 = b2_2.u(parcel, header);
                            break;
                        case 8:
                            // Ids 8, 10 and 12 each hold a separate zzbg read with zzbg.CREATOR,
                            // each stored in its own local.
                            field8 = (zzbg) b2_2.s(parcel, header, zzbg.CREATOR);
                            break;
                        case 9:
                            field9 = b2_2.K(parcel, header);
                            break;
                        case 10:
                            field10 = (zzbg) b2_2.s(parcel, header, zzbg.CREATOR);
                            break;
                        case 11:
                            field11 = b2_2.K(parcel, header);
                            break;
                        case 12:
                            field12 = (zzbg) b2_2.s(parcel, header, zzbg.CREATOR);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // Any id absent from the stream leaves its default, null for objects and strings,
                // 0 for longs and false for id 6.
                return new zzah(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            // Builds a zzao from a Bundle stored at id 1; every other id is handed to b2_2.R.
            case 14: {
                int end = b2_2.W(parcel);
                Bundle field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b2_2.R(parcel, header);
                    } else {
                        field1 = b2_2.m(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zzao(field1);
            }
            // Builds a zzbe from a Bundle at id 2; the id differs from case 14, so the two cannot
            // share a writer.
            case 15: {
                int end = b2_2.W(parcel);
                Bundle field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        b2_2.R(parcel, header);
                    } else {
                        field2 = b2_2.m(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zzbe(field2);
            }
            // Reads ids 2 to 5 into a zzbg, the same ids writeEvent writes, with id 3 read as a
            // zzbe through zzbe.CREATOR.
            case 16: {
                int end = b2_2.W(parcel);
                String field2 = null;
                String field4 = null;
                zzbe field3 = null;
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = b2_2.u(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = (zzbe) b2_2.s(parcel, header, zzbe.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = b2_2.u(parcel, header);
                    } else if (fieldId != 5) {
                        b2_2.R(parcel, header);
                    } else {
                        field5 = b2_2.K(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zzbg(field2, field3, field4, field5);
            }
            // Builds a zzoh; the constructor takes the ids in reverse, 3, 2 then 1.
            case 17: {
                int end = b2_2.W(parcel);
                int field3 = 0;
                long field2 = 0;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.u(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = b2_2.K(parcel, header);
                    } else if (fieldId != 3) {
                        b2_2.R(parcel, header);
                    } else {
                        field3 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zzoh(field3, field2, field1);
            }
            // Builds a zzom from seven fields, with id 2 as a byte array and id 4 as a Bundle.
            case 18: {
                int end = b2_2.W(parcel);
                int field5 = 0;
                long field6 = 0;
                long field1 = 0;
                byte[] field2 = null;
                String field3 = null;
                String field7 = null;
                Bundle field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = b2_2.K(parcel, header);
                            break;
                        case 2:
                            field2 = b2_2.n(parcel, header);
                            break;
                        case 3:
                            field3 = b2_2.u(parcel, header);
                            break;
                        case 4:
                            field4 = b2_2.m(parcel, header);
                            break;
                        case 5:
                            field5 = b2_2.J(parcel, header);
                            break;
                        case 6:
                            field6 = b2_2.K(parcel, header);
                            break;
                        case 7:
                            field7 = b2_2.u(parcel, header);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // Here the arguments follow id order 1 to 7.
                return new zzom(field1, field2, field3, field4, field5, field6, field7);
            }
            // Builds a zzoo from a list of Integers at id 1, read by hand instead of through a
            // list helper.
            case 19: {
                int end = b2_2.W(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b2_2.R(parcel, header);
                    } else {
                        // A zero size means the list was written as null, so field1 stays null and
                        // nothing more is read.
                        int size = b2_2.M(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            ArrayList values = new ArrayList();
                            // The list body is a count followed by that many ints; a negative
                            // count runs the loop zero times and yields an empty list.
                            int count = parcel.readInt();
                            for (int i = 0; i < count; i++) {
                                values.add(Integer.valueOf(parcel.readInt()));
                            }
                            // The seek uses the recorded size, not the bytes the loop read; for
                            // example size 12 with count 2 reads 4 plus 8 bytes and lands on the
                            // same spot, dataPosition plus 12.
                            parcel.setDataPosition(dataPosition + size);
                            field1 = values;
                        } else {
                            field1 = null;
                        }
                    }
                }
                b2_2.z(parcel, end);
                return new zzoo(field1);
            }
            // Builds a zzoq from a list at id 1 whose items are read with zzom.CREATOR, so each
            // one goes through case 18.
            case 20: {
                int end = b2_2.W(parcel);
                ArrayList field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b2_2.R(parcel, header);
                    } else {
                        field1 = b2_2.x(parcel, header, zzom.CREATOR);
                    }
                }
                b2_2.z(parcel, end);
                return new zzoq(field1);
            }
            // Reads the ids writeUserAttribute writes into a zzpl, keeping boxed types so an
            // absent field stays null rather than zero.
            case 21: {
                int end = b2_2.W(parcel);
                String field2 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Long field4 = null;
                int field1 = 0;
                long field3 = 0;
                Double field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = b2_2.J(parcel, header);
                            break;
                        case 2:
                            field2 = b2_2.u(parcel, header);
                            break;
                        case 3:
                            field3 = b2_2.K(parcel, header);
                            break;
                        case 4:
                            field4 = b2_2.L(parcel, header);
                            break;
                        case 5:
                            // A zero size stands for a null Float; any other size is passed to
                            // b2_2.a0 with 4, the byte width of a float, before the value is read.
                            int floatSize = b2_2.M(parcel, header);
                            if (floatSize == 0) {
                                field5 = null;
                                break;
                            } else {
                                b2_2.a0(parcel, floatSize, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                break;
                            }
                        case 6:
                            field6 = b2_2.u(parcel, header);
                            break;
                        case 7:
                            field7 = b2_2.u(parcel, header);
                            break;
                        case 8:
                            // The same null handling for the Double at id 8, with 8 as the width
                            // of a double.
                            int doubleSize = b2_2.M(parcel, header);
                            if (doubleSize == 0) {
                                field8 = null;
                                break;
                            } else {
                                b2_2.a0(parcel, doubleSize, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // Ids 4, 5 and 8 stay boxed in the constructor call, so null survives into the
                // object.
                return new zzpl(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            // Builds a zzr from about thirty fields; ids 1, 13, 17, 19, 20, 24 and 33 have no
            // branch and go to default.
            case 22: {
                int end = b2_2.W(parcel);
                int field32 = 0;
                int field15 = 0;
                int field38 = 0;
                ArrayList field23 = null;
                Boolean field21 = null;
                // The chained assignments give ids 25, 26, 31 and 36 the same empty-string
                // default, so an absent one becomes "" rather than null.
                String field25 = "";
                String field26 = field25;
                String field31 = field26;
                String field36 = field31;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field27 = null;
                String field35 = null;
                // Ids 9 and 16 default to true, so a stream without them still yields true, not
                // false.
                boolean field16 = true;
                long field37 = 0;
                long field22 = 0;
                long field6 = 0;
                long field7 = 0;
                long field29 = 0;
                long field14 = 0;
                boolean field10 = false;
                boolean field18 = false;
                boolean field28 = false;
                // Id 11 defaults to -2147483648, which equals Integer.MIN_VALUE widened to long,
                // and id 30 defaults to 100; both apply only when the id is absent.
                long field11 = -2147483648L;
                int field30 = 100;
                long field34 = 0;
                boolean field9 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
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
                            field6 = b2_2.K(parcel, header);
                            break;
                        case 7:
                            field7 = b2_2.K(parcel, header);
                            break;
                        case 8:
                            field8 = b2_2.u(parcel, header);
                            break;
                        case 9:
                            field9 = b2_2.H(parcel, header);
                            break;
                        case 10:
                            field10 = b2_2.H(parcel, header);
                            break;
                        case 11:
                            field11 = b2_2.K(parcel, header);
                            break;
                        case 12:
                            field12 = b2_2.u(parcel, header);
                            break;
                        case 14:
                            field14 = b2_2.K(parcel, header);
                            break;
                        case 15:
                            field15 = b2_2.J(parcel, header);
                            break;
                        case 16:
                            field16 = b2_2.H(parcel, header);
                            break;
                        case 18:
                            field18 = b2_2.H(parcel, header);
                            break;
                        case 21:
                            // Id 21 is a nullable Boolean: a zero size gives null, otherwise the
                            // int after the b2_2.a0 call with width 4 decides it.
                            int booleanSize = b2_2.M(parcel, header);
                            if (booleanSize == 0) {
                                field21 = null;
                                break;
                            } else {
                                b2_2.a0(parcel, booleanSize, 4);
                                // Any nonzero int becomes true; for example 1 gives TRUE and 0
                                // gives FALSE.
                                field21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            }
                        case 22:
                            field22 = b2_2.K(parcel, header);
                            break;
                        case 23:
                            field23 = b2_2.v(parcel, header);
                            break;
                        case 25:
                            field25 = b2_2.u(parcel, header);
                            break;
                        case 26:
                            field26 = b2_2.u(parcel, header);
                            break;
                        case 27:
                            field27 = b2_2.u(parcel, header);
                            break;
                        case 28:
                            field28 = b2_2.H(parcel, header);
                            break;
                        case 29:
                            field29 = b2_2.K(parcel, header);
                            break;
                        case 30:
                            field30 = b2_2.J(parcel, header);
                            break;
                        case 31:
                            field31 = b2_2.u(parcel, header);
                            break;
                        case 32:
                            field32 = b2_2.J(parcel, header);
                            break;
                        case 34:
                            field34 = b2_2.K(parcel, header);
                            break;
                        case 35:
                            field35 = b2_2.u(parcel, header);
                            break;
                        case 36:
                            field36 = b2_2.u(parcel, header);
                            break;
                        case 37:
                            field37 = b2_2.K(parcel, header);
                            break;
                        case 38:
                            field38 = b2_2.J(parcel, header);
                            break;
                        default:
                            b2_2.R(parcel, header);
                            break;
                    }
                }
                b2_2.z(parcel, end);
                // The arguments run in id order except that skipped ids leave gaps, so a new id
                // must be inserted at its place in the constructor's parameter list.
                return new zzr(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field21, field22, field23, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38);
            }
            // Builds a RemoteMessage from a Bundle at id 2, read the same way as case 15.
            case 23: {
                int end = b2_2.W(parcel);
                Bundle field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        b2_2.R(parcel, header);
                    } else {
                        field2 = b2_2.m(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new RemoteMessage(field2);
            }
            // Builds a zaa from two ints and an Intent read with Intent.CREATOR at id 3.
            case 24: {
                int end = b2_2.W(parcel);
                int field1 = 0;
                int field2 = 0;
                Intent field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = b2_2.J(parcel, header);
                    } else if (fieldId != 3) {
                        b2_2.R(parcel, header);
                    } else {
                        field3 = (Intent) b2_2.s(parcel, header, Intent.CREATOR);
                    }
                }
                b2_2.z(parcel, end);
                return new zaa(field1, field2, field3);
            }
            // Builds a zag; id 1 is a list and id 2 a string, and the constructor takes them in
            // reverse order.
            case 25: {
                int end = b2_2.W(parcel);
                String field2 = null;
                ArrayList field1 = null;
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
                        field1 = b2_2.v(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zag(field2, field1);
            }
            // Builds a zai from an int at id 1 and a zat at id 2 read with zat.CREATOR.
            case 26: {
                int end = b2_2.W(parcel);
                zat field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            b2_2.R(parcel, header);
                        } else {
                            field2 = (zat) b2_2.s(parcel, header, zat.CREATOR);
                        }
                    } else {
                        field1 = b2_2.J(parcel, header);
                    }
                }
                b2_2.z(parcel, end);
                return new zai(field1, field2);
            }
            // Builds a zak from an int, a ConnectionResult at id 2 and a zav at id 3, each nested
            // type read with its own CREATOR.
            case 27: {
                int end = b2_2.W(parcel);
                zav field3 = null;
                ConnectionResult field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = b2_2.J(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = (ConnectionResult) b2_2.s(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        b2_2.R(parcel, header);
                    } else {
                        field3 = (zav) b2_2.s(parcel, header, zav.CREATOR);
                    }
                }
                b2_2.z(parcel, end);
                return new zak(field1, field2, field3);
            }
            // ParcelImpl reads the parcel in its own constructor, like cases 6 and 7.
            case 28:
                return new ParcelImpl(parcel);
            // Every kind outside 0 to 28 ends here; fields are read in a fixed order with no ids,
            // so this order must match the writer's exactly.
            default: {
                BadgeState$State state = new BadgeState$State();
                state.s = 255;
                state.t = -2;
                state.u = -2;
                state.z = Boolean.TRUE;
                // Ints are read with readInt while the optional values come through
                // readSerializable, so those may be null when null was written.
                state.k = parcel.readInt();
                // Each cast expects the serialized object to be an Integer; any other type makes
                // the cast throw ClassCastException.
                state.l = (Integer) parcel.readSerializable();
                state.m = (Integer) parcel.readSerializable();
                state.n = (Integer) parcel.readSerializable();
                state.o = (Integer) parcel.readSerializable();
                state.p = (Integer) parcel.readSerializable();
                state.q = (Integer) parcel.readSerializable();
                state.r = (Integer) parcel.readSerializable();
                state.s = parcel.readInt();
                state.t = parcel.readInt();
                state.u = parcel.readInt();
                // The string sits between the plain ints; moving this read shifts every field
                // after it.
                state.w = parcel.readString();
                state.x = parcel.readInt();
                state.y = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                state.D = (Integer) parcel.readSerializable();
                state.E = (Integer) parcel.readSerializable();
                state.F = (Integer) parcel.readSerializable();
                // The Boolean and the Locale come last, also through readSerializable, and either
                // may be null.
                state.z = (Boolean) parcel.readSerializable();
                state.v = (Locale) parcel.readSerializable();
                return state;
            }
        }
    }

    /**
     * Allocates an empty array of size elements for the same type createFromParcel builds for this
     * kind; both switches list the same codes in the same order.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new zac[size];
            case 1:
                return new zam[size];
            case 2:
                return new zan[size];
            case 3:
                return new zal[size];
            case 4:
                return new SafeParcelResponse[size];
            case 5:
                return new WakeLockEvent[size];
            case 6:
                return new ActivityResult[size];
            case 7:
                return new IntentSenderRequest[size];
            case 8:
                return new ResultReceiver[size];
            case 9:
                return new WebImage[size];
            case 10:
                return new ParcelableSparseBooleanArray[size];
            case 11:
                return new ParcelableSparseIntArray[size];
            case 12:
                return new zzaf[size];
            case 13:
                return new zzah[size];
            case 14:
                return new zzao[size];
            case 15:
                return new zzbe[size];
            case 16:
                return new zzbg[size];
            case 17:
                return new zzoh[size];
            case 18:
                return new zzom[size];
            case 19:
                return new zzoo[size];
            case 20:
                return new zzoq[size];
            case 21:
                return new zzpl[size];
            case 22:
                return new zzr[size];
            case 23:
                return new RemoteMessage[size];
            case 24:
                return new zaa[size];
            case 25:
                return new zag[size];
            case 26:
                return new zai[size];
            case 27:
                return new zak[size];
            case 28:
                return new ParcelImpl[size];
            // Any code not listed gets a BadgeState$State array, matching the default branch of
            // createFromParcel.
            default:
                return new BadgeState$State[size];
        }
    }
}
