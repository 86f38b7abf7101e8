package com.welrira.callerr.number.searcher;

import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

/**
 * Blocked Call logs: each call that was blocked, its number with its date and time, newest first.
 */
public class Magical_BlockCallLogFragment extends ListFragment {
    public void onResume() {
        super.onResume();
        // Rebuilt on each resume, so calls blocked while the page was away show on return.
        this.setListAdapter(new ArrayAdapter<String>(this.getActivity(), R.layout.single_item,
                new DatabaseHandler(this.getActivity().getApplicationContext()).getCallLog()));
    }
}
