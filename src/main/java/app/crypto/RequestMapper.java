package app.crypto;

public class RequestMapper {
}
