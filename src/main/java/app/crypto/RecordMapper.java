package app.crypto;

public class RecordMapper {
}
