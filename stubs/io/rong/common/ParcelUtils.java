// Stand-in for the RongCloud IM SDK (io.rong.common): writes and reads nullable values to a Parcel,
// each as a presence flag followed by the value.
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    private static final int EXISTS = 1;
    private static final int ABSENT = 0;

    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, Parcelable model) {
        if (model == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(EXISTS);
            out.writeParcelable(model, 0);
        }
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(EXISTS);
            out.writeInt(value);
        }
    }

    public static void writeToParcel(Parcel out, Long value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(EXISTS);
            out.writeLong(value);
        }
    }

    public static void writeToParcel(Parcel out, String value) {
        if (value == null) {
            out.writeInt(ABSENT);
        } else {
            out.writeInt(EXISTS);
            out.writeString(value);
        }
    }

    public static <T extends Parcelable> T readFromParcel(Parcel in, Class<T> type) {
        if (in.readInt() != EXISTS) {
            return null;
        }
        return in.readParcelable(type.getClassLoader());
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == EXISTS ? in.readInt() : null;
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == EXISTS ? in.readLong() : null;
    }

    public static String readStringFromParcel(Parcel in) {
        return in.readInt() == EXISTS ? in.readString() : null;
    }
}
