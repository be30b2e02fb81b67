package app.crypto;

public interface CODEC_KEY {
}
