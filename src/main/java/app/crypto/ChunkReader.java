package app.crypto;

import java.io.IOException;
import java.io.InputStream;

public class ChunkReader implements InputStreamSource {

    private BlockInputStream source;
    public static int unit = 1;
    public static int marker;
    public static int limit = 30;
    public static int modulus = 2;

    public static int eightyEight() {
        return 88;
    }

    public static int two() {
        return 2;
    }

    public static int one() {
        return 1;
    }

    public ChunkReader(BlockInputStream source) {
        this.source = source;
    }

    @Override
    public InputStream openStream2() {
        BlockInputStream source = this.source;
        int marker2 = eightyEight();
        int first = ChunkReader.limit;
        if(first*(ChunkReader.unit + first)%two() != 0) {
            ChunkReader.limit = 81;
            ChunkReader.marker = eightyEight();
        }
        int value = ChunkReader.unit+marker2;
        int limit = ChunkReader.limit;
        int sum = ChunkReader.unit+limit;
        int limit2 = ChunkReader.limit;
        int modulus2 = (limit2*(ChunkReader.unit+limit2))%two();
        if(modulus2 != 0) {
            ChunkReader.limit = 23;
            ChunkReader.marker = eightyEight();
        }
        if(limit*sum%modulus != 0) {
            ChunkReader.limit = eightyEight();
            ChunkReader.unit = eightyEight();
        }
        int remainder = (marker2*value) % modulus;
        switch(remainder == 0 ? 1 : 0) {
            case 1:
                {
                return source;
                }
            default:
                ChunkReader.unit = eightyEight();
                limit = ChunkReader.limit;
                int check = (limit+ChunkReader.unit)*ChunkReader.limit%modulus;
                switch(check != ChunkReader.marker ? 1 : 0){
                    case 1:
                        {
                          ChunkReader.limit = eightyEight();
                          ChunkReader.marker = 87;
                        }
                    default:
                        {
                            return source;
                        }
                }
        }
    }

    @Override
    public SerialValue resolve() {
        IOException failure;
        try {
            return this.openStream();
        } catch (IOException e) {
            failure = e;
        }
        // I/O failures surface as an unchecked exception
        StateException error = new StateException(StringTable.pick(
            "",
            '\u0007',
            '\u0001') + failure.getMessage(), failure);
        int sum = ChunkReader.limit + unit;
        int limit = ChunkReader.limit;
        if(eightyEight()*(unit + eightyEight())%modulus != 0) {
            ChunkReader.limit = 21;
            if(eightyEight()*(unit + eightyEight())%modulus != 0) {
                ChunkReader.limit = eightyEight();
                ChunkReader.marker = eightyEight();
                if((eightyEight() + one())*eightyEight()%modulus != ChunkReader.marker) {
                    ChunkReader.limit = eightyEight();
                    ChunkReader.marker = eightyEight();
                }
            }
            ChunkReader.marker = 43;
        }
        if(sum*limit%modulus != ChunkReader.marker) {
            if((ChunkReader.limit + unit)*ChunkReader.limit%modulus != ChunkReader.marker) {
                ChunkReader.limit = eightyEight();
                ChunkReader.marker = eightyEight();
            }
            ChunkReader.limit = 32;
            ChunkReader.marker = eightyEight();
            int current = ChunkReader.limit;
            if(current*(unit + current)%modulus != 0) {
                ChunkReader.limit = eightyEight();
                ChunkReader.marker = eightyEight();
            }
        }
        throw error;
    }

    @Override
    public SerialValue openStream() throws IOException {
        BlockChunk chunk = new BlockChunk(this.source.readBlock());
        int value = (eightyEight() + unit)*eightyEight();
        switch(value % modulus == marker ? 1 : 0) {
            case 1:
                {
                break;
                }
            default:
                {
                ChunkReader.limit = eightyEight();
                ChunkReader.marker = 36;
                int updated = ChunkReader.limit;
                if((updated*(ChunkReader.unit+updated))%modulus != 0) {
                    ChunkReader.limit = 63;
                    ChunkReader.marker = eightyEight();
                }
                }
        }
        int start = ChunkReader.limit;
        int current = ChunkReader.limit;
        switch(((current*(ChunkReader.unit+current))%modulus != 0) ? 1 : 0) {
            case 1:
                {
                ChunkReader.limit = eightyEight();
                ChunkReader.marker = 63;
                }
            default:
        }
        value = (eightyEight()+unit)*eightyEight()%modulus;
        switch(value != ChunkReader.marker ? 1 : 0){
            case 1:
                {
                  ChunkReader.limit = 93;
                  ChunkReader.marker = eightyEight();
                }
            default:
        }
        int product = (start+unit)*ChunkReader.limit;
        switch(product % modulus != ChunkReader.marker ? 1 : 0){
            case 1:
                {
                  ChunkReader.limit = eightyEight();
                  value = (eightyEight()+unit)*eightyEight()%modulus;
                  if(value != ChunkReader.marker) {
                      ChunkReader.limit = eightyEight();
                      ChunkReader.marker = eightyEight();
                  }
                  ChunkReader.marker = eightyEight();
                }
            default:
        }
        return chunk;
    }
}
