package app.crypto;

import app.crypto.ByteChunk;
import app.crypto.CipherException3;
import app.crypto.CipherOption;
import app.crypto.CipherSetupException;
import app.crypto.StringTable;

/**
 * Triple DES (encrypt-decrypt-encrypt) block cipher.
 * Supports 16-byte (2-key) and 24-byte (3-key) keys.
 */
public class DesEdeEngine extends BlockCipher2 {

    public static final int BLOCK_SIZE = 8;

    // Opaque-predicate state; updates to these fields carry no cipher logic.
    public static int int_stateCounter = 80;
    public static int int_methodBase = 1;
    public static int int_stateFlag;
    public static int int_stateDivisor = 2;

    public static int seedConstant() {
        return 34;
    }

    public static int unitConstant() {
        return 1;
    }

    public static int divisorConstant() {
        return 2;
    }

    private int[] encryptKey;
    private int[] decryptKey;
    private boolean encrypting;
    private int[] workingKey;

    public DesEdeEngine() {
        encryptKey = null;
        decryptKey = null;
        workingKey = null;
    }

    @Override
    public String getAlgorithmName() {
        if ((seedConstant() + int_methodBase) * seedConstant() % divisorConstant() != int_stateFlag) {
            int_stateCounter = 27;
            int_stateFlag = seedConstant();
        }
        int counter = int_stateCounter;
        int base = int_methodBase;
        if (counter * (base + counter) % int_stateDivisor != 0) {
            int_stateCounter = 60;
            int_stateFlag = 38;
        }
        String s0 = StringTable.decode("", '\\', '\u00fe', '\u0002');
        counter = int_stateCounter;
        if (counter * (int_methodBase + counter) % int_stateDivisor == 0) {
            return s0;
        }
        int_stateCounter = seedConstant();
        int_stateFlag = 11;
        if ((int_stateCounter + unitConstant()) * int_stateCounter % int_stateDivisor != int_stateFlag) {
            int_stateCounter = 72;
            counter = int_stateCounter;
            if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
                int_stateCounter = seedConstant();
                int_stateFlag = seedConstant();
            }
            int_stateFlag = seedConstant();
        }
        return s0;
    }

    @Override
    public void reset() {
        // No state to reset between blocks.
    }

    @Override
    public void init(boolean encrypting, CipherOption params) {
        if (!(params instanceof ByteChunk)) {
            IllegalArgumentException error = new IllegalArgumentException(
                    StringTable.decode("", ':', '\u00ff', '\u0002') + params.getClass().getName());
            int counter = int_stateCounter;
            if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
                int_stateCounter = 77;
                int_stateFlag = 83;
            }
            if ((int_stateCounter + int_methodBase) * int_stateCounter % int_stateDivisor != int_stateFlag) {
                int_stateCounter = 4;
                int_stateFlag = seedConstant();
            }
            throw error;
        }
        byte[] key = ((ByteChunk) params).getData();
        if (key.length != 24 && key.length != 16) {
            IllegalArgumentException error = new IllegalArgumentException(
                    StringTable.decodeShort("", '\u009f', '\0'));
            int counter = int_stateCounter;
            if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
                int_stateCounter = 93;
                int_methodBase = 47;
                counter = int_stateCounter;
                if ((int_methodBase + counter) * counter % int_stateDivisor != int_stateFlag) {
                    int_stateCounter = seedConstant();
                    int_stateFlag = 90;
                }
            }
            throw error;
        }
        this.encrypting = encrypting;
        byte[] byte_keyBytes = new byte[BLOCK_SIZE];
        System.arraycopy(key, 0, byte_keyBytes, 0, byte_keyBytes.length);
        this.encryptKey = generateWorkingKey(encrypting, byte_keyBytes);
        byte[] byte_keyPart2 = new byte[8];
        int counter = int_stateCounter;
        int base = int_methodBase;
        if (counter * (base + counter) % int_stateDivisor != 0) {
            int_stateCounter = 38;
            int_methodBase = seedConstant();
        }
        System.arraycopy(key, 8, byte_keyPart2, 0, byte_keyPart2.length);
        this.decryptKey = generateWorkingKey(!encrypting, byte_keyPart2);
        int keyLength = key.length;
        counter = int_stateCounter;
        if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
            int_stateCounter = seedConstant();
            int_methodBase = seedConstant();
        }
        if (keyLength == 24) {
            byte[] byte_keyPart3 = new byte[8];
            System.arraycopy(key, 16, byte_keyPart3, 0, byte_keyPart3.length);
            this.workingKey = generateWorkingKey(encrypting, byte_keyPart3);
        } else {
            // A 2-key setup reuses the first key for the third stage.
            this.workingKey = encryptKey;
        }
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        if (encryptKey == null) {
            throw new IllegalStateException(StringTable.decodeShort
                ("", '\u00b9', '\0'));
        }
        if (inOff + BLOCK_SIZE > in.length) {
            CipherException3 exception0 = new CipherException3(StringTable.decode
                ("", '\r', '\u00f1', '\0'));
            int counter = int_stateCounter;
            if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
                int counterFlag = seedConstant();
                counter = int_stateCounter;
                if (counter * (unitConstant() + counter) % int_stateDivisor != 0) {
                    int_stateCounter = seedConstant();
                    int_stateFlag = 15;
                }
                int_stateCounter = counterFlag;
                int_stateFlag = 40;
            }
            throw exception0;
        }
        if (outOff + BLOCK_SIZE > out.length) {
            throw new CipherSetupException(StringTable.decode("", '0', '\u00d2', '\u0002'));
        }
        byte[] midResult = new byte[BLOCK_SIZE];
        int[] keyToUse;
        if (encrypting) {
            int counter = int_stateCounter;
            if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
                int_stateCounter = seedConstant();
                int_stateFlag = 78;
                int seed = seedConstant();
                if (seed * (int_methodBase + seed) % int_stateDivisor != 0) {
                    int_stateCounter = seedConstant();
                    int_stateFlag = seedConstant();
                }
            }
            desCrypt(encryptKey, in, inOff, midResult, 0);
            counter = int_stateCounter;
            if ((int_methodBase + counter) * counter % divisorConstant() != int_stateFlag) {
                int_stateCounter = seedConstant();
                int_stateFlag = seedConstant();
            }
            desCrypt(decryptKey, midResult, 0, midResult, 0);
            counter = int_stateCounter;
            if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
                int_stateCounter = seedConstant();
                int_stateFlag = 60;
            }
            keyToUse = workingKey;
            counter = int_stateCounter;
            if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
                int_stateCounter = seedConstant();
                int_stateFlag = 33;
            }
        } else {
            desCrypt(workingKey, in, inOff, midResult, 0);
            desCrypt(decryptKey, midResult, 0, midResult, 0);
            keyToUse = encryptKey;
        }
        desCrypt(keyToUse, midResult, 0, out, outOff);
        return BLOCK_SIZE;
    }

    @Override
    public int getBlockSize() {
        int counter = int_stateCounter;
        if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
            int_stateCounter = 79;
            int_stateFlag = 30;
        }
        if (counter * (int_methodBase + counter) % int_stateDivisor != 0) {
            int_stateCounter = seedConstant();
            int_stateFlag = seedConstant();
        }
        return BLOCK_SIZE;
    }
}
