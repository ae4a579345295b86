/*
 * Levels that Logger.log maps to logcat debug, info and error.
 */
package logging;

public enum LogLevel {
    LOG_DEBUG,
    LOG_INFO,
    LOG_ERROR
}
