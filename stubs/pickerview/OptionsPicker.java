// Stand-in for the picker library's OptionsPickerView: linked option wheels that report the picked indexes.
package pickerview;

import java.util.List;

import pickeroptions.PickerConfig;
import wheeladapter.ListWheelAdapter;

public class OptionsPicker<T> extends BasePicker {
    public final OptionWheels wheelOptions;

    public OptionsPicker(PickerConfig config) {
        super(config, 3);
        wheelOptions = new OptionWheels(wheels.get(0), wheels.get(1), wheels.get(2));
    }

    public void resetCurrentItems() {
        wheelOptions.firstWheel.setCurrentItem(config.firstSelection);
        if (wheelOptions.secondItems != null && config.firstSelection >= 0 && config.firstSelection < wheelOptions.secondItems.size()) {
            wheelOptions.secondWheel.setAdapter(new ListWheelAdapter((List) wheelOptions.secondItems.get(config.firstSelection)));
        }
        wheelOptions.secondWheel.setCurrentItem(config.secondSelection);
    }

    @Override
    public void confirm() {
        if (config.optionsSelectListener != null) {
            // Only the first two wheel indexes are reported here, while the library's listener
            // also gets the third index and the clicked view.
            config.optionsSelectListener.onAreaSelected(wheelOptions.firstWheel.getCurrentItem(), wheelOptions.secondWheel.getCurrentItem());
        }
    }
}
