package com.welrira.callerr.number.searcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

/**
 * Ends a ringing call from a blocked number and adds the number and the time to the call log.
 */
public class CallBlockerReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        // Only the ringing state acts; offhook and idle broadcasts for the same call are ignored.
        if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE)))
            return;
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        DatabaseHandler db = new DatabaseHandler(context);
        for (String blocked : db.getBlockedNumbers()) {
            // The match is loose: a stored "+91 98765 43210" matches a caller "9876543210".
            if (PhoneNumberUtils.compare(number, blocked)) {
                // Without ANSWER_PHONE_CALLS endCall throws, and nothing is logged.
                try {
                    context.getSystemService(TelecomManager.class).endCall();
                    db.logCall(number, System.currentTimeMillis());
                } catch (Exception e) {}
                // The first match ends the search, so a call is logged once.
                return;
            }
        }
    }
}
