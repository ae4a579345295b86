// Stand-in for the picker library's second-wheel listener: refills the third wheel with the items under the first two picks.
package pickerview;

import com.contrarywind.listener.OnItemSelectedListener;

import java.util.List;

import wheeladapter.ListWheelAdapter;

public class SecondWheelSelectedListener implements OnItemSelectedListener {
    public final OptionWheels wheels;

    public SecondWheelSelectedListener(OptionWheels wheels) {
        this.wheels = wheels;
    }

    @Override
    public void onItemSelected(int index) {
        if (wheels.thirdItems == null) {
            return;
        }
        List byFirst = (List) wheels.thirdItems.get(wheels.firstWheel.getCurrentItem());
        if (index >= byFirst.size()) {
            return;
        }
        List items = (List) byFirst.get(index);
        int current = Math.min(wheels.thirdWheel.getCurrentItem(), Math.max(0, items.size() - 1));
        wheels.thirdWheel.setAdapter(new ListWheelAdapter(items));
        wheels.thirdWheel.setCurrentItem(current);
    }
}
