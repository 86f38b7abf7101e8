/*
 * Robolectric tests that drive MainActivity through its views. tab taps a button, turns its pager
 * and returns the fragment's view; search types into that view's field and returns either the
 * shown result or the field's error. The tests check the lookups against the bundled data,
 * blocking and unblocking, the call log the receiver fills, and the spinner adapters.
 */
package com.welrira.callerr.number.searcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each test gets a new instance, so each one has its own activity that setup has already
     * created, started and resumed.
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = this.controller.get();

    // Taps a button of MainActivity, turns its pager to a tab and gives that tab's view.
    View tab(int button, int pager, int position) {
        this.activity.findViewById(button).performClick();
        ((ViewPager) this.activity.findViewById(pager)).setCurrentItem(position);
        // Idling the main looper lets the pager commit its fragments before the fragment is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        // android:switcher:<pager id>:<position> is the tag that FragmentPagerAdapter gives its
        // fragments.
        return this.activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager + ":" + position).getView();
    }

    // Types text, taps Search and gives the result shown, else the error on the field.
    String search(View tab, String text) {
        AutoCompleteTextView field = tab.findViewById(R.id.autoCompleteTvStdCode);
        field.setText(text);
        // Clearing the error first keeps an error from an earlier search from being read as this
        // search's error.
        field.setError(null);
        tab.findViewById(R.id.search1).performClick();
        // A hidden result layout means the search failed; with no error set, String.valueOf gives
        // "null".
        if (tab.findViewById(R.id.rellayout2).getVisibility() != View.VISIBLE)
            return String.valueOf(field.getError());
        return ((TextView) tab.findViewById(R.id.cityname1Val)).getText() + " "
                + ((TextView) tab.findViewById(R.id.stdcode1Val)).getText();
    }

    // The rows of a list.
    List<String> items(android.widget.Adapter adapter) {
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++)
            items.add(String.valueOf(adapter.getItem(i)));
        return items;
    }

    @Test
    public void findsThePlaceOfAnStdCode() {
        View std = this.tab(R.id.stdButton, R.id.stdPager, 1);
        assertEquals(View.GONE, this.activity.findViewById(R.id.isdPager).getVisibility());
        assertEquals(20, ((AutoCompleteTextView) std.findViewById(R.id.autoCompleteTvStdCode)).getAdapter().getCount());
        // The spaces around 33 check that the input is trimmed before the lookup.
        assertEquals("Kolkata 33", this.search(std, " 33 "));
        assertEquals("Enter any STD code.", this.search(std, "  "));
        assertEquals("Invalid STD code.", this.search(std, "999"));
    }

    @Test
    public void findsCityCountryAndIsdCode() {
        View city = this.tab(R.id.stdButton, R.id.stdPager, 0);
        // Lower-case input still matches, through COLLATE NOCASE in getStdCode.
        assertEquals("Bengaluru 80", this.search(city, "bengaluru"));
        assertEquals("Invalid city name.", this.search(city, "Atlantis"));
        View country = this.tab(R.id.isdButton, R.id.isdPager, 0);
        assertEquals(20, ((AutoCompleteTextView) country.findViewById(R.id.autoCompleteTvStdCode)).getAdapter().getCount());
        assertEquals("Japan 81", this.search(country, "Japan"));
        assertEquals("Invalid country name.", this.search(country, "Atlantis"));
        View isd = this.tab(R.id.isdButton, R.id.isdPager, 1);
        // There are 19 ISD suggestions but 20 countries because getIsdCodes uses DISTINCT, so two
        // countries in the data share one code.
        assertEquals(19, ((AutoCompleteTextView) isd.findViewById(R.id.autoCompleteTvStdCode)).getAdapter().getCount());
        assertEquals("India 91", this.search(isd, "91"));
        assertEquals("Invalid ISD code.", this.search(isd, "999"));
    }

    @Test
    public void blocksUnblocksAndLogsCalls() {
        // Three permissions: read phone state, read call log and answer phone calls.
        assertEquals(3, shadowOf(this.activity).getLastRequestedPermission().requestedPermissions.length);
        View blocked = this.tab(R.id.cbButton, R.id.cbPager, 0);
        TextView number = blocked.findViewById(R.id.blockNumber);
        View block = blocked.findViewById(R.id.block1);
        block.performClick();
        assertEquals("Enter a phone number.", String.valueOf(number.getError()));
        number.setText("+91 98765 43210");
        block.performClick();
        number.setText("5550100");
        block.performClick();
        ListView list = blocked.findViewById(android.R.id.list);
        assertEquals("[+91 98765 43210, 5550100]", this.items(list.getAdapter()).toString());
        // Tapping position 1 unblocks 5550100 and leaves only the first number.
        list.performItemClick(null, 1, 1);
        assertEquals("[+91 98765 43210]", this.items(list.getAdapter()).toString());

        // 5550100 is no longer blocked, so it is not logged; 9876543210 matches the stored +91
        // 98765 43210 through PhoneNumberUtils.compare, so only that call is ended and logged.
        for (String caller : new String[] {"5550100", "9876543210"})
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, caller));
        shadowOf(Looper.getMainLooper()).idle();
        View log = this.tab(R.id.cbButton, R.id.cbPager, 1);
        // Pausing and resuming runs the log fragment's onResume, which reloads the list from the
        // database.
        this.controller.pause().resume();
        List<String> calls = this.items(((ListView) log.findViewById(android.R.id.list)).getAdapter());
        assertEquals(1, calls.size());
        // The two spaces and 20 check the separator and the start of the four-digit year.
        assertTrue(calls.get(0).startsWith("9876543210  20"));
    }

    @Test
    public void spinnerAdaptersCenterBlackAndColourText() {
        Utilmethods util = new Utilmethods();
        String[] vals = {"a"};
        TextView simple = (TextView) util.createSpinAdapter(vals, this.activity).getView(0, null, null);
        // 17 is Gravity.CENTER and -16777216 is opaque black, 0xFF000000.
        assertEquals(17, simple.getGravity());
        assertEquals(-16777216, simple.getCurrentTextColor());
        TextView xlarge = (TextView) util.creatSpinAdapterXlarge(vals, this.activity).getDropDownView(0, null, null);
        assertEquals(this.activity.getColor(R.color.backroundcolor), xlarge.getCurrentTextColor());
        xlarge = (TextView) util.creatSpinAdapterXlarge(vals, this.activity).getView(0, null, null);
        assertEquals(this.activity.getColor(R.color.backroundcolor), xlarge.getCurrentTextColor());
    }
}
