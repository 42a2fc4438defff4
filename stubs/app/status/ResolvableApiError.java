// Stand-in for the GMS ResolvableApiException under the name the shrunk code uses: an ApiError whose status has a resolution.
package app.status;

import com.google.android.gms.common.api.Status;

public class ResolvableApiError extends ApiError {
    public ResolvableApiError(Status status) {
        super(status);
    }
}
