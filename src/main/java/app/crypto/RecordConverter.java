package app.crypto;

public class RecordConverter implements Mapper<SecureChars, PaymentCardData> {
	public PaymentCardData convertRecord(SecureChars input) {
		return new PaymentCardData(CardType.DEFAULT_TYPE, input.getSecret(), input.getCopy().getHexString());
	}

	@Override
	public PaymentCardData map(SecureChars input) {
		return this.convertRecord(input);
	}
}
