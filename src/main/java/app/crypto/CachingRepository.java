package app.crypto;

import java.util.List;

public class CachingRepository implements Repository, TokenProvider {
	private static final String EMPTY = "";
	private final RemoteService repository;
	private final Mapper<List<MessageEnvelope>, List<CardEventRecord>> cache;

	public CachingRepository(RemoteService repository) {
		this.repository = repository;
		this.cache = new CardListConverter();
	}

	@Override
	public List<CardEventRecord> findRecords(Token2 token, Tag2 tag, Scope scope) {
		String uri = StringTable.decodePair(EMPTY, '\u00f2', '\0') + token.getValue()
				+ StringTable.decode(EMPTY, '\u00c2', '\u00fe', '\0') + tag.getName()
				+ StringTable.decodePair(EMPTY, '`', '\u0003')
				+ scope.getScope() + StringTable.decodePair(EMPTY, '\u00eb', '\u0005');
		List<MessageEnvelope> httpResponse = repository.listCredentials(token.getValue(), tag.getName(), scope.getScope());
		return cache.map(httpResponse);
	}

	@Override
	public void saveRecord(Token2 token, Tag2 tag, Scope scope, RecordData payload) {
		String body = StringTable.decode(EMPTY, '\u00e0', '\u00ab', '\u0001') + token.getValue()
				+ StringTable.decodePair(EMPTY, '\u00e3', '\u0003')
				+ tag.getName()
				+ StringTable.decodePair(EMPTY, 'z', '\u0003')
				+ scope.getScope()
				+ StringTable.decode(EMPTY, '\u008f', '\u00dd', '\u0003')
				+ payload.getValue() + StringTable.decodePair(EMPTY, '\u00dd', '\u0005');
		repository.updateState(token.getValue(), tag.getName(), scope.getScope(), payload.getValue(), CacheMode.DEFAULT);
	}
}
