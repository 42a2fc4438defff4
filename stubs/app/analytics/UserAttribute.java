// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): a parcel type of the service calls (it carries no fields here).
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class UserAttribute implements Parcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR = new Parcelable.Creator<UserAttribute>() {
        @Override
        public UserAttribute createFromParcel(Parcel in) {
            return new UserAttribute();
        }

        @Override
        public UserAttribute[] newArray(int size) {
            return new UserAttribute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
