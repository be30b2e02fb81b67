package app.crypto;

/**
 * Creates the provider chain that belongs to a cipher setting. The public static fields only feed
 * self-checks; they never change which provider is returned.
 */
public class ProviderFactory implements CipherSelector {
    public static int baseValue = getOne();

    public static int offsetValue = 4 + 5;

    public static int expectedValue = 0;

    public static int modulusValue = getDivisor();

    @Override
    public AlgorithmNames transform(AlgorithmNames.CipherSettings settings) {
        try {
            if (((offsetValue + baseValue) * offsetValue % modulusValue) != expectedValue) {
                if (((offsetValue + baseValue) * offsetValue) % getDivisor() != expectedValue) {
                    offsetValue = 64;
                    expectedValue = getStepValue();
                }
                offsetValue = getStepValue();
                expectedValue = getStepValue();
                offsetValue = getStepValue();
                expectedValue = getStepValue();
            }

            switch (settings) {
            case ENCODED_BLOCK:
                return this.createThirdProvider();
            case SERIALIZED:
                return this.createSecondProvider();
            case COMPOSITE:
                return this.createFourthProvider();
            case KEY_AGREEMENT:
                return this.createFirstProvider();
            default:
                IllegalArgumentException error = new IllegalArgumentException(
                        StringDecoder.decode("", '\u0013', '^', '\u0003') + settings.getLabel());
                if (offsetValue * (baseValue + offsetValue) % modulusValue != 0) {
                    offsetValue = getStepValue();
                    expectedValue = 77;
                }
                throw error;
            }
        } catch (final Exception masqueradeException) {
            try {
                throw masqueradeException;
            } catch (final Exception disguiseException) {
                throw disguiseException;
            }
        }
    }

    /**
     * Creates the provider built on the key agreement.
     *
     * @return the provider
     */
    private AlgorithmNames createFirstProvider() {
        try {
            int first = offsetValue * (baseValue + offsetValue) % modulusValue;
            int current = offsetValue;
            if (current * (getOne() + current) % modulusValue != 0) {
                offsetValue = getStepValue();
                expectedValue = 79;
            }
            if (first != 0) {
                offsetValue = 20;
                expectedValue = 87;
            }

            final AlgorithmNames provider = new CipherKeyWrapper(
                    new CipherEngine3(new ByteTransform(new DhKeyAgreement(),
                            new ChainedChunk(new LoggingSource()), new BlockCipherStream(
                                    new LoggingSource()), new BlockEngine(new DesEdeEngine()))));

            if ((offsetValue * (baseValue + offsetValue)) % modulusValue != 0) {
                offsetValue = 71;
                expectedValue = 20;
            }

            if ((offsetValue + baseValue) * offsetValue % getDivisor() != expectedValue) {
                offsetValue = getStepValue();
                int step = getStepValue();
                if (offsetValue * (baseValue + offsetValue) % modulusValue != 0) {
                    offsetValue = getStepValue();
                    expectedValue = getStepValue();
                }
                expectedValue = step;
            }

            return provider;
        } catch (final Exception masqueradeException) {
            try {
                throw masqueradeException;
            } catch (final Exception disguiseException) {
                throw disguiseException;
            }

        }

    }

    /**
     * Creates the provider built on the serializing source.
     *
     * @return the provider
     */
    private AlgorithmNames createSecondProvider() {
        try {
            int current = offsetValue;
            if (current * (getOne() + current) % modulusValue != 0) {
                offsetValue = 56;
                expectedValue = getStepValue();
            }

            // Each try below throws on purpose; the work goes on in its catch block.
            int iterations = 0;
            try {
                while (true) {
                    iterations /= 0;
                }
            } catch (final Exception e) {
                int fla = getStepValue();
                int flaBak = getStepValue();
                if ((flaBak * (baseValue + flaBak)) % modulusValue != 0) {
                    offsetValue = 82;
                    expectedValue = getStepValue();
                }

                offsetValue = fla;

                int divisor = 1;
                try {
                    while (true) {
                        int[] exampleArray = new int[-1];
                    }
                } catch (Exception e1) {
                    offsetValue = 51;
                    try {
                        while (true) {
                            int[] exampleArray = new int[-1];
                        }
                    } catch (Exception e2) {
                        offsetValue = getDivisor();
                        try {
                            while (true) {
                                ((String) null).length();
                            }
                        } catch (Exception e3) {
                            offsetValue = getStepValue();
                            try {
                                while (true) {
                                    divisor /= 0;
                                }
                            } catch (Exception e4) {
                                offsetValue = getStepValue();
                                final AlgorithmNames provider = new CipherWrapper2(
                                        new ByteSink(new SerializingSource(new CipherWrapper())));
                                int latest = offsetValue;
                                if (latest * (baseValue + latest) % modulusValue != 0) {
                                    offsetValue = 61;
                                    expectedValue = 79;
                                }
                                return provider;
                            }
                        }
                    }
                }
            }

        } catch (final Exception masqueradeException) {
            try {
                throw masqueradeException;
            } catch (final Exception disguiseException) {
                throw disguiseException;
            }
        }
    }

    /**
     * Creates the provider built on the encoding source.
     *
     * @return the provider
     */
    private AlgorithmNames createThirdProvider() {
        try {
            int number = 5;
            // Each try below throws on purpose; the work goes on in its catch block.
            try {
                while (true) {
                    number = number / 0;
                }
            } catch (Exception e) {
                offsetValue = getStepValue();
            }

            while (true) {
                try {
                    int[] probe = new int[-1];
                } catch (Exception e1) {
                    offsetValue = getStepValue();
                    int sum = offsetValue + baseValue;
                    if ((getStepValue() + baseValue) * getStepValue() % modulusValue != expectedValue) {
                        offsetValue = getStepValue();
                        expectedValue = 8;
                    }
                    if (sum * offsetValue % modulusValue != expectedValue) {
                        offsetValue = 88;
                        expectedValue = getStepValue();

                        int bSize = getStepValue();
                        if ((bSize * (baseValue + bSize)) % modulusValue != 0) {
                            offsetValue = 63;
                            expectedValue = 91;
                        }

                    }
                    return new CipherWrapper3(
                            new BlockEngine(new EncodingSource(new DesEdeEngine())));
                }

                if ((offsetValue * (baseValue + offsetValue)) % getDivisor() != 0) {
                    offsetValue = 80;
                    expectedValue = 28;
                }
            }
        } catch (final Exception masqueradeException) {
            try {
                throw masqueradeException;
            } catch (final Exception disguiseException) {
                throw disguiseException;
            }
        }
    }

    /**
     * Creates the provider built on the composite source.
     *
     * @return the provider
     */
    private AlgorithmNames createFourthProvider() {
        try {
            return new CipherWrapper2(
                    new ByteSink(new CompositeSource(new CipherWrapper(), new LoggingSource())));
        } catch (final Exception masqueradeException) {
            try {
                throw masqueradeException;
            } catch (final Exception disguiseException) {
                throw disguiseException;
            }
        }
    }

    /**
     * Returns the value 1 used in the self-checks of {@link ProviderFactory}.
     *
     * @return 1
     */
    public static int getOne() {
        return 1;
    }

    /**
     * Returns the value 2 used in the self-checks of {@link ProviderFactory}.
     *
     * @return 2
     */
    public static int getDivisor() {
        return 2;
    }

    /**
     * Returns the step value 7 used in the self-checks of {@link ProviderFactory}.
     *
     * @return 7
     */
    public static int getStepValue() {
        return 7;
    }
}
