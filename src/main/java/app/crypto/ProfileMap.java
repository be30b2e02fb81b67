package app.crypto;

/**
 * The card profiles of a CardProfile, by name (read from JSON); CardProfile reaches its maps through getters under
 * hidden names.
 */
public class ProfileMap {
}
