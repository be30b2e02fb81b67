package app.crypto;

import java.io.IOException;

/**
 * Source of items that can be opened by position.
 */
public interface FrameSource extends StreamSource, Resolver {

	/**
	 * Opens source item at given coordinate.
	 */
	Resolver openItem(int pointer, boolean compressed) throws IOException;

	/**
	 * Amount of items in source.
	 */
	int count();
}
