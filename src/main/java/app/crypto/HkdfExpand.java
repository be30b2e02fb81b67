package app.crypto;

import java.io.ByteArrayOutputStream;

import javax.crypto.Mac;

/** HKDF expand function. */
public class HkdfExpand {
    private String macAlgorithm;

    public HkdfExpand(String macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }

    /**
     * Computes a block of materials in HKDF expand. It uses a precomputed Mac object, which is ready
     * to use.
     *
     * @param entry First block data.
     * @param maxRounds Number of rounds to compute.
     * @param index Index of the current block.
     * @param hkdfMac Prepared Mac object, ready to use.
     * @return Block materials.
     */
    public byte[] computeBlock(byte[] entry, int maxRounds, int index, Mac hkdfMac) {
        byte[] latestSig = null;
        byte[] temp = null;

        for (int i = 1; i <= maxRounds; i++) {
            if (i == 1) {
                byte[] indexBytes = ByteUtils.intToBytes(index);
                byte[] indexAdded = ByteUtils.concat(entry, indexBytes);
                latestSig = hkdfMac.doFinal(indexAdded);
                temp = latestSig;

            } else {
                latestSig = hkdfMac.doFinal(latestSig);
                for (int j = 0; j < latestSig.length; j++) {
                    temp[j] = (byte) (latestSig[j] ^ temp[j]);
                }
            }
        }

        return temp;
    }

    /**
     * Computes HKDF expand with given PRK (psuedo-random key), optional context and length.
     *
     * @param prk PRK Pseudo-random key.
     * @param $info HKDF optional information.
     * @param rs Number of rounds per block.
     * @param okmLen Output Key Material length, in bytes.
     * @return Pseudo-random key computed with given parameters.
     */
    public byte[] derive(byte[] prk, byte[] $info, int rs, int okmLen) throws DecompressionException {
        return deriveKey(prk, $info, rs, okmLen, null);
    }

    /**
     * Computes HKDF expand with given PRK (psuedo-random key), optional context and required output
     * length. Provider may be specified to force the JCE provider.
     *
     * @param pkr PRK Pseudo-random key.
     * @param $info HKDF optional information.
     * @param rs Number of rounds per block.
     * @param okmLen Output Key Material length, in bytes.
     * @param provider Optional JCE Provider.
     * @return Pseudo-random key computed with given parameters.
     */
    public byte[] deriveKey(byte[] pkr, byte[] $info, int rs, int okmLen, String provider) throws DecompressionException {
        Mac hkdfMac = MacFactory.createMac(macAlgorithm, new MacKey(pkr), provider);
        int macLength = hkdfMac.getMacLength();

        if (okmLen > 4294967295L) {
            throw new InvalidLengthException(StringTable.decodeTriple("", '\u00a6', '\u001d', '\u0002') + okmLen);
        } else {
            long l = (long) okmLen;
            double l1 = (double) l / (double) macLength;
            int iterations = (int) Math.ceil(l1);

            int lastBlockNr = (iterations - 1);
            long remainder = l - macLength * ((long) (lastBlockNr));
            ByteArrayOutputStream res = new ByteArrayOutputStream();

            for (int i = 0; i < iterations; i++) {
                byte[] c = computeBlock($info, rs, i + 1, hkdfMac);

                if (i == lastBlockNr) {
                    c = ByteUtils.copyRange(c, 0, (int) remainder);
                }

                res.write(c, 0, c.length);
            }

            return res.toByteArray();
        }
    }
}
