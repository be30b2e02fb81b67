package app.crypto;

import java.io.IOException;

/**
 * Source of items that can be opened by position.
 */
public interface FrameSource extends SourceBase, Item {

	/**
	 * Opens source item at given coordinate.
	 */
	Item openItem(int pointer, boolean compressed) throws IOException;

	/**
	 * Amount of items in source.
	 */
	int count();
}
