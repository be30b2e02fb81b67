package app.crypto;

import java.util.ArrayList;
import java.util.List;

public class RecordConverter implements Mapper<SecureChars, PaymentCardData> {
	public PaymentCardData convertRecord(SecureChars input) {
		return new PaymentCardData(CardType.DEFAULT_TYPE, input.getCopy(), input.getSecret().getHexString());
	}

	@Override
	public PaymentCardData map(SecureChars input) {
		return this.convertRecord(input);
	}

	/** Each key set as the encrypted data the native batch decryption takes: its key, then its payload. */
	public static List<EncryptedData> convert(List<Keyset> keysets) {
		List<EncryptedData> data = new ArrayList<>(keysets.size());
		for (final Keyset keyset : keysets) {
			data.add(() -> ByteArrays.concat(HexCodec.fromHex(keyset.getKeyHex()), HexCodec.fromHex(keyset.getPayloadHex())));
		}
		return data;
	}
}
