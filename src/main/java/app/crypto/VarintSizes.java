package app.crypto;

public class VarintSizes {
}
