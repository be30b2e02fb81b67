package app.crypto;

public interface ServiceExceptionMapper {
    Object toFailure(ServiceException arg0);
}
