/*
 * Holds a progress snapshot of two longs, current and total, plus a finished flag, and carries it
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.mitezo.net;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressModel implements Parcelable {
    public boolean finished = false;

    public ProgressModel(long current, long total, boolean finished) {
        this.current = current;
        this.total = total;
        this.finished = finished;
    }

    public final long current;
    public final long total;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.current);
        dest.writeLong(this.total);
        // The flag goes out as a single byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.finished ? (byte) 1 : (byte) 0);
    }

    public ProgressModel(Parcel in) {
        this.finished = false;
        // Reads must follow the write order of current, total, flag, or the two longs would be
        // swapped.
        this.current = in.readLong();
        this.total = in.readLong();
        this.finished = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ProgressModel> CREATOR;

    static {
        // The creator is built here and kept in the CREATOR field
        CREATOR = new Parcelable.Creator<ProgressModel>() {
            @Override
            public final ProgressModel createFromParcel(Parcel source) {
                return new ProgressModel(source);
            }

            @Override
            public final ProgressModel[] newArray(int size) {
                return new ProgressModel[size];
            }
        };
    }
}
