/*
 * Backs a list with one test-mode row that shows a label and a switch taken from selectedOption,
 * which is the row item for any index. Binding writes the option's text and checked state and
 * enables the switch only when the adapter is enabled. Toggling calls the selection callback only
 * in that enabled case.
 */
package com.fyber.offerwall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fyber.fairbid.sdk.R;

import kotlin.Pair;

public final class TestModeRowAdapter extends BaseRowAdapter {

    @Nullable
    public Pair<String, Boolean> selectedOption;
    @Nullable
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public final boolean enabled;

    public TestModeRowAdapter(
            @NonNull LayoutInflater inflater,
            final Runnable selectionCallback,
            boolean enabled
    ) {
        super(inflater);
        this.enabled = enabled;
        if (enabled) {
            // When the adapter is disabled the listener is null, so switch changes invoke no
            // callback.
            checkedChangeListener = (buttonView, isChecked) -> selectionCallback.run();
        } else {
            checkedChangeListener = null;
        }
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final long getItemId(int rowIndex) {
        return rowIndex;
    }

    @Override
    public final Object getRowItem(int rowIndex) {
        return selectedOption;
    }

    @Override
    public final View createView(LayoutInflater inflater, int rowIndex, ViewGroup parent) {
        return inflater.inflate(R.layout.fb_row_test_mode, parent, false);
    }

    @Override
    public final void bindView(View rowView, Object rowItem) {
        Pair<String, Boolean> option = (Pair<String, Boolean>) rowItem;

        TextView optionText = rowView.findViewById(R.id.text_further_info);
        Switch optionSwitch = rowView.findViewById(R.id.option_switch);
        // Detaching the listener first keeps setChecked below from firing the selection callback
        // for a programmatic change. The listener is reattached at the end.
        optionSwitch.setOnCheckedChangeListener(null);
        if (null != option) {
            optionSwitch.setChecked(option.getSecond());
            optionSwitch.setEnabled(enabled);
            optionText.setText(option.getFirst());
        } else {
            // With no option, the row shows an empty label and an unchecked, disabled switch.
            optionSwitch.setChecked(false);
            optionSwitch.setEnabled(false);
            optionText.setText("");
        }

        optionSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }
}
