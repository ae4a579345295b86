/*
 * A single callback carrying a nonage result as an int type and a password.
 */
package contract;

public interface ActivityClickListener {

    void onNonageResult(int type, String password);
}
