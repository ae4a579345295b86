// Stand-in for the picker library's PickerOptions: the settings of a date picker (type 2) or an options picker (type 1).
package pickeroptions;

import android.content.Context;

import java.util.Calendar;

import picker.CustomLayoutListener;
import picker.OnAreaPickListener;
import picker.OnDatePickListener;

public class PickerConfig {
    public final int type;
    public Context context;
    public OnDatePickListener timeSelectListener;
    public OnAreaPickListener optionsSelectListener;
    public Calendar startDate, endDate, date;
    public int layoutRes;
    public CustomLayoutListener customLayoutListener;
    public boolean isDialog;
    public int dividerColor;
    public int contentTextSize;
    public int firstSelection, secondSelection;

    public PickerConfig(int type) {
        this.type = type;
    }
}
