/*
 * Validates card secrets and applet responses. validate casts its argument to CharSecret and
 * requires a non-null key and a non-empty char array, throwing CardException otherwise.
 * verifyApplet asks a FlagRule whether a delta is acceptable. Only when the rule accepts and a
 * delta exists does it query a terminal response and two fixed lists of codec records through a
 * DeltaProxy. Any record that has no response counts as a pass.
 */
package app.crypto;

import com.dramevik.common.function.Function;
import java.io.IOException;
import java.util.List;
import java.util.Set;

public class CardValidator implements SecretValidator {

    /**
     * Null and zero-length arrays both fail.
     */
    private void checkNotEmpty(char[] chars) {
        if (chars == null || chars.length == 0) {
            throw new CardException();
        }
    }

    @Override
    public void validate(Object request) {
        // Any argument that is not a CharSecret fails with a ClassCastException before either
        // check runs.
        this.validateRequest((CharSecret) request);
    }

    public void validateRequest(CharSecret request) {
        this.checkNotNull(request.getKey());
        this.checkNotEmpty(request.getChars());
    }

    private void checkNotNull(AuthType password) {
        if (password == null) {
            throw new CardException();
        }
    }

    /**
     * Stateless, so one shared instance serves all calls.
     */
    private static final Function<byte[], Boolean> payloadValidator = new PayloadValidator();

    private static final Function<byte[], Boolean> zeroPrefixValidator = new ZeroPrefixValidator();

    /**
     * The single-byte values accepted by the terminal response check.
     */
    private static final Set<Byte> allowedBytes = CollectionUtils.<Byte>unmodifiableSetOf(new Byte[]{

            (byte) 0x11, (byte) 0x12, (byte) 0x13, (byte) 0x14, (byte) 0x15, (byte) 0x16, (byte) 0x21,
            (byte) 0x22, (byte) 0x23, (byte) 0x24, (byte) 0x25, (byte) 0x26, (byte) 0x34, (byte) 0x35,
            (byte) 0x36});

    /**
     * Records whose responses must pass the payload check.
     */
    private static final List<Codec> firstAids = CollectionUtils.<Codec>unmodifiableListOf(new Codec[]{
            Codec.CODEC_1, Codec.CODEC_2, Codec.CODEC_3, Codec.CODEC_4, Codec.CODEC_5});

    /**
     * Records whose responses must pass the two-byte zero-prefix check.
     */
    private static final List<Codec> secondAids = CollectionUtils.<Codec>unmodifiableListOf(new Codec[]{
            Codec.CODEC_6, Codec.CODEC_7});

    private CardValidator() {}

    public static boolean verifyApplet(DeltaSession deltaSession, FlagRule flagRule) throws IOException {
        Maybe<DeltaProxy> deltaServiceMaybe = deltaSession.delta();
        final boolean deltaPresent = deltaServiceMaybe.isPresent();

        // The rule sees only whether a delta is present; its answer gates everything below.
        final boolean accepted = flagRule.checkByteValue(deltaPresent);

        // The record checks only run when the rule accepts and a delta is present
        if (accepted && deltaPresent) {

            byte[] ephemeralPublicKey = flagRule.getData();

            // The rule's data selects the proxy that answers every record query below.
            DeltaProxy deltaService = deltaSession.deltaFor(ephemeralPublicKey);

            if (!checkTerminalResponse(deltaService)) {
                return false;
            }

            // Stops at the first record that fails, so later records are not queried.
            for (final Codec apduCommand : firstAids) {
                if (!matchRecord(deltaService, apduCommand, payloadValidator)) {
                    return false;
                }
            }

            for (final Codec apduCommand : secondAids) {
                if (!matchRecord(deltaService, apduCommand, zeroPrefixValidator)) {
                    return false;
                }
            }

            return true;
        }

        // Reached only when the rule rejected or no delta exists, so the rule's answer alone
        // decides.
        return accepted;
    }

    private static Boolean checkTerminalResponse(DeltaProxy deltaService) {
        final Codec requestOtpCode = Codec.CODEC_8;

        Maybe<byte[]> otpMaybe = deltaService.respond(requestOtpCode);

        // Accepts a single byte that is one of the allowed values
        final class ResponseCheck implements Function<byte[], Boolean> {
            @Override
            public Boolean apply(final byte[] bytes) {
                return bytes.length == 1 && CardValidator.getAllowedBytes().contains(bytes[0]);
            }
        }

        // An absent response passes. A present one passes only if it is exactly one allowed byte:
        // {0x21} passes, while {0x21, 0x00} fails on length.
        return otpMaybe.map(new ResponseCheck()).orElse(true);
    }

    public static Set<Byte> getAllowedBytes() {
        return allowedBytes;
    }

    private static Boolean matchRecord(DeltaProxy deltaService, Codec apduCommand, Function<byte[], Boolean> matcher) {
        // Gives true when the proxy returns no response for the command, otherwise the matcher's
        // verdict.
        return deltaService.respond(apduCommand).map(matcher).orElse(true);
    }

    public static final class PayloadValidator implements Function<byte[], Boolean> {
        @Override
        public Boolean apply(final byte[] bytes) {
            // Checks the hex text of the bytes: {0x12, 0x34} gives "1234", which is then tested by
            // StringUtils.isIntegerString.
            return StringUtils.isIntegerString(HexCodec.toHex(bytes));
        }
    }

    public static final class ZeroPrefixValidator implements Function<byte[], Boolean> {
        @Override
        public Boolean apply(final byte[] bytes) {
            String hex = HexCodec.toHex(bytes);
            // The length test runs first, so an empty array returns false before charAt. {0x01,
            // 0x23} gives "0123" and passes; {0x10, 0x23} fails on the leading '1'.
            return bytes.length == 2 && hex.charAt(0) == '0' && StringUtils.isIntegerString(hex);
        }
    }
}
