/*
 * Finds the current process name and caches it in a static field. On API 28 and up it asks
 * Application.getProcessName. On older versions it reads the first line of /proc/<pid>/cmdline and
 * also caches the pid.
 */
package app.codec;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import checks.NullChecks;

public abstract class ProcessNameHelper {
    public static String processName;
    public static int processId;

    public static String getProcessName() {
        // Only a null cache triggers a lookup. When the lookup itself yields null, the cache stays
        // null and the next call tries again.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int pid = processId;
                // Zero means the pid has not been fetched yet, so myPid is called once and the
                // result is stored.
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    processId = pid;
                }
                String name = null;
                if (pid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        String path = "/proc/" + pid + "/cmdline";
                        // StrictMode disk reads are allowed only while the file is being opened.
                        // The old policy is restored in finally, even if opening throws.
                        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(allowThreadDiskReads);
                        }
                        String line = bufferedReader.readLine();
                        NullChecks.checkNotNull(line);
                        // String.trim strips characters up to and including space, which covers
                        // the trailing NUL bytes that /proc cmdline uses to separate arguments.
                        name = line.trim();
                    } catch (IOException unused) {
                        // the name stays null when the cmdline file can't be read
                    } finally {
                        com.bumptech.glide.d_2.h(bufferedReader);
                    }
                }
                processName = name;
            }
        }
        return processName;
    }
}
