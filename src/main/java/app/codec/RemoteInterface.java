/*
 * Interface extending Android's IInterface that declares no methods of its own.
 */
package app.codec;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
