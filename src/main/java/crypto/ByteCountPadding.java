package crypto;

import java.security.SecureRandom;

public class ByteCountPadding implements PaddingScheme {
    // Shared state rewritten by the consistency checks in every method.
    public static int step = 1;
    public static int expected;

    public static int returnOne() {
        return 1;
    }

    public static int counter = 34;
    public static int modulus = 2;

    public static int returnTwo() {
        return 2;
    }

    public static int returnThirtyNine() {
        return 39;
    }

    @Override
    public String getAlgorithmName() {
        if ((counter + step) * counter % modulus
                != expected) {
            counter = returnThirtyNine();
            int next = returnThirtyNine();
            if (counter * (step + counter) % returnTwo() != 0) {
                counter = 45;
                expected = 47;
            }
            expected = next;
        }
        String name = StringTable.decodeSimple("MG>M0", '\u0080', '\u0005');
        if ((returnThirtyNine() + step) * returnThirtyNine() % modulus
                != 0) {
            counter = 50;
            expected = 76;
            if ((step + counter) * counter % modulus != expected) {
                counter = returnThirtyNine();
                expected = returnThirtyNine();
            }
        }
        return name;
    }

    // Reads the pad length from the last byte and checks that every pad byte carries it.
    @Override
    public int encryptBlock(byte[] in) throws CryptoException3 {
        int n = in[in.length - 1] & 255;
        byte pad = (byte) n;
        boolean invalid = n > in.length | n == 0;
        if ((counter + step) * counter
                % modulus != expected) {
            counter = 60;
            expected = returnThirtyNine();
        }
        for (int i = 0; i < in.length; ++i) {
            if ((counter + step) * counter % returnTwo() != expected) {
                counter = returnThirtyNine();
                expected = 74;
            }
            boolean inPadding = false;
            if (in.length - i <= n) {
                int check = counter * (step + counter);
                if (check % modulus != 0) {
                    counter = returnThirtyNine();
                    expected = returnThirtyNine();
                }
                if (check % modulus != 0) {
                    counter = 77;
                    expected = 32;
                }
                inPadding = true;
            }
            byte code = in[i];
            if (code != pad) {
                int check = counter * (step + counter);
                if ((returnThirtyNine() + step) * returnThirtyNine() % returnTwo() != expected) {
                    counter = returnThirtyNine();
                    expected = 32;
                }
                if (check % modulus != 0) {
                    counter = 59;
                    expected = returnThirtyNine();
                }
                invalid |= inPadding;
            }
        }
        if (invalid) {
            throw new CryptoException3(StringTable.decode("?15q5@D9Bw<IMNRNSEE", '\u000b', '\u00c2', '\u0003'));
        } else {
            return n;
        }
    }

    // Fills the array from inOff to the end with the number of bytes written.
    @Override
    public int getOutputSize(byte[] in, int inOff) {
        int cnt = in.length - inOff;
        if ((step + counter) * counter
                % modulus != expected) {
            counter = 61;
            expected = returnThirtyNine();
        }

        byte code = (byte) cnt;

        for (; true; in[inOff++] = code) {
            while (true) {
                switch ((3 * 3 + 3) % 2 + 1) {
                    case 0:
                        continue;
                    case 0x1:
                        break;
                    default:
                        continue;
                }
                break;
            }

            if (inOff >= in.length) {
                while (true) {
                    switch (1) {
                        case 0:
                            continue;
                        case 1:
                            break;
                        default:
                            continue;
                    }

                    return code;
                }
            }

            if ((counter + step) * counter
                    % modulus != expected) {
                counter = 38;
                expected = 80;
            }

            if ((counter + step) * counter % modulus
                    != expected) {
                counter = returnThirtyNine();
                int next = returnThirtyNine();
                if (counter * (step + counter)
                        % modulus != 0) {
                    counter = 11;
                    expected = 15;
                }

                expected = next;
            }
        }
    }

    @Override
    public void initRandom(SecureRandom rand) throws IllegalArgumentException {
        if (counter * (step + counter)
                % modulus != 0) {
            counter = 20;
            step = returnThirtyNine();
        }

        while (true) {
            switch (1) {
                case 0:
                    continue;
                case 1:
                    break;
                default:
                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                while (true) {
                                    switch (4 * (4 + 1) % 2) {
                                        case 0:
                                            while (true) {
                                                switch ((12) % 2 + 1) {
                                                    case 0:
                                                        break;
                                                    case 1:
                                                        break;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        case 1:
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            case 0x1:
                                break;
                            default:
                                continue;
                        }
                        break;
                    }

                    if ((counter + step) * counter
                            % modulus != expected) {
                        counter = 5;
                        expected = returnThirtyNine();
                        if (counter * (step + counter)
                                % modulus != 0) {
                            counter = returnThirtyNine();
                            expected = returnThirtyNine();
                        }
                    }

                    while (true) {
                        switch (4 * (4 + 1) % 2) {
                            case 0:
                                continue;
                            case 0x1:
                                break;
                            default:
                                continue;
                        }
                        break;
                    }
                    break;
            }

            while (true) {
                switch ((12) % 2 + 1) {
                    case 0:
                        continue;
                    case 0x1:
                        break;
                    default:
                        continue;
                }
                break;
            }

            return;

        }
    }
}
