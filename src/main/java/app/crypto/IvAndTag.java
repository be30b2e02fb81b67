package app.crypto;

public class IvAndTag {
}
