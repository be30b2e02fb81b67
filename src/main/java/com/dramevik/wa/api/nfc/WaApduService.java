package com.dramevik.wa.api.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.crypto.StringTable;

/**
 * This class is used by the agent to provide the Contactless Wallet component
 * with connection to NFC path (implementation of
 * {@link android.nfc.cardemulation.HostApduService}). apdus received by
 * the Nfc Wallet are sent to and from the terminal through broadcast intents.
 * <p>
 * To integrate the Nfc Wallet component into agent application, it is
 * necessary to declare the {@link WaApduService} in the manifest file.
 */
public class WaApduService extends HostApduService {

    /**
     * The action of the broadcast intent received from POS terminal
     */
    public static String ACTION_COMMAND_APDU = "";
    /**
     * The action of the broadcast intent sent to POS terminal
     */
    public static String ACTION_RESPONSE_APDU = "";
    /**
     * The action of broadcast intent received from POS terminal and sent from
     * Agent component
     */
    public static String ACTION_DEACTIVATED = "";
    /**
     * The extra of ACTION_COMMAND_APDU intent that contains command APDU
     */
    public static String EXTRA_COMMAND_APDU = "";
    /**
     * The extra of ACTION_DEACTIVATED intent that contains reason of
     * disconnection
     */
    public static String EXTRA_REASON = "";
    /**
     * The extra of ACTION_RESPONSE_APDU intent that contains response APDU
     */
    public static String EXTRA_RESPONSE_APDU = "";
    private BroadcastReceiver broadcastReceiver;

    public WaApduService() {
        broadcastReceiver = new ResponseApduBroadcastReceiver();
    }

    /**
     * Constructs "apdu" intent containing specified byte array
     *
     * @param apdu - byte array to put into intent
     * @return constructed intent
     */
    private Intent createApduIntent(byte[] apdu) {
        Intent intent = new Intent();
        intent.setAction(StringTable.decode("", '\u00ae', '\u0003'));
        intent.putExtra(StringTable.decode("", 'p', '\u0003'), apdu);
        return intent;
    }

    /**
     * Constructs "deactivation" intent containing specified value
     *
     * @param value - reason of deactivation
     * @return constructed intent
     */
    private Intent createDeactivationIntent(int value) {
        Intent intent = new Intent();
        intent.setAction(StringTable.decode("", '\u00be', '\0'));
        intent.putExtra(StringTable.decode("", '\u00f8', '\u0002'), value);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(broadcastReceiver, new IntentFilter(StringTable.decodeAlt("", '\u00b0', '\u00ca', '\u0002')));
    }

    @Override
    public void onDeactivated(int reason) {
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(createDeactivationIntent(reason));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(createApduIntent(commandApdu));
        return null; // APDU response is received asynchronously through broadcast event.
    }

    private class ResponseApduBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            sendResponseApdu(intent.getByteArrayExtra(StringTable.decodeAlt("", '\u00ec', 'A', '\u0003')));
        }
    }

    static {
        ACTION_COMMAND_APDU = StringTable.decode(ACTION_COMMAND_APDU, '\u00ec', '\u0003');
        ACTION_RESPONSE_APDU = StringTable.decodeAlt(ACTION_RESPONSE_APDU, '\u00df', '\u0083', '\u0002');
        ACTION_DEACTIVATED = StringTable.decodeAlt(ACTION_DEACTIVATED, '\u00aa', '\u0003', '\0');
        EXTRA_COMMAND_APDU = StringTable.decode(EXTRA_COMMAND_APDU, 'U', '\u0002');
        EXTRA_RESPONSE_APDU = StringTable.decodeAlt(EXTRA_RESPONSE_APDU, '\u00cc', '\u0088', '\u0003');
        EXTRA_REASON = StringTable.decode(EXTRA_REASON, '\u00c2', '\u0005');
    }
}
