/*
 * Looks up STD codes. When the view is built, the input box is filled with suggestions from
 * list(), read through a DatabaseHandler. On each tap of the search button, the trimmed input goes
 * through lookup(); the matching row's state name and code are shown, or a red error is put on the
 * input. The word(), list() and lookup() hooks are the only points that choose the data and the
 * wording, so the view wiring and the error display stay shared.
 */
package com.welrira.callerr.number.searcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

public class STDtabFragment extends Fragment {
    Button search;
    RelativeLayout result;
    TextView cityname1val;
    TextView stdcode1val;
    List<Contact> contacts;
    DatabaseHandler db;
    String[] cities;
    AutoCompleteTextView autoCompleteTvStdcode;
    public Context context;
    SharedPreferences app_Preferences;
    /**
     * Starts at 3 and goes up by one on every search tap.
     */
    int subpress = 3;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The application context is used for the database and the adapter, so neither holds on to
        // the activity.
        context = this.getActivity().getApplicationContext();
        View v = inflater.inflate(R.layout.magical_stdcode_fragment, container, false);



        // Any failure to find the views is swallowed here, so a missing id shows up later as a
        // failing call on a null field.
        try {
            this.search = v.findViewById(R.id.search1);
            this.result = v.findViewById(R.id.rellayout2);
            this.cityname1val = v.findViewById(R.id.cityname1Val);
            this.stdcode1val = v.findViewById(R.id.stdcode1Val);
            this.autoCompleteTvStdcode = v.findViewById(R.id.autoCompleteTvStdCode);
        } catch (Exception e) {}
        try {

            // The db must be set before list() runs, because list() reads from it.
            this.db = new DatabaseHandler(this.context);
            this.cities = this.list();
        } catch (Exception e) {}
        this.autoCompleteTvStdcode.setAdapter(new ArrayAdapter<String>(this.context, R.layout.single_item, this.cities));
        this.search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Hides the previous result first, so an empty or failed search never leaves
                    // an old answer on screen.
                    STDtabFragment.this.result.setVisibility(View.GONE);
                    STDtabFragment.this.subpress++;

                    String stdcode = STDtabFragment.this.autoCompleteTvStdcode.getText().toString().trim();
                    // Input that is blank after trimming never reaches the database, for example "
                    // " gives "Enter any STD code.".
                    if (stdcode.length() <= 0) {
                        STDtabFragment.this.ErrorMessege(true, "Enter any " + STDtabFragment.this.word() + ".");
                    } else {
                        // Each search opens a new DatabaseHandler, replacing the one made in
                        // onCreateView.
                        STDtabFragment.this.db = new DatabaseHandler(STDtabFragment.this.context);
                        STDtabFragment.this.contacts = STDtabFragment.this.lookup(stdcode);
                        if (STDtabFragment.this.contacts.size() > 0) {
                            Iterator<Contact> iterator = STDtabFragment.this.contacts.iterator();
                            // Every match overwrites the same two text views, so with several rows
                            // only the last one stays visible; two matches show the second row's
                            // name and code.
                            while (iterator.hasNext())
                            {
                                Contact cn = iterator.next();
                                STDtabFragment.this.cityname1val.setText(cn.getStatename());
                                STDtabFragment.this.stdcode1val.setText(cn.getCode());
                                STDtabFragment.this.result.setVisibility(View.VISIBLE);
                            }
                        } else {
                            STDtabFragment.this.ErrorMessege(true, "Invalid " + STDtabFragment.this.word() + ".");
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        return v;
    }

    // What is typed in, as the messages name it; subclasses change it with the list and the lookup.
    String word() {
        return "STD code";
    }

    // The suggestions.
    String[] list() {
        return this.db.getStdCodes();
    }

    // The rows whose name or code matches what was typed.
    List<Contact> lookup(String stdcode) {
        return this.db.getCity(stdcode);
    }

    /**
     * Sends the message to the input box, where setError shows it.
     */
    protected void ErrorMessege(boolean err, String msg) {
        ErrorMessege(this.autoCompleteTvStdcode, err, msg);
    }

    /**
     * Colours the whole message red by spanning from 0 to its length; an empty message gives a
     * zero-length span. When err is false, nothing is set, so the field keeps any error it already
     * has.
     */
    static void ErrorMessege(TextView field, boolean err, String msg) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
            ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
            if (err)
                field.setError(ssbuilder);
        } catch (Exception e) {
        }
    }
}
