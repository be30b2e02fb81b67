package app.crypto;

/**
 * The module types of a card profile's configuration: TaskRunner finds one by a configuration entry's key and
 * decodes the entry into its module class (PaymentDirectory, Policy, LimitRule), all through members under hidden
 * names. Which key names which module is data that nothing in the tree gives, so none is listed here.
 */
public enum ProcessorType {
}
