// Stand-in for androidx.webkit's boundary interface (org.chromium.support_lib_boundary; not served here): a payload's type and value.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
