/*
 * Models an ID3 user-defined URL frame that holds a description and a URL under a frame id chosen
 * by the caller, and makes it Parcelable. Because the id varies, it takes part in equality,
 * hashing and the parcel, so frames with the same text but different ids are unequal.
 */
package id3;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.metadata.id3.Id3Frame;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserUrlFrame extends Id3Frame {

    public static final Parcelable.Creator<UserUrlFrame> CREATOR =
            new Parcelable.Creator<UserUrlFrame>() {

                @Override
                public UserUrlFrame createFromParcel(Parcel in) {
                    return new UserUrlFrame(in);
                }

                @Override
                public UserUrlFrame[] newArray(int size) {
                    return new UserUrlFrame[size];
                }
            };

    public final String description;
    public final String url;

    public UserUrlFrame(String id, String description, String url) {
        super(id);
        this.description = description;
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserUrlFrame other = (UserUrlFrame) obj;
        // id is dereferenced directly, so it must be non-null, while description and url may be
        // null.
        return id.equals(other.id)
                && Util.areEqual(description, other.description)
                && Util.areEqual(url, other.url);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // Hashes the same three fields that equals compares, so equal frames get equal hashes.
        result = 31 * result + id.hashCode();
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The description is left out of this text.
        return id + ": url=" + url;
    }

    // Parcelable implementation.

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written first because the Parcel constructor must read it before anything
        // else, to pass it to super.
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(url);
    }

    /* package */ UserUrlFrame(Parcel in) {
        // Fields are read in the order writeToParcel wrote them: id, description, url.
        super(Util.castNonNull(in.readString()));
        // The description is read without a non-null cast, in line with equals and hashCode
        // accepting null for it.
        description = in.readString();
        url = Util.castNonNull(in.readString());
    }

}
