package app.crypto;

public class CommandFactory {

    private static final String EMPTY = "";

    public Contextual create(Request request) {

		var suffix = StringTable.decodeSimple("", '\u0088',
				'\u0001');
    	String message = StringTable.decode("",
			';', '\u00e2', '\u0001') + request + suffix;

		switch (request.getAddress()) {
			case KIND_ONE:
				return new ProcessingContext(request);

			case KIND_TWO:
				return new ReadContext(request);

			case KIND_THREE:
				return new ServiceBundle((ServiceRequest) request);

			default:
				throw new UnsupportedOperationException(
						StringTable.decode("",
						'\u00b0', '\u00bd', '\u0003') +
						request.getAddress()
				);
		}
    }
}
