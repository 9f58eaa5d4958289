/*
 * Dialog fragment that shows each entry from Entry.getEntries() as a row of its label and code in
 * a ListView, reports the tapped entry to callback and then dismisses itself.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.entries.Entry;
import app.entries.EntryCallback;

/** Lists the calling codes that Entry.load() read; the one tapped goes to the callback. */
public class CodePickerDialog extends DialogFragment {
    /**
     * Set only by newInstance; a fragment that the system recreates is built without it, so it can
     * be null when a row is tapped.
     */
    public EntryCallback callback;

    public static CodePickerDialog newInstance(EntryCallback callback) {
        CodePickerDialog dialog = new CodePickerDialog();
        dialog.callback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The rows are built from this same list in the same order, so row n in the view maps
        // straight to entries.get(n) inside the click listener.
        final List<Entry> entries = Entry.getEntries();
        List<String> rows = new ArrayList<>();
        for (Entry entry : entries) {
            rows.add(entry.label + " " + entry.code);
        }
        ListView list = new ListView(requireContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (callback != null) {
                callback.onEntry(entries.get(position));
            }
            // Dismisses after every tap, including when no callback is set.
            dismiss();
        });
        AppCompatDialog dialog = new AppCompatDialog(requireContext());
        dialog.setContentView(list);
        return dialog;
    }
}
