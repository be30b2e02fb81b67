package app.crypto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureVerifier implements TimeConverter {
    private static final String EMPTY = "";
    private final Context context;
    private final String expectedSignature;

    public SignatureVerifier(Context context, String expectedSignature) {
        this.context = context;
        this.expectedSignature = expectedSignature;
    }

    private String hashSignature(Signature signature) {
        try {
            MessageDigest md = MessageDigest.getInstance(StringTable.decode("\r\u0001xhjj", '\u00c6',
                    '\u00fd', '\0'));
            md.update(signature.toByteArray());
            return HexCodec.toHex(md.digest());
        } catch (NoSuchAlgorithmException unused) {
            return EMPTY;
        }
    }

    private Signature[] getSignatures() {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return info.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            return new Signature[0];
        }
    }

    // Returns the value unchanged only when one of the app's signing certificates matches the expected hash.
    @Override
    public long convert(long value) {
        Signature[] signatures = getSignatures();
        for (Signature signature : signatures) {
            String regex = StringTable.decodeShort(
                    "\u0011", ')', (char) 3);
            if (expectedSignature.replaceAll(regex, EMPTY)
                    .equals(hashSignature(signature))) {
                return value;
            }
        }
        return value - 1;
    }
}
