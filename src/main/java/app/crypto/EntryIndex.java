package app.crypto;

import java.util.Map;

public class EntryIndex {
	
	private final Map<EntryKey, LazyValue<?>> entries;
	
	public EntryIndex(Map<EntryKey, LazyValue<?>> entries) {
		this.entries = entries;
	}
	
	public boolean allResolved() {
		boolean result = true;
		
		for (var settlement : entries.values()) {
			result = result && settlement.isResolved();
		}
		
		return result;
	}
	
	public LazyValue<?> resolve(Bill bill) {
		checkHasKeys(bill);
		
		var key = extractKey(bill);
		
		return lookupEntry(key);
	}
	
	private void checkHasKeys(Bill bill) {
		if (bill.getItems().isEmpty()) {
			throw new EmptyBatchException(StringTable.decode("", '\u00bd', ']', '\u0003') + bill.getHeader().getText());
		}
	}

	private EntryKey extractKey(Bill bill) {
		var item = bill.getItems().get(0);
		
		return item.getSource().getKey();
	}

	private LazyValue<?> lookupEntry(EntryKey key) {
		var entry = entries.get(key);
		
		if (entry == null) {
			throw new ValidationException3(key);
		}
		
		return entry;
	}
}
