package app.crypto;

public interface CODEC_TAG {
}
