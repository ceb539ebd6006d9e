// Stands in for AndroidPicker's WheelView (cn.qqtheme.framework.widget), which the registry does
// not serve. Only its divider settings are used; OptionPicker draws them between the options.
package cn.qqtheme.framework.widget;

/**
 * Not a View, unlike AndroidPicker's WheelView widget.
 */
public class WheelView {

    public static class DividerConfig {
        /** Share of the row width left blank at each end of the divider, 0 for a full line. */
        public final float ratio;
        public int color = 0xFFDDDDDD;

        public DividerConfig(float ratio) {
            this.ratio = ratio;
        }

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }
    }
}
