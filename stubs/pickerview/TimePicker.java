// Stand-in for the picker library's TimePickerView: year, month and day wheels between the start and end dates.
package pickerview;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pickeroptions.PickerConfig;
import wheeladapter.ListWheelAdapter;

public class TimePicker extends BasePicker {
    public final WheelView yearWheel, monthWheel, dayWheel;
    public final int startYear;

    public TimePicker(PickerConfig config) {
        super(config, 3);
        yearWheel = wheels.get(0);
        monthWheel = wheels.get(1);
        dayWheel = wheels.get(2);
        Calendar start = config.startDate != null ? config.startDate : Calendar.getInstance();
        Calendar end = config.endDate != null ? config.endDate : Calendar.getInstance();
        startYear = start.get(Calendar.YEAR);
        yearWheel.setAdapter(new ListWheelAdapter(numbers(startYear, end.get(Calendar.YEAR))));
        // Every year offers all twelve months and all its days here, whereas the library trims the
        // months and days of the first and last years to the start and end dates.
        monthWheel.setAdapter(new ListWheelAdapter(numbers(1, 12)));
        OnItemSelectedListener refreshDays = index -> fillDays();
        yearWheel.setOnItemSelectedListener(refreshDays);
        monthWheel.setOnItemSelectedListener(refreshDays);
        fillDays();
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    private void fillDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int current = Math.min(dayWheel.getCurrentItem(), days - 1);
        dayWheel.setAdapter(new ListWheelAdapter(numbers(1, days)));
        dayWheel.setCurrentItem(current);
    }

    public void applyDate() {
        Calendar date = config.date != null ? config.date : Calendar.getInstance();
        yearWheel.setCurrentItem(date.get(Calendar.YEAR) - startYear);
        monthWheel.setCurrentItem(date.get(Calendar.MONTH));
        fillDays();
        dayWheel.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
    }

    @Override
    public void confirm() {
        if (config.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
            config.timeSelectListener.onDatePicked(calendar.getTime());
        }
    }
}
