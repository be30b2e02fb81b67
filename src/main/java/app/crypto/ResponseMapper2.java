/*
 * Converts a remote Enrollment into a Response by translating each status through its enum name
 * and mapping the nested lists; map adapts this to the generic Mapper interface.
 */
package app.crypto;

import java.util.LinkedList;
import java.util.List;

/**
 * Maps enrollment objects returned by the remote service into domain responses.
 */
public class ResponseMapper2 implements Mapper {

    /**
     * The type is converted through its enum name, so RecordKind needs a constant with the same
     * name.
     */
    private AuthRecord mapEntry(ProvisionRequest request) {
        return new AuthRecord(
                request.getId(),
                RecordKind.fromName(request.getType().name()),
                request.getHint()
        );
    }

    /**
     * FIRST gives PRIMARY and SECOND gives SECONDARY; any other type yields an empty Maybe rather
     * than an error.
     */
    private Maybe<AuthKind> mapStatus(AuthType type) {
        AuthKind kind;
        switch (type) {
            case FIRST: {
                kind = AuthKind.PRIMARY;
                break;
            }
            case SECOND: {
                kind = AuthKind.SECONDARY;
                break;
            }
            default: {
                return Maybe.empty();
            }
        }
        return Maybe.of(kind);
    }

    /**
     * Wraps each token id string in a Label, keeping order, and returns a fresh LinkedList.
     */
    private LinkedList<Label> mapNames(LinkedList<String> values) {
        List<Label> mapped = CollectionUtils.map(values, Label::new);
        return new LinkedList<Label>(mapped);
    }

    /**
     * STATE_1 through STATE_6 map one to one onto KIND_1 through KIND_6; any other status gives an
     * empty Maybe.
     */
    private Maybe<DeviceKind> mapKind(DeviceStatus status) {
        DeviceKind kind;
        switch (status) {
            case STATE_1: {
                kind = DeviceKind.KIND_1;
                break;
            }
            case STATE_2: {
                kind = DeviceKind.KIND_2;
                break;
            }
            case STATE_3: {
                kind = DeviceKind.KIND_3;
                break;
            }
            case STATE_4: {
                kind = DeviceKind.KIND_4;
                break;
            }
            case STATE_5: {
                kind = DeviceKind.KIND_5;
                break;
            }
            case STATE_6: {
                kind = DeviceKind.KIND_6;
                break;
            }
            default: {
                return Maybe.empty();
            }
        }
        return Maybe.of(kind);
    }

    /**
     * The terms resource id, auth type and device status may be null and then become empty Maybes;
     * for example, device status STATE_3 becomes Maybe.of(KIND_3). The auth, IDV, issuer, overall
     * and terms statuses are read directly with name(), so they must be non-null.
     */
    public Response toResponse(Enrollment enrollment) {
        Response.Builder builder = new Response.Builder()
                .setTag(new Tag(enrollment.getId()))
                .setTncResourceId(Maybe.ofNullable(enrollment.getTncResourceId()))
                .setAuthStatus(StatusCodes.fromName(enrollment.getAuthStatus().name()))
                .setAuthType(Maybe.ofNullable(enrollment.getAuthType()).flatMap(this::mapStatus))
                .setDeviceStatus(Maybe.ofNullable(enrollment.getDeviceStatus()).flatMap(this::mapKind))
                .setIdvOptions(CollectionUtils.map(enrollment.getIdvOptions(), this::mapEntry))
                .setIdvStatus(IdvStatusCode.fromName(enrollment.getIdvStatus().name()))
                .setIssuerEnrollmentStatus(IssuerStatusCode.fromName(enrollment.getIssuerEnrollmentStatus().name()))
                .setStatus(StatusCode.fromName(enrollment.getStatus().name()))
                .setTncStatus(TncStatusCode.fromName(enrollment.getTncStatus().name()))
                .setTokenNames(this.mapNames(enrollment.getTokenIds()));

        return builder.build();
    }

    @Override
    public Object map(Object input) {
        // The input must be an Enrollment; any other object fails the cast with a
        // ClassCastException.
        return this.toResponse((Enrollment)input);
    }
}
