// Stands in for AndroidPicker's OptionPicker (cn.qqtheme.framework.picker), which the registry
// does not serve: a dialog at the bottom of the screen listing the options under a bar with
// cancel, title and submit; submit reports the chosen index and item to the pick listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final String[] options;
    private OnOptionPickListener listener;
    private AlertDialog dialog;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int selectedIndex;
    private CharSequence titleText = "";
    private int titleTextColor = Color.BLACK, cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    private int titleTextSize = 15, cancelTextSize = 15, submitTextSize = 15, topHeight = 40;
    private int textColor = Color.BLACK, textSize = 16;
    private WheelView.DividerConfig dividerConfig;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    /** Height of the whole dialog, in pixels. */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public void setTitleText(int textRes) {
        titleText = activity.getString(textRes);
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    /** Sizes in sp. */
    public void setTitleTextSize(int size) {
        titleTextSize = size;
    }

    public void setCancelTextSize(int size) {
        cancelTextSize = size;
    }

    public void setSubmitTextSize(int size) {
        submitTextSize = size;
    }

    /** Height of the top bar, in dp. */
    public void setTopHeight(int height) {
        topHeight = height;
    }

    /** A wheel may wrap around; a list never does, so there is nothing to disable. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setTextSize(int size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setDividerConfig(WheelView.DividerConfig config) {
        dividerConfig = config;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = build();
        }
        dialog.show();
        style(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), cancelTextColor, cancelTextSize);
        style(dialog.getButton(AlertDialog.BUTTON_POSITIVE), submitTextColor, submitTextSize);
        dialog.getListView().setItemChecked(selectedIndex, true);
        dialog.getListView().setSelection(selectedIndex);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    private AlertDialog build() {
        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        title.setHeight((int) (topHeight * activity.getResources().getDisplayMetrics().density));
        style(title, titleTextColor, titleTextSize);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_single_choice, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                style(view, textColor, textSize);
                return view;
            }
        };
        AlertDialog built = new AlertDialog.Builder(activity)
                .setCustomTitle(title)
                .setSingleChoiceItems(adapter, selectedIndex, (d, which) -> selectedIndex = which)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null && selectedIndex >= 0 && selectedIndex < options.length) {
                        listener.onOptionPicked(selectedIndex, options[selectedIndex]);
                    }
                })
                .create();
        // The divider goes between every row of the list here; in AndroidPicker's wheel the
        // divider lines frame only the selected item.
        if (dividerConfig != null) {
            ListView list = built.getListView();
            int inset = (int) (activity.getResources().getDisplayMetrics().widthPixels * dividerConfig.ratio);
            list.setDivider(new InsetDrawable(new ColorDrawable(dividerConfig.color), inset, 0, inset, 0));
            list.setDividerHeight(1);
        }
        return built;
    }

    private static void style(TextView view, int color, int sizeSp) {
        if (view != null) {
            view.setTextColor(color);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }
}
