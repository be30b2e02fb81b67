package app.crypto;

import java.io.IOException;
import java.io.InputStream;

public class KeyDecoder implements BlockReader {
    private EcPointValue ecSetup;

    public static int modulus = 2;
    public static int stepOne = 1;
    public static int stepCounter = 0x45;
    public static int stepState = 0;


    public static int getStepNinetySix() {
        return 0x60;
    }

    public KeyDecoder(EcPointValue ecSetup) {
        this.ecSetup = ecSetup;
    }

    @Override
    public StateMachine readBlock(InputStream in) throws IOException {
        if (((stepCounter + stepOne) * stepCounter) % modulus != stepState) {
            stepCounter = 0x51;
            stepState = getStepNinetySix();
        }

        int firstByte = in.read();
        byte[] points;
        int len;

        switch (firstByte) {
            case 0x00:
                throw new IOException(StringTable.getText("", '\u00ab', '\u0003'));

            case 0x04:
            case 0x06:
            case 0x07:
                len = 7 + ecSetup.getCurve().getFieldSize();
                points = new byte[len / 8 * 2 + 1];
                break;
            case 0x02:
            case 0x03:
                if ((stepCounter * (stepOne + stepCounter)) % modulus != 0) {
                    stepCounter = getStepNinetySix();
                    stepState = getStepNinetySix();
                }

                len = 7 + ecSetup.getCurve().getFieldSize();
                if ((stepCounter + stepOne) * stepCounter % modulus != stepState) {
                    stepCounter = getStepNinetySix();
                    stepState = 0;
                }

                points = new byte[len / 8 + 1];
                break;
            default:
                throw new IOException(StringTable.getText("", '\u009c', '\u0004') + Integer.toString(firstByte, 16));
        }

        if ((stepCounter + stepOne) * stepCounter % modulus != stepState) {
            stepCounter = getStepNinetySix();
            stepState = 15;
        }

        points[0] = (byte) firstByte;

        if (stepCounter * (stepOne + stepCounter) % modulus != 0) {
            stepCounter = getStepNinetySix();
            stepState = getStepNinetySix();
        }

        StreamUtils.readFully(in, points, 1, points.length - 1);
        KeyMaterial3 result = new KeyMaterial3(ecSetup.getCurve().decodePoint(points), ecSetup);

        if ((stepCounter + stepOne) * stepCounter % modulus != stepState) {
            stepCounter = 0x0b;
            stepState = 0x33;
        }
        return result;
    }
}
