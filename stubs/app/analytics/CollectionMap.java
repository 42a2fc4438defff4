// Stand-in for a measurement-SDK (Firebase Analytics) internal under an app-side name (the SDK is not served): a parcel type of the service calls (it carries no fields here).
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectionMap implements Parcelable {
    public static final Parcelable.Creator<CollectionMap> CREATOR = new Parcelable.Creator<CollectionMap>() {
        @Override
        public CollectionMap createFromParcel(Parcel in) {
            return new CollectionMap();
        }

        @Override
        public CollectionMap[] newArray(int size) {
            return new CollectionMap[size];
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
