/*
 * Immutable request value assembled through its nested Builder. Callers set any subset of the
 * eleven fields with chained setters. build() then passes the builder to the private constructor,
 * which reads each field out through the builder's static accessors. Fields never set stay null,
 * because neither the builder nor the constructor supplies defaults or checks anything.
 */
package app.crypto;

import java.util.LinkedList;
import java.util.List;

public class CardRequest {
	private final Tag tag;
	private final Scheme scheme;
	private final Payload payload;
	private final Maybe<Extra> extras;
	private final Maybe<String> names;
	private final Handler handler;
	private final Descriptor descriptor;
	private final List<AuthRecord> records;
	private final Maybe<Slot> slots;
	private final CardOptions options;
	private final LinkedList<Step> steps;

	/**
	 * Takes the builder's values as they are at build() time; later setter calls on the same
	 * builder do not change fields already copied here.
	 */
	private CardRequest(Builder builder) {
		this.tag = Builder.getTag(builder);
		this.scheme = Builder.getScheme(builder);
		this.payload = Builder.getPayload(builder);
		this.extras = Builder.getExtras(builder);
		this.names = Builder.getNames(builder);
		this.handler = Builder.getHandler(builder);
		this.descriptor = Builder.getDescriptor(builder);
		this.records = Builder.getRecords(builder);
		this.slots = Builder.getSlots(builder);
		this.options = Builder.getOptions(builder);
		this.steps = Builder.getSteps(builder);
	}

	public Maybe<String> getNames() {
		return names;
	}

	public Payload getPayload() {
		return payload;
	}

	public List<AuthRecord> getRecords() {
		return records;
	}

	public CardOptions getOptions() {
		return options;
	}

	public Maybe<Slot> getSlots() {
		return slots;
	}

	public LinkedList<Step> getSteps() {
		return steps;
	}

	public Scheme getScheme() {
		return scheme;
	}

	public Tag getTag() {
		return tag;
	}

	public Descriptor getDescriptor() {
		return descriptor;
	}

	public Maybe<Extra> getExtras() {
		return extras;
	}

	public Handler getHandler() {
		return handler;
	}

	/**
	 * Collects the fields for a CardRequest. Each setter overwrites its field and returns this so
	 * calls can be chained, and build() can be called again to make another request from the
	 * current values.
	 */
	public static final class Builder {
		private Tag tag;
		private Scheme scheme;
		private Payload payload;
		private Maybe<Extra> extras;
		private Maybe<String> names;
		private Handler handler;
		private Descriptor descriptor;
		private List<AuthRecord> records;

		private Maybe<Slot> slots;
		private CardOptions options;
		private LinkedList<Step> steps;

		/**
		 * These static accessors let the CardRequest constructor pull each field from a builder
		 * instance; each returns the current value, or null if it was never set.
		 */
		public static Descriptor getDescriptor(Builder builder) {
			return builder.descriptor;
		}

		public static Payload getPayload(Builder builder) {
			return builder.payload;
		}

		public static Maybe getNames(Builder builder) {
			return builder.names;
		}

		public static Maybe getSlots(Builder builder) {
			return builder.slots;
		}

		public static Scheme getScheme(Builder builder) {
			return builder.scheme;
		}

		public static Handler getHandler(Builder builder) {
			return builder.handler;
		}

		public static CardOptions getOptions(Builder builder) {
			return builder.options;
		}

		public static LinkedList getSteps(Builder builder) {
			return builder.steps;
		}

		public static Maybe getExtras(Builder builder) {
			return builder.extras;
		}

		public static List getRecords(Builder builder) {
			return builder.records;
		}

		public static Tag getTag(Builder builder) {
			return builder.tag;
		}

		public Builder setTag(Tag tag) {
			this.tag = tag;
			return this;
		}

		/**
		 * Hands this builder itself to the constructor, which copies out the field references at
		 * that moment.
		 */
		public CardRequest build() {
			return new CardRequest(this);
		}

		public Builder setScheme(Scheme scheme) {
			this.scheme = scheme;
			return this;
		}

		public Builder setExtras(Maybe<Extra> extras) {
			this.extras = extras;
			return this;
		}

		public Builder setHandler(Handler handler) {
			this.handler = handler;
			return this;
		}

		public Builder setDescriptor(Descriptor descriptor) {
			this.descriptor = descriptor;
			return this;
		}

		public Builder setSlots(Maybe<Slot> slots) {
			this.slots = slots;
			return this;
		}

		/**
		 * Keeps the given LinkedList object itself, so later changes to it show through getSteps()
		 * of any request built from it.
		 */
		public Builder setSteps(LinkedList<Step> steps) {
			this.steps = steps;
			return this;
		}

		public Builder setOptions(CardOptions options) {
			this.options = options;
			return this;
		}

		public Builder setPayload(Payload payload) {
			this.payload = payload;
			return this;
		}

		public Builder setNames(Maybe<String> names) {
			this.names = names;
			return this;
		}

		/**
		 * Stores the caller's list reference, not a new list, so edits to that list show through
		 * getRecords() of built requests.
		 */
		public Builder setRecords(List<AuthRecord> records) {
			this.records = records;
			return this;
		}
	}

}
