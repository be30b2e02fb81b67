package app.crypto;

public class Event {
}
