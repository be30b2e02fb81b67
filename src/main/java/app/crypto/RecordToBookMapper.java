package app.crypto;

public class RecordToBookMapper {
}
