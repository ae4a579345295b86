// Stand-in for the picker library's OnOptionsSelectListener: told the indexes picked on the first two wheels.
package picker;

public interface OnAreaPickListener {
    void onAreaSelected(int first, int second);
}
