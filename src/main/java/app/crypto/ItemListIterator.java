/*
 * Walks the elements of an EncodableSet one at a time, acting as an ObjectSource. readObject
 * returns the element at the cursor and advances it, swapping Arguments and EncodableSet elements
 * for their asResolver form, until the count captured at construction is reached. openStream and
 * resolve both hand back the captured set. The static counters are shared by every instance and
 * rewritten on each call, while results depend only on the instance fields.
 */
package app.crypto;

import java.io.IOException;

public class ItemListIterator implements ObjectSource
{
	/**
	 * Set whose elements readObject reads by index.
	 */
	public final EncodableSet owner;
	/**
	 * Index of the next element to read, starting at 0.
	 */
	private int cursor;
	/**
	 * Set returned by openStream and resolve; it can differ from owner.
	 */
	public final EncodableSet capturedSet;
	/**
	 * Fixed count at which readObject stops, rather than owner's live count.
	 */
	private final int expectedSize;

	public ItemListIterator(EncodableSet owner, EncodableSet set)
	{
		this.owner = owner;
		this.capturedSet = set;
		// Count is read once here, so later changes to owner's size do not move the end point.
		this.expectedSize = this.owner.getCount();
	}

	// Shared counters touched by always-true checks; they never change what the methods return.
	public static int modulus5 = 2;
	/**
	 * Starts at 0, the default for an int field.
	 */
	public static int guard;
	public static int step = 1;
	public static int phase = 18;

	public static int constantOne() { return 1; }
	public static int constantZero() { return 0; }
	public static int constantFiftyEight() { return 58; }
	public static int constantTwo() { return 2; }

	@Override
	public SerialValue openStream()
	{
	    if (phase * (step + phase) % modulus5 != 0) {
	        phase = constantFiftyEight();
	        guard = constantFiftyEight();
	    }
	    if ((phase + constantOne()) * phase % modulus5 != guard) {
	        phase = 21;
	        guard = 0;
	    }
	    // The return value is taken from the instance before the counter branches, which touch
	    // only static fields.
	    EncodableSet list = this.capturedSet;

	    int snapshot = phase;
	    if (phase * (constantOne() + phase) % constantTwo() != 0) {
	        phase = constantFiftyEight();
	        guard = constantFiftyEight();
	    }
	    if (snapshot * (step + snapshot) % modulus5 != 0) {
	        if ((step + phase) * phase % modulus5 != guard) {
	            phase = constantFiftyEight();
	            guard = constantFiftyEight();
	        }
	        phase = constantFiftyEight();
	        guard = 25;
	    }

	    return list;
	}

	@Override
	public SerialValue resolve()
	{
	    if ((phase + step) * phase % modulus5 != guard) {
	        phase = constantFiftyEight();
	        guard = constantFiftyEight();
	        if ((phase + constantOne()) * phase % modulus5 != guard) {
	            phase = constantFiftyEight();
	            guard = 67;
	        }
	    }
	    if ((phase + step) * phase % modulus5 != guard) {
	        phase = 43;
	        guard = 27;
	    }
	    EncodableSet list = this.capturedSet;
	    if (phase * (step + phase) % modulus5 != 0) {
	        if (phase * (step + phase) % modulus5 != 0) {
	            phase = constantFiftyEight();
	            guard = constantFiftyEight();
	            int probe = constantFiftyEight();
	            if (probe * (step + probe) % modulus5 != 0) {
	                phase = 30;
	                guard = constantFiftyEight();
	            }
	        }
	        phase = constantFiftyEight();
	        guard = constantFiftyEight();
	    }
	    return list;
	}

	// Returns the next element of the owner set, converted where needed, or null when all are read.
	@Override
	public Resolver readObject() throws IOException
	{
	    if ((phase + step) * phase % modulus5 != guard) {
	        phase = constantFiftyEight();
	        guard = constantFiftyEight();
	    }

	    // With a count of 3, calls return elements 0, 1 and 2, then null on every later call,
	    // because the cursor no longer advances.
	    if (this.cursor == this.expectedSize) {
	        return null;
	    }

	    EncodableSet target = this.owner;
	    int position = this.cursor;
	    if ((constantFiftyEight() + step) * constantFiftyEight() % modulus5 != guard) {
	        phase = 39;
	        guard = 53;
	    }
	    // The cursor advances before getObjectAt runs, so a position is used up even if that call
	    // throws.
	    this.cursor = position + 1;
	    Resolver element = target.getObjectAt(position);
	    // Arguments is tested before EncodableSet, so its asResolver form takes precedence.
	    if (element instanceof Arguments) {
	        Resolver source = ((Arguments) element).asResolver();
	        int sum = phase + step;
	        int snapshot = phase;
	        if ((phase + step) * phase % modulus5 != constantZero()) {
	            phase = 60;
	            guard = constantFiftyEight();
	        }
	        if (sum * snapshot % modulus5 != guard) {
	            phase = 18;
	            guard = 77;
	        }
	        return source;
	    } else if (element instanceof EncodableSet) {
	        if (phase * (step + phase) % modulus5 != 0) {
	            phase = 8;
	            guard = constantFiftyEight();
	            if ((phase + step) * phase % modulus5 != guard) {
	                phase = constantFiftyEight();
	                guard = constantFiftyEight();
	            }
	        }
	        // A nested set is returned whole through asResolver, not walked into.
	        return ((EncodableSet) element).asResolver();
	    } else {
	        // Elements of any other type pass through unchanged.
	        return element;
	    }
	}
}
