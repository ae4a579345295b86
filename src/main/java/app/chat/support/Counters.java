/*
 * Holds two static long counters shared across the whole process.
 */
package app.chat.support;

public final class Counters {
    public static final long[] counters = new long[2];

}
