// Stand-in for the picker library's OnTimeSelectListener: told the date picked.
package picker;

import java.util.Date;

public interface OnDatePickListener {
    void onDatePicked(Date date);
}
