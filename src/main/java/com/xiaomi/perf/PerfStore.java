/*
 * Persists per-interface performance counters in a plain-text file where each line is a key, the
 * separator %%%, and a value. The key is production#clientInterfaceId#code#reportType and the
 * value is count#latency. savePerf merges new PerfEntry items into the stored totals by reading
 * the whole file into a map, adding to matching keys and rewriting the file. loadEntries parses
 * every line back into serialized PerfEntry objects. Both public operations hold an exclusive lock
 * on a sibling file named path plus ".lock" for their whole read or read-modify-write, which
 * serializes them against other processes using the same lock file.
 */
package com.xiaomi.perf;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FileChecks;

import com.xiaomi.common.utils.logger.Logger;
import com.xiaomi.push.FileIoUtils;
import com.xiaomi.report.model.PerfEntry;
import com.xiaomi.report.model.PerfItem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerfStore {
    /**
     * Used with String.split, which treats it as a regex; % has no special meaning there, so it
     * matches the three literal characters.
     */
    private static final String SEPERATOR = "%%%";

    /**
     * Copies the parsed count and latency into the entry and returns that same object. A null
     * entry or an unparseable value yields null, which callers treat as a line to skip.
     */
    private static PerfEntry applyTimes(PerfEntry perfEntry, String str) {
        if (perfEntry == null) {
            return null;
        }
        long[] parseTimes = parseTimes(str);
        if (parseTimes == null) {
            return null;
        }
        perfEntry.perfCounts = parseTimes[0];
        perfEntry.perfLatencies = parseTimes[1];
        return perfEntry;
    }

    /**
     * Takes no lock itself, so it relies on savePerf already holding one. Lines with fewer than
     * two parts or an empty key or value are skipped, and parts after the second are ignored. A
     * repeated key keeps the value from its last line, and a read error is logged with whatever
     * was read so far returned.
     */
    private static HashMap<String, String> readPerfFile(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        boolean isEmpty = TextUtils.isEmpty(str);
        if (isEmpty) {
            return hashMap;
        } else if (!FileChecks.isFileExists(str)) {
            return hashMap;
        } else {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(str));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    String[] split = readLine.split(SEPERATOR);
                    if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                        hashMap.put(split[0], split[1]);
                    }
                }
            } catch (Exception e) {
                Logger.logException(e);
            } finally {
                FileIoUtils.closeQuietly(bufferedReader);
            }
            return hashMap;
        }
    }

    /**
     * Returns null for an empty string so that parseEntry rejects it in its null check.
     */
    private static String[] splitFields(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        return str.split("#");
    }

    /**
     * Needs four non-empty fields, three of which must parse as ints; e.g. "1#login#200#2" gives
     * production 1, clientInterfaceId "login", code 200 and reportType 2. Extra fields are
     * ignored, and a NumberFormatException is caught so the method returns null.
     */
    private static PerfEntry parseEntry(String str) {
        PerfEntry perfEntry = null;
        try {
            String[] splitFields = splitFields(str);
            if (splitFields != null && splitFields.length >= 4 && !TextUtils.isEmpty(splitFields[0]) && !TextUtils.isEmpty(splitFields[1]) && !TextUtils.isEmpty(splitFields[2]) && !TextUtils.isEmpty(splitFields[3])) {
                PerfEntry entry = PerfEntry.newInstance();
                entry.production = Integer.parseInt(splitFields[0]);
                entry.clientInterfaceId = splitFields[1];
                entry.code = Integer.parseInt(splitFields[2]);
                entry.reportType = Integer.parseInt(splitFields[3]);
                perfEntry = entry;
            }
        } catch (Exception e) {
            Logger.warn("parse per key error");
        }
        return perfEntry;
    }

    /**
     * Inverse of parseEntry: the key splits back into the same four fields only if
     * clientInterfaceId contains no '#'. A null entry throws NullPointerException.
     */
    public static String toKey(PerfEntry perfEntry) {
        return perfEntry.production + "#" + perfEntry.clientInterfaceId + "#" + perfEntry.code + "#" + perfEntry.reportType;
    }

    public static List<String> loadEntries(Context context, String str) {
        ArrayList arrayList = new ArrayList();
        boolean isEmpty = TextUtils.isEmpty(str);
        if (isEmpty) {
            return arrayList;
        } else if (!FileChecks.isFileExists(str)) {
            return arrayList;
        } else {
            BufferedReader bufferedReader = null;
            File file = null;
            FileLock fileLock = null;
            RandomAccessFile randomAccessFile = null;
            // The lock file is created if missing and locked before the data file is opened, so a
            // savePerf in another process cannot rewrite the file mid-read; lock() blocks until
            // the lock is granted.
            try {
                file = new File(str + ".lock");
                FileIoUtils.ensureFileExists(file);
                randomAccessFile = new RandomAccessFile(file, "rw");
                fileLock = randomAccessFile.getChannel().lock();
                bufferedReader = new BufferedReader(new FileReader(str));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    String[] split = readLine.split(SEPERATOR);
                    if (split.length >= 2 && !TextUtils.isEmpty(split[0]) && !TextUtils.isEmpty(split[1])) {
                        // A line whose key or value does not parse is dropped instead of ending
                        // the read.
                        PerfEntry applyTimes = applyTimes(parseEntry(split[0]), split[1]);
                        if (applyTimes != null) {
                            arrayList.add(applyTimes.serialize());
                        }
                    }
                }
            } catch (Exception e) {
                // On an exception, the entries already collected are still returned.
                Logger.logException(e);
            } finally {
                // The lock is released before its RandomAccessFile is closed. Closing the channel
                // would also release it, and the isValid check avoids releasing it twice.
                if (fileLock != null) {
                    boolean isValid = fileLock.isValid();
                    if (isValid) {
                        try {
                            fileLock.release();
                        } catch (IOException e3) {
                            Logger.logException(e3);
                        }
                    }
                }
                FileIoUtils.closeQuietly(randomAccessFile);
                FileIoUtils.closeQuietly(bufferedReader);
            }
            return arrayList;
        }
    }

    private static void writePerfFile(String str, HashMap<String, String> hashMap) {
        boolean isEmpty = TextUtils.isEmpty(str);
        // Nothing is written for an empty path or an empty map, which leaves any existing file as
        // it was.
        if (!isEmpty && hashMap != null && hashMap.size() != 0) {
            File file = new File(str);
            // The file is deleted and rewritten in full; because a HashMap is iterated, line order
            // is not kept between saves.
            if (file.exists()) {
                file.delete();
            }
            BufferedWriter bufferedWriter = null;
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(file));
                for (String str2 : hashMap.keySet()) {
                    bufferedWriter.write(str2 + SEPERATOR + hashMap.get(str2));
                    bufferedWriter.newLine();
                }
            } catch (Exception e) {
                Logger.logException(e);
            } finally {
                FileIoUtils.closeQuietly(bufferedWriter);
            }
        }
    }

    public static void savePerf(String str, PerfItem[] perfItemArr) {
        // A null or empty array, or an empty path, returns at once without creating the lock file.
        if (perfItemArr != null && perfItemArr.length > 0 && !TextUtils.isEmpty(str)) {
            FileLock fileLock = null;
            RandomAccessFile randomAccessFile = null;
            try {
                File file = new File(str + ".lock");
                FileIoUtils.ensureFileExists(file);
                randomAccessFile = new RandomAccessFile(file, "rw");
                fileLock = randomAccessFile.getChannel().lock();
                HashMap<String, String> readPerfFile = readPerfFile(str);
                for (PerfItem perfItem : perfItemArr) {
                    if (perfItem != null) {
                        // Each item is cast to PerfEntry. An item of any other PerfItem type
                        // throws ClassCastException, which the Throwable catch turns into a
                        // warning, leaving the whole batch unwritten.
                        String key = toKey((PerfEntry) perfItem);
                        long j = ((PerfEntry) perfItem).perfCounts;
                        long j2 = ((PerfEntry) perfItem).perfLatencies;
                        // Items with a count of zero or less, or a negative latency, are ignored,
                        // so only positive counts are merged.
                        if (!TextUtils.isEmpty(key) && j > 0 && j2 >= 0) {
                            accumulate(readPerfFile, key, j, j2);
                        }
                    }
                }
                writePerfFile(str, readPerfFile);
            } catch (Throwable th) {
                Logger.warn("failed to write perf to file ");
            }
            // The release runs after the try rather than in a finally; because the catch takes
            // every Throwable, it is still reached on failure.
            if (fileLock != null) {
                boolean isValid2 = fileLock.isValid();
                if (isValid2) {
                    try {
                        fileLock.release();
                    } catch (IOException e) {
                        Logger.logException(e);
                    }
                }
            }
            FileIoUtils.closeQuietly(randomAccessFile);
        }
    }

    /**
     * Adds the new count and latency to the stored pair for the key; e.g. stored "3#120" plus
     * count 2 and latency 50 becomes "5#170". A missing, unparseable or invalid stored value
     * (count 0 or less, or negative latency) is replaced by the new pair instead of summed.
     */
    private static void accumulate(HashMap<String, String> hashMap, String str, long j, long j2) {
        long j3;
        long j4;
        String str2 = hashMap.get(str);
        if (TextUtils.isEmpty(str2)) {
            j3 = j;
            j4 = j2;
        } else {
            long[] parseTimes = parseTimes(str2);
            if (parseTimes == null || parseTimes[0] <= 0 || parseTimes[1] < 0) {
                j3 = j;
                j4 = j2;
            } else {
                j4 = j2 + parseTimes[1];
                j3 = j + parseTimes[0];
            }
        }
        hashMap.put(str, new StringBuilder().append(j3).append("#").append(j4).toString());
    }

    /**
     * Parses "count#latency" into a two-element array after trimming each part. With fewer than
     * two parts both slots stay 0, so "7" gives {0, 0}, which accumulate treats as absent. A null
     * string or a non-numeric part is logged and yields null.
     */
    public static long[] parseTimes(String str) {
        long parseLong;
        long[] jArr = new long[2];
        try {
            String[] split = str.split("#");
            if (split.length >= 2) {
                jArr[0] = Long.parseLong(split[0].trim());
                parseLong = Long.parseLong(split[1].trim());
            } else {
                parseLong = 0;
            }
            jArr[1] = parseLong;
            return jArr;
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }
}
