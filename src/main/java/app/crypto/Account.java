package app.crypto;

public class Account {
}
