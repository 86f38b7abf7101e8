/*
 * Lists the blocked numbers and edits them: the Block button stores the trimmed text of the field,
 * and a tap on a row deletes that number. After each change show rebuilds the adapter from the
 * database, so the list shows what is stored. db is set in onCreateView and is used by onResume
 * and onListItemClick, which run after it.
 */
package com.welrira.callerr.number.searcher;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

/**
 * Blocked Contacts: a number typed in is blocked with the Block button and listed; a tap on a
 * listed number unblocks it.
 */
public class Magical_BlockNumbersFragment extends ListFragment {
    EditText number;
    DatabaseHandler db;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.magical_blocknumbers_fragment, container, false);
        // The application context keeps the helper from holding on to the activity.
        this.db = new DatabaseHandler(this.getActivity().getApplicationContext());
        try {
            this.number = v.findViewById(R.id.blockNumber);
            v.findViewById(R.id.block1).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String number = Magical_BlockNumbersFragment.this.number.getText().toString().trim();
                    // Because the text was trimmed, a field of only spaces also counts as empty
                    // and gets the error.
                    if (number.length() <= 0) {
                        STDtabFragment.ErrorMessege(Magical_BlockNumbersFragment.this.number, true, "Enter a phone number.");
                    } else {
                        Magical_BlockNumbersFragment.this.db.blockNumber(number);
                        Magical_BlockNumbersFragment.this.number.setText("");
                        Magical_BlockNumbersFragment.this.show();
                    }
                }
            });
        } catch (Exception e) {}
        return v;
    }

    public void onResume() {
        super.onResume();
        this.show();
    }

    public void onListItemClick(ListView l, View v, int position, long id) {
        // The row holds the stored number unchanged, so the DELETE matches it exactly.
        this.db.unblockNumber((String) l.getItemAtPosition(position));
        this.show();
    }

    // Lists what the database holds.
    void show() {
        this.setListAdapter(new ArrayAdapter<String>(this.getActivity(), R.layout.single_item, this.db.getBlockedNumbers()));
    }
}
