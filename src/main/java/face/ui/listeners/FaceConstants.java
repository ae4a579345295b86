/*
 * Holds three mutable static strings: one empty, two starting as null.
 */
package face.ui.listeners;

public final class FaceConstants {
    public static String emptyString = "";
    public static String firstString = null;
    public static String secondString = null;
}
