/*
 * Turns an ErrorInfo into a RequestFailedException: each ChangeKind is tried in declaration order,
 * the first that matches converts it, and OTHER handles the rest.
 */
package app.crypto;

public class ChangeConverter implements Mapper {

    public RequestFailedException convertChange(ErrorInfo error) {

        for (ChangeKind kind : ChangeKind.values()) {
            if (kind.matches(error)) {
                return kind.convert(error);
            }
        }

        return ChangeKind.OTHER.convert(error);
    }

    @Override
    public Object map(Object value) {
        return convertChange((ErrorInfo) value);
    }
}
