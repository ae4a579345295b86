/*
 * Integer identifiers for the library's two style resources.
 */
package com.misalia.gamelibrary;

public final class R$style {
    public static final int CF_Bottom_Dialog_Theme = 2131951854;
    public static final int MyDialogActivityStyleNoDim = 2131951908;

    private R$style() {
    }
}
