package app.crypto;

import java.security.SecureRandom;

/**
 * The agent's source of random numbers (the object factory's). Another type than the EC key
 * generator's {@link RandomSource}.
 */
public class DeviceRandom extends SecureRandom {
}
