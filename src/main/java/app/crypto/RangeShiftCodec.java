package app.crypto;

public class RangeShiftCodec {
}
