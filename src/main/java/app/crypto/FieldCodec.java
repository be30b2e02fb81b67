package app.crypto;

public interface FieldCodec {
}
