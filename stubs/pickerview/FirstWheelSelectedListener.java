// Stand-in for the picker library's first-wheel listener: refills the second wheel with the items under the first wheel's pick.
package pickerview;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

import wheeladapter.ListWheelAdapter;

public class FirstWheelSelectedListener implements OnItemSelectedListener {
    public final OptionWheels wheels;

    public FirstWheelSelectedListener(OptionWheels wheels) {
        this.wheels = wheels;
    }

    @Override
    public void onItemSelected(int index) {
        if (wheels.secondItems == null || index >= wheels.secondItems.size()) {
            return;
        }
        List items = (List) wheels.secondItems.get(index);
        // Keeps the second wheel's clamped position, while the library resets it to 0 with
        // restore-item set.
        int current = Math.min(wheels.secondWheel.getCurrentItem(), Math.max(0, items.size() - 1));
        wheels.secondWheel.setAdapter(new ListWheelAdapter(items));
        wheels.secondWheel.setCurrentItem(current);
        if (wheels.secondWheelSelectedListener != null) {
            wheels.secondWheelSelectedListener.onItemSelected(current);
        }
    }
}
