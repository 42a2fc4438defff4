/*
 * Decides whether an input looks like an ISO base media (MP4-style) file by walking atom headers
 * up to a search limit, descending into moov, and checking ftyp brands against a 3gp prefix and
 * BOX_TYPES. One ts0 buffer is reused for headers and for the ftyp body, and bytesSearched tracks
 * how far the walk has gone against searchLimit.
 */
package app.util;

import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.ts0;

import java.io.IOException;

public abstract class Mp4Sniffer {
    /**
     * Brand values that make an ftyp atom match; the loop bound of 29 in sniff equals this array's
     * length, so both must change together.
     */
    public static final int[] BOX_TYPES = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    public static boolean sniff(g0_2 input, boolean fragmented) throws IOException {
        long inputLength = input.k();
        long limit = 4096;
        // A known length of 1000 lowers the 4096 cap to 1000, while a length of -1 keeps 4096.
        if (inputLength != -1 && inputLength <= 4096) {
            limit = inputLength;
        }
        int searchLimit = (int) limit;
        ts0 buffer = new ts0(64);
        final boolean lengthKnown = inputLength != -1;

        boolean found = false;
        int bytesSearched = 0;
        boolean isFragmented = false;
        while (true) {
            if (bytesSearched < searchLimit) {
                buffer.b(8);
                if (!input.G(buffer.a, 0, 8, true)) {
                    break;
                }
                int headerSize = 8;
                long atomSize = buffer.u();
                int atomType = buffer.i();
                if (atomSize == 1) {
                    // 64-bit extended size follows the header
                    input.C(buffer.a, 8, 8);
                    headerSize = 16;
                    buffer.d(16);
                    atomSize = buffer.t();
                } else {
                    if (atomSize == 0) {
                        // atom extends to the end of the input
                        long endPosition = input.k();
                        if (endPosition != -1) {
                            // The 8 added counts the header already read; with no known end,
                            // atomSize stays 0 and the size check below rejects the input.
                            atomSize = (endPosition - input.b()) + 8;
                        }
                    }
                }
                // For example, a size of 4 with an 8-byte header cannot even hold the header, so
                // the input is rejected.
                if (atomSize < headerSize) {
                    return false;
                }
                bytesSearched += headerSize;

                // "moov": search its children too
                if (atomType == 1836019574) {
                    // The moov body is not skipped, so its children are read next; a 20000-byte
                    // moov raises a 4096 limit to 24096, clamped to the length when it is known.
                    searchLimit += (int) atomSize;
                    if (lengthKnown && searchLimit > inputLength) {
                        searchLimit = (int) inputLength;
                    }
                } else {
                    // "moof" or "mvex" mark a fragmented file
                    if (atomType == 1836019558 || atomType == 1836475768) {
                        isFragmented = true;
                        break;
                    }
                    // "mdat"
                    if (atomType == 1835295092) {
                        found = true;
                    }
                    // Stops before an atom that reaches the limit: after the first 8-byte header,
                    // bytesSearched is 8, so a 5000-byte atom gives 8+5000-8 = 5000, which is at
                    // least 4096; an mdat is already counted by this point.
                    if ((bytesSearched + atomSize) - headerSize >= searchLimit) {
                        break;
                    }
                    int atomDataSize = (int) (atomSize - headerSize);
                    bytesSearched += atomDataSize;
                    // "ftyp": check the major and compatible brands
                    if (atomType == 1718909296) {
                        // Needs at least the major brand and the minor version, 4 bytes each.
                        if (atomDataSize < 8) {
                            return false;
                        }
                        buffer.b(atomDataSize);

                        input.C(buffer.a, 0, atomDataSize);

                        // With 16 data bytes, words 0, 2 and 3 are checked as brands, and any
                        // trailing partial word is ignored.
                        int brandCount = atomDataSize >> 2;
                        int index = 0;
                        while (true) {
                            if (index >= brandCount) {
                                break;
                            }
                            if (index != 1) {
                                int brand = buffer.i();
                                // "3gp" prefix
                                if ((brand >>> 8) == 3368816) {
                                    found = true;
                                    break;
                                }
                                if (brand == 1751476579) {
                                    brand = 1751476579;
                                }
                                boolean known = false;
                                int typeIndex = 0;
                                while (true) {
                                    if (typeIndex >= 29) {
                                        break;
                                    }
                                    if (BOX_TYPES[typeIndex] == brand) {
                                        known = true;
                                        break;
                                    }
                                    typeIndex++;
                                }
                                if (known) {
                                    found = true;
                                    break;
                                }
                            } else {
                                // skip the minor version
                                buffer.f(4);
                            }
                            index++;
                        }
                        // No matching brand rejects the input, unless an earlier mdat already set
                        // found.
                        if (!found) {
                            return false;
                        }
                    } else if (atomDataSize != 0) {
                        input.w(atomDataSize);
                    }
                }
            } else {
                break;
            }
        }
        // Asking for fragmented=false after a moof or mvex was seen returns false, as does asking
        // for true when neither appeared.
        return found && fragmented == isFragmented;
    }
}
