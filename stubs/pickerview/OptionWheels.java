// Stand-in for the picker library's WheelOptions: up to three linked wheels and their item lists.
package pickerview;

import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionWheels {
    public List firstItems, secondItems, thirdItems;
    public WheelView firstWheel, secondWheel, thirdWheel;
    public SecondWheelSelectedListener secondWheelSelectedListener;

    public OptionWheels(WheelView firstWheel, WheelView secondWheel, WheelView thirdWheel) {
        this.firstWheel = firstWheel;
        this.secondWheel = secondWheel;
        this.thirdWheel = thirdWheel;
    }
}
