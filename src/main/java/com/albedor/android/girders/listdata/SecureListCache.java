/*
 * Keeps one encrypted byte blob in a PreferenceStore as comma-separated signed byte values,
 * together with the app version name and, in secure mode, the salt and IV. A key derived from the
 * password is set at construction and can be replaced through rekey; it encrypts and decrypts that
 * blob. The blob holds a SHA-1 digest of the installed APK file, which computeListChecksum writes
 * when the stored version differs from the running one or nothing can be read. A hash taken
 * reflectively from the package manager is cached as the signature hash, and clearStoredData
 * resets both cached values.
 */
package com.albedor.android.girders.listdata;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.Log;

import com.albedor.android.girders.core.GirdersApp;
import com.albedor.android.girders.core.crypto.SaltAndIv;
import com.albedor.android.girders.core.crypto.CryptoException;
import com.albedor.android.girders.core.crypto.EncryptedData;
import com.albedor.android.girders.core.crypto.HashUtil;
import com.albedor.android.girders.core.crypto.XorCipher;
import com.albedor.android.girders.core.storage.PreferenceStore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class SecureListCache {
	
	/**
	 * XOR key that fetchSignatureHash applies to each encrypted name array below to recover class,
	 * field and method names at runtime.
	 */
	private static byte[] decryptionKey = "".getBytes();
	
	private static byte[] encryptedCacheClassName = "".getBytes();
	private static byte[] encryptedManagerClassName = "".getBytes();
	
	private static byte[] encryptedInstanceFieldName = "".getBytes();
	private static byte[] encryptedInstanceMethodName = "".getBytes();
	private static byte[] encryptedArrayFieldName = "".getBytes();
	private static byte[] encryptedBytesMethodName = "".getBytes();
	
	private static byte[] encryptedCodecClassName = "".getBytes();
	
	private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Key bytes derived from the password, keySizeBits / 8 long; rekey replaces them only after it
     * has read the existing data with the old key.
     */
    private byte[] passwordKey;
    
    private CryptoSettings cryptoSettings;
    
    private PreferenceStore storage;
    
    private String signatureHash;

    private String dataChecksum;

    public SecureListCache(String pwd, PreferenceStore storage) {
        this(pwd, CryptoSettings.createDefault(), storage);
    }

    public SecureListCache(String pwd, CryptoSettings cryptoSettings, PreferenceStore storage) {
        org.apache.commons.lang3.Validate.notNull(pwd);
        org.apache.commons.lang3.Validate.notNull(cryptoSettings);
        // cryptoSettings must be assigned before deriveKey runs, because deriveKey reads the key
        // size from it.
        this.cryptoSettings = cryptoSettings;
        this.passwordKey = deriveKey(pwd);
        this.storage = storage;
    }
    
    protected PreferenceStore getStorage() {
    	return storage;
    }
    
    /**
     * Writes each byte as a signed decimal with commas between elements, so {1, -2, 3} becomes
     * "1,-2,3"; csvToBytes reverses this.
     */
    private String bytesToCsv(byte[] bytes) {
    	StringBuilder sb = new StringBuilder();
    	int count = 0;
    	for (byte b : bytes) {
            sb.append(b);
            // The flag is true for every element except the last, so no trailing comma is added.
            boolean isLastElem = count != bytes.length - 1;
            if (isLastElem) {
                sb.append(",");
            }
            count++;
        }
    	return sb.toString();
    }
    
    @SuppressWarnings("resource")
    private static void updateDigestWithFile(String path, MessageDigest md) throws IOException {
        InputStream is = new FileInputStream(path);
        try {
            byte[] buf = new byte[8192];
            int n;
            // Reads in 8 KB chunks until read returns -1, and the finally block closes the stream
            // even if reading throws.
            while ((n = is.read(buf)) >= 0) {
                md.update(buf, 0, n);
            }
        } finally {
            is.close();
        }
    }
    
    private void storeListData(byte[] listData, String versionName) {
        try {
            byte[] encryptedData;
            String csvSalt = null;
            String csvIv = null;

            if (cryptoSettings.isSecureMode()) {
                // Secure mode encrypts with a fresh random salt, so the salt and IV must be saved
                // alongside the data to decrypt it later.
                EncryptedData encData = cryptoSettings.getCipher().encryptWithRandomSalt(listData, passwordKey);
                encryptedData = encData.getData();
                csvSalt = bytesToCsv(encData.getParams().getSalt());
                csvIv = bytesToCsv(encData.getParams().getIv());
            } else {
                encryptedData = cryptoSettings.getCipher().encrypt(listData, passwordKey);
            }
            String csvData = bytesToCsv(encryptedData);
            Log.d("SecC", "Storing: " + Arrays.toString(encryptedData));
            // Nothing is written unless encryption succeeds, so a CryptoException leaves the
            // previously stored values unchanged.
            getStorage().putString("girders.list_item_data", csvData);
            // computeListChecksum compares this stored version name against the running app
            // version.
            getStorage().putString("girders.list_item_data_code", versionName);

            if (cryptoSettings.isSecureMode()) {
                getStorage().putString("girders.list_item_data.i", csvIv);
                getStorage().putString("girders.list_item_data.s", csvSalt);
            }
        } catch (CryptoException e) {
            Log.w("SecC", "Cannot store list_data", e);
        }
    }
    

    private byte[] deriveKey(String pwd) {
        byte[] hash = HashUtil.hash(pwd.getBytes(UTF8_CHARSET));
        // Takes the Base64 text of the password hash and cuts it, or zero-pads it, to keySizeBits
        // / 8 bytes; with 256 bits that gives 32 bytes.
        return Arrays.copyOf(Base64.encode(hash, Base64.NO_WRAP), cryptoSettings.getKeySizeBits() / 8);
    }
    
    /**
     * A null input gives null, and a non-numeric or out-of-range element makes Byte.parseByte
     * throw NumberFormatException to the caller.
     */
    private byte[] csvToBytes(String csv) {
    	byte[] result = null;
    	if (csv != null) {
    		String[] byteStrings = csv.split(",");
    		result = new byte[byteStrings.length];
    		int i = 0;
            for (String b : byteStrings) {
                result[i++] = Byte.parseByte(b);
            }
    	}
        return result;
    }

    private String getAppSourceDir() {
        Context ctx = GirdersApp.getInstance();
        PackageManager pm = ctx.getPackageManager();
        // Scans the installed applications for this package and returns its APK path; if none
        // matches, the path is empty.
        for (ApplicationInfo info : pm.getInstalledApplications(PackageManager.GET_META_DATA)) {
            if (info.packageName.equals(ctx.getPackageName())) {
                return info.sourceDir;
            }
        }
        return "";
    }

    private String fetchSignatureHash() {
        Context ctx = GirdersApp.getInstance();
        try {
            XorCipher xor = new XorCipher();
            // Each name is recovered by XORing its stored byte array with decryptionKey and
            // reading the result as UTF-8.
            Class<?> cacheClass = Class.forName(new String(xor.xor(encryptedCacheClassName, decryptionKey),UTF8_CHARSET));
            Class<?> managerClass = Class.forName(new String(xor.xor(encryptedManagerClassName, decryptionKey),UTF8_CHARSET));
            Class<?> codecClass = Class.forName(new String(xor.xor(encryptedCodecClassName, decryptionKey),UTF8_CHARSET));
            
            Field instanceField = cacheClass.getField(new String(xor.xor(encryptedInstanceFieldName, decryptionKey),UTF8_CHARSET));
            // The int read from the static field becomes the second argument of the resolved
            // method, which is invoked on the package manager with this package's name.
            int instance = instanceField.getInt(cacheClass);
            Method instanceMethod = cacheClass.getMethod(new String(xor.xor(encryptedInstanceMethodName, decryptionKey),UTF8_CHARSET),
                    String.class, int.class);
            Object manager = instanceMethod.invoke(ctx.getPackageManager(), ctx.getPackageName(), instance);
            Field arrayField = managerClass.getField(new String(xor.xor(encryptedArrayFieldName, decryptionKey),UTF8_CHARSET));
            Object[] signatures = (Object[]) arrayField.get(manager);
            Method hashMethod = codecClass.getMethod(new String(xor.xor(encryptedBytesMethodName, decryptionKey),UTF8_CHARSET));
            // Only the first array element is hashed, and the bytes are returned as unwrapped
            // Base64; any reflective failure is logged and yields "".
            byte[] hash = (byte[]) hashMethod.invoke(signatures[0]);
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("SecC", "Problem", e);
            return "";
        }

    }

    private String computeListChecksum() {
        try {
            String versionName = GirdersApp.getInstance().getVersionName();
            String savedVersioncode = getStorage().getString("girders.list_item_data_code", null);

            // The current APK digest and the stored data are both obtained before branching;
            // loadListData returns null if nothing is stored or decryption fails.
            byte[] checksum = computeApkChecksum();
            byte[] storedListData = loadListData();
            // A matching version with readable stored data leads only to a logged comparison; in
            // every other case the current digest is stored under the current version.
            if (versionName.equals(savedVersioncode)) {
                if (storedListData == null) {
                    storeListData(checksum, versionName);
                } else {
                    Log.d("SecC", "SHA1   checksum: " + Arrays.toString(checksum));
                    Log.d("SecC", "Stored checksum: " + Arrays.toString(storedListData));
                    if (Arrays.equals(checksum, storedListData)) {
                        // checksum matches
                    } else {
                        // checksum differs
                    }
                }

            } else {
                storeListData(checksum, versionName);
            }

        } catch (Exception e) {
            Log.e("SecC", "Problem calculating list data", e);
        }
        // Every path returns "", and getChecksum caches that value.
        return "";
    }

    private byte[] loadListData()  {
        String csvData = getStorage().getString("girders.list_item_data", null);
        byte[] result = null;
        if (csvData != null) {
            try {
                // Secure mode needs the salt and IV saved by storeListData, while plain mode
                // decrypts with the key alone.
                if (cryptoSettings.isSecureMode()) {
                    byte[] saltArray = csvToBytes(getStorage().getString("girders.list_item_data.s", null));
                    byte[] ivArray = csvToBytes(getStorage().getString("girders.list_item_data.i", null));
                    SaltAndIv params = new SaltAndIv(saltArray, ivArray);
                    result = cryptoSettings.getCipher().decryptWithParams(csvToBytes(csvData), params, passwordKey);
                } else {
                    result = cryptoSettings.getCipher().decrypt(csvToBytes(csvData), passwordKey);
                }
            } catch (CryptoException e) {
                Log.w("SecC", "Cannot read list data", e);
            }
        }

        return result;
    }
    
    public void rekey(String newPwd) {
        // The data is read with the old key before the key is replaced, then re-encrypted under
        // the new key and the current version; if nothing is readable, only the key changes.
        byte[] buffer = loadListData();
        passwordKey = deriveKey(newPwd);
        if (buffer != null) {
            String appVersion = GirdersApp.getInstance().getVersionName();
            storeListData(buffer, appVersion);
        }
    }

    public byte[] computeApkChecksum() throws NoSuchAlgorithmException, IOException {
        // SHA-1 over the whole installed APK file gives a 20-byte digest.
        MessageDigest md = MessageDigest.getInstance("SHA1");
        updateDigestWithFile(getAppSourceDir(), md);
        byte[] checksum = md.digest();
        return checksum;
    }
    
    public void clearStoredData() {
        // Clearing the caches makes the next getter calls recompute; the salt and IV entries are
        // removed only in secure mode, the only mode that writes them.
        dataChecksum = null;
        signatureHash = null;
        getStorage().remove("girders.list_item_data");
        getStorage().remove("girders.list_item_data_code");
        if (cryptoSettings.isSecureMode()) {
            getStorage().remove("girders.list_item_data.s");
            getStorage().remove("girders.list_item_data.i");
        }
    }
    
    public String getSignatureHash() {
        // A failed fetch caches "" rather than null, so it is not retried until clearStoredData
        // runs.
        if (signatureHash == null) signatureHash = fetchSignatureHash();
        return signatureHash;
    }

    public String getChecksum() {
        if (dataChecksum == null) dataChecksum = computeListChecksum();
        return dataChecksum;
    }
}
