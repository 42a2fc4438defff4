// Stand-in for a shrunk ML Kit parcelable (a bounding box; not app.popup.PopupItem) that ParcelableSegments writes: only its Parcelable type.
package app.codec;

import android.os.Parcelable;

public interface PopupItem extends Parcelable {
}
