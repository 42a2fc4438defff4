// Stand-in for the GMS AbstractSafeParcelable under the name the shrunk code uses: it adds nothing.
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
