package app.crypto;

public class EventMapper {
}
