/*
 * Models an ID3 PRIV frame as an owner string plus raw bytes, and makes it Parcelable so it can be
 * written to and rebuilt from a Parcel. The frame id is fixed as "PRIV", so equality and hashing
 * look only at owner and the contents of data.
 */
package id3;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.metadata.id3.Id3Frame;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {

    public static final Parcelable.Creator<PrivFrame> CREATOR =
            new Parcelable.Creator<PrivFrame>() {

                @Override
                public PrivFrame createFromParcel(Parcel in) {
                    return new PrivFrame(in);
                }

                @Override
                public PrivFrame[] newArray(int size) {
                    return new PrivFrame[size];
                }
            };

    public final String owner;
    public final byte[] data;

    public PrivFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrivFrame other = (PrivFrame) obj;
        // Arrays.equals compares bytes, so two frames holding separate arrays with the same
        // contents are equal.
        return Util.areEqual(owner, other.owner) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        // Arrays.hashCode follows the same content rule as equals, and a null array hashes to 0.
        result = 31 * result + Arrays.hashCode(data);
        return result;
    }

    @Override
    public String toString() {
        return id + ": owner=" + owner;
    }

    // Parcelable implementation.

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(owner);
        // The Parcel constructor reads these back in this same order: owner first, then data.
        dest.writeByteArray(data);
    }

    /* package */ PrivFrame(Parcel in) {
        // The id is not parcelled because it is always "PRIV".
        super("PRIV");
        owner = Util.castNonNull(in.readString());
        data = Util.castNonNull(in.createByteArray());
    }

}
