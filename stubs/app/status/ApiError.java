// Stand-in for the GMS ApiException under the name the shrunk code uses: it extends the served class.
package app.status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiError extends ApiException {
    public ApiError(Status status) {
        super(status);
    }
}
