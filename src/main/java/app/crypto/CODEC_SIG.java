package app.crypto;

public interface CODEC_SIG {
}
