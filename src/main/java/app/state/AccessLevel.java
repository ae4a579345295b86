/*
 * Fixed set of access levels, each a rank plus a strict flag, with a 12-entry table indexed by
 * rank; the last entry repeats rank 10 with strict set.
 */
package app.state;

public final class AccessLevel {
    public static final AccessLevel[] AccessLevels;
    public static final AccessLevel HIGH = new AccessLevel(6, false);
    public static final AccessLevel LOW = new AccessLevel(2, false);
    public static final AccessLevel MAX = new AccessLevel(9, true);
    public static final AccessLevel MEDIUM = new AccessLevel(4, false);
    public static final AccessLevel NONE = new AccessLevel(0, false);
    public final int rank;
    public final boolean strict;

    static {
        // Static initialisers run in textual order, so the named constants already exist here and
        // the table holds those same instances, making AccessLevels[9] == MAX.
        AccessLevel[] mOptions = new AccessLevel[12];

        mOptions[0] = NONE;
        mOptions[1] = new AccessLevel(1, true);
        mOptions[2] = LOW;
        mOptions[3] = new AccessLevel(3, true);
        mOptions[4] = MEDIUM;
        mOptions[5] = new AccessLevel(5, true);
        mOptions[6] = HIGH;
        mOptions[7] = new AccessLevel(7, true);
        mOptions[8] = new AccessLevel(8, false);
        mOptions[9] = MAX;
        mOptions[10] = new AccessLevel(10, false);
        mOptions[11] = new AccessLevel(10, true);
        AccessLevels = mOptions;
    }

    public AccessLevel(int 权限等级, boolean strict) {
        this.rank = 权限等级;
        this.strict = strict;
    }

    // True when this rank is below the other one, or equal to it while this level is not strict (MAX always counts as not strict).
    public final boolean covers(AccessLevel accessLevel) {
        // For example LOW.covers(MEDIUM) is true since 2 < 4, the strict rank-3 entry does not
        // cover itself, and MAX covers MAX.
        return this.rank < accessLevel.rank || (!this.strict || MAX == this) && this.rank == accessLevel.rank;
    }
}
