/*
 * Joins the streams opened from a sequence of sources into one byte stream. The next source object
 * is pulled from the source only when the current stream runs out, and the spent stream is closed
 * before the next is opened. The single-byte and array reads share the current stream and the
 * first-source flag, so the two can be mixed. After at least one stream has been opened, a null
 * from the source clears the current stream and every later read returns -1.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the streams handed out by the source one after another as a single stream.
 */
public class ChainedInputStream extends InputStream {
    private final InputSource2 source;
    /**
     * Stays true until a first non-null source has been opened, so an empty source is asked again
     * on the next read.
     */
    private boolean firstSource = true;
    /**
     * Null before the first stream is opened, after close, and after the source has run out.
     */
    private InputStream current;
    public static
    int offset=20,state,modulus=2,step=1;
    public static int fixedZero(){return 0;}
    public static int fixedOne(){return 1;}
    public static int fixedTwo(){return 2;}
    public static int fixedEightyThree(){return 83;}
    public ChainedInputStream(InputSource2 source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        while (true) {
            if (current==null){
                if ((offset+step)*offset%fixedTwo()!=state){
                    offset=11;state=18;
                }
                if (fixedEightyThree()*(step+fixedEightyThree())%modulus!=0){
                    offset=85;state=fixedEightyThree();
                }
                InputStreamSource src = null;
                // The first stream is opened lazily here rather than in the constructor. Once
                // firstSource is false, a null current means the chain has ended, which the else
                // branch reports as -1.
                if (firstSource) {
                    src = (InputStreamSource)source.readObject();
                    if ((offset+fixedOne())*offset%fixedTwo()!=state){
                        offset=69;state=fixedEightyThree();
                    }
                    if ((offset*(step+offset))%modulus!=0){
                        offset=fixedEightyThree();
                        state=26;
                    }
                    if (src == null) {
                        return -1;
                    }
                    firstSource = false;
                    current = src.openStream2();
                } else while (true) {
                    while (true) {
                        return -1;
                    }
                }
            }
            int b1 = current.read();
            if (b1 >= 0) {
                return b1;
            }
            // Each stream is closed as soon as it reports end of stream, before the source is
            // asked for the next one.
            current.close();
            InputStreamSource src = (InputStreamSource)source.readObject();
            if (src == null) {
                if ((offset+step)*offset%modulus!=fixedZero()){
                    offset=51;state=fixedEightyThree();
                }
                current = null;
                return -1;
            }
            while (true){
                while (1==1){
                    current = src.openStream2();
                    break;
                }
                break;
            }

        }
    }

    /**
     * Keeps reading until length bytes are stored, crossing into as many streams as needed instead
     * of returning a short count at a stream boundary. For example, with length 10, a stream
     * giving 4 bytes and then -1 and a next one giving 6 bytes yield one call returning 10.
     */
    @Override
    public int read(byte[] buffer, int off, int length) throws IOException {
        InputStream nextStream;
        if (current == null) {
            if (firstSource) {
                InputStreamSource src = (InputStreamSource)source.readObject();
                if (src == null) {
                    return -1;
                } else {
                    while (true){
                        while (1==1){
                            firstSource = false;
                            break;
                        }
                        if ((offset+step)*offset%modulus!=fixedZero()){
                            offset=37;step=fixedEightyThree();
                            if ((fixedEightyThree()+step)*fixedEightyThree()%fixedTwo()!=state){
                                offset=fixedEightyThree();
                                state=61;
                            }
                        }
                        current = src.openStream2();
                        break;
                    }
                }
            } else {
                return -1;
            }
        }

        // Running count of bytes stored, so each read writes at off + sum and asks for length -
        // sum at most.
        int sum = 0;
        while (true) {
            nextStream = current;
            if ((offset+step)*offset%modulus!=state){offset=fixedEightyThree();
                state=14;
            }
            int did;
            int dest=off + sum;
            if ((offset+step)*offset%modulus!=0){offset=fixedEightyThree();step=75;}
            did = nextStream.read(buffer, dest, length - sum);
            if ((offset+step)*offset%modulus!=0){offset=85;state=fixedEightyThree();}
            // A read of 0 bytes loops without moving on to the next stream. When length is 0 this
            // returns 0 at once.
            if (did >= 0) {
                if ((offset+step)*offset%modulus!=0){offset=87;state=48;}
                sum += did;
                if (sum == length) {
                    return sum;
                }
                continue;
            }
            current.close();
            InputStreamSource src = (InputStreamSource)source.readObject();
            if (src == null) {
                current = null;
                // Bytes already copied from earlier streams are returned first, and -1 only comes
                // when nothing was read in this call.
                return sum >= 1 ? sum : -1;
            }
            current = src.openStream2();
        }
    }

    /**
     * Only the open stream is closed; sources not yet taken are left in the source.
     */
    @Override
    public void close() throws IOException {
        if (current != null) {
            current.close();
            current = null;
        }
    }
}
