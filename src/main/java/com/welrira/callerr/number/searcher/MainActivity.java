/*
 * Shows three pagers (STD, ISD and call blocker tabs), each filled by its own adapter, and three
 * buttons. A tap on a button makes its pager visible and hides the other two. At start it asks for
 * the phone permissions that CallBlockerReceiver needs to see and end ringing calls.
 */
package com.welrira.callerr.number.searcher;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welrira.callerr.number.searcher.json.CBtabsPagerAdapter;
import com.welrira.callerr.number.searcher.json.ISDtabsPagerAdapter;
import com.welrira.callerr.number.searcher.json.STDtabsPagerAdapter;

/**
 * The start: three buttons above the STD, ISD and call blocker pagers; a button shows its pager
 * and hides the other two.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    /**
     * These two arrays are parallel: index i pairs a button with its pager, and the adapter array
     * in onCreate follows the same order.
     */
    final int[] buttons = {R.id.stdButton, R.id.isdButton, R.id.cbButton};
    final int[] pagers = {R.id.stdPager, R.id.isdPager, R.id.cbPager};

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        FragmentManager fm = this.getSupportFragmentManager();
        PagerAdapter[] adapters = {new STDtabsPagerAdapter(fm), new ISDtabsPagerAdapter(fm), new CBtabsPagerAdapter(fm)};
        for (int i = 0; i < 3; i++) {
            ((ViewPager) this.findViewById(this.pagers[i])).setAdapter(adapters[i]);
            this.findViewById(this.buttons[i]).setOnClickListener(this);
        }
        // The call blocker reads ringing calls and ends them.
        this.requestPermissions(new String[] {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS}, 1);
    }

    public void onClick(View v) {
        // Only the pager at the tapped button's index stays visible; a tap on the cb button shows
        // cbPager and hides the other two with GONE.
        for (int i = 0; i < 3; i++)
            this.findViewById(this.pagers[i]).setVisibility(v.getId() == this.buttons[i] ? View.VISIBLE : View.GONE);
    }
}
